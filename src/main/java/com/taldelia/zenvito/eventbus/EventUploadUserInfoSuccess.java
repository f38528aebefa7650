package com.taldelia.zenvito.eventbus;

/**
 * 上传用户信息成功
 * 刷新首页轨迹数据
 */
public class EventUploadUserInfoSuccess {
}
