// Stand-in for Umeng push (a push service, not served): told the device token once registration ends.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String description);
}
