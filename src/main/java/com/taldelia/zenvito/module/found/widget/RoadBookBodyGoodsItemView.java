/*
 * Renders one goods entry inside a road book body: an image, name, description, price and a buy
 * button. The data comes either from a JSON string parsed into GoodsElementDTO, or from a locally
 * stored goods row looked up by the editor item's content. Only the JSON path handles items taken
 * off sale and sets a click that opens the goods detail screen. Every constructor inflates the
 * layout and binds the views through initView, so showData can be called right after construction.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvito.api.frontend.dto.roadbook.GoodsElementDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.RbEditItemGoodsDao;
import com.taldelia.zenvito.module.roadbook.model.dao.RbEditItemGoods;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.store.view.GoodsDetailActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class RoadBookBodyGoodsItemView extends LinearLayout {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_buy)
    TextView tv_buy;

    /**
     * Context passed to the constructor; it is used for inflation, image loading, drawables and
     * starting activities.
     */
    private Context mContext;

    public RoadBookBodyGoodsItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Binding must follow inflation, because the annotated fields are looked up among the freshly
     * inflated children.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_goods, this);
        ButterKnife.bind(this, this);
    }

    public RoadBookBodyGoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RoadBookBodyGoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Parses json into a GoodsElementDTO. If parsing throws IOException, the stack trace is
     * printed and the default-constructed DTO is kept, so the views are still filled from its
     * fields.
     */
    public void showData(String json) {
        GoodsElementDTO dto = new GoodsElementDTO();
        try {
            dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(json, GoodsElementDTO.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The placeholder drawable is shown until the image load completes.
        Glide.with(mContext).load(StringUtils.valueOf(dto.getImg())).apply(new RequestOptions().placeholder(R.drawable.background_3)).into(iv_img);
        tv_name.setText(dto.getName());
        tv_des.setText(dto.getDes());
        // Shows the price as the yuan sign followed by String.valueOf of the price value.
        tv_price.setText(String.format(Locale.CHINESE, "¥%s", String.valueOf(dto.getPrice())));
        // An isDelete value of 1 gives the button the off-sale background and text and sets no
        // click listener here. Any other value shows the buy state, and tapping the whole view
        // opens the goods detail for the item's sgid.
        if (dto.getIsDelete() == 1) {
            tv_buy.setBackground(mContext.getDrawable(R.drawable.shape_roadbook_body_goos_bt_isdelect_bg));
            tv_buy.setText("已下架");
        } else {
            tv_buy.setBackground(mContext.getDrawable(R.drawable.shape_roadbook_body_goos_bt_bg));
            tv_buy.setText("购买");
            // dto is reassigned above, so this effectively final copy is what lets the lambda
            // capture it.
            GoodsElementDTO finalDto = dto;
            setOnClickListener(x -> GoodsDetailActivity.startInstance(getContext(), finalDto.getSgid()));
        }
    }


    /**
     * Queries stored goods whose sgid equals the entity's content and shows the first match,
     * leaving the views untouched when nothing matches. This path sets no description and no click
     * listener, and it always shows the buy state.
     */
    public void showData(RoadBookLocalEditorItemEntity entity) {
        List<RbEditItemGoods> goods = GreenDaoManager.getInstance().getSession().getRbEditItemGoodsDao().queryBuilder()
                .where(RbEditItemGoodsDao.Properties.Sgid.eq(entity.getContent())).list();
        if (goods.size() > 0) {
            RbEditItemGoods dto = goods.get(0);
            Glide.with(mContext).load(StringUtils.valueOf(dto.getImg())).apply(new RequestOptions().placeholder(R.drawable.background_3)).into(iv_img);
            tv_name.setText(dto.getName());
            tv_price.setText(String.format(Locale.CHINESE, "¥%s", String.valueOf(dto.getPrice())));
            tv_buy.setBackground(mContext.getDrawable(R.drawable.shape_roadbook_body_goos_bt_bg));
            tv_buy.setText("购买");
        }
    }

}
