/*
 * Prompt dialog whose title, message, button texts and listener are set through chained setters
 * before show is called. onCreateDialog builds an AlertDialog from those fields, and each button
 * forwards to the listener with true for positive and false for negative. The fields are not
 * saved, and the base class drops a recreated instance, so they never need to survive recreation.
 */
package com.dorrivex.baselibrary.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/**
 * 提示对话框：标题、内容、确定/取消按钮，点击后回调并关闭
 */
public class PromptDialogFragment extends UnrestorableDialogFragment {
    /**
     * Both show overloads use this fixed tag, so every instance is added under the same fragment
     * tag.
     */
    private static final String TAG = "PromptDialogFragment";

    private String mTitle;
    private String mContent;
    private String mPositive;
    private String mNegative;
    private OnButtonClickListener mListener;

    public interface OnButtonClickListener {
        /** positive: 点击的是确定按钮 */
        void onClick(PromptDialogFragment dialog, boolean positive);
    }

    public PromptDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    public PromptDialogFragment setContent(String content) {
        mContent = content;
        return this;
    }

    public PromptDialogFragment setPositiveButton(String text) {
        mPositive = text;
        return this;
    }

    public PromptDialogFragment setNegativeButton(String text) {
        mNegative = text;
        return this;
    }

    public PromptDialogFragment setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The fields are read only here, so a setter called after the dialog has been built does
        // not change it. AlertDialog closes the dialog after either button on its own; onButton
        // only reports which button was pressed.
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setMessage(mContent)
                .setPositiveButton(mPositive, (d, which) -> onButton(true))
                .setNegativeButton(mNegative, (d, which) -> onButton(false))
                .create();
    }

    /**
     * With no listener set, a click just closes the dialog.
     */
    private void onButton(boolean positive) {
        if (mListener != null) {
            mListener.onClick(this, positive);
        }
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), TAG);
    }
}
