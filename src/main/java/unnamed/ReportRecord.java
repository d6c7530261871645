/*
 * Builds a timestamped report record whose body is a 20-byte array filled from four payload
 * fields, then hands out the time and body through the Report getters.
 */
package unnamed;

public class ReportRecord implements Report {

    public long time;
    public byte[] body;

    public ReportRecord(long time, ReportPayload reportPayload) {
        this.time = time;

        // 构造record body部分
        body = new byte[20];
        // Each call's return value is added to dst, which becomes the next write offset; the
        // fourth field is written before the third.
        int dst = 0;
        byte[] srcArray;
        srcArray = com.ali.telescope.util.d.a(reportPayload.first);
        dst += com.ali.telescope.util.d.a(body, srcArray, dst);

        srcArray = com.ali.telescope.util.d.a(reportPayload.second);
        dst += com.ali.telescope.util.d.a(body, srcArray, dst);

        srcArray = com.ali.telescope.util.d.a(reportPayload.fourth);
        dst += com.ali.telescope.util.d.a(body, srcArray, dst);

        srcArray = com.ali.telescope.util.d.a(reportPayload.third);
        // Its return value is not added because no field follows.
        com.ali.telescope.util.d.a(body, srcArray, dst);
    }

    @Override
    public byte[] getBody() {

        return body;
    }

    @Override
    public long getTime() {

        return time;
    }

    @Override
    public short getType() {

        return com.ali.telescope.internal.report.d.q;
    }

}
