/*
 * Renders one road book entry for a personal-centre list. It inflates its layout into this
 * LinearLayout, binds the child views by id, and gives itself AbsListView layout params so an
 * adapter can return it directly. displayView fills in the date, title and cover from a
 * RoadBookDTO. It also wires two click handlers: the share icon opens a share dialog that is built
 * once and reused, and the whole item opens the reader for the book's rbid. Any exception while
 * filling is logged and swallowed, so the item can stay partly filled.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drasadex.widget.round.RoundImageView;

import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.module.roadbook.model.dao.MyCreatRoadBookDTO;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.umeng.socialize.media.UMImage;

/**
 * 个人中心  路书  条目
 */
public class PersonCenterRoadBookItemView extends LinearLayout {

	@BindView(R.id.tv_createtime)
	TextView tv_createtime;

	@BindView(R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.riv_headimage)
	RoundImageView riv_headimage;

	@BindView(R.id.iv_coverUrl)
	ImageView iv_coverUrl;

	@BindView(R.id.iv_video_play)
	ImageView iv_video_play;



	/**
	 * Every constructor ends here, because the one-argument form passes null attrs and the
	 * three-argument form drops defStyleAttr. mContext must be set before initView, which inflates
	 * with it.
	 */
	public PersonCenterRoadBookItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	private Context mContext;

	public PersonCenterRoadBookItemView(Context context) {

		this(context,null);

	}

	/**
	 * Inflating with this as root attaches the layout's children to this view. Binding has to come
	 * after inflation, because the binder looks the children up by id and fails when one is
	 * missing.
	 */
	private void initView() {
		LayoutInflater.from(mContext).inflate(R.layout.view_found_roadbook, this);
		ButterKnife.bind(this, this);
		setLayoutParams(
				new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	public PersonCenterRoadBookItemView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		this(context, attrs);
	}

	/**
	 * Listeners are replaced on every call, so a recycled item always acts on the bean it was last
	 * given. The creation time is formatted with the pattern yyyy-MM-dd.
	 */
	public void displayView(RoadBookDTO roadbookBean) {

		try {
			tv_createtime.setText(DateUtil.getTextFormatDate(roadbookBean.getCreateTime(), "yyyy-MM-dd"));
			tv_title.setText(roadbookBean.getTitle());

			// A cover of 1 loads getCoverUrl and hides the play badge. Any other value, 0
			// included, loads getCoverVframe and shows iv_video_play.
			if (roadbookBean.getCover() == 1) {
				ImageLoadUtil.setImageResource(mContext, roadbookBean.getCoverUrl(), iv_coverUrl,false,false,true,true);
				iv_video_play.setVisibility(View.GONE);
			}else{
				ImageLoadUtil.setImageResource(mContext, roadbookBean.getCoverVframe(), iv_coverUrl,false,false,true,true);
				iv_video_play.setVisibility(View.VISIBLE);
			}
			// The head image slot holds the share icon, with its stroke width set to zero.
			riv_headimage.setImageResource(R.mipmap.icon_roadbook_share);
			riv_headimage.setStrokeWidth(0);
			// Each click wraps the DTO in a new MyCreatRoadBookDTO, but getShareDialog reuses a
			// single dialog.
			riv_headimage.setOnClickListener(v -> getShareDialog(new MyCreatRoadBookDTO(roadbookBean)).show());


			this.setOnClickListener(v -> RoadBookReaderActivity.startInstance(mContext, roadbookBean.getRbid()));

		} catch (Exception e) {
			Logger.e(e.getMessage());
		}

	}

	/**
	 * Created on the first share click and kept for the life of this view; each later call
	 * overwrites its parameters.
	 */
	private AppShareDialog appShareDialog;

	/**
	 * Uses the same cover rule as displayView for the share image. The link is SHARE_ROADBOOK_URL
	 * with the rbid appended, so an rbid of 42 gives that URL followed by 42.
	 */
	private AppShareDialog getShareDialog(MyCreatRoadBookDTO roadbookBean) {
		if (appShareDialog == null) appShareDialog = new AppShareDialog(mContext).setShareType(AppShareDialog.ShareType.WEB);
		appShareDialog.setShareParameter(roadbookBean.getTitle(),
				roadbookBean.getShareText(), new UMImage(mContext, roadbookBean.getCover() == 1 ? roadbookBean.getCoverUrl() : roadbookBean.getCoverVframe()), RequestManager.SHARE_ROADBOOK_URL + roadbookBean.getRbid());
		return appShareDialog;
	}
}
