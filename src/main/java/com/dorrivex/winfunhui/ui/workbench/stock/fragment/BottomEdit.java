/*
 * Builds a bottom sheet for editing one stock-table cell, configured by chained setters before
 * show(activity) adds it under the tag "edit". mType picks the input: a date field prefilled with
 * mDate or today, a radio group for dispatch, a name field, or a numeric field for any other type.
 * On confirm, a non-empty value is posted on the default EventBus as a StockEvent carrying mCode,
 * mType and the value. The result therefore reaches subscribers through EventBus instead of
 * through a listener.
 */
package com.dorrivex.winfunhui.ui.workbench.stock.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorrivex.baselibrary.dialog.UnrestorableDialogFragment;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.event.StockEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部编辑框：输入库存表格一格的值，确定后发出 StockEvent
 */
public class BottomEdit extends UnrestorableDialogFragment {

    private String mTitle;
    private int mCode;
    private String mType;
    private String mDate;

    /**
     * Each setter returns this, so a caller can write new
     * BottomEdit().setTitle(t).setType(type).show(activity).
     */
    public BottomEdit setTitle(String title) {
        mTitle = title;
        return this;
    }

    public BottomEdit setCode(int code) {
        mCode = code;
        return this;
    }

    public BottomEdit setType(String type) {
        mType = type;
        return this;
    }

    public BottomEdit setDate(String date) {
        mDate = date;
        return this;
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "edit");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_edit, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mTitle);
        EditText etValue = view.findViewById(R.id.et_value);
        RadioButton rbIn = view.findViewById(R.id.rb_in);
        // mType must be set before the dialog is created, because a switch on a null String throws
        // NullPointerException.
        switch (mType) {
            case "open_date":
                etValue.setHint("yyyy-MM-dd");
                // An empty or null mDate falls back to today's date in the same pattern.
                etValue.setText(TextUtils.isEmpty(mDate) ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : mDate);
                break;
            case "dispatch":
                etValue.setVisibility(View.GONE);
                view.findViewById(R.id.rg_dispatch).setVisibility(View.VISIBLE);
                break;
            case "name":
                etValue.setHint("姓名");
                break;
            default:
                etValue.setHint("数量");
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // For dispatch, the value is "1" when rb_in is checked and "2" otherwise, so it is
            // never empty. Other types send the trimmed text.
            String value = mType.equals("dispatch") ? (rbIn.isChecked() ? "1" : "2") : etValue.getText().toString().trim();
            // An empty value keeps the dialog open and nothing is posted.
            if (CheckUtil.isEmpty(value, "请输入内容"))
                return;
            dismiss();
            EventBus.getDefault().post(new StockEvent(mCode, mType, value));
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
