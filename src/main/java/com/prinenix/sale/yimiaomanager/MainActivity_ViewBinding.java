/*
 * Fills seven view fields of MainActivity from its layout and clears them again. The one-argument
 * constructor searches under the activity's window decor view, so the content view must already be
 * set. The two-argument form searches any given root. The binding's only state is the target
 * activity, which unbind drops, so each binding can be unbound once.
 */
package com.prinenix.sale.yimiaomanager;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under the root or the view is not of the named
    // class. The quoted field name is used only to build that error message.
    target.fragmentViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'fragmentViewPager'", CustomViewPager.class);
    target.itemQA = Utils.findRequiredViewAsType(source, R.id.itemQA, "field 'itemQA'", TextView.class);
    target.itemNews = Utils.findRequiredViewAsType(source, R.id.itemNews, "field 'itemNews'", TextView.class);
    target.itemHome = Utils.findRequiredViewAsType(source, R.id.itemHome, "field 'itemHome'", ImageButton.class);
    target.itemVideo = Utils.findRequiredViewAsType(source, R.id.itemVideo, "field 'itemVideo'", TextView.class);
    target.itemMine = Utils.findRequiredViewAsType(source, R.id.itemMine, "field 'itemMine'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer holds references to the views it was bound
    // to.
    target.fragmentViewPager = null;
    target.itemQA = null;
    target.itemNews = null;
    target.itemHome = null;
    target.itemVideo = null;
    target.itemMine = null;
    target.bottomLayout = null;
  }
}
