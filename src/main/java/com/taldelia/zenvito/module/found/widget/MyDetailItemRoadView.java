/*
 * Builds a timeline row for a road-type point. It shows a new-day header when the point falls on a
 * different day than the previous row, then an icon and a name chosen from the point's road value.
 * A delete button appears only for the owner. displayView must run before a delete tap, because
 * the tap hands the stored point to the interface set with setActivityInterface; while that
 * interface is null, delete taps do nothing.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.RoadIconTypeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyDetailItemRoadView extends RelativeLayout {

    @BindView(R.id.iv_mydetail_before)
    ImageView ivMydetailBefore;
    @BindView(R.id.iv_mydetail_center)
    ImageView ivMydetailCenter;
    @BindView(R.id.iv_mydetail_after)
    ImageView ivMydetailAfter;
    @BindView(R.id.tv_mydetail_day)
    TextView tvMydetailDay;
    @BindView(R.id.iv_mydetail_digtype)
    ImageView ivMydetailDigtype;
    @BindView(R.id.tv_mydetail_digname)
    TextView tvMydetailDigname;
    @BindView(R.id.ll_detail_traffic)
    CardView llDetailTraffic;
    @BindView(R.id.deleteBtn)
    ImageView deleteBtn;


    private Context mContext;
    /**
     * Stored by displayView only so that a delete tap can pass this point to the host.
     */
    private LocationBean mPointDTO;
    private MyDetailActivityInterface activityInterface;

    public MyDetailItemRoadView(Context context) {
        this(context, null);
    }

    /**
     * The other constructors delegate here, so the layout is inflated and bound exactly once per
     * instance.
     */
    public MyDetailItemRoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MyDetailItemRoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_mydetail_item_road, this);
        ButterKnife.bind(this, this);
    }

    /**
     * preTime works the same way as in the photo row, but the header here shows only the
     * yyyy.MM.dd date, with no Day count.
     */
    public void displayView(LocationBean mPointDTO, Date preTime, boolean isOwn) {
        this.mPointDTO = mPointDTO;
        if (preTime == null) {
            ivMydetailBefore.setVisibility(GONE);
            ivMydetailCenter.setVisibility(VISIBLE);
            ivMydetailAfter.setVisibility(VISIBLE);
        } else {
            ivMydetailBefore.setVisibility(VISIBLE);
            ivMydetailCenter.setVisibility(DateUtil.isSameDay(this.mPointDTO.getTime(), preTime) ? GONE : VISIBLE);
            ivMydetailAfter.setVisibility(DateUtil.isSameDay(this.mPointDTO.getTime(), preTime) ? GONE : VISIBLE);
        }

        tvMydetailDay.setVisibility(ivMydetailCenter.getVisibility() == VISIBLE ? VISIBLE : GONE);
        tvMydetailDay.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE).format(this.mPointDTO.getTime()));
        // The icon lookup key is "S" joined with the road value, so a road of 2 looks up "S2". The
        // name lookup uses the raw value.
        ivMydetailDigtype.setImageResource(RoadIconTypeUtil.getDigTypeImg("S" + this.mPointDTO.getRoad()));
        tvMydetailDigname.setText(RoadIconTypeUtil.getDigName(this.mPointDTO.getRoad()));
        deleteBtn.setVisibility(isOwn ? VISIBLE : GONE);
    }

    /**
     * Bound with no parameter because this row has only one clickable button.
     */
    @OnClick(R.id.deleteBtn)
    public void onViewClicked() {
        if (activityInterface != null) {
            activityInterface.deleteDot(mPointDTO);
        }
    }

    public void setActivityInterface(MyDetailActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }
}
