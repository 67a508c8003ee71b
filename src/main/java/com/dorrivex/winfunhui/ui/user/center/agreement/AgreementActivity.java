/*
 * Shows a web page whose URL arrives in the "data" intent extra, inside a WebView built in code
 * and added to the bound container. start() packs the URL, initialize() reads it and builds the
 * view, and initWebClient() configures the view and then loads the page. onDestroy() blanks,
 * detaches and destroys the view.
 */
package com.dorrivex.winfunhui.ui.user.center.agreement;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;

public class AgreementActivity extends ToolbarActivity {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Created in initialize; onDestroy checks it for null and clears it afterwards, so a second
     * teardown is skipped.
     */
    private WebView mWebView;
    private String mUrl;

    /**
     * The URL travels under the "data" key, which initialize reads back with the same key.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("data", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initialize() {

        // Null if the activity was started without the extra.
        mUrl = getIntent().getStringExtra("data");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Built with the application context rather than this activity; the MATCH_PARENT params
        // make it fill the container.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);
        llContainer.addView(mWebView);
        // Must follow the assignment above, since it reads mWebView's settings immediately.
        initWebClient();
    }

    public void initWebClient() {

        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setDomStorageEnabled(true);
        ws.setAppCacheEnabled(true);
        ws.setBlockNetworkImage(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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

        // Loaded last, so the first page already goes through the clients set above.
        mWebView.loadUrl(mUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Blanks the page and history before the view is detached from its parent and
            // destroyed; the cast assumes the view is still attached to the container.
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
        // Back button, fixed title, and a bottom divider drawn in colorDivider with a size
        // argument of 1.
        return builder.setBackButton(R.drawable.fanghui).setTitle("用户协议")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }
}
