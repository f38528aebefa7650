/*
 * Wraps ShareAction so a caller passes a platform, activity, media and listener, and the share
 * starts in one call. shareWeb also supplies a default title and description when those arguments
 * are empty.
 */
package com.taldelia.zenvito.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareThirdPartyUtil {

    //分享图片
    public static void shareImage(SHARE_MEDIA platform, Activity activity,
                                  UMImage umImage, UMShareListener umShareListener) {

        new ShareAction(activity)
                .withMedia(umImage)
                .setPlatform(platform)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }


    //分享链接
    public static void shareWeb(SHARE_MEDIA platform, Activity activity, String title,
                                String contentPath, UMImage umImage,
                                String webUrl, UMShareListener umShareListener) {

        //创建分享对象的链接
        UMWeb web = new UMWeb(webUrl);

        //设置 缩略图
        web.setThumb(umImage);

        //设置 分享描述
        web.setDescription(!TextUtils.isEmpty(contentPath) ? contentPath : "我要用越野的方式寻找你");

        //设置 分享标题
        web.setTitle(!TextUtils.isEmpty(title) ? title : "手抓地图");

        // Every platform except SINA receives a link card built from the UMWeb. SINA instead gets
        // the thumbnail image with text. That text is the title, a newline and the description, or
        // the default phrase when the description is empty, in which case the title is left out.
        // webUrl is appended directly with no separator, so title "A" and description "B" give
        // "A\nB" followed by webUrl.
        if (platform != SHARE_MEDIA.SINA) {
            new ShareAction(activity)
                    .withMedia(web)
                    .setPlatform(platform)//传入平台
                    .setCallback(umShareListener)//回调监听器
                    .share();
        } else {
            new ShareAction(activity)
                    .withMedia(umImage)
                    .withText((!TextUtils.isEmpty(contentPath) ? title + "\n" + contentPath : "我要用越野的方式寻找你") + webUrl)
                    .setPlatform(platform)//传入平台
                    .setCallback(umShareListener)//回调监听器
                    .share();
        }
    }

}
