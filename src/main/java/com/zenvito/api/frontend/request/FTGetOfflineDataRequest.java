/*
 * Offline-data request with no fields of its own beyond FTRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetOfflineDataRequest extends FTRequest {
    //查询用户常用地址，聊天账号和最新的笔记
}
