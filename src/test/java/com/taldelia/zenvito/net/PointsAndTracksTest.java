package com.taldelia.zenvito.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taldelia.zenvito.module.found.activity.model.WaypointsRequest;
import com.taldelia.zenvito.utils.AESUtils;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.FPProvDTO;
import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.request.FTAddCommentRequest;
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.request.FTFPSelectRequest;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.request.FTGetFindPointsRequest;
import com.zenvito.api.frontend.request.FTGetLocusInfoRequest;
import com.zenvito.api.frontend.request.FTGetMapRangeDataRequest;
import com.zenvito.api.frontend.request.FTGetMergePointsRequest;
import com.zenvito.api.frontend.request.FTGetPointInfoRequest;
import com.zenvito.api.frontend.request.FTGetStatisticDataRequest;
import com.zenvito.api.frontend.request.FTGetUpStateRequest;
import com.zenvito.api.frontend.request.FTLikeRequest;
import com.zenvito.api.frontend.request.FTLocusUploadRequest;
import com.zenvito.api.frontend.request.FTPubUpdatesRequest;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.response.FTAddCommentResponse;
import com.zenvito.api.frontend.response.FTAddPointResponse;
import com.zenvito.api.frontend.response.FTChangeLiveStatusResponse;
import com.zenvito.api.frontend.response.FTFPSelectResponse;
import com.zenvito.api.frontend.response.FTFavoriteResponse;
import com.zenvito.api.frontend.response.FTGetFPCitysResponse;
import com.zenvito.api.frontend.response.FTGetFindPointsResponse;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.zenvito.api.frontend.response.FTGetMapRangeDataResponse;
import com.zenvito.api.frontend.response.FTGetMergePointsResponse;
import com.zenvito.api.frontend.response.FTGetPointInfoResponse;
import com.zenvito.api.frontend.response.FTGetStatisticDataResponse;
import com.zenvito.api.frontend.response.FTGetUpStateResponse;
import com.zenvito.api.frontend.response.FTLikeResponse;
import com.zenvito.api.frontend.response.FTLocusUploadResponse;
import com.zenvito.api.frontend.response.FTPubUpdatesResponse;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Points, tracks and the map through RequestManager, against the API stand-in. */
public class PointsAndTracksTest extends ApiTest {

    private static final String WAYPOINTS = "108.9,34.2,400,1000,1.5|108.91,34.21,410,61000,2.5";

    @Test
    public void pointIsFoundLikedKeptAndCommented() {
        storeToken(signIn("Ann").getToken());
        long pid = addPoint(108.9, 34.2, "spring under the ridge");
        storeToken(signIn("Bob").getToken());

        FTGetFindPointsRequest find = new FTGetFindPointsRequest();
        find.setT(4);
        find.setKeyword("ridge");
        List<IMGPointDTO> found = new Recorder<ApiResponse<FTGetFindPointsResponse>, FTGetFindPointsResponse>() {
        }.call(callback -> RequestManager.getNewFindPoints(find, callback)).getContent();
        assertEquals(1, found.size());
        assertEquals(pid, (long) found.get(0).getPid());
        assertEquals("Ann", found.get(0).getUname());

        FTLikeResponse like = like(pid);
        assertTrue(like.isLike());
        assertEquals("Bob", like.getLikeUnames());
        FTFavoriteRequest favourite = new FTFavoriteRequest();
        favourite.setType(1);
        favourite.setRefId(pid);
        assertTrue(new Recorder<ApiResponse<FTFavoriteResponse>, FTFavoriteResponse>() {
        }.call(callback -> RequestManager.favorite(favourite, callback)).isResult());
        FTAddCommentRequest comment = new FTAddCommentRequest();
        comment.setType(2);
        comment.setRefId(pid);
        comment.setContent("clear water");
        new Recorder<ApiResponse<FTAddCommentResponse>, FTAddCommentResponse>() {
        }.call(callback -> RequestManager.addComments(comment, callback));

        FTGetPointInfoResponse info = pointInfo(pid);
        assertTrue(info.isLike());
        assertEquals(1, (int) info.getLikeCount());
        assertTrue(info.isFav());
        assertEquals("Bob", info.getComments().get(0).getUname());
        assertEquals("clear water", info.getComments().get(0).getContent());

        assertFalse(like(pid).isLike());
        assertEquals(0, (int) pointInfo(pid).getLikeCount());
    }

    @Test
    public void uploadedTrackIsListedAndItsFileDecrypts() throws Exception {
        storeToken(signIn("Cat").getToken());
        FTLocusUploadRequest upload = new FTLocusUploadRequest();
        upload.setTitle("ridge walk");
        upload.setType(1);
        upload.setIsPrivate(0);
        upload.setLiveStatus(0);
        upload.setWaypoints(WAYPOINTS);
        upload.setPoints("[{\"lng\":108.905,\"lat\":34.205,\"img\":\"2_a.jpg\",\"des\":\"pass\"}]");
        long lid = upload(upload);

        FTQueryLocusListRequest list = new FTQueryLocusListRequest();
        list.setT(4);
        LocusDto listed = new Recorder<ApiResponse<FTQueryLocusListResponse>, FTQueryLocusListResponse>() {
        }.call(callback -> RequestManager.getLocusList(list, callback)).getLocuses().get(0);
        assertEquals(lid, (long) listed.getId());
        assertEquals(1, (int) listed.getMarkNum());
        assertEquals("2_a.jpg", listed.getBgImg());

        assertEquals(WAYPOINTS.replace('|', ';'), file(locusInfo(lid).getKey()));
        FTGetStatisticDataRequest statistics = new FTGetStatisticDataRequest();
        statistics.setLid(lid);
        FTGetStatisticDataResponse data = new Recorder<ApiResponse<FTGetStatisticDataResponse>, FTGetStatisticDataResponse>() {
        }.call(callback -> RequestManager.getStatisticData(statistics, callback));
        assertEquals(60, (long) data.getDuration());
        assertEquals(1.44, data.getDis(), 0.005);
        assertEquals(9.0, data.getMaxSpeed(), 0.001);
    }

    @Test
    public void liveTrackGrowsAndResumesFromItsUpState() {
        storeToken(signIn("Dan").getToken());
        FTLocusUploadRequest start = new FTLocusUploadRequest();
        start.setTitle("live");
        start.setLiveStatus(1);
        start.setType(1);
        long lid = upload(start);

        FTPubUpdatesRequest update = new FTPubUpdatesRequest();
        update.setLid(lid);
        update.setWaypoints(WAYPOINTS);
        update.setPoints("[{\"lng\":108.91,\"lat\":34.21,\"des\":\"camp\"}]");
        update.setUpState("2_7");
        FTPubUpdatesResponse updated = new Recorder<ApiResponse<FTPubUpdatesResponse>, FTPubUpdatesResponse>() {
        }.call(callback -> RequestManager.pubUpdates(update, callback));
        assertEquals(1, updated.getPids().size());
        assertTrue(updated.getLocus().getDis() > 1000);

        FTGetUpStateRequest state = new FTGetUpStateRequest();
        state.setLid(lid);
        assertEquals("2_7", new Recorder<ApiResponse<FTGetUpStateResponse>, FTGetUpStateResponse>() {
        }.call(callback -> RequestManager.getUpState(state, callback)).getUpState());

        WaypointsRequest waypoints = new WaypointsRequest();
        waypoints.setLid(lid);
        waypoints.setType(1);
        String[] file = new String[1];
        RequestManager.getWaypoints(waypoints, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                file[0] = "error " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                file[0] = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response);
            }
        });
        await(() -> file[0] != null);
        assertEquals(WAYPOINTS.replace('|', ';'), file[0]);

        FTChangeLiveStatusRequest end = new FTChangeLiveStatusRequest();
        end.setLid(lid);
        end.setLiveStatus(3);
        assertEquals(3, (int) new Recorder<ApiResponse<FTChangeLiveStatusResponse>, FTChangeLiveStatusResponse>() {
        }.call(callback -> RequestManager.changeStatus(end, callback)).getLocus().getLiveStatus());
    }

    @Test
    public void privateTrackIsKeptFromOthers() throws Exception {
        storeToken(signIn("Eve").getToken());
        FTLocusUploadRequest upload = new FTLocusUploadRequest();
        upload.setTitle("secret spring");
        upload.setIsPrivate(1);
        upload.setWaypoints(WAYPOINTS);
        long lid = upload(upload);
        assertEquals(WAYPOINTS.replace('|', ';'), file(locusInfo(lid).getKey()));

        storeToken(signIn("Fay").getToken());
        FTQueryLocusListRequest search = new FTQueryLocusListRequest();
        search.setT(5);
        search.setKeywords("secret");
        assertTrue(new Recorder<ApiResponse<FTQueryLocusListResponse>, FTQueryLocusListResponse>() {
        }.call(callback -> RequestManager.getLocusList(search, callback)).getLocuses().isEmpty());
        FTGetLocusInfoRequest request = new FTGetLocusInfoRequest();
        request.setLid(lid);
        Recorder<ApiResponse<FTGetLocusInfoResponse>, FTGetLocusInfoResponse> info = new Recorder<ApiResponse<FTGetLocusInfoResponse>, FTGetLocusInfoResponse>() {
        };
        assertNull(info.call(callback -> RequestManager.getLocusInfo(request, callback)));
        assertEquals(403, info.failed);
    }

    @Test
    public void mapBlockHoldsItsPointsAndTrackLabels() throws Exception {
        storeToken(signIn("Gus").getToken());
        long pid = addPoint(108.9, 34.2, "gate");
        FTLocusUploadRequest upload = new FTLocusUploadRequest();
        upload.setTitle("gate loop");
        upload.setWaypoints(WAYPOINTS);
        long lid = upload(upload);

        // At zoom 10, 108.9E 34.2N lies in the 1024-pixel block (205, 102).
        FTGetMapRangeDataResponse block = rangeData(205, 102);
        assertTrue(block.getLayerPoints().get(0).stream().anyMatch(point -> point.getPid() == pid));
        assertTrue(block.getLocusLabels().stream().anyMatch(label -> label.getId() == lid && label.getName().equals("gate loop")));
        FTGetMapRangeDataResponse next = rangeData(206, 102);
        assertTrue(next.getLayerPoints().get(0).isEmpty());
        assertTrue(next.getLocusLabels().isEmpty());
    }

    @Test
    public void footprintMergesPointsByZoomAndMarksCities() {
        FTSignInResponse account = signIn("Hal");
        storeToken(account.getToken());
        long uid = account.getId();
        addPoint(108.9, 34.2, "bell tower");
        addPoint(108.9001, 34.2001, "drum tower");

        FTGetMergePointsRequest merge = new FTGetMergePointsRequest();
        merge.setUid(uid);
        merge.setMaxZoom(18);
        merge.setMaxDis(10);
        merge.setTileSize(256);
        FTGetMergePointsResponse merged = new Recorder<ApiResponse<FTGetMergePointsResponse>, FTGetMergePointsResponse>() {
        }.call(callback -> RequestManager.getMergePoints(merge, callback));
        assertEquals(2, (int) merged.getPointCount());
        assertEquals(1, merged.getContent().get(0).size());
        assertEquals(2, (int) merged.getContent().get(0).get(0).getCount());
        assertEquals(2, merged.getContent().get(18).size());
        assertEquals(2, merged.getNewPoints().size());

        FTFPSelectRequest select = new FTFPSelectRequest();
        select.setCitys("成都,");
        new Recorder<ApiResponse<FTFPSelectResponse>, FTFPSelectResponse>() {
        }.call(callback -> RequestManager.footprintSelect(select, callback));
        StringBuilder selected = new StringBuilder();
        for (FPProvDTO province : new Recorder<ApiResponse<FTGetFPCitysResponse>, FTGetFPCitysResponse>() {
        }.call(RequestManager::getCitys).getContent()) {
            for (FPProvDTO.City city : province.getCitys()) if (city.isSelect()) selected.append(city.getName()).append(',');
        }
        assertEquals("西安,成都,", selected.toString());
    }

    private static long addPoint(double lng, double lat, String des) {
        FTAddPointRequest request = new FTAddPointRequest();
        request.setLng(BigDecimal.valueOf(lng));
        request.setLat(BigDecimal.valueOf(lat));
        request.setImg("2_" + des.hashCode() + ".jpg");
        request.setDes(des);
        request.setTime(System.currentTimeMillis());
        return new Recorder<ApiResponse<FTAddPointResponse>, FTAddPointResponse>() {
        }.call(callback -> RequestManager.addSinglePoint(request, callback)).getPid();
    }

    private static long upload(FTLocusUploadRequest request) {
        return new Recorder<ApiResponse<FTLocusUploadResponse>, FTLocusUploadResponse>() {
        }.call(callback -> RequestManager.upload(request, callback)).getLocus().getLid();
    }

    private static FTLikeResponse like(long pid) {
        FTLikeRequest request = new FTLikeRequest();
        request.setType(1);
        request.setRefId(pid);
        request.setLikeLimit(1);
        return new Recorder<ApiResponse<FTLikeResponse>, FTLikeResponse>() {
        }.call(callback -> RequestManager.likePoint(request, callback));
    }

    private static FTGetPointInfoResponse pointInfo(long pid) {
        FTGetPointInfoRequest request = new FTGetPointInfoRequest();
        request.setPid(pid);
        return new Recorder<ApiResponse<FTGetPointInfoResponse>, FTGetPointInfoResponse>() {
        }.call(callback -> RequestManager.getPointInfo(request, callback));
    }

    private static FTGetLocusInfoResponse locusInfo(long lid) {
        FTGetLocusInfoRequest request = new FTGetLocusInfoRequest();
        request.setLid(lid);
        return new Recorder<ApiResponse<FTGetLocusInfoResponse>, FTGetLocusInfoResponse>() {
        }.call(callback -> RequestManager.getLocusInfo(request, callback));
    }

    /** The track file at the key, fetched with no token as the app's screens fetch it, decrypted. */
    private static String file(String key) throws Exception {
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(key).build()).execute()) {
            return AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, file.body().string());
        }
    }

    /** As the map's POILoader runs it: the call on this thread, the answer read by a ZenviToCallback. */
    private static FTGetMapRangeDataResponse rangeData(int x, int y) throws Exception {
        FTGetMapRangeDataRequest request = new FTGetMapRangeDataRequest();
        request.setX(x);
        request.setY(y);
        request.setZ(10);
        request.setBlockSize(1024);
        request.setLyids("6");
        request.setLocusTag(true);
        try (Response response = RequestManager.getRangeDataCall(request).execute()) {
            return new ZenviToCallback<ApiResponse<FTGetMapRangeDataResponse>, FTGetMapRangeDataResponse>() {
                @Override
                public void onResponse(FTGetMapRangeDataResponse data, int id) {
                }
            }.parseNetworkResponse(response, 0);
        }
    }
}
