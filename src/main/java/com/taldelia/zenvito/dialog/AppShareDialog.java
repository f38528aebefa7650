/*
 * Shows a bottom share sheet whose icons send a web link or an image to one social platform
 * through ShareThirdPartyUtil. setShareParameter must run before show, because show reads
 * shareUrl. A tap picks a SHARE_MEDIA target, shareWebLink chooses a link or an image by
 * shareType, and this sheet dismisses right after starting the share. umShareListener then reports
 * the outcome with a toast. It also drives a LoadingDialog that appears when sharing starts and
 * closes on any outcome or after seven seconds.
 */
package com.taldelia.zenvito.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.ShareThirdPartyUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 分享对话框
 */
public class AppShareDialog extends Dialog {

  private static final int DEFAULT_DIALOG_GRAVITY = Gravity.BOTTOM;
  private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

  private Context mContext;
  private String shareTitle;         //分享标题
  private String shareSummary;       //分享内容简介
  private UMImage shareThumb_img;    //分享图片
  private String shareUrl;           //分享链接
  private String id;

  /**
   * Created once in the constructor and reused for every share start.
   */
  private LoadingDialog dialog;

  /**
   * These fields are assigned by the generated AppShareDialog_ViewBinding during ButterKnife.bind.
   */
  @BindView(R.id.moreView_cancel) TextView moreViewCancel;
  @BindView(R.id.gl_item) GridLayout glItem;
  @BindView(R.id.iv_router) ImageView ivRouter;

  public AppShareDialog(Context context) {
    super(context, R.style.bottom_dialog);
    mContext = context;
    // inflate attaches the layout to a new RelativeLayout and returns that wrapper, which becomes
    // the content view.
    View view = LayoutInflater.from(getContext())
        .inflate(R.layout.dialog_share, new RelativeLayout(context));
    setContentView(view);
    ButterKnife.bind(this, view);
    setCanceledOnTouchOutside(true); //点击外部消失
    setCancelable(true);
    Window window = getWindow();
    //设置Dialog在底部显示
    window.setGravity(DEFAULT_DIALOG_GRAVITY);
    //设置Dialog显示、隐藏动画
    window.setWindowAnimations(DEFAULT_DIALOG_ANIM);
    //为了让弹窗屏幕一直在底部
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    //设置Dialog宽度和屏幕一样宽，全屏宽度
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    //设置 Dialog 高度自适应
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
    dialog = new LoadingDialog(mContext);
    dialog.setCancelable(true);
  }

  //分享点击
  @OnClick({ R.id.iv_weichat, R.id.iv_moments, R.id.iv_qq, R.id.iv_qzone, R.id.iv_weibo, R.id.iv_router, R.id.moreView_cancel })
  public void onViewClicked(View view) {
    // Each id maps to one platform; the route icon only shows a toast, and cancel closes the
    // sheet.
    switch (view.getId()) {
      case R.id.iv_router:
        Toast.makeText(getContext(), "功能暂未开放", Toast.LENGTH_SHORT).show();
        break;
      case R.id.iv_weichat:
        //微信
        shareWebLink(SHARE_MEDIA.WEIXIN);
        break;
      case R.id.iv_moments:
        //朋友圈
        shareWebLink(SHARE_MEDIA.WEIXIN_CIRCLE);
        break;
      case R.id.iv_qq:
        //qq
        shareWebLink(SHARE_MEDIA.QQ);
        break;
      case R.id.iv_qzone:
        //qq空间
        shareWebLink(SHARE_MEDIA.QZONE);
        break;
      case R.id.iv_weibo:
        //微博
        shareWebLink(SHARE_MEDIA.SINA);
        break;
      case R.id.moreView_cancel:
        dismiss();
        break;
    }
  }

  public enum ShareType {
    WEB,    //链接
    IMAGE   //分享图片
  }

  /**
   * Defaults to link sharing until setShareType is called.
   */
  private ShareType shareType = ShareType.WEB;

  private UMShareListener umShareListener = new UMShareListener() {

    @Override
    public void onStart(SHARE_MEDIA share_media) {
      // onSubscribe runs as subscribe is called, so the loading dialog shows at once. The timer's
      // single value arrives on the main thread after 7 seconds and hides the loading dialog even
      // if no result has come.
      Observable.timer(7, TimeUnit.SECONDS)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
              dialog.show();
            }

            @Override
            public void onNext(Long value) {
              dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
          });
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      // The sheet was already dismissed when sharing began, so the isDialogShow guard makes this
      // second dismiss a no-op.
      if (dialog != null) dialog.dismiss();
      AppShareDialog.this.dismiss();
      Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      if (dialog != null) dialog.dismiss();
      Toast.makeText(mContext, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
      if (dialog != null) dialog.dismiss();
      Toast.makeText(mContext, "分享取消", Toast.LENGTH_LONG).show();
    }
  };

  /**
   * 分享到指定平台
   */
  private void shareWebLink(SHARE_MEDIA platform) {
    try {
      if (shareType == ShareType.WEB) {
        //链接分享
        ShareThirdPartyUtil.shareWeb(platform, (Activity) mContext, shareTitle, shareSummary, shareThumb_img,
            shareUrl, umShareListener);
      } else {
        //分享图片
        ShareThirdPartyUtil.shareImage(platform, (Activity) mContext, shareThumb_img, umShareListener);
      }
    } catch (Exception e) {
      Logger.e(e.getMessage());
    }
    dismiss();
  }

  private boolean isDialogShow;

  @Override
  public void show() {
    if (!isDialogShow) {
      isDialogShow = true;
      //非路线分享链接时移除路线按钮
      if (shareUrl.startsWith(RequestManager.SHARE_URL) ||
          shareUrl.startsWith(RequestManager.SHARE_ROUTE_BOOK_URL)) {
      } else {
        glItem.removeView(ivRouter);
      }
      super.show();
    }
  }

  @Override
  public void dismiss() {
    if (isDialogShow) {
      isDialogShow = false;
      super.dismiss();
    }
  }

  /**
   * 设置分享参数
   */
  public AppShareDialog setShareParameter(String shareTitle, String shareSummary,
                                          UMImage shareThumb_img, String shareUrl) {
    // The values are only stored here; they are read when an icon is tapped.
    this.shareTitle = shareTitle;
    this.shareSummary = shareSummary;
    this.shareThumb_img = shareThumb_img;
    this.shareUrl = shareUrl;
    return this;
  }

  /**
   * IMAGE sends shareThumb_img alone and ignores the title, summary and URL.
   */
  public AppShareDialog setShareType(ShareType shareType) {
    this.shareType = shareType;
    return this;
  }

}
