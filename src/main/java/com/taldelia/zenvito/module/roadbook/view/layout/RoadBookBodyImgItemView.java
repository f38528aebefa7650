/*
 * Shows one road-book image stretched to the screen width, with its height scaled by the image's
 * own aspect ratio. Data comes either from a JSON string parsed into an IMGElementDTO or from a
 * local editor entity. Only the JSON path makes the item clickable, opening the photo browser with
 * the imageUrls array given to the two-argument constructor.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.roadbook.IMGElementDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.found.activity.PhotoBrowserActivity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadbookLocalEditorItemContentImageEntity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.ResizableImageView;

import java.io.IOException;

public class RoadBookBodyImgItemView extends LinearLayout {

    @BindView(R.id.iv_img)
    ResizableImageView iv_img;
    private Context mContext;
    /**
     * Null when the view is built through the AttributeSet constructors.
     */
    private String[] imageUrls;


    public RoadBookBodyImgItemView(Context context,String[] imageUrls) {
        // The cast is needed because a bare null would match both the AttributeSet and the
        // String[] overloads.
        this(context, (AttributeSet) null);
        this.imageUrls=imageUrls;
    }
    public RoadBookBodyImgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.item_roadbook_img, this);

        ButterKnife.bind(this, this);
    }

    public RoadBookBodyImgItemView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public void showData(String data){
        // If parsing fails, the stack trace is printed and this default-constructed DTO is used
        // instead.
        IMGElementDTO imgElementDTO=new IMGElementDTO();
        try {
            imgElementDTO = ObjectMapperManager.getInstance().getObjectMapper().readValue(data, IMGElementDTO.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Height is screenWidth / imageWidth × imageHeight, rounded. For a 1080 screen and a
        // 2000×1500 image: 1080/2000 = 0.54, times 1500 = 810. The float cast keeps the fraction.
        int imgHeight = Math.round(((float) MyApplication.screenWidth / imgElementDTO.getWidth())*imgElementDTO.getHeight());
        ImageLoadUtil.loadIntoUseFitWidth(mContext, imgElementDTO.getOriginal(), R.drawable.background_3, imgHeight, iv_img);

        String url=imgElementDTO.getOriginal();
        // The listener covers the whole item and opens the browser at the tapped image's original
        // URL.
        setOnClickListener(v -> PhotoBrowserActivity.startInstance(mContext, imageUrls,url));
    }

    /**
     * Uses the same height formula, but sets no click listener.
     */
    public void showData(RoadBookLocalEditorItemEntity roadBookLocalEditorItemEntity){
        RoadbookLocalEditorItemContentImageEntity roadbookPictureEntity=roadBookLocalEditorItemEntity.getRoadbookLocalEditorItemContentImageEntity();

        int imgHeight = Math.round(((float) MyApplication.screenWidth / roadbookPictureEntity.getWidth())*roadbookPictureEntity.getHeight());

        // A non-empty local path is preferred; otherwise the remote URL is loaded.
        if(TextUtils.isEmpty(roadbookPictureEntity.getLocalPath())){
            ImageLoadUtil.loadIntoUseFitWidth(mContext, roadbookPictureEntity.getUrl(), R.drawable.background_3, imgHeight, iv_img);
        }else{
            ImageLoadUtil.loadIntoUseFitWidth(mContext, roadbookPictureEntity.getLocalPath(), R.drawable.background_3, imgHeight, iv_img);
        }

        roadbookPictureEntity.getLocalPath();
    }
}
