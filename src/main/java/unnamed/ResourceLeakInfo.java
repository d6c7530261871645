/*
 * Records a resource leak as an error event holding the throwable and time supplied at
 * construction, with a fixed error-type string.
 */
package unnamed;

public class ResourceLeakInfo implements ErrorEvent {

    public Throwable throwable;

    public long time = 0l;
    public ResourceLeakInfo(long time,Throwable throwable) {
        this.time = time;
        this.throwable = throwable;
    }

    @Override
    public short getType() {
        return com.ali.telescope.internal.report.d.y;
    }

    @Override
    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public String getErrorType() {
        return "HA_RESOURCE_LEAK";
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getBody() {
        // Neither body text nor a key is supplied here; getBody and getKey both return null.
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }
}
