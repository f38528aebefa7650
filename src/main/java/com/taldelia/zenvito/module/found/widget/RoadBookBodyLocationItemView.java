/*
 * Renders one location entry in a road book body: a resizable image, a description and a go-there
 * button. It fills itself either from a JSON string parsed into PointElementDTO or from a stored
 * location row matched on the editor item's content. Only the JSON path adds click handling, which
 * opens location info when the whole view is tapped and a go-here dialog from the button.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvito.api.frontend.dto.roadbook.PointElementDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.RoadBookEditItemLocationBeanDao;
import com.taldelia.zenvito.dialog.GoHereDialog;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemLocationBean;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ResizableImageView;

import java.io.IOException;
import java.util.List;

public class RoadBookBodyLocationItemView extends LinearLayout {

    @BindView(R.id.riv_img)
    ResizableImageView riv_img;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_goThere)
    TextView tv_goThere;

    /**
     * Context from the constructor. The go-there handler casts it to BaseActivity, so the view
     * must be created with such an activity as its context for that button to work.
     */
    private Context mContext;

    public RoadBookBodyLocationItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Inflation has to come before binding, since the bound fields are children of the inflated
     * layout.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_point, this);
        ButterKnife.bind(this, this);
    }

    public RoadBookBodyLocationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RoadBookBodyLocationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * If parsing fails, the exception is printed and the empty DTO created first is used for both
     * the views and the listeners.
     */
    public void showData(String json) {
        PointElementDTO dto = new PointElementDTO();
        try {
            dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(json, PointElementDTO.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Glide.with(mContext).load(StringUtils.valueOf(dto.getImg())).apply(new RequestOptions().placeholder(R.drawable.background_3)).into(riv_img);
        tv_des.setText(dto.getDes());
        // An effectively final copy, so that both lambdas below can capture it.
        PointElementDTO finalDto = dto;
        setOnClickListener(x -> LocationInfoActivity.startInstance(mContext, finalDto.getPid()));
        // Shows the dialog through the hosting activity's support fragment manager, with an empty
        // tag and the point's latitude and longitude.
        tv_goThere.setOnClickListener(x -> new GoHereDialog().show(((BaseActivity) mContext).getSupportFragmentManager(), "", finalDto.getLat(), finalDto.getLng()));
    }


    /**
     * Shows the first stored location whose pid equals the entity's content, or leaves the views
     * as they are when none match. No listeners are set on this path.
     */
    public void showData(RoadBookLocalEditorItemEntity entity) {
        List<RoadBookEditItemLocationBean> locations = GreenDaoManager.getInstance().getSession().getRoadBookEditItemLocationBeanDao().queryBuilder()
                .where(RoadBookEditItemLocationBeanDao.Properties.Pid.eq(entity.getContent())).list();
        if (locations.size() > 0) {
            RoadBookEditItemLocationBean content=locations.get(0);
            Glide.with(mContext).load(StringUtils.valueOf(content.getImg())).apply(new RequestOptions().placeholder(R.drawable.background_3)).into(riv_img);
            tv_des.setText(content.getDes());
        }
    }

}
