package com.taldelia.zenvito.module.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.store.view.activity.SelectGoodsActivity;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.module.store.view.GoodsDetailActivity;
import com.taldelia.zenvito.module.store.view.StoreActivity;
import com.taldelia.zenvito.module.store.view.StoreGroupActivity;
import com.taldelia.zenvito.module.store.widget.StoreBannerView;
import com.taldelia.zenvito.module.store.widget.StoreTitleView;
import com.taldelia.zenvito.net.ApiTest;

import androidx.appcompat.app.AlertDialog;

import com.taldelia.zenvito.module.store.view.CheckOrderActivity;
import com.taldelia.zenvito.module.store.view.GoodsListActivity;
import com.taldelia.zenvito.module.store.view.ShoppingCartActivity;
import com.zenvito.common.type.OrderStatus;

import cn.drasadex.widget.round.RoundTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StoreJobsTest extends ScreenTest {

    /** The store lists its groups; a group's title opens the group with its goods. */
    @Test
    public void storeListsGroupsAndAGroupItsGoods() {
        login("Ann");
        StoreActivity.startInstance(host());
        View store = next(StoreActivity.class).getWindow().getDecorView();
        // A group's header is its picture, from the stand-in.
        ImageView thumbnail = view(store, StoreTitleView.class).findViewById(R.id.iv_thumbnail);
        await(() -> thumbnail.getDrawable() != null);
        // So is the slide show's, a picture of the goods that it opens.
        ImageView slide = view(view(store, StoreBannerView.class), ImageView.class);
        await(() -> slide.getDrawable() != null && slide.getDrawable().getIntrinsicWidth() > 0);
        click(view(store, StoreTitleView.class));
        View group = next(StoreGroupActivity.class).getWindow().getDecorView();
        text(group, "碳纤维登山杖");
    }

    /** The goods' detail; the chosen model and count go into the cart, whose badge counts them. */
    @Test
    public void chosenModelAndCountGoIntoTheCart() {
        long uid = login("Bo").getId();
        GoodsDetailActivity.startInstance(host(), 102);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        text(screen, "碳纤维登山杖");
        click(detail.findViewById(R.id.tv_addToCart));
        View sheet = dialog();
        click(text(sheet, "蓝"));
        click(text(sheet, "一对"));
        click(sheet.findViewById(R.id.iv_addCount));
        text(sheet, "已选择 蓝 一对 2件");
        click(sheet.findViewById(R.id.tv_ensure));
        text(detail.findViewById(R.id.shoppingCartView), "2");
        ObjectNode row = server.row("cart", cart -> cart.path("uid").asLong() == uid);
        assertEquals(1024, row.path("sgmid").asLong());
        assertEquals(2, row.path("count").asInt());
    }

    /** The goods' models: the model tapped takes the chosen look, and the one chosen before loses it. */
    @Test
    public void tappedModelTakesTheChosenLookFromTheOneBefore() {
        login("Fay");
        GoodsDetailActivity.startInstance(host(), 102);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        text(detail.getWindow().getDecorView(), "碳纤维登山杖");
        click(detail.findViewById(R.id.tv_addToCart));
        View sheet = dialog();
        View grey = label(sheet, "灰");
        View blue = label(sheet, "蓝");
        assertTrue(chosenLook(grey));
        assertFalse(chosenLook(blue));
        click(blue);
        assertTrue(chosenLook(blue));
        assertFalse(chosenLook(grey));
    }

    private static View label(View sheet, String name) {
        return find(sheet, v -> v instanceof RoundTextView && name.contentEquals(((TextView) v).getText()));
    }

    /** Whether the label, drawn, shows the chosen model's green stroke (0xFF00B19E). */
    private static boolean chosenLook(View label) {
        Bitmap bitmap = Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) > 0 && Color.green(pixel) - Color.red(pixel) > 100) return true;
            }
        }
        return false;
    }

    /** The cart's counts change on the server, a long press deletes, ticked goods add up and go to the order. */
    @Test
    public void cartChangesCountsDeletesAndTakesTickedGoodsToTheOrder() {
        long uid = login("Cy").getId();
        addToCart(101L, 1011L);
        addToCart(103L, null);
        ShoppingCartActivity.startInstance(host());
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        View lamp = row(text(cart.getWindow().getDecorView(), "充电头灯"));
        click(lamp.findViewById(R.id.iv_addCount));
        text(lamp, "2");
        assertEquals(2, server.row("cart", row -> row.path("sgid").asLong() == 101).path("count").asInt());
        click(lamp.findViewById(R.id.cb_select));
        text(cart.findViewById(R.id.tv_totalPrice), "178.00");
        row(text(cart.getWindow().getDecorView(), "户外徒步地图册")).performLongClick();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        await(() -> server.rows("cart", row -> row.path("uid").asLong() == uid).size() == 1);
        click(cart.findViewById(R.id.bt_closeAccount));
        text(next(CheckOrderActivity.class).getWindow().getDecorView(), "共2件");
    }

    /** A cart that fails to load stops refreshing, and a pull loads it. */
    @Test
    public void cartThatFailedToLoadIsPulledAgain() {
        login("Ely");
        addToCart(103L, null);
        ShoppingCartActivity cart = unreachable("zenvito.api.url", () -> {
            ShoppingCartActivity.startInstance(host());
            ShoppingCartActivity shown = next(ShoppingCartActivity.class);
            SwipeToLoadLayout swipe = shown.findViewById(R.id.swipeToLoadLayout);
            await(() -> !swipe.isRefreshing());
            return shown;
        });
        drag(cart.findViewById(R.id.swipe_target), 0, 400);
        text(cart.getWindow().getDecorView(), "户外徒步地图册");
    }

    /**
     * Goods without models bought at once; the order shows the default address and the goods,
     * and placed with WeChat pay it stays unpaid, since no WeChat app answers.
     */
    @Test
    public void orderBoughtAtOnceStaysUnpaid() {
        long uid = login("Di").getId();
        addAddress("Di");
        GoodsDetailActivity.startInstance(host(), 103);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        text(detail.getWindow().getDecorView(), "户外徒步地图册");
        click(detail.findViewById(R.id.tv_buyNow));
        click(dialog().findViewById(R.id.tv_ensure));
        CheckOrderActivity check = next(CheckOrderActivity.class);
        text(check.getWindow().getDecorView(), "收件人：Di");
        text(check.findViewById(R.id.tv_orderPrice), "49.90");
        click(check.findViewById(R.id.rl_goodsList));
        text(next(GoodsListActivity.class).getWindow().getDecorView(), "户外徒步地图册");
        click(check.findViewById(R.id.bt_postOrder));
        await(() -> server.row("order", row -> row.path("uid").asLong() == uid) != null);
        ObjectNode order = server.row("order", row -> row.path("uid").asLong() == uid);
        assertEquals(OrderStatus.CREATE.getCode(), order.path("status").asInt());
        assertEquals(2, order.path("paymentType").asInt());
        assertFalse(check.isFinishing());
    }

    /** The road-book editor's goods picker returns the goods tapped, in tap order, and keeps them for the editor. */
    @Test
    public void goodsPickerReturnsTheTappedGoods() {
        login("Eda");
        BaseActivity editor = host();
        SelectGoodsActivity.startInstance(editor);
        SelectGoodsActivity picker = next(SelectGoodsActivity.class);
        View list = picker.findViewById(R.id.lrecycleview);
        click(row(text(list, "户外徒步地图册")));
        click(row(text(list, "充电头灯")));
        text(picker.findViewById(R.id.right_btn), "确定(2)");
        click(picker.findViewById(R.id.right_btn));
        assertArrayEquals(new long[]{103, 101}, shadowOf(picker).getResultIntent().getLongArrayExtra("SelectDate"));
        assertEquals(2, GreenDaoManager.getSession().getRbEditItemGoodsDao().count());
    }

    /** A goods picker whose refresh fails stops refreshing, and a pull loads the goods again. */
    @Test
    public void goodsPickerThatFailedToRefreshIsPulledAgain() {
        login("Flo");
        SelectGoodsActivity.startInstance(host());
        SelectGoodsActivity picker = next(SelectGoodsActivity.class);
        View list = picker.findViewById(R.id.lrecycleview);
        text(list, "户外徒步地图册");
        unreachable("zenvito.api.url", () -> {
            drag(list, 0, 400);
            await(ApiTest::callsAnswered);
            return null;
        });
        drag(list, 0, 400);
        text(list, "户外徒步地图册");
    }

    /** Goods picked before the picker's list is pulled anew show unpicked, and are returned only if picked again. */
    @Test
    public void goodsPickedBeforeARefreshArePickedAnew() {
        login("Gia");
        SelectGoodsActivity.startInstance(host());
        SelectGoodsActivity picker = next(SelectGoodsActivity.class);
        View list = picker.findViewById(R.id.lrecycleview);
        click(row(text(list, "户外徒步地图册")));
        drag(list, 0, 400);
        click(row(text(list, "户外徒步地图册")));
        click(picker.findViewById(R.id.right_btn));
        assertArrayEquals(new long[]{103}, shadowOf(picker).getResultIntent().getLongArrayExtra("SelectDate"));
    }
}
