/*
 * Collects free-text feedback and sends it through FeedBackPresenter. A click on the submit button
 * checks the trimmed text and passes it to the presenter's submit. On success the presenter calls
 * completed(), which closes the screen.
 */
package com.dorrivex.winfunhui.ui.user.center.feedback;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;

public class FeedBackActivity extends ToolbarActivity<FeedBackPresenter> implements FeedBackContract.Display,
        View.OnClickListener {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        // The activity is its own click listener and dispatches on the view id in onClick.
        btnSubmit.setOnClickListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("意见反馈或投诉");
    }

    /**
     * Used by the base class to supply the presenter that getPresenter() returns.
     */
    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    /**
     * Called by the presenter after a successful submit; finishing returns to the previous screen.
     */
    @Override
    public void completed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Text that is only whitespace trims to empty and stops here; the second argument
                // is the prompt passed to the check.
                if (CheckUtil.isEmpty(etContent.getText().toString().trim(), "请输入反馈内容"))
                    return;
                getPresenter().submit(etContent.getText().toString().trim());
                break;

        }
    }
}
