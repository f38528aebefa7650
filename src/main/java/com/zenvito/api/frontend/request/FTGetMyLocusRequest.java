/*
 * Paged request with no fields of its own; its paging comes from FTPageRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetMyLocusRequest extends FTPageRequest{

    //获取我的足迹列表，时间降序
}
