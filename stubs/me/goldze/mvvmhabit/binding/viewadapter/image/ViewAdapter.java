// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter (not served):
// the binding adapter behind binding:url / binding:placeholderRes.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewAdapter {
    /** Loads the image at {@code url} into {@code imageView} with Glide, showing {@code placeholderRes} meanwhile. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholderRes))
                    .into(imageView);
        }
    }
}
