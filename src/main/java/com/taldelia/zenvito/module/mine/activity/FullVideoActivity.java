/*
 * Plays one video full screen from a URL passed in the launching Intent, with an optional back
 * icon. startInstance packs the URL and an enableFinish flag into extras. onCreate hides the
 * status bar, reads the extras and calls initView, which shows or hides the icon and starts
 * playback. Both the icon click and the back key release the player before the activity closes.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.widget.MyVideoView;

public class FullVideoActivity extends BaseActivity {

  @BindView(R.id.full_video)
  MyVideoView fullVideo;
  @BindView(R.id.back_icon)
  ImageView backIcon;

  private static final String VIDEO_URL = "video_Url";
  private static final String ENABLE_FINISH = "enable_Finish";
  private boolean enableFinish;
  private String videoUrl;
  private int per;

  /**
   * The url may be null or empty. In that case initView skips playback, and only the window and
   * the icon are set up.
   */
  public static void startInstance(Context context, String url, boolean enableFinish) {
    Intent intent = new Intent(context, FullVideoActivity.class);
    intent.putExtra(VIDEO_URL, url);
    intent.putExtra(ENABLE_FINISH, enableFinish);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // fullVideo is used right after super.onCreate, so the view must already be bound when that
    // call returns.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN );
    fullVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    if (getIntent() != null) {
      videoUrl = getIntent().getStringExtra(VIDEO_URL);
      // A missing extra defaults to true, so the back icon shows unless a caller passes false.
      enableFinish = getIntent().getBooleanExtra(ENABLE_FINISH, true);
    }
    initView();
  }

  /**
   * 其他信息初始化
   */
  private void initView() {
    backIcon.setEnabled(enableFinish);
    // With enableFinish false the icon is gone and disabled, but the hardware back key still
    // closes the screen through onKeyDown.
    backIcon.setVisibility(enableFinish ? View.VISIBLE : View.GONE);
    if(TextUtils.isEmpty(videoUrl)){
      return;
    }
    Uri uri = Uri.parse(videoUrl);
    fullVideo.startVideoUrl(uri,false);
  }

  @OnClick(R.id.back_icon)
  public void onViewClicked() {
    fullVideo.releasePlayer();
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_video;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK){
      // Releases the player first, then lets the default handling finish the activity; any other
      // key goes straight to super.
      fullVideo.releasePlayer();
    }
    return super.onKeyDown(keyCode, event);
  }
}
