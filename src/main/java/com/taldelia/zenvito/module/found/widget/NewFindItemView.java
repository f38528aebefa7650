/*
 * A two-column card for one point in a staggered list, showing its image, place name, uploader
 * avatar and a "name | 赞 count" line. The constructors inflate the layout and bind the child
 * views. loadView fills the card from an IMGPointDTO and keeps that DTO for the click handlers.
 * canCheck switches the card into selection mode: the checkbox shows, the avatar, name and map
 * clicks do nothing, and setChecked takes effect. Call setCanCheck before loadView, because
 * loadView only attaches the content click while canCheck is false.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drasadex.util.StringUtils;

import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.found.activity.DotMapActivity;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

/***
 * 发现 点位搜索 item
 */
public class NewFindItemView extends LinearLayout {
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ci_userHead)
    CircleImageView ciUserHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.cl_content)
    ConstraintLayout constraintLayout;

    /**
     * When true, the card is in selection mode: the checkbox is visible, onViewClicked ignores
     * every click, and loadView adds no content click.
     */
    boolean canCheck = false;

    private IMGPointDTO imgPointDTO;

    public NewFindItemView(Context context) {
        this(context, null);
    }

    /**
     * GONE rather than INVISIBLE, so the checkbox takes no space outside selection mode.
     */
    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
        checkbox.setVisibility(canCheck ? VISIBLE : GONE);
    }

    public NewFindItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The layout must be inflated before bind runs, because binding looks the fields up among the
     * children that were just added to this view.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_new_find_item, this);
        ButterKnife.bind(this, this);
    }

    public NewFindItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void loadView(IMGPointDTO imgPointDTO) {
        try {
            this.imgPointDTO = imgPointDTO;
            ViewGroup.LayoutParams pointParams = ivPoint.getLayoutParams();
            // Gives the image the width of one of two columns, (screen width minus 36dp) / 2, and
            // scales the height by the image's aspect ratio. For example, screen 1080 and 36dp =
            // 108 give (1080 - 108) / 2 = 486 in integer division; an 800x600 image then gives 486
            // * 600 / 800 = 364.5, truncated to 364.
            pointParams.height = (int) ((float) ((MyApplication.screenWidth - DensityUtil.dp2px(36)) / 2) * (float) imgPointDTO.getHeight() / (float) imgPointDTO.getWidth());
            ImageLoadUtil.loadWithCrossFade(getContext(), imgPointDTO.getImg(), ivPoint);
            // Uses the title when the name is null or empty.
            String locName = StringUtils.isEmpty(imgPointDTO.getName()) ? imgPointDTO.getTitle() : imgPointDTO.getName();
            tvMessage.setText(locName);
            ImageLoadUtil.setImageHeadResource(getContext(), imgPointDTO.getUhead(), ciUserHead);
            String uname = imgPointDTO.getUname() == null ? "" : imgPointDTO.getUname();
            // A name of exactly 10 characters stays whole. A 12-character name becomes its first 9
            // characters plus "...".
            uname = uname.length() > 10 ? uname.substring(0, 9) + "..." : uname;
            // Groups thousands, so 12345 shows as "12,345".
            String like = new DecimalFormat("#,###").format(imgPointDTO.getLikeCount());
            tvUserName.setText(String.format("%s | 赞 %s", uname, like));

            if (!canCheck) {
                constraintLayout.setOnClickListener(v -> LocationInfoActivity.startInstance(getContext(), imgPointDTO.getPid()));
            }
        } catch (Exception e) {
            // A failure part-way through is only logged. Views set before the failing step keep
            // their new values, and the rest keep whatever they showed before.
            Logger.e(e.getMessage());
        }

    }

    /**
     * The avatar and the name lead to the same person page. Every click is ignored in selection
     * mode.
     */
    @OnClick({R.id.ci_userHead, R.id.tv_userName, R.id.iv_map})
    public void onViewClicked(View view) {
        if (!canCheck) {
            switch (view.getId()) {
                case R.id.ci_userHead:
                case R.id.tv_userName:
                    PersonCenterActivity.startInstance(getContext(), imgPointDTO.getUid());
                    break;
                case R.id.iv_map:
                    //点击地图按钮
                    LocationBean locationBean = new LocationBean(imgPointDTO);
                    // The map page gets a LocationBean built from the whole DTO, plus the title
                    // and uploader name.
                    DotMapActivity.startInstance(getContext(), locationBean, imgPointDTO.getTitle(), imgPointDTO.getUname(), true);
                    break;
            }
        }
    }

    /**
     * Has no effect unless the card is in selection mode.
     */
    public void setChecked(boolean isChecked) {
        if (canCheck) {
            checkbox.setChecked(isChecked);
        }
    }
}
