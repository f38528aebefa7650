/*
 * Shows a compact card for a route point with the scout's avatar and name, the point name and the
 * related route name; tapping the avatar opens that user's profile and tapping the card opens the
 * route details.
 */
package com.taldelia.zenvito.module.map.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvito.api.frontend.response.FTGetLabelInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.utils.ImageLoadUtil;

public class LocusAuthorView extends FrameLayout {

    ImageView userHead;
    TextView  userName, locusName, locusAboutWay;

    public LocusAuthorView(Context context, String pointName, FTGetLabelInfoResponse response) {
        super(context);
        inflate(context, R.layout.view_dot_breviary_locus, this);
        userHead = findViewById(R.id.ci_locus_userHead);
        userName = findViewById(R.id.tv_locus_userName);
        locusName = findViewById(R.id.tv_locus_name);
        locusAboutWay = findViewById(R.id.tv_locus_aboutWay);
        ImageLoadUtil.setImageHeadCircle(getContext(), response.getUhead(), userHead);
        userHead.setOnClickListener(v -> PersonCenterActivity.startInstance(context, response.getUid()));
        // Avatar and card clickability both depend on whether the response has a route name
        // (lname); when it is empty, the scout name and related route text both show "暂无".
        userHead.setClickable(TextUtils.isEmpty(response.getLname()) ? false : true);
        userName.setText(new StringBuilder("勘路者：")
                .append(TextUtils.isEmpty(response.getLname()) ? "暂无" : response.getUname()).toString());
        locusName.setText(pointName);
        setOnClickListener(v -> {
            RouteInfoActivity.startInstance(getContext(), response.getLid(), null, 0, null);
        });
        setClickable(TextUtils.isEmpty(response.getLname()) ? false :true);
        locusAboutWay.setText(String.format("相关路线：%s", TextUtils.isEmpty(response.getLname()) ? "暂无" :response.getLname()));
    }
}
