/*
 * Shows one user tile in a grid. It inflates the item layout, sizes itself to a square one third
 * of the screen width, and fills in the avatar, name, follow badge and distance labels. The public
 * show(T) fills a UserDTO directly and casts any other value to NearUserDTO, which goes to the
 * private overload. initView binds the view fields in the constructor, before either show overload
 * writes to them. Tapping the avatar opens the person centre for that user's id.
 */
package com.taldelia.zenvito.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvito.api.frontend.dto.NearUserDTO;
import com.zenvito.api.frontend.dto.UserDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.ui.IBindView;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;

import java.util.Locale;

public class ExploreAppBarItemView<T> extends FrameLayout implements IBindView<T> {

    @BindView(R.id.appbar_item_image)
    ImageView appbarItemImage;
    @BindView(R.id.appbar_item_focused)
    ImageView appbarItemFocused;
    @BindView(R.id.appbar_item_name)
    TextView appbarItemName;
    @BindView(R.id.appbar_item_length)
    TextView appbarItemLength;
    @BindView(R.id.appbar_item_distance)
    TextView appbarItemDistance;
    private Context mContext;

    public ExploreAppBarItemView(@NonNull Context context) {
        this(context, null);
    }

    public ExploreAppBarItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ExploreAppBarItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_explore_appbar_item, this);
        int width = MyApplication.screenWidth;
        // The params are AbsListView's, so the tile suits a list or grid parent; on a
        // 1080-pixel-wide screen each side is 1080 / 3 = 360.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(width / 3, width / 3);
        setLayoutParams(params);
        // Binding runs after inflation so the child ids already exist inside this view.
        ButterKnife.bind(this, this);
    }

    private void show(NearUserDTO model) {
        try {
            // The avatar is loaded only when the context is an Activity that is not finishing; the
            // text fields below are still set either way.
            if (mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    Glide.with(mContext.getApplicationContext())
                            .load(StringUtils.valueOf(model.getuHead()))
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.gride_back))
                            .into(appbarItemImage);
                }
            }
            appbarItemName.setText(model.getuName());
            // Dis is divided as an integer by 1000, so 2500 gives "2km", 999 gives "0km", and null
            // gives "0km".
            appbarItemLength.setText((model.getDis() != null ? model.getDis().intValue() / 1000 : 0) + "km");
            // A non-zero follow flag shows the badge; a null flag throws and falls into the catch,
            // skipping every later step.
            appbarItemFocused.setVisibility(model.getIsFollow().intValue() == 0 ? View.GONE : View.VISIBLE);
            // Exactly one of the two labels is visible: the distance label when getDistance is
            // present, otherwise the length label.
            appbarItemDistance.setVisibility(model.getDistance() == null ? View.INVISIBLE : View.VISIBLE);
            appbarItemLength.setVisibility(model.getDistance() == null ? View.VISIBLE : View.INVISIBLE);
            if (model.getDistance() != null) {
                // For example, 750 gives 0.75, which takes the under-1km text, while 2300 takes
                // the second branch and, by integer division, prints 2.
                double kilometres = (double) model.getDistance().intValue() / 1000;
                if (kilometres < 1) {
                    appbarItemDistance.setText("小于1km");
                } else {
                    appbarItemDistance.setText(String.format("距离 %s km", model.getDistance().intValue() / 1000 + ""));
                }
            }
            appbarItemImage.setOnClickListener(view -> PersonCenterActivity.startInstance(mContext, model.getuId()));
        } catch (Exception e) {
            // The exception is only logged, so fields set before the failure show new values and
            // the rest keep whatever the tile showed before.
            Logger.e(e.getMessage());
        }
    }

    // 兼容 UserDTO 与 NearUserDTO 两种数据
    @Override
    public void show(T t) {
        if (t instanceof UserDTO) {
            UserDTO model = (UserDTO) t;
            // UserDTO images go through ImageLoadUtil with the same placeholder and no
            // Activity-finishing check.
            ImageLoadUtil.setImageResource(mContext, model.getUhead(), appbarItemImage, R.mipmap.gride_back);
            appbarItemName.setText(model.getUname());
            // StringUtils.kilometreFormat formats the distance, with a null dis treated as 0.
            appbarItemLength.setText(String.format(Locale.CHINESE, "%skm", StringUtils.kilometreFormat(model.getDis() != null ? model.getDis().longValue() : 0L)));
            appbarItemFocused.setVisibility(model.isFollow() ? View.VISIBLE : View.GONE);
            // This data type has no separate distance, so its label is hidden.
            appbarItemDistance.setVisibility(View.INVISIBLE);
            appbarItemImage.setOnClickListener(view -> PersonCenterActivity.startInstance(mContext, model.getUid()));
        } else {
            // Any value that is not a UserDTO is cast here.
            show((NearUserDTO) t);
        }
    }
}
