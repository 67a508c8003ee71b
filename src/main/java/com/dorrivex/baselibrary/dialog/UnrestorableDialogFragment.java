/*
 * Dialog fragment that, when recreated from saved state, turns off its dialog and dismisses itself
 * at once, so a rebuilt instance whose content and callbacks were lost never appears.
 */
package com.dorrivex.baselibrary.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

/**
 * 内容与回调由调用方设置、不随状态保存的对话框：重建后已丢失，不再显示
 */
public class UnrestorableDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }
}
