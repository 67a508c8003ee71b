/*
 * Shows an AlertDialog with a message and optional confirm and cancel buttons, configured by
 * chained setters before show(manager) adds it under a fixed tag. A button appears only when its
 * label is set. useDefaultButton() is the only setter for the labels, so without it the dialog has
 * no buttons. Taps go to OnButtonClickListener with the dialog itself and true for confirm or
 * false for cancel.
 */
package com.dorrivex.winfunhui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.dorrivex.baselibrary.dialog.UnrestorableDialogFragment;

/**
 * 通用提示框
 */
public class CommonHintDialog extends UnrestorableDialogFragment {
    private String mContent;
    private String mPositive;
    private String mNegative;
    private OnButtonClickListener mListener;

    public interface OnButtonClickListener {
        void onClick(CommonHintDialog dialog, boolean confirm);
    }

    public CommonHintDialog setContent(String content) {
        mContent = content;
        return this;
    }

    /** 默认的“取消”“确定”按钮 */
    public CommonHintDialog useDefaultButton() {
        mPositive = "确定";
        mNegative = "取消";
        return this;
    }

    public CommonHintDialog setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "CommonHintDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(mContent);
        if (mPositive != null) {
            builder.setPositiveButton(mPositive, (d, which) -> onButton(true));
        }
        if (mNegative != null) {
            builder.setNegativeButton(mNegative, (d, which) -> onButton(false));
        }
        return builder.create();
    }

    private void onButton(boolean confirm) {
        // Without a listener, a tap does nothing here, and AlertDialog still dismisses itself
        // after the button.
        if (mListener != null) {
            mListener.onClick(this, confirm);
        }
    }
}
