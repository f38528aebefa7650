package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

/**
 * login/signIn: registers a user with the code sent to the phone.
 */
public class FTSignInRequest extends FTRequest {
    @NotBlank
    private String phone;
    @NotBlank
    private String code;
    @NotBlank
    private String password;
    private String name;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
