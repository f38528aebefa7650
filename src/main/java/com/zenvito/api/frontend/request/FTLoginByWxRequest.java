package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

import java.io.Serializable;

/**
 * login/loginByWx; phone and vcode come when a new WeChat user binds a phone. Serializable, as
 * the login screen hands it to the bind-phone screen in an Intent.
 */
public class FTLoginByWxRequest extends FTRequest implements Serializable {
    @NotBlank
    private String openid;
    private String unionid;
    private String name;
    private String head;
    private String phone;
    private String vcode;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
