/*
 * Turns the app's encrypted API replies into typed data: the body is AES-decrypted and parsed into
 * an ApiResponse wrapping R, and only a status of 200 yields the data. Any other status goes to
 * onFail, which shows the server message, and on 402 also clears the stored user and opens the
 * login screen. Transport errors go to onError, which shows the poor-network toast. Subclasses
 * override onComplete rather than onAfter to act once a request ends.
 */
package com.taldelia.zenvito.widget.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.AESUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ZenviToCallback<T extends ApiResponse<R>, R extends FTResponse> extends Callback<R> {

    private static final String TAG = "ZenviToCallback";

    private String responseUrl;
    private Type type;

    protected ZenviToCallback() {
        // Reads R from the subclass's direct generic superclass, so a subclass must name concrete
        // type arguments; new ZenviToCallback<ApiResponse<Foo>, Foo>() {} gives Foo. R must also
        // be a plain class, because it is later cast to Class.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    @Override
    public R parseNetworkResponse(Response response, int id) throws Exception {
        String json = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response.body().string());
        ApiResponse<R> valueResponse =
                ObjectMapperManager.getInstance().getObjectMapper().readValue(json,
                        ObjectMapperManager.getInstance().getObjectMapper().getTypeFactory().constructParametricType(ApiResponse.class, (Class) type));
        responseUrl = response.request().url().toString();
        // Truncation happens after parsing, so it only shortens what gets logged, to at most 2048
        // characters.
        if (json.length() > 2048) {
            json = json.substring(0, 2048);
        }
        if (valueResponse.getStatus() != 200) {
            Logger.w(TAG, "请求结果: ", json);
            onFail(new Exception(valueResponse.getErrorMsg()), valueResponse.getStatus());
            return null;
        }

        try {
            Logger.d(TAG, "发送请求地址: ", responseUrl);
            Logger.d(TAG, "收到应答: ", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return valueResponse.getData();
    }

    protected void onComplete() {

    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Logger.e(TAG, "onError: ", e);
        // ToastUtil shows this resource only once until its flag is reset, so repeated failures do
        // not stack toasts.
        ToastUtil.showToast(com.taldelia.zenvito.R.string.net_not_good);
    }

    public void onFail(Exception e, int status) {
        try {
            String errorMsg = e.getMessage();
            String toastMsg = errorMsg;
            if (status == 402) {
                toastMsg = "请重新登录";
                GreenDaoManager.cleanUserInfo();
                Intent intent = new Intent(MyApplication.myApplication, LoginActivity.class);
                // Started from the application, so the screen needs a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.myApplication.startActivity(intent);
            }
            Logger.e(TAG, responseUrl + " ===>" + (TextUtils.isEmpty(errorMsg) ? "错误" : errorMsg));
            ToastUtil.showToast(toastMsg);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onAfter(int id) {
        onComplete();
    }
}
