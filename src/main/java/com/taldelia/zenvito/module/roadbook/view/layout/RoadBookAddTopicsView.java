/*
 * Shows the top of a road book page: either a cover image or an inline video player, plus title,
 * creation time and author. One showData overload takes a server RoadbookBean. The other takes a
 * locally edited RoadBookLocalEditorEntity, whose author comes from the stored user record. For
 * video, the URL goes through the application's proxy before setUp, and the player's thumbnail
 * gets an image. The global player orientations are set, a VideoUtils callback resizes the player,
 * and playback starts at once.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.VideoUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.MyJZViseoPlayerStandard;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 路书条目 顶部
 */
public class RoadBookAddTopicsView extends LinearLayout{

	@BindView(R.id.jzvps_video)
	MyJZViseoPlayerStandard jzvps_video;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_createTime)
	TextView tv_createTime;
	@BindView(R.id.tv_uname)
	TextView tv_uname;
	@BindView(R.id.iv_cover)
	ImageView iv_cover;
	@BindView(R.id.riv_headimage)
	CircleImageView riv_headimage;


	public RoadBookAddTopicsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	private Context mContext;

	public RoadBookAddTopicsView(Context context) {

		this(context,null);

	}

	/**
	 * Unlike the list item views, this sets no layout params of its own, so the parent or XML
	 * decides its size.
	 */
	private void initView() {
		LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_top, this);
		ButterKnife.bind(this, this);

	}

	/**
	 * defStyleAttr is ignored; the view is built exactly as in the two-argument form.
	 */
	public RoadBookAddTopicsView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		this(context, attrs);
	}

	/**
	 * A cover of 1 shows iv_cover and hides the player. Any other value shows the player and plays
	 * getCoverUrl as video, with getCoverVframe as its thumbnail.
	 */
	public void showData(RoadbookBean roadbookBean) {

		if (roadbookBean.getCover() == 1) {
			iv_cover.setVisibility(View.VISIBLE);
			jzvps_video.setVisibility(View.GONE);
			ImageLoadUtil.setImageResource(mContext, roadbookBean.getCoverUrl(), iv_cover);
		}
		else{
			// The proxied URL, not the raw one, is given both to setUp and to VideoUtils, so both
			// read the same source.
			String finalUrl = MyApplication.getProxy(mContext).getProxyUrl(roadbookBean.getCoverUrl());
			iv_cover.setVisibility(View.GONE);
			jzvps_video.setVisibility(View.VISIBLE);
			jzvps_video.setUp(finalUrl, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
			ImageLoadUtil.setImageResource(mContext, roadbookBean.getCoverVframe(), jzvps_video.thumbImageView);
			// These are static fields of JZVideoPlayer, so they apply to every player in the
			// process, not just this one.
			JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			// VideoUtils reports height and width, in that order. The callback copies both
			// straight into the player's layout params, so the player takes the reported size.
			new VideoUtils(finalUrl, new VideoUtils.Lis() {
				@Override public void onSuccess(int height, int width) {
					ViewGroup.LayoutParams layoutParams = jzvps_video.getLayoutParams();
					layoutParams.height = height;
					layoutParams.width = width;
					jzvps_video.setLayoutParams(layoutParams);
				}
			});
			// Playback begins as soon as data is shown, without waiting for a tap.
			jzvps_video.startVideo();
		}

		tv_title.setText(roadbookBean.getTitle());
		ImageLoadUtil.setImageResource(mContext, roadbookBean.getUhead(), riv_headimage);

		tv_createTime.setText(DateUtil.getTextFormatDate(roadbookBean.getCreateTime()));
		tv_uname.setText(roadbookBean.getUname());

		// The avatar and the name both open the person centre for the same uid.
		riv_headimage.setOnClickListener(v -> PersonCenterActivity.startInstance(mContext, roadbookBean.getUid()));
		tv_uname.setOnClickListener(v -> PersonCenterActivity.startInstance(mContext, roadbookBean.getUid()));

	}

	/**
	 * getCover is checked for null before comparing with 1 so that unboxing cannot throw; null is
	 * treated like video. When the remote cover URL is empty, the local path is used instead. In
	 * the video branch that means only a thumbnail is shown, and the player is never set up or
	 * started.
	 */
	public void showData(RoadBookLocalEditorEntity roadBookLocalEditorEntity) {

		if (roadBookLocalEditorEntity.getCover()!=null&&roadBookLocalEditorEntity.getCover() == 1) {
			iv_cover.setVisibility(View.VISIBLE);
			jzvps_video.setVisibility(View.GONE);
			if(TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrl())) {
				ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrlLocal(), iv_cover);
			}else{
				ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrl(), iv_cover);
			}
		}else{
			iv_cover.setVisibility(View.GONE);
			jzvps_video.setVisibility(View.VISIBLE);

			if(TextUtils.isEmpty(roadBookLocalEditorEntity.getCoverUrl())) {
				//本地
				ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrlLocal(),
						jzvps_video.thumbImageView);
			}else {
				String finalUrl = MyApplication.getProxy(mContext).getProxyUrl(roadBookLocalEditorEntity.getCoverUrl());

				jzvps_video
						.setUp(finalUrl, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
				// Here the thumbnail comes from the cover URL itself, whereas the bean overload
				// uses a separate frame field.
				ImageLoadUtil.setImageResource(mContext, roadBookLocalEditorEntity.getCoverUrl(),
						jzvps_video.thumbImageView);
				JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				new VideoUtils(finalUrl, new VideoUtils.Lis() {
					@Override public void onSuccess(int height, int width) {
						ViewGroup.LayoutParams layoutParams = jzvps_video.getLayoutParams();
						layoutParams.height = height;
						layoutParams.width = width;
						jzvps_video.setLayoutParams(layoutParams);
					}
				});
				jzvps_video.startVideo();
			}
		}

		tv_title.setText(roadBookLocalEditorEntity.getTitle());

		// Title-side author data comes from the stored user record, with the head image resolved
		// through getFinalUrl as an IMG style URL. This overload sets no click listeners, so
		// listeners from an earlier showData(RoadbookBean) call stay in place.
		UserTable userInfo = GreenDaoManager.getUserInfo();
		ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG,userInfo.getHead(),true), riv_headimage);

		tv_createTime.setText(DateUtil.getTextFormatDate(roadBookLocalEditorEntity.getCreateTime()));
		tv_uname.setText(userInfo.getName());

	}

}
