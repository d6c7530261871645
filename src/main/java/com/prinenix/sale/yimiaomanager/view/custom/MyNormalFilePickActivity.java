/*
 * Scans the app's storage folders off the main thread with RxJava and shows the matching file
 * names in a multiple-choice ListView. loadFiles runs the scan on the io scheduler and hands the
 * found directories to showFiles on the main thread, which flattens them into fileList. List rows
 * and fileList indexes line up, so returnPicked maps ticked rows back to files by index. The
 * subscription is disposed in onDestroy.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.Directory;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件选择：lists the files with one of the "Suffix" extensions in the app's own folders (files dir,
 * external files dir and its downloads), up to "MaxNumber" of them can be ticked, and "确定" returns
 * them as the Parcelable list "ResultPickFILE".
 */
public class MyNormalFilePickActivity extends AppCompatActivity {

    public static final String SUFFIX = "Suffix";
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /**
     * Row i of the ListView shows fileList.get(i).
     */
    private final List<NormalFile> fileList = new ArrayList<>();
    private int maxNumber;
    private String[] suffix;
    private ListView listView;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_pick);
        // Defaults to 1 when the caller sets no limit.
        maxNumber = getIntent().getIntExtra("MaxNumber", 1);
        suffix = getIntent().getStringArrayExtra(SUFFIX);
        listView = findViewById(R.id.file_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setEmptyView(findViewById(R.id.file_empty));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The count already includes the row just tapped, so going over the limit unticks it
            // again: with maxNumber 2, a third tick gives 3 > 2 and is undone.
            if (listView.getCheckedItemCount() > maxNumber) {
                listView.setItemChecked(position, false);
                ToastUtils.showShort(String.format(Locale.getDefault(), "最多选择%d个文件", maxNumber));
            }
        });
        Button confirm = findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(v -> returnPicked());
        loadFiles(directories -> showFiles(directories));
    }

    private List<File> roots() {
        List<File> roots = new ArrayList<>();
        // getExternalFilesDir returns null when external storage is unavailable, hence the check.
        roots.add(getFilesDir());
        File external = getExternalFilesDir(null);
        if (external != null) {
            roots.add(external);
        }
        return roots;
    }

    private void loadFiles(FilterResultCallback callback) {
        // On error the stack trace is printed and showFiles is not called.
        disposable = Observable.just(roots())
                .map(o -> new FilePickHandler(this).apply(o))
                .map(o -> scan((List<File>) o))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResult, Throwable::printStackTrace);
    }

    /**
     * Empties the shown list before a new scan; the scan's input passes through untouched.
     */
    public void clearFileListSafely(Object o) {
        synchronized (fileList) {
            fileList.clear();
        }
    }

    private List<Directory> scan(List<File> roots) {
        List<Directory> directories = new ArrayList<>();
        for (File root : roots) {
            collect(root, directories, 0);
        }
        return directories;
    }

    private void collect(File dir, List<Directory> out, int depth) {
        File[] children = dir.listFiles();
        // listFiles gives null for a path it cannot list; depth > 4 stops the recursion, so
        // folders down to four levels below a root are scanned.
        if (children == null || depth > 4) {
            return;
        }
        // Holds only the files directly in dir; subfolders become Directory entries of their own,
        // added before this one because the recursion runs first.
        Directory directory = new Directory(dir.getName(), dir.getAbsolutePath());
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out, depth + 1);
            } else if (accepts(child.getName())) {
                NormalFile file = new NormalFile();
                file.setPath(child.getAbsolutePath());
                file.setName(child.getName());
                file.setSize(child.length());
                directory.getFiles().add(file);
            }
        }
        // Folders with no matching files are left out.
        if (!directory.getFiles().isEmpty()) {
            out.add(directory);
        }
    }

    private boolean accepts(String name) {
        // No suffix list means every file is accepted.
        if (suffix == null || suffix.length == 0) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String s : suffix) {
            // The match ignores case and the suffix is given without its dot: "pdf" matches
            // "report.PDF".
            if (lower.endsWith("." + s.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private void showFiles(List<Directory> directories) {
        List<String> names = new ArrayList<>();
        synchronized (fileList) {
            for (Directory directory : directories) {
                fileList.addAll(directory.getFiles());
            }
            for (NormalFile file : fileList) {
                names.add(file.getName());
            }
        }
        // The adapter shows names in fileList order, which keeps row positions equal to fileList
        // indexes.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        ((TextView) findViewById(R.id.file_empty)).setText("没有可选择的文件");
    }

    private void returnPicked() {
        ArrayList<NormalFile> picked = new ArrayList<>();
        // isItemChecked(i) reads the ListView's choice state for row i, which is also fileList
        // index i.
        for (int i = 0; i < fileList.size(); i++) {
            if (listView.isItemChecked(i)) {
                NormalFile file = fileList.get(i);
                file.setSelected(true);
                picked.add(file);
            }
        }
        // An empty choice keeps the activity open with a prompt.
        if (picked.isEmpty()) {
            ToastUtils.showShort("请选择文件");
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(RESULT_PICK_FILE, picked);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing stops the scan from delivering results to a destroyed activity.
            disposable.dispose();
        }
    }
}
