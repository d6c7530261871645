/*
 * Returns the same static, live header map for every proxied URL and ignores the url argument.
 * Callers add entries to headers beforehand.
 */
package unnamed;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

public class ProxyHeaderProvider implements ProxyHeaderSource {
    public static final Map<String, String> headers = new HashMap<>();

    @Override
    public Map<String, String> addHeaders(String url) {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }
}
