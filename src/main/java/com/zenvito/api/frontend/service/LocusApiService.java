/*
 * Declares the locus operation set under the "locus" mapping: nineteen calls, each taking one
 * request type and returning one response type. The nine write operations set method to POST, and
 * the ten get-named reads leave it at the annotation default. Several share naming across the set:
 * changeStatus with getLiveStatus, pubUpdates with getUpdates, updatePoint with getPoints. Only
 * the first five methods carry an explicit public modifier; interface methods are public either
 * way, so the mix changes nothing.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.request.FTDeleteLocusRequest;
import com.zenvito.api.frontend.request.FTDoLocusPrivateRequest;
import com.zenvito.api.frontend.request.FTGetDownloadInfoRequest;
import com.zenvito.api.frontend.request.FTGetLiveStatusRequest;
import com.zenvito.api.frontend.request.FTGetLocusByRegionRequest;
import com.zenvito.api.frontend.request.FTGetLocusInfoRequest;
import com.zenvito.api.frontend.request.FTGetLocusUpdatesRequest;
import com.zenvito.api.frontend.request.FTGetMyLocusRequest;
import com.zenvito.api.frontend.request.FTGetPointsRequest;
import com.zenvito.api.frontend.request.FTGetStatisticDataRequest;
import com.zenvito.api.frontend.request.FTGetUpStateRequest;
import com.zenvito.api.frontend.request.FTLocusUpdateRequest;
import com.zenvito.api.frontend.request.FTLocusUploadRequest;
import com.zenvito.api.frontend.request.FTPubUpdatesRequest;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.request.FTResetWaypointsRequest;
import com.zenvito.api.frontend.request.FTTrackingRequest;
import com.zenvito.api.frontend.request.FTUpdatePointRequest;
import com.zenvito.api.frontend.response.FTChangeLiveStatusResponse;
import com.zenvito.api.frontend.response.FTDeleteLocusResponse;
import com.zenvito.api.frontend.response.FTDoLocusPrivateResponse;
import com.zenvito.api.frontend.response.FTGetDownloadInfoResponse;
import com.zenvito.api.frontend.response.FTGetLiveStatusResponse;
import com.zenvito.api.frontend.response.FTGetLocusByRegionResponse;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.zenvito.api.frontend.response.FTGetLocusUpdatesResponse;
import com.zenvito.api.frontend.response.FTGetMyLocusResponse;
import com.zenvito.api.frontend.response.FTGetPointsResponse;
import com.zenvito.api.frontend.response.FTGetStatisticDataResponse;
import com.zenvito.api.frontend.response.FTGetUpStateResponse;
import com.zenvito.api.frontend.response.FTLocusUpdateResponse;
import com.zenvito.api.frontend.response.FTLocusUploadResponse;
import com.zenvito.api.frontend.response.FTPubUpdatesResponse;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;
import com.zenvito.api.frontend.response.FTResetWaypointsResponse;
import com.zenvito.api.frontend.response.FTTrackingResponse;
import com.zenvito.api.frontend.response.FTUpdatePointResponse;

@URLMapping("locus")
public interface LocusApiService {
    /**
     * Mapped as "changeStatus", while its request and response types are named for live status,
     * the same words getLiveStatus uses.
     */
    @URLMapping(value = "changeStatus", method = "POST")
    public FTChangeLiveStatusResponse changeStatus(FTChangeLiveStatusRequest request);

    @URLMapping(value = "deleteLocus", method = "POST")
    public FTDeleteLocusResponse deleteLocus(FTDeleteLocusRequest request);

    @URLMapping(value = "doPrivate", method = "POST")
    public FTDoLocusPrivateResponse doPrivate(FTDoLocusPrivateRequest request);

    @URLMapping("getDownloadInfo")
    public FTGetDownloadInfoResponse getDownloadInfo(FTGetDownloadInfoRequest request);

    @URLMapping("getLiveStatus")
    public FTGetLiveStatusResponse getLiveStatus(FTGetLiveStatusRequest request);

    @URLMapping("getLocusByRegion")
    FTGetLocusByRegionResponse getLocusByRegion(FTGetLocusByRegionRequest request);

    @URLMapping("getLocusInfo")
    FTGetLocusInfoResponse getLocusInfo(FTGetLocusInfoRequest request);

    /**
     * The mapping value and method name are getLocusList, but the types are
     * FTQueryLocusListRequest and FTQueryLocusListResponse, so search by either name when tracing
     * this call.
     */
    @URLMapping("getLocusList")
    FTQueryLocusListResponse getLocusList(FTQueryLocusListRequest reqBody);

    @URLMapping("getMyLocus")
    FTGetMyLocusResponse getMyLocus(FTGetMyLocusRequest request);

    @URLMapping("getPoints")
    FTGetPointsResponse getPoints(FTGetPointsRequest request);

    @URLMapping("getStatisticData")
    FTGetStatisticDataResponse getStatisticData(FTGetStatisticDataRequest request);

    @URLMapping("getUpState")
    FTGetUpStateResponse getUpState(FTGetUpStateRequest request);

    /**
     * Uses the FTGetLocusUpdates request and response types, which are separate from the
     * FTPubUpdates pair that pubUpdates uses.
     */
    @URLMapping("getUpdates")
    FTGetLocusUpdatesResponse getUpdates(FTGetLocusUpdatesRequest request);

    @URLMapping(value = "pubUpdates", method = "POST")
    FTPubUpdatesResponse pubUpdates(FTPubUpdatesRequest reqBody);

    /**
     * Returns FTResetWaypointsResponse, which adds no members, so callers get only what FTResponse
     * holds.
     */
    @URLMapping(value = "resetWaypoints", method = "POST")
    FTResetWaypointsResponse resetWaypoints(FTResetWaypointsRequest request);

    /**
     * Returns FTTrackingResponse, which is likewise empty beyond FTResponse.
     */
    @URLMapping(value = "tracking", method = "POST")
    FTTrackingResponse tracking(FTTrackingRequest request);

    @URLMapping(value = "updateLocus", method = "POST")
    FTLocusUpdateResponse updateLocus(FTLocusUpdateRequest request);

    /**
     * Returns FTUpdatePointResponse, which has no members of its own; reading points goes through
     * getPoints instead.
     */
    @URLMapping(value = "updatePoint", method = "POST")
    FTUpdatePointResponse updatePoint(FTUpdatePointRequest request);

    /**
     * Takes FTLocusUploadRequest. The same value "upload" also appears in FeedbackApiService,
     * under the "feedback" mapping.
     */
    @URLMapping(value = "upload", method = "POST")
    FTLocusUploadResponse upload(FTLocusUploadRequest request);

}
