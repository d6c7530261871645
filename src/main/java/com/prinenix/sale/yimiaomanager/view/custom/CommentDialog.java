/*
 * Keeps the comment text in the fragment, not in the view: the view is rebuilt on each show, so
 * onCreateView restores the text and hint from fields and onDestroyView saves the text back.
 * editText is non-null only while the view exists, which is why setEditHint and clearText check it
 * before touching the view.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prinenix.sale.yimiaomanager.R;

/**
 * 底部评论输入框
 * Shown with show(fragmentManager, tag). 发布 hands the button and the input to the release listener; the caller
 * checks the text, sends it, and closes the dialog (clearText() first to empty it). The hint may be set before or
 * after show(). The typed text is kept while the dialog is closed and reopened.
 */
public class CommentDialog extends DialogFragment {

    public interface OnReleaseClickListener {
        void onReleaseClick(View view, EditText editText);
    }

    private OnReleaseClickListener releaseClickListener;
    private String editHint = "请输入内容";
    /**
     * Holds the text between views; written by onDestroyView and clearText, read by onCreateView.
     */
    private CharSequence text = "";
    private EditText editText;

    public void setReleaseClickListener(OnReleaseClickListener releaseClickListener) {
        this.releaseClickListener = releaseClickListener;
    }

    public void setEditHint(String hint) {
        this.editHint = hint;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public void clearText() {
        text = "";
        if (editText != null) {
            editText.setText("");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, so it is done as
        // the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        editText = view.findViewById(R.id.edit_comment);
        TextView release = view.findViewById(R.id.tv_release);
        editText.setHint(editHint);
        editText.setText(text);
        // Puts the cursor after the restored text rather than at its start.
        editText.setSelection(editText.getText().length());
        release.setOnClickListener(v -> {
            if (releaseClickListener != null) {
                // The listener gets the live EditText so it can read and check the text itself.
                releaseClickListener.onReleaseClick(v, editText);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Sets the window to bottom gravity, full width and wrap height; the keyboard opens and
        // the window resizes so the input stays above it.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (editText != null) {
            // Focus goes to the input so the keyboard opened by the soft-input mode types into it.
            editText.requestFocus();
        }
    }

    @Override
    public void onDestroyView() {
        if (editText != null) {
            // Saves the text before the view is destroyed so that reopening shows it again;
            // editText is then nulled so later calls do not touch a destroyed view.
            text = editText.getText().toString();
            editText = null;
        }
        super.onDestroyView();
    }
}
