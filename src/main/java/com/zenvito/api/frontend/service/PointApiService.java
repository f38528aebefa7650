package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.request.FTAddPointsRequest;
import com.zenvito.api.frontend.request.FTDeletePointRequest;
import com.zenvito.api.frontend.request.FTGetFindPointsRequest;
import com.zenvito.api.frontend.request.FTGetMergePointsRequest;
import com.zenvito.api.frontend.request.FTGetPointInfoRequest;
import com.zenvito.api.frontend.request.FTGetUserPointsRequest;
import com.zenvito.api.frontend.request.FTPointUpdateRequest;
import com.zenvito.api.frontend.response.FTAddPointResponse;
import com.zenvito.api.frontend.response.FTAddPointsResponse;
import com.zenvito.api.frontend.response.FTDeletePointResponse;
import com.zenvito.api.frontend.response.FTGetFindPointsResponse;
import com.zenvito.api.frontend.response.FTGetMergePointsResponse;
import com.zenvito.api.frontend.response.FTGetPointInfoResponse;
import com.zenvito.api.frontend.response.FTGetUserPointsResponse;
import com.zenvito.api.frontend.response.FTPointUpdateResponse;

/**
 * 点服务接口
 */
@URLMapping("point")
public interface PointApiService {


    /**
     * 添加Point
     */
    @URLMapping(value = "add", method = "POST")
    public FTAddPointResponse add (FTAddPointRequest addPointRequest);


    /**
     * 删除Point
     */
    @URLMapping(value = "delete", method = "POST")
    public FTDeletePointResponse delete (FTDeletePointRequest deletePointRequest);

    /**
     * 获取Point相关信息
     */
    @URLMapping("getPointInfo")
    public FTGetPointInfoResponse getPointInfo (FTGetPointInfoRequest pointInfoRequest);

    /**
     * 获取用户的Points
     */
    @URLMapping("getUserPoints")
    public FTGetUserPointsResponse getUserPoints (FTGetUserPointsRequest userPointsRequest);

    /**
     * 获取发现的Points
     */
    @URLMapping("getFindPoints")
    public FTGetFindPointsResponse getFindPoints (FTGetFindPointsRequest findPointsRequest);

    /**
     * 修改point信息
     */
    @URLMapping(value = "update", method = "POST")
    public FTPointUpdateResponse update (FTPointUpdateRequest pointUpdateRequest);

    /**
     * 批量添加Points
     */
    @URLMapping(value = "batchAdd", method = "POST")
    public FTAddPointsResponse batchAdd (FTAddPointsRequest addPointsRequest);

    /**
     * 获取合并后的点列表信息
     */
    @URLMapping("getMergePoints")
    public FTGetMergePointsResponse getMergePoints (FTGetMergePointsRequest mergePointsRequest);
}
