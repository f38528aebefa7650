/*
 * Shows one selectable location as a square tile with an image, an audio badge that appears only
 * when the entity has audio, and a check box that the caller sets. The constructors inflate the
 * item layout into this view and bind its children. loadView and setChecked therefore work only on
 * a constructed instance. Both loadView overloads apply the same display steps, one to a created
 * location entity and one to a collected location entity.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;

public class SelectLocationItemView extends LinearLayout {
    @BindView(R.id.dot_image)
    ImageView dotImage;
    @BindView(R.id.fr_tag)
    FrameLayout frTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Context kept from construction and used both to inflate the layout and to load the image.
     */
    private Context mContext;


    public SelectLocationItemView(Context context) {
        this(context, null);
    }

    public SelectLocationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Every constructor ends up here, so inflation and binding run once per instance.
     */
    public SelectLocationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's views as its children, which
        // ButterKnife then binds to the annotated fields.
        LayoutInflater.from(mContext).inflate(R.layout.view_found_topics_select_dot_item, this);
        ButterKnife.bind(this,this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measures against the parent's specs first, so getMeasuredWidth reflects the width the
        // parent offers; for example, an EXACTLY 300px width gives 300 whatever the height spec
        // is.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        int childWidthSize = width;

        // square: the measured width is used for both dimensions
        int imgSize = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

        // Both specs become EXACTLY of that width, so a 300px wide tile is measured to 300 by 300
        // and its children are laid out in that square.
        super.onMeasure(imgSize, imgSize);

    }

    public void loadView(MyCreatLocationEntity myCreatLocationEntity) {
        // The audio icon is hidden when getAudio is null or empty, and shown otherwise.
        ivAudio.setVisibility(TextUtils.isEmpty(myCreatLocationEntity.getAudio()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(myCreatLocationEntity.getImg())) {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, myCreatLocationEntity.getImg(), false), dotImage);
        } else {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, myCreatLocationEntity.getImg(), false), dotImage, R.drawable.icon_explore_default);
        }
    }

    /**
     * Only changes the check box; any selection state kept by an adapter or listener is not
     * touched here.
     */
    public void setChecked(boolean ischeck){
        checkbox.setChecked(ischeck);
    }

    /**
     * Same display rules as the created-location overload, applied to a collected location.
     */
    public void loadView(MyCollectionLocationEntity myCollectionLocationEntity) {
        ivAudio.setVisibility(TextUtils.isEmpty(myCollectionLocationEntity.getAudio()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(myCollectionLocationEntity.getImg())) {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, myCollectionLocationEntity.getImg(), false), dotImage);
        } else {
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, myCollectionLocationEntity.getImg(), false), dotImage, R.drawable.icon_explore_default);
        }
    }
}
