/*
 * Form that records a customer with a name, a phone, optional content and an execute time, then
 * saves it through the presenter. Clicking save runs save, which checks the fields in order and
 * converts the time text to Unix seconds. It then calls customerAdd with the type taken from the
 * intent. When the presenter reports success through onAdd, the screen shows a toast and closes.
 */
package com.dorrivex.winfunhui.ui.workbench.common.record.customer.add;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 记录客户
 */
public class RecordCustomerActivity extends ToolbarActivity<RecordCustomerPresenter> implements RecordCustomerContract.Display {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_execute_time)
    EditText etExecuteTime;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Taken from the "type" extra, defaulting to 1 when the extra is missing, and sent to the
     * server unchanged.
     */
    private int mType;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RecordCustomerActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_customer;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("记录客户");
    }

    @Override
    protected void initialize() {
        mType = getIntent().getIntExtra("type", 1);
        btnSave.setOnClickListener(v -> save());
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        String time = etExecuteTime.getText().toString().trim();
        // Name and then phone are required; each check shows its own prompt and stops at the first
        // failure.
        if (CheckUtil.isEmpty(name, "请输入客户姓名"))
            return;
        if (CheckUtil.isEmpty(phone, "请输入手机号"))
            return;
        // Stays 0 when content is empty, and the time field is then ignored even if it is filled
        // in.
        long executeTime = 0;
        if (content.length() > 0) {
            if (CheckUtil.isEmpty(time, "请输入执行时间"))
                return;
            try {
                // Parsed in the default locale and time zone. The milliseconds are divided by 1000
                // to get seconds, so 1,500,000,000,123 ms becomes 1,500,000,000.
                executeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
            } catch (ParseException e) {
                // Text that does not fit the pattern shows the expected format and aborts the
                // save.
                ToastUtil.l("执行时间格式为 yyyy-MM-dd HH:mm");
                return;
            }
        }
        getPresenter().customerAdd(mType, name, phone, content, executeTime);
    }

    @Override
    public void onAdd() {
        ToastUtil.l("保存成功");
        finish();
    }

    @Override
    public RecordCustomerPresenter createPresenter() {
        return new RecordCustomerPresenter();
    }
}
