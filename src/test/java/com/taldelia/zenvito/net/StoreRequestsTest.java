package com.taldelia.zenvito.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.zenvito.api.frontend.request.FTAddDeliveryAddrRequest;
import com.zenvito.api.frontend.request.FTAddToCartRequest;
import com.zenvito.api.frontend.request.FTGetGetVIPListRequest;
import com.zenvito.api.frontend.request.FTGetNoteInfoRequest;
import com.zenvito.api.frontend.request.FTGetOrderInfoRequest;
import com.zenvito.api.frontend.request.FTGetRoadBookInfoRequest;
import com.zenvito.api.frontend.request.FTGetRoadBooksRequest;
import com.zenvito.api.frontend.request.FTGetTopicInfoRequest;
import com.zenvito.api.frontend.request.FTGetTopicsRequest;
import com.zenvito.api.frontend.request.FTGetUserInfoRequest;
import com.zenvito.api.frontend.request.FTNoteLikeRequest;
import com.zenvito.api.frontend.request.FTOrderCancelRequest;
import com.zenvito.api.frontend.request.FTOrderPreviewRequest;
import com.zenvito.api.frontend.request.FTOrderQueryRequest;
import com.zenvito.api.frontend.request.FTOrderSignForRequest;
import com.zenvito.api.frontend.request.FTPrepayRequest;
import com.zenvito.api.frontend.request.FTRoadBookCreateRequest;
import com.zenvito.api.frontend.request.FTRoadBookDeleteRequest;
import com.zenvito.api.frontend.response.FTAddDeliveryAddrResponse;
import com.zenvito.api.frontend.response.FTAddToCartResponse;
import com.zenvito.api.frontend.response.FTCartQueryResponse;
import com.zenvito.api.frontend.response.FTGetGetVIPListResponse;
import com.zenvito.api.frontend.response.FTGetNoteInfoResponse;
import com.zenvito.api.frontend.response.FTGetOrderInfoResponse;
import com.zenvito.api.frontend.response.FTGetRoadBookInfoResponse;
import com.zenvito.api.frontend.response.FTGetRoadBooksResponse;
import com.zenvito.api.frontend.response.FTGetTopicInfoResponse;
import com.zenvito.api.frontend.response.FTGetTopicsResponse;
import com.zenvito.api.frontend.response.FTGetUserInfoResponse;
import com.zenvito.api.frontend.response.FTNoteLikeResponse;
import com.zenvito.api.frontend.response.FTOrderPreviewResponse;
import com.zenvito.api.frontend.response.FTOrderQueryResponse;
import com.zenvito.api.frontend.response.FTPrepayResponse;
import com.zenvito.api.frontend.response.FTResponse;
import com.zenvito.api.frontend.response.FTRoadBookCreateResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;
import com.zenvito.common.type.OrderStatus;
import com.zenvito.server.OrderRoutes;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.function.Consumer;

/** The store's, orders', road books' and notes' calls through RequestManager, against the API stand-in. */
public class StoreRequestsTest extends ApiTest {

    @Test
    public void cartBecomesAnOrderThatStaysUnpaidUntilMarkedPaid() {
        storeToken(signIn("Eve").getToken());
        FTAddDeliveryAddrRequest address = new FTAddDeliveryAddrRequest();
        address.setName("Eve");
        address.setPhone("13900000000");
        address.setProv("四川");
        address.setIsDefault(0);
        Long sdaid = new Recorder<ApiResponse<FTAddDeliveryAddrResponse>, FTAddDeliveryAddrResponse>() {
        }.call(callback -> RequestManager.addDeliveryAddr(address, callback)).getSdaid();
        addToCart(101L, 1011L, 1);
        addToCart(101L, 1011L, 2);
        assertEquals(4, (int) addToCart(103L, null, 1).getCartCount());
        FTCartQueryResponse cart = queryCart();
        assertEquals(2, cart.getContent().size());
        String scids = cart.getContent().get(0).getScid() + "," + cart.getContent().get(1).getScid();

        FTOrderPreviewRequest preview = new FTOrderPreviewRequest();
        preview.setScids(scids);
        FTOrderPreviewResponse totals = new Recorder<ApiResponse<FTOrderPreviewResponse>, FTOrderPreviewResponse>() {
        }.call(callback -> RequestManager.preview(preview, callback));
        assertEquals(0, new BigDecimal("306.90").compareTo(totals.getAmount()));
        assertEquals(0, totals.getAmount().add(totals.getCarriage()).compareTo(totals.getNeedPay()));
        assertEquals(sdaid, totals.getSdaid());

        FTPrepayRequest prepay = new FTPrepayRequest();
        prepay.setScids(scids);
        prepay.setSdaid(sdaid);
        prepay.setPaymentType(1);
        String orderNum = prepay(prepay).getOrderNum();
        assertTrue(queryCart().getContent().isEmpty());
        assertEquals(OrderStatus.CREATE.getCode(), (int) orderInfo(orderNum).getStatus());
        FTOrderSignForRequest signFor = new FTOrderSignForRequest();
        signFor.setOrderNum(orderNum);
        assertEquals(400, failed(callback -> RequestManager.orderSignFor(signFor, callback)));

        OrderRoutes.markPaid(server, orderNum);
        assertEquals(OrderStatus.PAID.getCode(), (int) orderInfo(orderNum).getStatus());
        assertEquals(0, failed(callback -> RequestManager.orderSignFor(signFor, callback)));
        FTOrderQueryRequest query = new FTOrderQueryRequest();
        query.setStatus(OrderStatus.SIGN_FOR.getCode());
        FTOrderQueryResponse signed = new Recorder<ApiResponse<FTOrderQueryResponse>, FTOrderQueryResponse>() {
        }.call(callback -> RequestManager.orderQuery(query, callback));
        assertEquals(orderNum, signed.getContent().get(0).getNumber());
    }

    @Test
    public void onlyAnUnpaidOrderIsCancelledAndItsGoodsCanBeBoughtAgain() {
        storeToken(signIn("Fay").getToken());
        FTAddDeliveryAddrRequest address = new FTAddDeliveryAddrRequest();
        address.setName("Fay");
        address.setPhone("13900000001");
        Long sdaid = new Recorder<ApiResponse<FTAddDeliveryAddrResponse>, FTAddDeliveryAddrResponse>() {
        }.call(callback -> RequestManager.addDeliveryAddr(address, callback)).getSdaid();
        FTPrepayRequest prepay = new FTPrepayRequest();
        prepay.setSgid(102L);
        prepay.setCount(1);
        prepay.setSdaid(sdaid);
        prepay.setPaymentType(2);
        assertNull(prepay(prepay));
        prepay.setSgmid(1022L);
        FTPrepayResponse order = prepay(prepay);
        assertNotNull(order.getWepayParams().getPrepayid());

        FTOrderCancelRequest cancel = new FTOrderCancelRequest();
        cancel.setOrderNum(order.getOrderNum());
        assertEquals(0, failed(callback -> RequestManager.orderCancel(cancel, callback)));
        assertEquals(OrderStatus.CANCEL.getCode(), (int) orderInfo(order.getOrderNum()).getStatus());
        assertEquals(400, failed(callback -> RequestManager.orderCancel(cancel, callback)));

        FTAddToCartRequest again = new FTAddToCartRequest();
        again.setOrderNum(order.getOrderNum());
        new Recorder<ApiResponse<FTAddToCartResponse>, FTAddToCartResponse>() {
        }.call(callback -> RequestManager.addToCart(again, callback));
        assertEquals("颜色:灰;规格:一对;", queryCart().getContent().get(0).getModel());
    }

    @Test
    public void vipCardMakesAMemberOnlyOncePaid() {
        storeToken(signIn("Gus").getToken());
        FTGetGetVIPListRequest cards = new FTGetGetVIPListRequest();
        cards.setId(9L);
        FTGetGetVIPListResponse.VIPGoods card = new Recorder<ApiResponse<FTGetGetVIPListResponse>, FTGetGetVIPListResponse>() {
        }.call(callback -> RequestManager.getVIPLIST(cards, callback)).getGoods().get(0);
        FTPrepayRequest prepay = new FTPrepayRequest();
        prepay.setSgid(card.getSgid());
        prepay.setSgmid(513L);
        prepay.setCount(1);
        prepay.setPaymentType(1);
        String orderNum = prepay(prepay).getOrderNum();
        assertEquals(0, (int) userInfo().getIsVip());

        OrderRoutes.markPaid(server, orderNum);
        assertEquals(1, (int) userInfo().getIsVip());
        assertTrue(userInfo().getVipExpTime() > System.currentTimeMillis());
    }

    @Test
    public void roadBookIsListedUnderItsTopicReadBackAndDeletedOnlyByItsAuthor() {
        FTSignInResponse author = signIn("Hal");
        storeToken(author.getToken());
        FTRoadBookCreateRequest create = new FTRoadBookCreateRequest();
        create.setTitle("古道三日");
        create.setBody("[{\"type\":1,\"text\":\"第一天\"}]");
        create.setTids("2");
        new Recorder<ApiResponse<FTRoadBookCreateResponse>, FTRoadBookCreateResponse>() {
        }.call(callback -> RequestManager.createRoadBookInfo(create, callback));
        FTGetRoadBooksRequest mine = new FTGetRoadBooksRequest();
        mine.setType(2);
        mine.setUid(author.getId());
        mine.setKeyword("古道");
        RoadBookDTO listed = new Recorder<ApiResponse<FTGetRoadBooksResponse>, FTGetRoadBooksResponse>() {
        }.call(callback -> RequestManager.getRoadBooks(mine, callback)).getContent().get(0);
        FTGetRoadBookInfoRequest read = new FTGetRoadBookInfoRequest();
        read.setRbid(listed.getRbid());
        FTGetRoadBookInfoResponse book = new Recorder<ApiResponse<FTGetRoadBookInfoResponse>, FTGetRoadBookInfoResponse>() {
        }.call(callback -> RequestManager.getRoadBookInfo(read, callback));
        assertEquals(create.getBody(), book.getBody());
        assertEquals("Hal", book.getUname());
        assertEquals(2L, (long) book.getTopics().get(0).getId());
        FTGetTopicInfoRequest topic = new FTGetTopicInfoRequest();
        topic.setTid(2L);
        FTGetTopicInfoResponse topicInfo = new Recorder<ApiResponse<FTGetTopicInfoResponse>, FTGetTopicInfoResponse>() {
        }.call(callback -> RequestManager.getTopicInfo(topic, callback));
        assertEquals(listed.getRbid(), topicInfo.getRoadBooks().get(0).getRbid());
        for (TopicDTO counted : new Recorder<ApiResponse<FTGetTopicsResponse>, FTGetTopicsResponse>() {
        }.call(callback -> RequestManager.getTopics(new FTGetTopicsRequest(), callback)).getContent()) {
            assertEquals(counted.getId() == 2 ? 1 : 0, (int) counted.getRbCount());
        }

        FTRoadBookDeleteRequest delete = new FTRoadBookDeleteRequest();
        delete.setRbid(listed.getRbid());
        storeToken(signIn("Ida").getToken());
        assertEquals(403, failed(callback -> RequestManager.deleteRoadBook(delete, callback)));
        storeToken(author.getToken());
        assertEquals(0, failed(callback -> RequestManager.deleteRoadBook(delete, callback)));
        assertNull(new Recorder<ApiResponse<FTGetRoadBookInfoResponse>, FTGetRoadBookInfoResponse>() {
        }.call(callback -> RequestManager.getRoadBookInfo(read, callback)));
    }

    @Test
    public void noteLikeIsTakenBackBySecondTap() {
        storeToken(signIn("Jo").getToken());
        FTNoteLikeRequest like = new FTNoteLikeRequest();
        like.setNid(2L);
        FTGetNoteInfoRequest info = new FTGetNoteInfoRequest();
        info.setNid(2L);
        int likes = noteInfo(info).getLikeNum();

        assertTrue(new Recorder<ApiResponse<FTNoteLikeResponse>, FTNoteLikeResponse>() {
        }.call(callback -> RequestManager.postFoundlike(like, callback)).isLike());
        assertTrue(noteInfo(info).getLike());
        assertEquals(likes + 1, (int) noteInfo(info).getLikeNum());
        assertFalse(new Recorder<ApiResponse<FTNoteLikeResponse>, FTNoteLikeResponse>() {
        }.call(callback -> RequestManager.postFoundlike(like, callback)).isLike());
        assertEquals(likes, (int) noteInfo(info).getLikeNum());
    }

    private static FTAddToCartResponse addToCart(Long sgid, Long sgmid, int count) {
        FTAddToCartRequest request = new FTAddToCartRequest();
        request.setSgid(sgid);
        request.setSgmid(sgmid);
        request.setCount(count);
        return new Recorder<ApiResponse<FTAddToCartResponse>, FTAddToCartResponse>() {
        }.call(callback -> RequestManager.addToCart(request, callback));
    }

    private static FTCartQueryResponse queryCart() {
        return new Recorder<ApiResponse<FTCartQueryResponse>, FTCartQueryResponse>() {
        }.call(RequestManager::queryCart);
    }

    private static FTPrepayResponse prepay(FTPrepayRequest request) {
        return new Recorder<ApiResponse<FTPrepayResponse>, FTPrepayResponse>() {
        }.call(callback -> RequestManager.orderPrepay(request, callback));
    }

    private static FTGetOrderInfoResponse orderInfo(String orderNum) {
        FTGetOrderInfoRequest request = new FTGetOrderInfoRequest();
        request.setOrderNum(orderNum);
        return new Recorder<ApiResponse<FTGetOrderInfoResponse>, FTGetOrderInfoResponse>() {
        }.call(callback -> RequestManager.getOrderInfo(request, callback));
    }

    /** The status that the call failed with, 0 when it succeeded. */
    private static int failed(Consumer<Callback> send) {
        Recorder<ApiResponse<FTResponse>, FTResponse> recorder = new Recorder<ApiResponse<FTResponse>, FTResponse>() {
        };
        recorder.call(send);
        return recorder.failed;
    }

    private static FTGetUserInfoResponse userInfo() {
        FTGetUserInfoRequest request = new FTGetUserInfoRequest();
        request.setScale(1.0);
        return new Recorder<ApiResponse<FTGetUserInfoResponse>, FTGetUserInfoResponse>() {
        }.call(callback -> RequestManager.getUserInfo(request, callback));
    }

    private static FTGetNoteInfoResponse noteInfo(FTGetNoteInfoRequest request) {
        return new Recorder<ApiResponse<FTGetNoteInfoResponse>, FTGetNoteInfoResponse>() {
        }.call(callback -> RequestManager.getNoteInfo(request, callback));
    }
}
