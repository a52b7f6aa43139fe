/*
 * Exercises the shopping side of the app after sign-in: the home coupon popup and new-user dialog,
 * pushed messages and clipboard share codes that open screens, the paged home feed, the class
 * tree, search with its history, and the goods detail page. home() signs in and builds
 * HomeActivity, and tests then follow what the app starts through next() and started(), which skip
 * unrelated starts, and open() when the started screen itself must be driven. Server rows are
 * added before a screen loads and inspected afterwards through server.list and server.find.
 * count() tallies rows whose field matches, to check effects such as coupon receipts, collects and
 * search logs.
 */
package com.bratetra.jewelry;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.bargin.activity.BarginInfoActivity;
import com.bratetra.jewelry.mvp.bargin.activity.JoinBarginActivity;
import com.bratetra.jewelry.mvp.classify.activity.ClassifyActivity;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductListActivity;
import com.bratetra.jewelry.mvp.home.activity.SearchProductActivity;
import com.bratetra.jewelry.mvp.home.fragment.NewRecommendFragment;
import com.bratetra.jewelry.mvp.mine.activity.CouponActivity;
import com.bratetra.jewelry.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupon popup, deep links, home feed, classes, search and goods detail. */
public class MallTest extends AppTest {

    /** HomeActivity as sign-in opens it, on a run after the first-run guide. */
    private HomeActivity home(int isNew) {
        // Each call signs in again and builds a further HomeActivity; earlier ones are left as
        // they are.
        signIn("1001");
        // With the guide marked as shown, the home screen goes straight to its content.
        SPUtils.getInstance("home_guide").put("is_already_show_guide", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("isNew", isNew);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The next started activity of that class, or null (others, such as the re-login dialog, are passed over). */
    private static Intent next(Class<? extends Activity> cls) {
        Intent intent;
        // Pops intents until one of the class is found; every intent before it is dropped, and
        // each must name a component or getComponent() returns null here.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        return null;
    }

    private static Intent started(Class<? extends Activity> cls) {
        Intent intent = next(cls);
        // The failure message names the missing class.
        assertNotNull(cls.getSimpleName() + " not started", intent);
        return intent;
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // The controller is not kept, so activities built here are never destroyed by the test.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static RecyclerView.Adapter<?> adapter(View root, int id) {
        // The view must be a RecyclerView; its adapter can still be null before the first load,
        // which callers check for.
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** A tap; idling lets ButterKnife's debounced clicks enable again. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The user's pull-up gesture at the bottom of a list. */
    private static void pullUp(View layout) {
        // Both events share one down time; the up comes 100 ms later, 390 pixels higher at x 10,
        // with no move events in between.
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private NewRecommendFragment feed(FragmentActivity activity) {
        // Searches the activity's current fragments and fails the test when the feed fragment is
        // absent.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewRecommendFragment) return (NewRecommendFragment) f;
        }
        throw new AssertionError("no feed");
    }

    private int count(String list, String field, String value) {
        int n = 0;
        for (JsonElement e : server.list(list)) {
            // Values are compared as text, so a numeric goods_id of 101 matches "101"; a row
            // lacking the field makes get() return null and the call throw.
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) n++;
        }
        return n;
    }

    @Test
    public void couponPopupIsReceivedAndLeadsToItsGoods() {
        HomeActivity activity = home(0);
        // The popup shows after its request answers, hence the wait.
        await(() -> activity.findViewById(R.id.couponLayout).getVisibility() == View.VISIBLE);
        click(activity, R.id.coupon_iv);
        // Tapping the coupon records one receipt on the server and opens the goods it names, 101,
        // while hiding the popup.
        await(() -> server.list("coupon_popup_receipts").size() == 1);
        assertEquals(101, started(NewProductDetailActivity.class).getExtras().getInt("goods_id"));
        assertEquals(View.GONE, activity.findViewById(R.id.couponLayout).getVisibility());

        HomeActivity again = home(0);
        // A second home asks for the popup again, two requests in all, but once the coupon is
        // received the layout stays hidden.
        await(() -> server.calls.stream().filter("h5/getcouponspopup"::equals).count() == 2);
        idle(200);
        assertEquals(View.GONE, again.findViewById(R.id.couponLayout).getVisibility());
    }

    @Test
    public void newUserDialogLeadsToCoupons() {
        home(1);
        // isNew 1 brings up the new-user dialog; its more button opens the coupon list.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_more).performClick();
        started(CouponActivity.class);
    }

    @Test
    public void pushOpensTheScreenItsJumpNames() {
        HomeActivity activity = home(0);
        // A custom push with a jump value and goods_id in its extras becomes a notification rather
        // than an in-app view.
        JPushInterface.deliverCustomMessage(activity,
                "{\"title\":\"New goods\",\"content\":\"Jade\",\"type\":2,\"push_jump\":7,\"extras\":{\"goods_id\":101}}");
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(nm).size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // getSavedIntent reads the intent held inside the notification's PendingIntent, which
        // targets the detail page for goods 101.
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NewProductDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(101, target.getExtras().getInt("goods_id"));
    }

    @Test
    public void clipboardShareCodesOpenBargainOrGoods() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A share code naming goods 102 opens its detail page, and the clip is then set to empty
        // text so the code is not acted on again.
        clip.setPrimaryClip(ClipData.newPlainText("", "from=share&goodid=102"));
        home(0);
        idle(300);
        assertEquals(102, started(NewProductDetailActivity.class).getExtras().getInt("goods_id"));
        assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // A bargain code from another user opens the join screen, with b_id passed as bargain_id
        // and the bar code as given.
        clip.setPrimaryClip(ClipData.newPlainText("", "user_id=1002&b_id=5&bar_code=AB12"));
        home(0);
        idle(300);
        Intent join = started(JoinBarginActivity.class);
        assertEquals(5, join.getIntExtra("bargain_id", 0));
        assertEquals("AB12", join.getStringExtra("bar_code"));

        // A code carrying the signed-in user's own id, 1001, opens no join screen, yet the clip is
        // still emptied.
        clip.setPrimaryClip(ClipData.newPlainText("", "user_id=1001&b_id=5&bar_code=MINE"));
        home(0);
        idle(300);
        assertNull(next(JoinBarginActivity.class));
        assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void bargainPushShowsTheBannerAndMalformedPushIsRefused() {
        HomeActivity activity = home(0);
        JPushInterface.deliverCustomMessage(activity,
                "{\"title\":\"Bargain\",\"content\":\"Lin cut 5\",\"type\":3,\"push_jump\":3,\"bargain_id\":5,\"bar_code\":\"AB12\"}");
        await(() -> activity.findViewById(R.id.bargin_ll).getVisibility() == View.VISIBLE);
        assertEquals("Lin cut 5", ((TextView) activity.findViewById(R.id.bargin_tip_texx_tv)).getText().toString());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());
        click(activity, R.id.look_bargin_info_tv);
        assertEquals(5, started(BarginInfoActivity.class).getIntExtra("bargain_id", 0));

        // Text that is not a JSON message ends in a toast instead of a screen.
        JPushInterface.deliverCustomMessage(activity, "not a message");
        await(() -> ShadowToast.showedToast("数据格式不正确"));
    }

    @Test
    public void homeFeedShowsBannerNavAdsClassesAndPagedGoods() {
        for (int i = 0; i < 20; i++) {
            // Twenty copies of goods 104 with ids 300 to 319 give the feed more than one page.
            JsonObject more = server.find("goods", "goods_id", "104").deepCopy();
            more.addProperty("goods_id", 300 + i);
            server.list("goods").add(more);
        }
        HomeActivity activity = home(0);
        View feed = feed(activity).getView();
        // The first page holds 20 goods; the next pull brings the list to 24.
        await(() -> adapter(feed, R.id.good_list) != null && adapter(feed, R.id.good_list).getItemCount() == 20);
        assertEquals(2, adapter(feed, R.id.rv_product_classify_list).getItemCount());
        assertEquals(2, adapter(feed, R.id.rv_good_classify_list).getItemCount());
        // Scrolling far past the end clamps to the bottom, so the pull-up that follows comes at
        // the end of the list.
        feed.findViewById(R.id.nsv).scrollTo(0, 100000);
        pullUp(feed.findViewById(R.id.srf_Layout));
        await(() -> adapter(feed, R.id.good_list).getItemCount() == 24);
        // The request count is taken after the last page loads; one more pull must not add to it,
        // so the list stops at 24.
        long asked = server.calls.stream().filter("mall/getgoodslist"::equals).count();
        pullUp(feed.findViewById(R.id.srf_Layout));
        idle(200);
        assertEquals(asked, server.calls.stream().filter("mall/getgoodslist"::equals).count());

        // The second goods class narrows the list to one item.
        click(((RecyclerView) feed.findViewById(R.id.rv_good_classify_list)).getChildAt(1));
        await(() -> adapter(feed, R.id.good_list).getItemCount() == 1);
        click(((RecyclerView) feed.findViewById(R.id.rv_product_classify_list)).getChildAt(0));
        // The first product class opens the product list for class 11.
        assertEquals(11, started(ProductListActivity.class).getIntExtra("id", 0));
        click(feed.findViewById(R.id.ad1_riv));
        assertEquals(102, started(NewProductDetailActivity.class).getExtras().getInt("goods_id"));
        // The banner's first child is its pager; the two pages lead to goods 101 and 102 through
        // the banner and the first ad.
        ViewPager banner = (ViewPager) ((ViewGroup) feed.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        click(banner.getChildAt(0));
        assertEquals(101, started(NewProductDetailActivity.class).getExtras().getInt("goods_id"));
    }

    @Test
    public void classesLeadToTheirGoodsAndDetail() {
        HomeActivity home = home(0);
        feed(home).getView().findViewById(R.id.classify_rl).performClick();
        // Robolectric only records starts, so the class screen is built here with the intent the
        // app made.
        ClassifyActivity classify = open(ClassifyActivity.class, started(ClassifyActivity.class));
        RecyclerView left = classify.findViewById(R.id.left_recycler_view);
        // Three top classes on the left; choosing the third fills the right side, whose first
        // row's grid holds one sub-class.
        await(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 3);
        left.getChildAt(2).performClick();
        RecyclerView right = classify.findViewById(R.id.right_recycler_view);
        idle(100);
        GridView subs = right.getChildAt(0).findViewById(R.id.subs_ngv);
        assertEquals(1, subs.getAdapter().getCount());
        // getView builds a fresh item view outside the grid, and its click handler still opens
        // that sub-class's product list.
        subs.getAdapter().getView(0, null, subs).findViewById(R.id.ll_item_layout).performClick();
        ProductListActivity list = open(ProductListActivity.class, started(ProductListActivity.class));
        assertEquals("Pearl necklaces", ((TextView) list.findViewById(R.id.name_tv)).getText().toString());
        RecyclerView goods = list.findViewById(R.id.rv_list);
        // The child count is awaited as well, because getChildAt(0) is null until a row is laid
        // out.
        await(() -> goods.getAdapter().getItemCount() == 1 && goods.getChildCount() == 1);
        goods.getChildAt(0).findViewById(R.id.ll_goodsDetail).performClick();
        assertEquals(201, started(NewProductDetailActivity.class).getExtras().getInt("goods_id"));
    }

    @Test
    public void searchKeepsHistoryAndFiltersByKeyword() {
        HomeActivity home = home(0);
        feed(home).getView().findViewById(R.id.search_ll).performClick();
        SearchProductActivity search = open(SearchProductActivity.class, started(SearchProductActivity.class));
        RecyclerView list = search.findViewById(R.id.rv_result_list);
        // Two rows show before searching; the keyword search makes four, and the user then has
        // three search log rows on the server.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ((EditText) search.findViewById(R.id.et_search_text)).setText("jade");
        click(search, R.id.iv_search);
        await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(3, count("search_logs", "user_id", "1001"));
        // Clearing history removes all of the user's logs and shows the empty view.
        click(search, R.id.btn_clean_history);
        await(() -> count("search_logs", "user_id", "1001") == 0);
        await(() -> search.findViewById(R.id.cb_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anEmptyKeywordIsRefusedWithTheServersMessage() {
        signIn("1001");
        SearchProductActivity search = open(SearchProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchProductActivity.class));
        ((EditText) search.findViewById(R.id.et_search_text)).setText("  ");
        click(search, R.id.iv_search);
        await(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count("search_logs", "user_id", "1001"));
    }

    @Test
    public void detailShowsGoodsSimilarCollectAndShare() {
        signIn("1001");
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("goods_id", 101);
        // The controller is kept so the page can be taken down at the end while a request is still
        // open.
        org.robolectric.android.controller.ActivityController<NewProductDetailActivity> page = Robolectric.buildActivity(NewProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewProductDetailActivity.class).putExtras(bundle)).setup();
        NewProductDetailActivity detail = page.get();
        await(() -> "Green jade bangle".equals(((TextView) detail.findViewById(R.id.tv_product_title)).getText().toString()));
        // adapter() takes a root view, so the window's decor view is passed.
        await(() -> adapter(detail.getWindow().getDecorView(), R.id.rv_similar_list).getItemCount() == 2);
        await(() -> server.calls.contains("personal/getuserinfo"));
        idle(500);
        View share = detail.findViewById(R.id.shareLayout);
        // After the user info loads and the looper idles, the share card's QR code is a
        // BitmapDrawable.
        assertTrue(((ImageView) share.findViewById(R.id.qr_code_iv)).getDrawable() instanceof BitmapDrawable);

        // Collecting adds one server row for goods 101 and the second tap removes it, each with
        // its own toast.
        click(detail, R.id.cb_collect);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("collects", "goods_id", "101"));
        click(detail, R.id.cb_collect);
        await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count("collects", "goods_id", "101"));

        click(detail, R.id.iv_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        // Choosing WeChat hides the share layout.
        click(share.findViewById(R.id.btn_we_chat));
        assertEquals(View.GONE, share.getVisibility());
        click(detail, R.id.iv_share);
        // Storage is reported as mounted so saving the share image can finish with its toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(share.findViewById(R.id.save_photo_logo));
        await(() -> ShadowToast.showedToast("图片已保存，可以去分享了"));

        // Leaving while a collect request is under way: its answer finds no screen to update.
        detail.findViewById(R.id.cb_collect).performClick();
        // The page is destroyed before the looper idles, so the collect request is sent but its
        // answer arrives after the screen is gone; the row still exists, hence the count of one.
        page.pause().stop().destroy();
        idle(300);
        assertEquals(1, count("collects", "goods_id", "101"));
    }
}
