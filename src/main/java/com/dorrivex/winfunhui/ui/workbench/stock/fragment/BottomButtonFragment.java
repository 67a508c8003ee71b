/*
 * Shows a dialog with no title, pinned to the bottom at full width, with a confirm and a cancel
 * button. It reports which button was pressed through OnClickListener.onClick(ok). Callers create
 * it with newInstance(), set the listener, then show it.
 */
package com.dorrivex.winfunhui.ui.workbench.stock.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorrivex.baselibrary.dialog.UnrestorableDialogFragment;
import com.dorrivex.winfunhui.R;

/**
 * 底部按钮：确认或取消保存新增的库存行
 */
public class BottomButtonFragment extends UnrestorableDialogFragment {

    private OnClickListener mOnClickListener;

    public static BottomButtonFragment newInstance() {
        return new BottomButtonFragment();
    }

    /**
     * Optional; with no listener, a tap only dismisses the dialog.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_button, null);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> onButton(true));
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> onButton(false));
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Matching the parent width makes the bar span the screen, while the height wraps the
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private void onButton(boolean ok) {
        // Either button dismisses the dialog first, then reports true for confirm or false for
        // cancel.
        dismiss();
        if (mOnClickListener != null)
            mOnClickListener.onClick(ok);
    }

    public interface OnClickListener {
        void onClick(boolean ok);
    }
}
