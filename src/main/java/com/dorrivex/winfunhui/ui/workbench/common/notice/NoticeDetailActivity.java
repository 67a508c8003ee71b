/*
 * Loads one notice by id through NoticePresenter and shows it: the title and HTML body in a
 * WebView, an optional voice clip with its duration, and an optional external link. The id comes
 * from the int "data" extra that start() writes, and initialize() asks the presenter for it. The
 * result arrives in getNoticeDetail(), which keeps it in mBean for the click handlers. A single
 * MediaPlayer is created on the first voice tap and reused for pause and resume. It is dropped on
 * any error and released in onDestroy.
 */
package com.dorrivex.winfunhui.ui.workbench.common.notice;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.EmptyUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.NoticeBean;
import com.dorrivex.winfunhui.bean.NoticeDetailBean;
import com.dorrivex.winfunhui.ui.webview.WebViewActivity;

import java.io.IOException;
import java.util.List;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends ToolbarActivity<NoticePresenter> implements NoticeContract.Display {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvDuration)
    AppCompatTextView tvDuration;
    @BindView(R.id.llRadio)
    LinearLayout llRadio;
    @BindView(R.id.tvLink)
    AppCompatTextView tvLink;

    private NoticeDetailBean mBean;
    private MediaPlayer mPlayer;

    public static void start(Context context, int noticeId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("data", noticeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initialize() {
        // Without the extra, the id falls back to 0 and that id is requested.
        getPresenter().getNoticeDetail(getIntent().getIntExtra("data", 0));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("公告详情")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void getNoticeList(List<NoticeBean> mList) {
    }

    @Override
    public void getNoticeDetail(NoticeDetailBean bean) {
        mBean = bean;
        String html = "<h3>" + bean.getTitle() + "</h3>" + bean.getContent();
        // The host string serves as the base URL, so relative image and link paths in the notice
        // HTML resolve against it.
        webView.loadDataWithBaseURL(getString(R.string.host), html, "text/html", "utf-8", null);
        llRadio.setVisibility(EmptyUtil.isEmpty(bean.getRadio()) ? View.GONE : View.VISIBLE);
        // The duration gets a trailing double quote, so 15 shows as 15 followed by a double quote.
        tvDuration.setText(bean.getRadio_duration() + "\"");
        tvLink.setVisibility(EmptyUtil.isEmpty(bean.getLink()) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.llRadio, R.id.tvLink})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llRadio:
                // State lives in mPlayer plus llRadio's selected flag. Null means nothing is
                // loaded, and playing means the tap pauses. Not playing with the flag clear means
                // paused or finished, where start resumes or replays from the beginning.
                if (mPlayer == null) {
                    //首次点击：加载并播放语音
                    mPlayer = new MediaPlayer();
                    try {
                        mPlayer.setDataSource(mBean.getRadio());
                    } catch (IOException e) {
                        onRadioError();
                        return;
                    }
                    // onRadioError returns true, which marks the error as handled, so MediaPlayer
                    // does not also call the completion listener.
                    mPlayer.setOnErrorListener((mp, what, extra) -> onRadioError());
                    mPlayer.setOnPreparedListener(MediaPlayer::start);
                    mPlayer.setOnCompletionListener(mp -> llRadio.setSelected(false));
                    mPlayer.prepareAsync();
                    llRadio.setSelected(true);
                } else if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    llRadio.setSelected(false);
                } else if (!llRadio.isSelected()) { //准备中不重复开始
                    mPlayer.start();
                    llRadio.setSelected(true);
                }
                break;
            case R.id.tvLink:
                WebViewActivity.start(this, mBean.getTitle(), mBean.getLink());
                break;
        }
    }

    /** 语音加载或播放失败：释放，下次点击重新加载 */
    private boolean onRadioError() {
        ToastUtil.s("语音加载失败");
        // Releasing and nulling the player sends the next tap into the first-tap branch, which
        // builds a fresh player.
        mPlayer.release();
        mPlayer = null;
        llRadio.setSelected(false);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        webView.destroy();
        super.onDestroy();
    }
}
