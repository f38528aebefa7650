/*
 * A square grid cell showing one local image for batch upload, with a check icon and an "already
 * uploaded" badge. setSelectedPicList must be called first to share the caller's selection list,
 * which every cell both reads and mutates. setPicture checks the upload table for the image's
 * local path and either marks the cell as uploaded and unclickable, or shows the check icon
 * matching list membership. setPictureInEdit skips that database check. Tapping the picture
 * toggles selection, notifies the BatchUploadInterface, and adds or removes the model, with no
 * more than nine items selected at once.
 */
package com.taldelia.zenvito.module.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.SingleDotUploadTableDao;
import com.taldelia.zenvito.database_entity.SingleDotUploadTable;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.List;

/**
 * 批量上传图片
 */
public class BatchUploadPicItem extends LinearLayout {
    /**
     * These three views are filled in by BatchUploadPicItem_ViewBinding when initView binds the
     * layout.
     */
    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.checkStateIcon)
    ImageView checkStateIcon;
    @BindView(R.id.uploaded_image)
    ImageView uploadedImage;

    /**
     * The model most recently shown; onViewClicked adds or removes exactly this instance from the
     * shared list.
     */
    private BatchImageModel imageModel;

    /**
     * 是否已被选中
     */
    private boolean isSelected;

    private Context mContext;

    /**
     * 选择后的监听，这里是点击图片的监听
     */
    private BatchUploadInterface uploadInterface;

    /**
     * 已选择的图片列表
     */
    private List<BatchImageModel> selectedPicList;

    public BatchUploadPicItem(Context context) {
        this(context, null);
    }

    public BatchUploadPicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    /**
     * Only context and attrs are forwarded, so defStyleAttr has no effect.
     */
    public BatchUploadPicItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_batchupload, this);
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size for EXACTLY and AT_MOST and zero for UNSPECIFIED,
        // so the width is taken from the parent's constraint.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings("unused")
    public void setPicture(final BatchImageModel imageModel) {
        this.imageModel = imageModel;
        ImageLoadUtil.setImageResource(mContext, imageModel.getImagePath(), picture);
        //判断图片是否已经上传
        List<SingleDotUploadTable> singleDotUploadTableList = GreenDaoUserManager.getSession().getSingleDotUploadTableDao().queryBuilder().where(SingleDotUploadTableDao.Properties.ImageLocalPath.eq(imageModel.getImagePath())).build().list();
        // Any matching row, even a duplicate, counts as uploaded; the picture is made unclickable
        // so the click handler cannot run for it.
        if (singleDotUploadTableList.size() > 0) {
            uploadedImage.setVisibility(VISIBLE);
            checkStateIcon.setVisibility(GONE);
            picture.setClickable(false);
        } else {
            uploadedImage.setVisibility(GONE);
            checkStateIcon.setVisibility(VISIBLE);
            picture.setClickable(true);
            // 根据已选列表设置选中状态
            isSelected = selectedPicList != null && selectedPicList.contains(imageModel);
            checkStateIcon.setImageResource(isSelected ? R.drawable.batch_selected_new : R.drawable.batch_unselect_new);
        }
    }

    @SuppressWarnings("unused")
    public void setPictureInEdit(final BatchImageModel imageModel) {
        this.imageModel = imageModel;
        ImageLoadUtil.setImageResource(mContext, imageModel.getImagePath(), picture);
        uploadedImage.setVisibility(GONE);
        checkStateIcon.setVisibility(VISIBLE);
        // 根据已选列表设置选中状态
        isSelected = selectedPicList != null && selectedPicList.contains(imageModel);
        checkStateIcon.setImageResource(isSelected ? R.drawable.batch_selected_new : R.drawable.batch_unselect_new);
    }

    @SuppressWarnings("unused")
    public void setUploadInterface(BatchUploadInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
    }

    @SuppressWarnings("unused")
    public void setSelectedPicList(List<BatchImageModel> selectedPicList) {
        // The reference is stored, not copied; every cell sharing it sees the other cells'
        // additions and removals.
        this.selectedPicList = selectedPicList;
    }

    @OnClick(R.id.picture)
    public void onViewClicked() {
        if (isSelected) {
            // 之前已经被选择，再次点击表示取消选择
            isSelected = false;
            checkStateIcon.setImageResource(R.drawable.batch_unselect_new);
            // 回调选择事件
            if (uploadInterface != null) {
                uploadInterface.clickSelect();
            }
            selectedPicList.remove(imageModel);
        } else {
            // 如果还未被选择
            // 先检查图片数量
            if (selectedPicList.size() < 9) {
                isSelected = true;
                checkStateIcon.setImageResource(R.drawable.batch_selected_new);
                // 回调选择事件
                if (uploadInterface != null) {
                    uploadInterface.clickSelect();
                }
                selectedPicList.add(imageModel);
            } else {
                Toast.makeText(mContext, "一次最多上传9张", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
