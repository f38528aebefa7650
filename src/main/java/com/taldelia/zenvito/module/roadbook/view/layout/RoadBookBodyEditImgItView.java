/*
 * Shows one body item of a road book in edit mode: an image or video preview in a resizable image
 * view, with an overlay icon in centerIv. setRoadBookLocalEditorItemEntity stores the entity and
 * loads its preview, preferring a local path over the remote one. Type 3 also places a play icon.
 * The overlay helpers share one rotation animator, and releaseResource stops it before the icon is
 * swapped.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.ResizableImageView;

/**
 * 新增路书 编辑状态条目
 */
public class RoadBookBodyEditImgItView extends LinearLayout {

	@BindView(R.id.iv_img)
	ResizableImageView iv_img;

	@BindView(R.id.centerIv)
	ImageView centerIv;

	/**
	 * Starts as an empty entity, so the getter returns an object even before any setter call.
	 */
	RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity = new RoadBookLocalEditorItemEntity();

	private Context  mContext;

	public RoadBookBodyEditImgItView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	RoadBookBodyEditImgItViewListener roadBookBodyEditImgItViewListener;

	public RoadBookBodyEditImgItView(Context context) {

		this(context,null);
	}

	private void initView() {

		LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_edit_img, this);
		// The unqualified LayoutParams here resolves to LinearLayout.LayoutParams, because this
		// class extends LinearLayout.
		setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ButterKnife.bind(this,this);

	}

	public RoadBookBodyEditImgItView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		this(context, attrs);
	}

	public RoadBookLocalEditorItemEntity getRoadBookLocalEditorItemEntity() {
		return roadBookLocalEditorItemEntity;
	}

	/**
	 * Type 2 loads the content image entity's local path, or its url when the path is empty; that
	 * entity must be non-null. Type 3 loads localContent, or content when it is empty, then shows
	 * the play icon. Any other type is only stored, and whatever image was shown before stays.
	 */
	public void setRoadBookLocalEditorItemEntity(
			RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity) {
		this.roadBookLocalEditorItemEntity = roadBookLocalEditorItemEntity;
		if(roadBookLocalEditorItemEntity.getType()==2) {
			if(!TextUtils.isEmpty(roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity().getLocalPath())) {
				ImageLoadUtil.loadWithCrossFade(mContext,
						roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity()
								.getLocalPath(), iv_img);
			}else{
				ImageLoadUtil.loadWithCrossFade(mContext,
						roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity()
								.getUrl(), iv_img);
			}
		}
		if(roadBookLocalEditorItemEntity.getType()==3) {

			if(!TextUtils.isEmpty(roadBookLocalEditorItemEntity.getLocalContent())) {
				ImageLoadUtil.loadWithCrossFade(mContext,
						roadBookLocalEditorItemEntity.getLocalContent(), iv_img);
			}else{
				ImageLoadUtil.loadWithCrossFade(mContext,
						roadBookLocalEditorItemEntity.getContent(), iv_img);
			}
			showVideo();
		}
	}

	public RoadBookBodyEditImgItViewListener getRoadBookBodyEditImgItViewListener() {
		return roadBookBodyEditImgItViewListener;
	}

	public void setRoadBookBodyEditImgItViewListener(
			RoadBookBodyEditImgItViewListener roadBookBodyEditImgItViewListener) {
		this.roadBookBodyEditImgItViewListener = roadBookBodyEditImgItViewListener;
	}

	private ObjectAnimator objectAnimator;

	/**
	 * The animator is built once: 0 to 360 degrees over 2000 ms, repeating forever. setAutoCancel
	 * makes its start cancel any other ObjectAnimator running on the same target and property.
	 */
	private void showLoadingAnimation() {
		centerIv.setVisibility(VISIBLE);
		centerIv.setImageResource(R.drawable.loading);
		if (objectAnimator == null) {
			objectAnimator = ObjectAnimator.ofFloat(centerIv, "rotation", 0, 360);
			objectAnimator.setDuration(2000);
			objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			objectAnimator.setAutoCancel(true);
		}
		objectAnimator.start();
	}

	private void hideLoadingAnimation() {
		releaseResource();
		centerIv.setVisibility(GONE);
	}

	/**
	 * releaseResource runs before the image swap, so the error icon does not keep spinning.
	 */
	private void showErrorLoading() {
		centerIv.setVisibility(VISIBLE);
		releaseResource();
		centerIv.setImageResource(R.drawable.load_error);
	}

	private void showVideo() {
		centerIv.setVisibility(VISIBLE);
		releaseResource();
		centerIv.setImageResource(R.mipmap.icon_video_play);
	}

	/**
	 * Cancels both the property animator and any View Animation attached to centerIv, since either
	 * could be rotating it.
	 */
	private void releaseResource() {
		if (objectAnimator != null) {
			objectAnimator.cancel();
		}

		if (centerIv.getAnimation() != null) {
			centerIv.getAnimation().cancel();
		}

	}

    /**
     * Callback that an owner registers through the setter.
     */
    public interface RoadBookBodyEditImgItViewListener{
		void onUploadIMGOK();
	}
}
