/*
 * Shows a full-width panel with the current coordinate, altitude and either track or survey
 * figures from a RealTimeLocationData record. The constructor inflates the layout into this view
 * and binds the child views, so the TextView fields are usable only after construction finishes.
 * showExploreData fills every bound view from one record and switches between a four-figure track
 * layout and a two-figure summary layout. A tap on the coordinate's trailing copy label puts the
 * coordinate pair on the system clipboard, and the close button hides the whole panel.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.module.map.bean.RealTimeLocationData;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.widget.ToastUtil;

import java.util.Locale;

import q.rorbin.badgeview.DisplayUtil;

public class MapInfoDataView extends FrameLayout {

    @BindView(R.id.info_title)
    TextView titleView;
    @BindView(R.id.info_coordinate)
    TextView coordinateView;
    @BindView(R.id.info_altitude)
    TextView altitudeView;
    @BindView(R.id.info_data1)
    TextView data1View;
    @BindView(R.id.info_data_tip1)
    TextView data1TipView;
    @BindView(R.id.info_data2)
    TextView data2View;
    @BindView(R.id.info_data_tip2)
    TextView data2TipView;
    @BindView(R.id.info_data3)
    TextView data3View;
    @BindView(R.id.info_data_tip3)
    TextView data3TipView;
    @BindView(R.id.info_data4)
    TextView data4View;
    @BindView(R.id.info_data_tip4)
    TextView data4TipView;
    @BindView(R.id.info_tip)
    View tipView;

    /**
     * Last record passed to showExploreData; the copy handler captures the method parameter rather
     * than reading this field.
     */
    RealTimeLocationData data;
    public MapInfoDataView(Context context) {
        this(context,null);
    }

    public MapInfoDataView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MapInfoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        inflate(context,R.layout.view_explore_information,this);
        // Pads the inflated root, not this FrameLayout: the top padding equals the status bar
        // height so content starts below it, and the bottom padding is 16dp.
        getChildAt(0).setPadding(0,CompDeviceInfoUtils.getStatusBarHeight(context),0,DisplayUtil.dp2px(context,16));
        ButterKnife.bind(this);
        Typeface.createFromAsset(getContext().getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
    }
    public void showExploreData(RealTimeLocationData data) {
        this.data=data;
        // Locale.US keeps '.' as the decimal separator on any device, so the span offsets and the
        // copied text do not depend on the user's locale.
        String coordinateStr = String.format(Locale.US, "当前坐标(度) %.6f,%.6f 复制", data.lng, data.lat);
        SpannableString text = new SpannableString(coordinateStr);
        // The prefix before the numbers is 8 characters, so index 8 is the first digit, and the
        // last 2 characters are the copy label; e.g. 116.397128,39.916527 gives length 31, white
        // over 8..29 and the clickable label over 29..31.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 8, coordinateStr.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Common.getColor(getContext(), R.color.colorGreen));
                ds.setUnderlineText(false);
            }

            // Copies only "lng,lat" at six decimals, without the prefix or label, then confirms
            // with a toast.
            @Override
            public void onClick(View widget) {
                //获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clipData = ClipData.newPlainText("Label",String.format(Locale.US, "%.6f,%.6f", data.lng, data.lat));
                //把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clipData);
                ToastUtil.showToast("复制成功");
            }
        };
        // Covers just the two-character copy label, so taps on the numbers do nothing.
        text.setSpan(clickableSpan, coordinateStr.length() - 2, coordinateStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan and
        // the copy label cannot be clicked.
        coordinateView.setMovementMethod(LinkMovementMethod.getInstance());
        coordinateView.setText(text);
        // Stops the pressed span from drawing a coloured highlight behind the label.
        coordinateView.setHighlightColor(Color.TRANSPARENT);

        String altitudeStr = String.format("当前海拔(m) %s", data.altitude);
        SpannableString span = new SpannableString(altitudeStr);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.WHITE);
        // Same 8-character prefix as the coordinate, so everything from index 8 to the end, the
        // altitude value, is drawn in white.
        span.setSpan(fcs, 8, altitudeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        altitudeView.setText(span);

        // A track record fills all four figures and hides the tip; otherwise only two figures are
        // shown and the tip appears.
        if (data.isLocus) {
            titleView.setText("轨迹数据");
            // Divides by 1000 and then by 3600, so a time of 5400000 shows as 1.5.
            data1View.setText(String.format(Locale.getDefault(), "%.1f", data.time / 1000 / 3600f));
            data1TipView.setText("全程历时(h)");
            // Divides by 1000 only, so a speed of 12500 shows as 12.5.
            data2View.setText(String.format(Locale.getDefault(), "%.1f", data.speed / 1000f));
            data2TipView.setText("平均速度(km/h)");
            data3View.setText(String.format(Locale.getDefault(), "%.1f", data.currentMileage / 1000f));
            data3TipView.setText("轨迹里程(km)");
            data4View.setText(String.format(Locale.getDefault(), "%d", data.pointCount));
            data4TipView.setText("轨迹打点(次)");
            data3View.setVisibility(View.VISIBLE);
            data3TipView.setVisibility(View.VISIBLE);
            data4View.setVisibility(View.VISIBLE);
            data4TipView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
        } else {
            titleView.setText("数据");
            // "%.0f" rounds to a whole number, so a total mileage of 12600 gives 12.6 and shows as
            // 13.
            data1View.setText(String.format(Locale.getDefault(), "%.0f", data.totalMileage / 1000f));
            data1TipView.setText("勘路总里程(km)");
            data2View.setText(String.format(Locale.getDefault(), "%d", data.totalPointCount));
            data2TipView.setText("累计打点(次)");
            // The third and fourth figure views must be hidden here, because a previous track
            // record may have left them visible.
            data3View.setVisibility(View.GONE);
            data3TipView.setVisibility(View.GONE);
            data4View.setVisibility(View.GONE);
            data4TipView.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
        }
    }
    @OnClick({R.id.info_hide, R.id.ll_information})
    public void hide(View view) {
        // Bound to two views, but only the close button hides the panel; a click on ll_information
        // reaches here and changes nothing.
        if(view.getId()==R.id.info_hide){
            setVisibility(GONE);
        }
    }
}
