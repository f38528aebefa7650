/*
 * Builds one row of a route picker: it inflates item_select_route into itself, binds the child
 * views, and fills them from either a created-route or a collected-route entity. Both loadView
 * overloads fill the same views in the same way. They set the background image with a default
 * drawable, and the title, or a fixed placeholder text when the title is empty. They also set the
 * creation date as yyyy-MM-dd and the distance in kilometres with a smaller gray unit. setChecked
 * only drives the checkbox, so the caller keeps track of which rows are selected.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.module.route.model.entity.MyCollectionRouteEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;

import java.text.DecimalFormat;

public class SelectRouteItemView extends LinearLayout {

    @BindView(R.id.iv_mycontainer_photo)
    ImageView iv_mycontainer_photo;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_mycontainer_name)
    TextView tv_mycontainer_name;
    @BindView(R.id.tv_mycontainer_duration)
    TextView tv_mycontainer_duration;
    @BindView(R.id.tv_mycontainer_mileage)
    TextView tv_mycontainer_mileage;


    /**
     * Kept from construction and used for inflating, for image loading and for resolving the unit
     * colour.
     */
    private Context mContext;

    public SelectRouteItemView(Context context) {
        this(context,null);
    }
    /**
     * Only this constructor inflates, and the other two delegate to it, so the layout is inflated
     * and bound exactly once per instance.
     */
    public SelectRouteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * LinearLayout. Binding must come after inflation because it looks the ids up in that inflated
     * tree.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_select_route, this);
        ButterKnife.bind(this,this);
    }
    public SelectRouteItemView(Context context, AttributeSet attrs, int defStyleRes) {
        this(context,attrs);

    }
    /**
     * Fills the row from a route the user created. getDis() must not be null, because intValue()
     * is called on it. intValue() also drops any fraction of the distance before the division by
     * 1000.0.
     */
    public void loadView(MyCreatRouteEntity myCreatRouteDTO) {
        ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG,myCreatRouteDTO.getBgImg(),false),iv_mycontainer_photo,R.drawable.icon_explore_default);
        tv_mycontainer_name.setText(!TextUtils.isEmpty(myCreatRouteDTO.getTitle())?myCreatRouteDTO.getTitle():"正在记录");
        tv_mycontainer_duration.setText(DateUtil.getTextFormatDate(myCreatRouteDTO.getCreateTime(),"yyyy-MM-dd"));
        DecimalFormat df = new DecimalFormat("####0.0");
        // The division is in floating point, so the fraction is kept for formatting. For example,
        // 2750 keeps its fraction and shows with one decimal.
        SpannableString spannableString = new SpannableString(df.format(myCreatRouteDTO.getDis().intValue() / 1000.0) + "km");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Common.getColor(mContext,R.color.color_light_gray));
        // The second argument true makes the 10 a size in density-independent pixels rather than
        // raw pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
        // Both spans cover the last two characters, which are always the "km" suffix. For example,
        // for "2.8km" (length 5) they run from index 3 to 5, so only the unit turns gray and small
        // while the number keeps the TextView's style.
        spannableString.setSpan(foregroundColorSpan,spannableString.length()-2,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan,spannableString.length()-2,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mycontainer_mileage.setText(spannableString);
    }

    /**
     * Same steps as the created-route overload, applied to a collected route, so any change to the
     * row format has to be made in both methods.
     */
    public void loadView(MyCollectionRouteEntity mMyCollectionRouteDTO) {
        ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG,mMyCollectionRouteDTO.getBgImg(),false),iv_mycontainer_photo,R.drawable.icon_explore_default);
        tv_mycontainer_name.setText(!TextUtils.isEmpty(mMyCollectionRouteDTO.getTitle())?mMyCollectionRouteDTO.getTitle():"正在记录");
        tv_mycontainer_duration.setText(DateUtil.getTextFormatDate(mMyCollectionRouteDTO.getCreateTime(),"yyyy-MM-dd"));
        DecimalFormat df = new DecimalFormat("####0.0");
        SpannableString spannableString = new SpannableString(df.format(mMyCollectionRouteDTO.getDis().intValue() / 1000.0) + "km");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Common.getColor(mContext,R.color.color_light_gray));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
        spannableString.setSpan(foregroundColorSpan,spannableString.length()-2,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan,spannableString.length()-2,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mycontainer_mileage.setText(spannableString);
    }

    /**
     * Changes only the checkbox's checked state; nothing else in this view records the selection.
     */
    public void setChecked( boolean checked) {
        checkbox.setChecked(checked);
    }
}
