// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.TbsReaderView (document renderer, not served): a plain
// stand-in. preOpen accepts the office/pdf/txt types the reader handles; openFile shows the file's
// name and size in a text line (there is no renderer) and keeps the path.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");
    private final ReaderCallback callback;
    private final TextView text;
    private String openedPath;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        text = new TextView(context);
        addView(text);
    }

    public boolean preOpen(String fileExt, boolean downloadPlugin) {
        return fileExt != null && TYPES.contains(fileExt.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        String path = bundle == null ? null : bundle.getString("filePath");
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            openedPath = null;
            text.setText("");
            return;
        }
        openedPath = path;
        text.setText(file.getName() + " (" + file.length() + " B)");
    }

    public String getOpenedPath() {
        return openedPath;
    }

    public void onStop() {
        openedPath = null;
    }
}
