/*
 * A follow-list row that shows a user's avatar, name, distance and follow button. displayView
 * fills the views from a UserDTO and installs two click handlers. The button toggles following
 * through the server after a login check and a self check, and the rest of the row opens that
 * user's personal center. The model's follow flag and the button icon change only after the server
 * returns a non-null response.
 */
package com.taldelia.zenvito.module.map.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.UserDTO;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.response.FTFollowResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.ClickUtil;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

public class SearchItemView extends LinearLayout {
    private Context mContext;


    @BindView(R.id.riv_follow_head)
    RoundImageView rivFollowHead;
    @BindView(R.id.tv_follow_name)
    TextView tvFollowName;
    @BindView(R.id.iv_follow_btn)
    ImageView ivFollowBtn;
    @BindView(R.id.tv_follow_mileage)
    TextView tvFollowMileage;


    public SearchItemView(Context context) {
        this(context, null);
    }

    public SearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * defStyleAttr is not used; this constructor delegates to the two-argument one.
     */
    public SearchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Inflates with this view as parent and attaches the children, then ButterKnife.bind fills
        // the fields through SearchItemView_ViewBinding.
        LayoutInflater.from(mContext).inflate(R.layout.listview_follow, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Can be called again on a reused row: each call installs new listeners that capture the new
     * model and replace the old ones.
     */
    public void displayView(final UserDTO model) {
        ImageLoadUtil.setImageHeadResource(mContext, model.getUhead(), rivFollowHead);
        tvFollowName.setText(model.getUname());
        // Shows dis divided by 1000 using integer division: 2500 shows "2" and 999 shows "0". A
        // null dis also shows "0".
        tvFollowMileage.setText(model.getDis() != null ? String.valueOf(model.getDis().longValue() / 1000L) : "0");
        // btn_unfollow is shown while the user is already followed, btn_follow2 otherwise.
        ivFollowBtn.setImageResource(model.isFollow() ? R.drawable.btn_unfollow : R.drawable.btn_follow2);
        ivFollowBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //防止连续点击
                if (ClickUtil.isFastClick()) return;
                if (!LoginUtil.isLogin()) {
                    //跳入登陆界面
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                //如果是自己，不能关注自己
                if (GreenDaoManager.getUserInfo().getId() == model.getUid().longValue()) {
                    Toast.makeText(mContext, "你不能关注你自己", Toast.LENGTH_LONG).show();
                    return;
                }

                FTFollowRequest request = new FTFollowRequest();
                // Asks for the opposite of the current state; on success the same request is read
                // back, so the model takes exactly the requested value.
                request.setFollow(!model.isFollow());
                request.setUid(model.getUid());
                RequestManager.follow(request, new ZenviToCallback<ApiResponse<FTFollowResponse>, FTFollowResponse>() {
                    @Override
                    public void onResponse(FTFollowResponse response, int id) {
                        // A null response leaves the model and the icon unchanged; no error or
                        // failure handler is overridden here.
                        if (response != null) {
                            try {
                                //关注状态变更成功，更新关注按钮
                                model.setFollow(request.getFollow());
                                ivFollowBtn.setImageResource(model.isFollow() ? R.drawable.btn_unfollow : R.drawable.btn_follow2);
                            } catch (Exception e) {
                                Logger.e(e.getMessage());
                            }
                        }
                    }
                });

            }
        });
        // The follow button has its own listener, so only taps elsewhere on the row open the
        // personal center.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonCenterActivity.startInstance(mContext, model.getUid());
            }
        });
    }
}
