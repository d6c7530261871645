/*
 * Shows a small anchored popup menu with two entries, each of which closes the popup and opens its
 * own activity. The constructor inflates the layout and routes both entries' clicks to onClick.
 * The popup grows in and shrinks out from its top-right corner while fading. copy separately puts
 * a fixed plain-text address on the system clipboard.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.DecelerateInterpolator;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.AEFIUpLoadActivity;
import com.prinenix.sale.yimiaomanager.view.activity.UploadDatumActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class MenuPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private AlertDialog dialog;
    /**
     * The content view is built and wired here, so clicks work from the first show; the
     * transparent background leaves only the layout's own drawables visible.
     */
    public MenuPopupWindow(Context context, int width, int height) {
        super(context, width, height);
        setContentView(onCreateContentView());
        this.setAlignBackground(false);
        this.setBackgroundColor(android.R.color.transparent);
    }

    /**
     * Replaces whatever is on the system clipboard with one plain-text clip labelled "email".
     */
    public void copy(Context context){
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("email","contact@mail.example");
        clipboardManager.setPrimaryClip(clipData);

    }


    /**
     * Each entry dismisses before starting its activity; any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.datum_release:
                dismiss();
                getContext().startActivity(new Intent(getContext(), UploadDatumActivity.class));
                break;
            case R.id.aefi_release:
                dismiss();
                getContext().startActivity(new Intent(getContext(), AEFIUpLoadActivity.class));
                break;



        }
    }

    /**
     * Inflated with no parent, so the root's layout params are not applied against a container.
     */
    public View onCreateContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.menu_datum_release,null);
        contentView.findViewById(R.id.datum_release).setOnClickListener(this);
        contentView.findViewById(R.id.aefi_release).setOnClickListener(this);
        return contentView;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // The pivot at (1, 0) relative to self is the top-right corner, so the popup shrinks
        // toward that corner while the alpha fades.
        set.addAnimation(new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        return set;
    }
    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // This mirrors the dismiss animation, growing from the same top-right corner.
        set.addAnimation(new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        return set;
    }



    @Override
    public void showPopupWindow(View v) {
        // Offsets must be set before super shows the popup; at a density of 3, this is -411px
        // horizontally and 33px down.
        setOffsetX(-AutoSizeUtils.dp2px(getContext(),137));
        setOffsetY(AutoSizeUtils.dp2px(getContext(),11));
        super.showPopupWindow(v);
    }

}
