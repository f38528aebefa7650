/*
 * Declares the login operation set under the "login" mapping: nine calls, every one with method
 * set to POST. They are bindPhone, bindWx, three loginBy variants (Code, Pwd, Wx), logout,
 * resetPwd, sendVcode and signIn. Each call takes and returns its own request and response type,
 * and none of them is a read with the default method.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTBindPhoneRequest;
import com.zenvito.api.frontend.request.FTBindWxRequest;
import com.zenvito.api.frontend.request.FTLoginByCodeRequest;
import com.zenvito.api.frontend.request.FTLoginByPwdRequest;
import com.zenvito.api.frontend.request.FTLoginByWxRequest;
import com.zenvito.api.frontend.request.FTLogoutRequest;
import com.zenvito.api.frontend.request.FTResetPwdRequest;
import com.zenvito.api.frontend.request.FTSendVcodeRequest;
import com.zenvito.api.frontend.request.FTSignInRequest;
import com.zenvito.api.frontend.response.FTBindPhoneResponse;
import com.zenvito.api.frontend.response.FTBindWxResponse;
import com.zenvito.api.frontend.response.FTLoginByCodeResponse;
import com.zenvito.api.frontend.response.FTLoginByPwdResponse;
import com.zenvito.api.frontend.response.FTLoginByWxResponse;
import com.zenvito.api.frontend.response.FTLogoutResponse;
import com.zenvito.api.frontend.response.FTResetPwdResponse;
import com.zenvito.api.frontend.response.FTSendVcodeResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;

@URLMapping("login")
public interface LoginApiService {

    @URLMapping(value = "bindPhone", method = "POST")
    public FTBindPhoneResponse bindPhone(FTBindPhoneRequest reqBody);

    @URLMapping(value = "bindWx", method = "POST")
    public FTBindWxResponse bindWx(FTBindWxRequest reqBody);

    /**
     * loginByCode, loginByPwd and loginByWx differ only in their request and response types, and
     * all three are POST.
     */
    @URLMapping(value = "loginByCode", method = "POST")
    public FTLoginByCodeResponse loginByCode(FTLoginByCodeRequest reqBody);

    @URLMapping(value = "loginByPwd", method = "POST")
    public FTLoginByPwdResponse loginByPwd(FTLoginByPwdRequest reqBody);

    @URLMapping(value = "loginByWx", method = "POST")
    public FTLoginByWxResponse loginByWx(FTLoginByWxRequest reqBody);

    @URLMapping(value = "logout", method = "POST")
    public FTLogoutResponse logout(FTLogoutRequest reqBody);

    @URLMapping(value = "resetPwd", method = "POST")
    public FTResetPwdResponse resetPwd(FTResetPwdRequest reqBody);

    /**
     * Returns FTSendVcodeResponse, which declares no members beyond FTResponse.
     */
    @URLMapping(value = "sendVcode", method = "POST")
    public FTSendVcodeResponse sendVcode(FTSendVcodeRequest reqBody);

    /**
     * Returns FTSignInResponse, which is FTLoginResponse with nothing added, so it carries the
     * same members as that type.
     */
    @URLMapping(value = "signIn", method = "POST")
    public FTSignInResponse signIn(FTSignInRequest reqBody);
}
