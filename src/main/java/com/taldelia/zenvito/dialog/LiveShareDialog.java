/*
 * Offers ways to share a started live broadcast identified by lid. It can share to the WEIXIN or
 * WEIXIN_CIRCLE platform through ShareThirdPartyUtil, or send a message through
 * ShareRouterActivity, and tv_know closes it. The web share builds its title and text from the
 * stored user's name and the current live's name, uses the user's head as the image, and appends
 * lid to SHARE_URL. When a web share starts, a progress dialog runs for five seconds and this
 * dialog's window is closed; share outcomes close the window as well.
 */
package com.taldelia.zenvito.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.model.MsgParamModel;
import com.taldelia.zenvito.module.mine.activity.ShareRouterActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.LiveUtil;
import com.taldelia.zenvito.utils.ShareThirdPartyUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LiveShareDialog extends DialogFragment {
    @BindView(R.id.iv_weichat)
    ImageView ivWeichat;
    @BindView(R.id.iv_moments)
    ImageView ivMoments;
    Unbinder unbinder;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    /**
     * Set by the three-argument show; it stays 0 if the dialog is shown through the base show
     * alone.
     */
    private long lid;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_live_share, container);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(Common.getDrawable(getContext(), R.drawable.live_dialog_back));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Same width rule as the name dialog: 300/375 of the screen, so 1080 px gives 864 px.
        lp.width = MyApplication.screenWidth * 300 / 375;
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void show(FragmentManager manager, String tag, long lid) {
        super.show(manager, tag);
        // lid is stored after the base show call and read only on a click, which can come only
        // after this method returns.
        this.lid = lid;
    }

    @OnClick({R.id.iv_weichat, R.id.iv_moments, R.id.iv_router, R.id.tv_know})
    public void onViewClicked(View view) {
        // The stored user is read on every click, including the router and tv_know clicks that do
        // not use it.
        UserTable userInfo = GreenDaoManager.getUserInfo();
        switch (view.getId()) {
            case R.id.iv_weichat:
                ShareThirdPartyUtil.shareWeb(SHARE_MEDIA.WEIXIN, getActivity(),
                        String.format(Locale.CHINESE, "%s的路线『%s』正在直播", userInfo.getName(), LiveUtil.getLiveDate().getName()),
                        String.format(Locale.CHINESE, "%s走过的，正在重现，你看到的，正在发生。", userInfo.getName()),
                        new UMImage(getContext(), userInfo.getHead()), RequestManager.SHARE_URL + lid, umShareListener);
                break;
            case R.id.iv_moments:
                ShareThirdPartyUtil.shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, getActivity(),
                        String.format(Locale.CHINESE, "%s的路线『%s』正在直播", userInfo.getName(), LiveUtil.getLiveDate().getName()),
                        String.format(Locale.CHINESE, "%s走过的，正在重现，你看到的，正在发生。", userInfo.getName()),
                        new UMImage(getContext(), userInfo.getHead()), RequestManager.SHARE_URL + lid, umShareListener);
                break;
            case R.id.iv_router: {
                MsgParamModel paramModel = new MsgParamModel();
                // Content type 5, together with lid as text, forms the message handed to
                // ShareRouterActivity.
                paramModel.setMsgContentType(5);
                paramModel.setMsgContent(String.valueOf(lid));
                ShareRouterActivity.startInstance(getContext(),paramModel);
            }
            break;
            case R.id.tv_know:
                dismiss();
                break;
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // onSubscribe runs during subscribe, so the progress dialog opens at once. onNext,
            // delivered on the main thread five seconds later, closes it.
            Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The dialog is cancelable, so the user can close the progress early;
                            // onNext later dismisses it again.
                            dialog = ProgressDialog.show(getContext(), null, "正在加载...");
                            dialog.setCancelable(true);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // This dialog's window closes as soon as sharing starts, leaving only the progress
            // dialog on screen.
            getDialog().dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The null check covers a fragment that has no dialog when the outcome arrives.
            if (getDialog() != null) getDialog().dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (getDialog() != null) getDialog().dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (getDialog() != null) getDialog().dismiss();
        }
    };
}
