package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The short toast of ToastUtils under another name.
 */
public final class ShortToast {
    private ShortToast() {
    }

    public static void showShort(String text) {
        ToastUtils.showShort(text);
    }
}
