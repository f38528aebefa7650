/*
 * Decrypts and unwraps API replies exactly as ZenviToCallback does. Non-200 statuses go to onFail,
 * with its 402 logout and login redirect, and transport errors go to the poor-network toast. The
 * difference is in how the Jackson type is built: R is converted with constructType before being
 * wrapped in ApiResponse, so R may itself be generic.
 */
package com.taldelia.zenvito.widget.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JavaType;
import com.zenvito.api.base.ApiResponse;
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

/**
 * Same flow as ZenviToCallback, but R need not extend FTResponse.
 */
public abstract class ZenviToCallbackWithoutFTResponse<T extends ApiResponse<R>, R> extends Callback<R> {

    /**
     * Uses the same tag as ZenviToCallback, so both classes log under one name.
     */
    private static final String TAG = "ZenviToCallback";

    private String responseUrl;
    private Type type;

    protected ZenviToCallbackWithoutFTResponse() {
        // Takes the second type argument of the direct generic superclass, so subclasses must give
        // concrete arguments; with new ZenviToCallbackWithoutFTResponse<ApiResponse<List<Foo>>,
        // List<Foo>>() {} the type is List<Foo>.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    @Override
    public R parseNetworkResponse(Response response, int id) throws Exception {
        String json = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response.body().string());
        JavaType valueType = ObjectMapperManager.getMapper().getTypeFactory().constructType(type);
        // Wrapping the constructed JavaType keeps R's own type arguments, so a List<Foo> payload
        // is read as a list of Foo.
        JavaType javaType = ObjectMapperManager.getMapper().getTypeFactory().constructParametricType(ApiResponse.class, valueType);
        ApiResponse<R> valueResponse = ObjectMapperManager.getMapper().readValue(json, javaType);
        responseUrl = response.request().url().toString();
        if (json.length() > 2048) {
            json = json.substring(0, 2048);
        }
        if (valueResponse.getStatus() != 200) {
            Logger.w(TAG, "请求结果: ", json);
            // onFail is given the server's error message and status, and it catches its own
            // failures so they do not escape the parse.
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
        ToastUtil.showToast(com.taldelia.zenvito.R.string.net_not_good);
    }

    public void onFail(Exception e, int status) {
        try {
            String errorMsg = e.getMessage();
            String toastMsg = errorMsg;
            // Status 402 forces a logout: the stored user is cleared, and the login screen is
            // opened with a re-login toast.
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
        // onAfter is final so that subclasses hook the end of a request through onComplete.
        onComplete();
    }
}
