package com.taldelia.zenvito.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.taldelia.zenvito.base.BaseCallBack;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.UserDTO;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTGetUserInfoRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.request.FTLoginByPwdRequest;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTGetUserInfoResponse;
import com.zenvito.api.frontend.response.FTGetUsersResponse;
import com.zenvito.api.frontend.response.FTLoginByPwdResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's calls through RequestManager and its callbacks, against the API stand-in. */
public class RequestManagerTest extends ApiTest {

    @Test
    public void signedInUserIsKnownByTheToken() {
        FTSignInResponse account = signIn("Ann");
        storeToken(account.getToken());

        FTGetUserInfoRequest request = new FTGetUserInfoRequest();
        request.setScale(1.0);
        FTGetUserInfoResponse info = new Recorder<ApiResponse<FTGetUserInfoResponse>, FTGetUserInfoResponse>() {
        }.call(callback -> RequestManager.getUserInfo(request, callback));

        assertEquals(account.getId(), info.getId());
        assertEquals("Ann", info.getName());
        assertEquals(account.getPhone(), info.getPhone());
    }

    @Test
    public void unknownTokenClearsTheStoredUserAndOpensLogin() {
        storeToken("no-such-token");
        FTGetUserInfoRequest request = new FTGetUserInfoRequest();
        request.setScale(1.0);
        Recorder<ApiResponse<FTGetUserInfoResponse>, FTGetUserInfoResponse> recorder =
                new Recorder<ApiResponse<FTGetUserInfoResponse>, FTGetUserInfoResponse>() {
                };

        assertNull(recorder.call(callback -> RequestManager.getUserInfo(request, callback)));
        assertEquals(402, recorder.failed);
        assertTrue(TextUtils.isEmpty(GreenDaoManager.getUserInfo().getToken()));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedCallReachesTheCallbackWithoutData() {
        FTSignInResponse account = signIn("Bob");
        FTLoginByPwdRequest request = new FTLoginByPwdRequest();
        request.setPhone(account.getPhone());
        request.setPassword("wrong-password");
        Recorder<ApiResponse<FTLoginByPwdResponse>, FTLoginByPwdResponse> recorder =
                new Recorder<ApiResponse<FTLoginByPwdResponse>, FTLoginByPwdResponse>() {
                };

        assertNull(recorder.call(callback -> RequestManager.loginByPwd(request, callback)));
        assertEquals(400, recorder.failed);
        assertTrue(recorder.responded);
    }

    @Test
    public void usersComeInPages() {
        String name = "Pager" + System.nanoTime();
        for (int i = 0; i < 3; i++) signIn(name + i);
        List<Long> seen = new ArrayList<>();
        int[] sizes = new int[3];
        for (int page = 0; page < 3; page++) {
            FTGetUsersRequest request = new FTGetUsersRequest();
            request.setType(0);
            request.setUname(name);
            request.setOffset(page * 2);
            request.setLimit(2);
            FTGetUsersResponse users = new Recorder<ApiResponse<FTGetUsersResponse>, FTGetUsersResponse>() {
            }.call(callback -> RequestManager.getUsers(request, callback));
            sizes[page] = users.getContent().size();
            for (UserDTO user : users.getContent()) seen.add(user.getUid());
        }

        assertArrayEquals(new int[]{2, 1, 0}, sizes);
        assertEquals(3, seen.stream().distinct().count());
    }

    @Test
    public void uploadedFileIsServedBackUnderItsKey() throws Exception {
        storeToken(signIn("Cat").getToken());
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        request.setKeyTypes("2,3");
        request.setKeySuffixs("jpg,aac");
        FTGetPreUploadInfoResponse grant = new Recorder<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
        }.call(callback -> RequestManager.getPreUploadInfo(request, callback));
        String[] keys = grant.getKeys().split(",");
        String[] tokens = grant.getUploadTokens().split(",");
        assertEquals(2, tokens.length);
        assertTrue(keys[1].endsWith(".aac"));

        File file = File.createTempFile("voice", ".aac");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        UploadManager uploads = new UploadManager(null);
        assertEquals(401, uploads.syncPut(file, keys[1], tokens[0], null).statusCode);
        ResponseInfo stored = uploads.syncPut(file, keys[1], tokens[1], null);
        assertTrue(stored.isOK());

        try (Response served = new OkHttpClient().newCall(new Request.Builder()
                .url(RequestManager.baseUrl() + "qiniu/" + keys[1]).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, served.body().bytes());
        }
    }

    @Test
    public void offlineDataFillsTheLocalListsOfOwnAndFavouriteItems() {
        FTSignInResponse account = signIn("Dan");
        storeToken(account.getToken());
        GreenDaoManager.getUserInfo().setId(account.getId());
        long own = server.nextId();
        long favourite = server.nextId();
        long track = server.nextId();
        server.table("point").addObject().put("pid", own).put("uid", account.getId()).put("des", "spring").put("lng", 108.9);
        server.table("point").addObject().put("pid", favourite).put("uid", account.getId() + 1).put("des", "peak");
        server.table("favorite").addObject().put("uid", account.getId()).put("type", 1).put("refId", favourite);
        server.table("locus").addObject().put("lid", track).put("uid", account.getId()).put("title", "ridge");
        boolean[] done = new boolean[2];
        RequestManager.getOfflineData(new BaseCallBack() {
            @Override
            public void onSuccess(Object data) {
                done[0] = done[1] = true;
            }

            @Override
            public void onFailure(String error) {
                done[0] = true;
            }
        });
        await(() -> done[0]);

        assertTrue(done[1]);
        List<MyCreatLocationEntity> points = GreenDaoManager.getSession().getMyCreateLocationEntityDao().loadAll();
        assertEquals(1, points.size());
        assertEquals(own, (long) points.get(0).getPid());
        assertEquals("108.9", points.get(0).getLng());
        assertEquals(favourite, (long) GreenDaoManager.getSession().getMyCollectionLocationEntityDao().loadAll().get(0).getPid());
        assertEquals("ridge", GreenDaoManager.getSession().getMyCreateRouteEntityDao().load(track).getTitle());
    }
}
