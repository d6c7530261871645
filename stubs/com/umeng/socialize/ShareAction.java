// Stand-in for Umeng Share's com.umeng.socialize.ShareAction (sharing SDK, not served): a plain stand-in.
// No platform is reached: share() reports onStart and then onResult to the listener, so the app's own
// steps around a share (such as reporting it to the server) run. open() shows the board as a list of
// the display platforms; choosing one shares to it, cancelling reports onCancel.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    /** The last action that was shared, for whoever needs to see what would have been sent. */
    public static ShareAction lastShared;

    private final Activity activity;
    private final List<Object> media = new ArrayList<>();
    private String text;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        media.add(web);
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media.add(image);
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        media.addAll(Arrays.asList(images));
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        lastShared = this;
        if (listener == null) return;
        listener.onStart(platform);
        listener.onResult(platform);
    }

    public void open(ShareBoardConfig config) {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) names[i] = displayList[i].getShowWord();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    platform = displayList[which];
                    share();
                });
        if (config == null || config.isCancelButtonVisible()) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (listener != null) listener.onCancel(platform);
            });
        }
        builder.show();
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public List<Object> getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }
}
