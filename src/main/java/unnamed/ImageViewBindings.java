package unnamed;

import android.widget.ImageView;

/** android:src (data-binding adapter) and binding:url / binding:placeholderRes (MVVMHabit). */
public class ImageViewBindings extends androidx.databinding.adapters.ImageViewBindingAdapter {
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(imageView, url, placeholderRes);
    }
}
