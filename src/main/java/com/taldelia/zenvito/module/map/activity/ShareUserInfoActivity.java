package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.databinding.ActivityShareUserInfoBinding;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.ShareThirdPartyUtil;
import com.taldelia.zenvito.widget.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shows the footprint picture made from the places the user has been, and saves it to the gallery
 * or shares it to WeChat friends or moments.
 */
public class ShareUserInfoActivity extends BaseActivity {
    private static final String SHARE_IMG = "shareImg";

    private String shareImg;

    public static void startInstance(Context context, String shareImg) {
        Intent intent = new Intent(context, ShareUserInfoActivity.class);
        intent.putExtra(SHARE_IMG, shareImg);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareImg = getIntent().getStringExtra(SHARE_IMG);
        ActivityShareUserInfoBinding binding = ActivityShareUserInfoBinding.bind(
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Glide.with(this).load(shareImg).into(binding.ivImage);
        binding.ivToGrally.setOnClickListener(v -> saveToGallery());
        binding.ivWeiChat.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        binding.ivWeiChatCricle.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
    }

    private void saveToGallery() {
        Glide.with(this).asBitmap().load(shareImg).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ImageUtil.saveImageToGallery(ShareUserInfoActivity.this, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtil.showToast("保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void share(SHARE_MEDIA platform) {
        ShareThirdPartyUtil.shareImage(platform, this, new UMImage(this, shareImg), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        });
    }
}
