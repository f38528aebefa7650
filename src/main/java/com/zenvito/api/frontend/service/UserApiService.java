package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTGetBaseUserInfoRequest;
import com.zenvito.api.frontend.request.FTGetFootPrintRequest;
import com.zenvito.api.frontend.request.FTGetUserInfoRequest;
import com.zenvito.api.frontend.request.FTGetUserPageDataRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.request.FTUserInfoUpdateRequest;
import com.zenvito.api.frontend.response.FTFollowResponse;
import com.zenvito.api.frontend.response.FTGetBaseUserInfoResponse;
import com.zenvito.api.frontend.response.FTGetFootPrintResponse;
import com.zenvito.api.frontend.response.FTGetUserInfoResponse;
import com.zenvito.api.frontend.response.FTGetUserPageDataResponse;
import com.zenvito.api.frontend.response.FTGetUsersResponse;
import com.zenvito.api.frontend.response.FTUserInfoUpdateResponse;

/**
 * 用户服务接口
 */
@URLMapping("user")
public interface UserApiService {

    /**
     * 获取用户基本信息
     */
    @URLMapping("getBaseUserInfo")
    public FTGetBaseUserInfoResponse getBaseUserInfo (FTGetBaseUserInfoRequest request);

    /**
     * 获取用户信息
     */
    @URLMapping("getUserInfo")
    public FTGetUserInfoResponse getUserInfo (FTGetUserInfoRequest request);

    /**
     * 获取多个用户信息
     */
    @URLMapping("getUsers")
    public FTGetUsersResponse getUsers (FTGetUsersRequest request);

    /**
     * 修改用户信息
     */
    @URLMapping(value = "update", method = "POST")
    public FTUserInfoUpdateResponse update (FTUserInfoUpdateRequest request);

    /**
     * 关注用户
     */
    @URLMapping("follow")
    public FTFollowResponse follow (FTFollowRequest request);

    /**
     * 获取用户主页数据
     */
    @URLMapping("getUserPageData")
    public FTGetUserPageDataResponse getUserPageData (FTGetUserPageDataRequest request);

    /**
     * 获取用户足迹列表
     */
    @URLMapping("getFootPrint")
    public FTGetFootPrintResponse getFootPrint (FTGetFootPrintRequest request);
}
