package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.databinding.ActivityPhotoBrowserBinding;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pages through a road book's images, or one hand-drawn map with its tip, starting at the image
 * that was tapped; the current one can be saved.
 */
public class PhotoBrowserActivity extends BaseActivity {
    private static final String URLS = "urls";
    private static final String CURRENT = "current";
    private static final String TIPS = "tips";

    private ActivityPhotoBrowserBinding binding;
    private String[] urls;

    public static void startInstance(Context context, String[] urls, String current) {
        startInstance(context, urls, current, null);
    }

    public static void startInstance(Context context, String[] urls, String current, String tips) {
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putExtra(URLS, urls);
        intent.putExtra(CURRENT, current);
        intent.putExtra(TIPS, tips);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        urls = getIntent().getStringArrayExtra(URLS);
        if (urls == null) urls = new String[0];
        String tips = getIntent().getStringExtra(TIPS);
        binding.tvHint.setText(tips);
        binding.tvHint.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);

        List<ImageView> pages = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < urls.length; i++) {
            ImageView page = new ImageView(this);
            ImageLoadUtil.loadWithOriginal(this, urls[i], page);
            pages.add(page);
            if (urls[i] != null && urls[i].equals(getIntent().getStringExtra(CURRENT))) index = i;
        }
        binding.pager.setAdapter(new SimViewPagerAdapter(pages));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showOrder(position);
            }
        });
        binding.pager.setCurrentItem(index);
        showOrder(index);

        binding.crossIv.setOnClickListener(v -> finish());
        binding.saveTv.setOnClickListener(v -> {
            if (urls.length == 0) return;
            Toast.makeText(this, "开始下载...", Toast.LENGTH_SHORT).show();
            RequestManager.downloadBitmap(urls[binding.pager.getCurrentItem()]);
        });
    }

    private void showOrder(int position) {
        binding.photoOrderTv.setText(String.format(Locale.CHINESE, "%d/%d", position + 1, urls.length));
    }
}
