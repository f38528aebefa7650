package com.taldelia.zenvito.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taldelia.zenvito.module.map.bean.LayerData;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.junit.Test;

/** The map layers' calls through net.Http, against the API stand-in. */
public class HttpLayersTest extends ApiTest {

    @Test
    public void unboughtLayerShowsItsPointsLockedUntilPaid() {
        FTSignInResponse account = signIn("Ivy");
        storeToken(account.getToken());
        assertEquals(2, result(Http.get().layerRec(0, 20)).getTotalCount());

        LayerData priced = result(Http.get().layerInfo("view", 2));
        assertFalse(priced.paid);
        assertEquals(0, priced.pointList.get(0).pid);
        assertEquals(0, result(Http.get().layerPaid(0, 20)).getTotalCount());
        assertEquals(9001, result(Http.get().layerStoreInfo(2)).goods.id);

        server.table("order").addObject().put("uid", account.getId()).put("sgid", 9001).put("status", 2);
        assertEquals(3, result(Http.get().layerInfo("view", 2)).pointList.get(0).pid);
        assertEquals(2, result(Http.get().layerPaid(0, 20)).getContent().get(0).mapId);
    }

    @Test
    public void favouriteLayerIsListedAndRefusalReachesError() {
        storeToken(signIn("Joe").getToken());
        assertTrue(result(Http.get().favorite(1)).result);
        assertEquals(1, result(Http.get().layerFav(0, 20)).getContent().get(0).mapId);

        String[] error = new String[1];
        Http.get().layerInfo("mine", 1).error(result -> error[0] = result.getCode());
        await(() -> error[0] != null);
        assertEquals("403", error[0]);
    }

    /** What reaches result(), once the call completes. */
    @SuppressWarnings("unchecked")
    private static <T> T result(ModelCallback<T> call) {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        call.result(value -> result[0] = value).complete(success -> done[0] = true);
        await(() -> done[0]);
        return (T) result[0];
    }
}
