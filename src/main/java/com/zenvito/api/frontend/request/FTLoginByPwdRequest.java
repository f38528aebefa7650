package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

/**
 * login/loginByPwd
 */
public class FTLoginByPwdRequest extends FTRequest {
    @NotBlank
    private String phone;
    @NotBlank
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
