/*
 * FTLoginResponse subtype adding one primitive flag, goBindPhone, which reads false until set.
 */
package com.zenvito.api.frontend.response;

public class FTLoginByWxResponse extends FTLoginResponse {
    private boolean goBindPhone;

    public boolean isGoBindPhone() {
        return goBindPhone;
    }

    public void setGoBindPhone(boolean goBindPhone) {
        this.goBindPhone = goBindPhone;
    }
}
