package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

/**
 * login/loginByCode
 */
public class FTLoginByCodeRequest extends FTRequest {
    @NotBlank
    private String phone;
    @NotBlank
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
