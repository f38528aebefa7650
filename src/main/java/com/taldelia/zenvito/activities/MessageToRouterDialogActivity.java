/*
 * Shows a dialog-style screen that lists the routers passed in by startInstance and sends one
 * message to each of them. The routers are shown in a five-column grid by RouterAdapter, which
 * fills each Holder with an avatar and a name. Tapping send calls sendMessage, which wraps the
 * whole batch of requests in one Observable. That Observable emits a single success flag only
 * after every request has answered or failed. The observer then shows a result toast and closes
 * the screen, and the stored disposable stops a second batch from starting while one is still
 * open.
 */
package com.taldelia.zenvito.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTSendMsgRequest;
import com.zenvito.api.frontend.response.FTSendMsgResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.model.MsgParamModel;
import com.taldelia.zenvito.model.RouterInfoModel;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 发送到路由
 */
public class MessageToRouterDialogActivity extends BaseActivity {
    /**
     * Intent extra keys that startInstance writes and onCreate reads back.
     */
    private static final String MSG_PARAM_MODEL = "msg_param_model";
    private static final String ROUTER_INFO_MODELS = "router_info_models";

    @BindView(R.id.rv_router)
    RecyclerView recyclerView;
    @BindView(R.id.v_line1)
    View vLine1;

    private ArrayList<RouterInfoModel> routerInfoModels;
    private MsgParamModel msgParamModel;

    /**
     * Set in onSubscribe; sendMessage starts a new batch only when this is null or already
     * disposed.
     */
    private Disposable disposable;


    /**
     * RouterInfoModel must be Parcelable to use putParcelableArrayListExtra, and MsgParamModel
     * must be Parcelable too, because onCreate reads it back with getParcelableExtra.
     */
    public static void startInstance(Context context, MsgParamModel msgParamModel, ArrayList<RouterInfoModel> routerInfoModels) {
        Intent intent = new Intent(context, MessageToRouterDialogActivity.class);
        intent.putExtra(MSG_PARAM_MODEL, msgParamModel);
        intent.putParcelableArrayListExtra(ROUTER_INFO_MODELS, routerInfoModels);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields stay null if the screen is launched without these extras; sendMessage checks
        // for that and does nothing.
        msgParamModel = getIntent().getParcelableExtra(MSG_PARAM_MODEL);
        routerInfoModels = getIntent().getParcelableArrayListExtra(ROUTER_INFO_MODELS);
        initView();
    }

    private RouterAdapter adapter;

    private void initView() {
        recyclerView.setLayoutManager(RecyclerView.Layout.GRID, true, 5);
        adapter = new RouterAdapter(routerInfoModels);
        recyclerView.setAdapter(adapter);
        // The divider shows only when the items take more than one grid row. For example, 6
        // routers make it visible and 5 hide it.
        vLine1.setVisibility(adapter.getItemCount() > 5 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_send:
                sendMessage();
                break;
        }
    }

    private void sendMessage() {
        if (msgParamModel == null || routerInfoModels == null) {
            return;
        }
        // The batch stays undisposed until the emitter completes, so repeated taps on send during
        // that time start no new requests.
        if (disposable == null || disposable.isDisposed()) {
            Observable.<Boolean>create(emitter -> {
                // Single-element arrays let the callbacks change shared counters that the lambda
                // captures as effectively final.
                int[] finishIndex = {0};
                boolean[] haveFail = {false};
                // With an empty list no request is sent, the emitter never fires, and the screen
                // stays open.
                for (RouterInfoModel routerInfoModel : routerInfoModels) {
                    FTSendMsgRequest request = new FTSendMsgRequest();
                    request.setCfid(routerInfoModel.getCfid());
                    request.setToUid(routerInfoModel.getuId());
                    request.setContentType(msgParamModel.getMsgContentType());
                    // Content is attached only for content type 5; for any other type only the
                    // type itself is sent.
                    if (msgParamModel.getMsgContentType() == 5) {
                        request.setContent(msgParamModel.getMsgContent());
                    }
                    RequestManager.sendMsg(request, new ZenviToCallback<ApiResponse<FTSendMsgResponse>, FTSendMsgResponse>() {
                        @Override
                        public void onResponse(FTSendMsgResponse response, int id) {
                            finishIndex[0] = finishIndex[0] + 1;
                            // A null response counts as a failure even though the call succeeded
                            // at the transport level.
                            if (response == null) {
                                Logger.i("消息内容提交服务器失败");
                                haveFail[0] = true;
                            }
                            // Emits once, when the last reply comes in, whatever order replies
                            // arrive in. For example, 3 routers answering ok, error, ok bring
                            // finishIndex to 3 with haveFail true, so false is emitted.
                            if (finishIndex[0] == routerInfoModels.size()) {
                                emitter.onNext(!haveFail[0]);
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            finishIndex[0] = finishIndex[0] + 1;
                            haveFail[0] = true;
                            if (finishIndex[0] == routerInfoModels.size()) {
                                emitter.onNext(!haveFail[0]);
                                emitter.onComplete();
                            }
                            // Bookkeeping runs before delegating to the base callback's own error
                            // handling.
                            super.onError(call, e, id);
                        }
                    });
                }
            }).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Boolean normalComplete) {
                    // The toast reports success only if every request succeeded.
                    showToast(normalComplete ? "发送成功" : "发送失败,请稍后重试");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // Closes the screen after the toast, whether the batch succeeded or not.
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_to_router;
    }


    private static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivHeadImage;

        public Holder(View itemView) {
            super(itemView);
            ivHeadImage = itemView.findViewById(R.id.iv_headImage);
            tvName = itemView.findViewById(R.id.tv_name);
        }

    }

    /**
     * Binds RouterInfoModel items to Holder using the view_message_router_item layout for every
     * position.
     */
    private static class RouterAdapter extends IRecyclerAdapter<RouterInfoModel> {

        RouterAdapter(ArrayList<RouterInfoModel> list) {
            super(list);
        }

        @Override
        protected RecyclerView.ViewHolder createHolder(View view, int parentWidth) {
            return new Holder(view);
        }


        @Override
        protected void convert(View view, Object holder, int position, RouterInfoModel item) {
            // The holder arrives typed as Object, so it is checked before casting.
            if (holder instanceof Holder) {
                ImageLoadUtil.setImageHeadCircle(view.getContext(), item.getImg(), ((Holder) holder).ivHeadImage);
                ((Holder) holder).tvName.setText(item.getName());
            }
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_message_router_item;
        }

    }
}
