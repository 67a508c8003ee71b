/*
 * Shows a web page whose URL arrives in the launch Intent, inside a WebView that is created at
 * runtime and added to a LinearLayout container below a toolbar with a back button and a title.
 * start stores the URL under the "data" extra. initialize reads that extra, builds a full-size
 * WebView and calls initWebClient, which configures the view, keeps link navigation inside it and
 * loads the URL. onDestroy blanks the page, detaches the view and destroys it, so the WebView only
 * exists between initialize and onDestroy.
 */
package com.dorrivex.winfunhui.ui.user.center.help;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.CommonProblemBean;

import java.util.List;

public class CommonProblemActivity extends ToolbarActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Hosts the WebView created in initialize, so it must already be bound when initialize runs or
     * addView fails.
     */
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Assigned in initialize and reset to null in onDestroy, which checks for null before tearing
     * it down.
     */
    private WebView mWebView;
    /**
     * URL read from the "data" extra, which is null if the Activity was launched without it.
     */
    private String mUrl;

    /**
     * Launch helper; the "data" key must match the one read in initialize.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, CommonProblemActivity.class);
        starter.putExtra("data", url);
        context.startActivity(starter);
    }

    @Override
    protected void initialize() {
        // Must be set before initWebClient runs, because that method ends by loading mUrl.
        mUrl = getIntent().getStringExtra("data");

        // MATCH_PARENT in both directions makes the WebView fill the container.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Built on the application context, so the view keeps no reference to this Activity.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(mParams);
        llContainer.addView(mWebView);
        initWebClient();
    }

    /**
     * Turns on JavaScript, DOM storage and app cache with the default cache mode and leaves
     * network images unblocked, then installs both clients before loading mUrl, so the first page
     * already uses these settings.
     */
    public void initWebClient() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setBlockNetworkImage(false);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true marks each navigation as handled here, and reloading the URL in
                // the same view keeps clicked links inside this screen; an empty URL is still
                // consumed, so nothing loads.
                if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.loadUrl(mUrl);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running when initialize never created the view.
        if (mWebView != null) {
            // Replacing the page with empty HTML and clearing history drops the loaded content
            // before the view is removed from its parent and destroyed; nulling the field
            // afterwards keeps the check above true.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Back icon, fixed title and a bottom divider 1 unit thick in colorDivider.
        return builder.setBackButton(R.drawable.fanghui)
                .setTitle("常见问题")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the mRecyclerView and ll_container ids that the bindings look
        // up.
        return R.layout.activity_common_problem;
    }


    /**
     * Adapter for CommonProblemBean rows that inflates the given item layout for each row.
     */
    static class HelpAdapter extends BaseQuickAdapter<CommonProblemBean, BaseViewHolder> {


        public HelpAdapter(int layoutResId, @Nullable List<CommonProblemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommonProblemBean item) {

        }
    }
}
