// Stand-in for AndroidPicker's picker.FilePicker (cn.qqtheme.framework:FilePicker), not served by the registry: a
// bottom popup listing the folders and files (only the allowed extensions; hidden ones only if asked) of the external
// storage, opening folders on tap ("..": up); in FILE mode a tapped file is given to the listener and the popup
// closes, in DIRECTORY mode 确定 gives the folder shown.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.popup.ConfirmPopup;

public class FilePicker extends ConfirmPopup<LinearLayout> {

    public static final int DIRECTORY = 0;
    public static final int FILE = 1;

    public interface OnFilePickListener {
        void onFilePicked(String currentPath);
    }

    private final int mode;
    private String[] allowExtensions;
    private boolean showHideDir = true;
    private Drawable fileIcon;
    private Drawable folderIcon;
    private OnFilePickListener onFilePickListener;
    private File current = Environment.getExternalStorageDirectory();
    private TextView pathView;
    private LinearLayout listView;

    public FilePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setAllowExtensions(String[] allowExtensions) {
        this.allowExtensions = allowExtensions;
    }

    public void setShowHideDir(boolean showHideDir) {
        this.showHideDir = showHideDir;
    }

    public void setFileIcon(Drawable fileIcon) {
        this.fileIcon = fileIcon;
    }

    public void setFolderIcon(Drawable folderIcon) {
        this.folderIcon = folderIcon;
    }

    public void setOnFilePickListener(OnFilePickListener listener) {
        this.onFilePickListener = listener;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(activity);
        layout.addView(pathView);
        ScrollView scrollView = new ScrollView(activity);
        listView = new LinearLayout(activity);
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        layout.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (300 * activity.getResources().getDisplayMetrics().density)));
        showFolder(current);
        return layout;
    }

    private void showFolder(File folder) {
        current = folder;
        pathView.setText(folder.getAbsolutePath());
        listView.removeAllViews();
        if (folder.getParentFile() != null) {
            addRow("..", folderIcon, () -> showFolder(folder.getParentFile()));
        }
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        List<File> files = new ArrayList<>();
        for (File child : children) {
            if (!showHideDir && child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                addRow(child.getName(), folderIcon, () -> showFolder(child));
            } else if (mode == FILE && isAllowed(child.getName())) {
                files.add(child);
            }
        }
        for (File file : files) {
            addRow(file.getName(), fileIcon, () -> {
                if (onFilePickListener != null) {
                    onFilePickListener.onFilePicked(file.getAbsolutePath());
                }
                dismiss();
            });
        }
    }

    private boolean isAllowed(String name) {
        if (allowExtensions == null || allowExtensions.length == 0) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : allowExtensions) {
            if (lower.endsWith(extension.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private void addRow(String name, Drawable icon, Runnable onClick) {
        TextView row = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setText(name);
        row.setCompoundDrawablePadding(padding);
        if (icon != null) {
            Drawable copy = icon.getConstantState() != null ? icon.getConstantState().newDrawable().mutate() : icon;
            int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
            copy.setBounds(0, 0, size, size);
            row.setCompoundDrawables(copy, null, null, null);
        }
        row.setOnClickListener(v -> onClick.run());
        listView.addView(row);
    }

    @Override
    protected void onSubmit() {
        if (mode == DIRECTORY && onFilePickListener != null) {
            onFilePickListener.onFilePicked(current.getAbsolutePath());
        }
    }
}
