/*
 * Callback that hands a string-keyed parameter map to its implementer.
 */
package unnamed;

import java.util.HashMap;

/**
 * 初始化完成的监听器
 */
public interface BootListener {
    void onBootFinished(HashMap<String, String> params);
}
