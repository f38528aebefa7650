package com.taldelia.zenvito.utils;

import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.response.FTChangeLiveStatusResponse;

/**
 * The live broadcast of the track being recorded. A recording is live once it carries the server
 * id (syncId) of its live route; its liveStatus is 1 while broadcasting and 2 while paused.
 */
public class LiveUtil {

    /**
     * The route being recorded when it is live, else null.
     */
    public static RecordingRouteTable getLiveDate() {
        RecordingRouteTable route = ExploreManager.getInstance().getCurrentRoute();
        return route != null && route.getSyncId() != null ? route : null;
    }

    /**
     * Makes the route being recorded the live route lid that the server created, broadcasting.
     * False when nothing is being recorded.
     */
    public static boolean createLiveRoute(Long lid, String name) {
        RecordingRouteTable route = ExploreManager.getInstance().getCurrentRoute();
        if (route == null || lid == null) {
            return false;
        }
        route.setSyncId(lid);
        route.setName(name);
        route.setLiveStatus(1);
        GreenDaoUserManager.getSession().getRecordingRouteTableDao().update(route);
        return true;
    }

    /**
     * Sets the live route's status here at once and tells the server.
     */
    public static void changeStatus(Long lid, int status) {
        RecordingRouteTable route = getLiveDate();
        FTChangeLiveStatusRequest request = new FTChangeLiveStatusRequest();
        request.setLid(lid);
        request.setLiveStatus(status);
        if (route != null) {
            route.setLiveStatus(status);
            GreenDaoUserManager.getSession().getRecordingRouteTableDao().update(route);
            request.setIsPrivate(route.getIsPrivate() ? 1 : 0);
        }
        RequestManager.changeStatus(request, new ZenviToCallback<ApiResponse<FTChangeLiveStatusResponse>, FTChangeLiveStatusResponse>() {
            @Override
            public void onResponse(FTChangeLiveStatusResponse response, int id) {
            }
        });
    }
}
