/*
 * Receives timestamped page events carrying a type code, three objects and a string map.
 */
package unnamed;

import java.util.Map;

public interface ListenerCallback {
    void onListener(long timestamp, String pageName, int type, Object object1, Object object2, Object obj3,
                    Map<String, String> map);

}
