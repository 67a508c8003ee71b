// Stand-in for BaseToolbar (com.mirkowu.basetoolbar): a title bar built in code by its Builder (back button, title, right images with their words, bottom divider, status bar colour).
package com.mirkowu.basetoolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirkowu.statusbarutil.StatusBarUtil;

public class BaseToolbar extends LinearLayout {
    private final TextView mTitleView;
    private final LinearLayout mLeftLayout;
    private final LinearLayout mRightLayout;

    public BaseToolbar(Context context) {
        this(context, null);
    }

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        FrameLayout bar = new FrameLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(0xFF333333);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        bar.addView(mTitleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLeftLayout = new LinearLayout(context);
        bar.addView(mLeftLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));
        mRightLayout = new LinearLayout(context);
        bar.addView(mRightLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // 图片按钮：图片旁写上与它同名的字符串
    private void addImage(LinearLayout layout, int drawableRes, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        button.setCompoundDrawablePadding(dp(4));
        button.setText(getResources().getIdentifier(getResources().getResourceEntryName(drawableRes), "string", getContext().getPackageName()));
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setOnClickListener(listener);
        layout.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static class Builder {
        private final BaseToolbar mToolbar;

        public Builder(Context context) {
            mToolbar = new BaseToolbar(context);
        }

        // 返回键：点击关闭所在 Activity
        public Builder setBackButton(int drawableRes) {
            mToolbar.addImage(mToolbar.mLeftLayout, drawableRes, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = findActivity(v.getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mToolbar.mTitleView.setText(title);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mToolbar.setBackgroundColor(color);
            return this;
        }

        public Builder setStatusBarColor(int color) {
            Activity activity = findActivity(mToolbar.getContext());
            if (activity != null) {
                StatusBarUtil.setColor(activity, color);
            }
            return this;
        }

        public Builder setBottomDivider(int color, int height) {
            View divider = new View(mToolbar.getContext());
            divider.setBackgroundColor(color);
            mToolbar.addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            return this;
        }

        public Builder addRightImage(int drawableRes, OnClickListener listener) {
            mToolbar.addImage(mToolbar.mRightLayout, drawableRes, listener);
            return this;
        }

        public BaseToolbar build() {
            return mToolbar;
        }
    }
}
