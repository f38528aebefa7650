/*
 * Full-screen swipe preview of the BatchImageModel images passed as a Parcelable list, with the
 * toolbar title showing "current/total". onCreate reads the list and initView sets up the toolbar;
 * only when the list is non-null does it attach SimpleFragmentAdapter and a page listener that
 * updates the title. Each page inflates a PhotoView and loads its image with Glide.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.map.widget.BatchImageModel;
import com.taldelia.zenvito.module.map.widget.PreviewViewPager;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PicturePreviewActivity extends BaseActivity {
    /**
     * 头部的界面
     */
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 图片预览
     */
    @BindView(R.id.preview_pager)
    PreviewViewPager viewPager;
    /**
     * 图片的集合
     */
    private List<BatchImageModel> previewImageList;
    /**
     * 图片列表的Intent参数名
     */
    private static final String PREVIEW_IMAGE_LIST = "previewImageList";

    /**
     * The list is cast to ArrayList for the extra, so callers must pass an ArrayList of Parcelable
     * elements or the cast throws.
     */
    public static void startInstance(Context context, List<BatchImageModel> previewImageList) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putParcelableArrayListExtra(PREVIEW_IMAGE_LIST, (ArrayList<? extends Parcelable>) previewImageList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewImageList = getIntent().getParcelableArrayListExtra(PREVIEW_IMAGE_LIST);
        initView();
    }

    private void initView() {
        // 构建头部， 设置标题和返回按钮
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        // Starts at "1/N"; with a null list it reads "1/0". With 3 images it shows "1/3", and
        // after swiping to index 2 onPageSelected shows "3/3".
        toolbarTitle.setText(String.format(Locale.CHINESE, "%d/%d", 1,
                previewImageList == null ? 0 : previewImageList.size()));
        setSupportActionBar(toolbar);
        // With no list no adapter is set, so the pager stays empty.
        if (null == previewImageList) {
            return;
        }

        // 适配器
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter();
        viewPager.setAdapter(adapter);

        // 添加滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 动态设置标题
                toolbarTitle.setText((position + 1) + "/" + previewImageList.size());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    /**
     * Pager适配器adapter
     */
    public class SimpleFragmentAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The adapter is only created when the list is non-null, so size() is always called on
            // a real list.
            return previewImageList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the root view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a fresh view; the pager removes it in destroyItem once it leaves the
            // kept range.
            View rootView = LayoutInflater.from(PicturePreviewActivity.this).inflate(R.layout.picture_image_preview, container, false);
            PhotoView previewImage = rootView.findViewById(R.id.preview_image);
            BatchImageModel mediaModel = previewImageList.get(position);
            if (null != mediaModel) {
                // Decodes at most 480 by 800 at high priority and skips the disk cache, so a
                // revisited page is loaded again from its path; a null entry leaves its PhotoView
                // blank.
                RequestOptions options = new RequestOptions().override(480, 800).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(PicturePreviewActivity.this).load(mediaModel.getImagePath()).apply(options).into(previewImage);
            }
            // The pager matches pages by the object returned, compared by identity in
            // isViewFromObject, so the index passed to addView does not affect page order.
            container.addView(rootView, 0);
            return rootView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
