/*
 * Drives the app end to end under Robolectric. A MockWebServer, started once per class, answers
 * from the static pictures field and records every path. It is reached through the
 * feixinjz.baseUrl property, which is set before any activity asks RetrofitHelper for its
 * Retrofit. Each test calls start, which resets the shared state, builds MainActivity and waits
 * for page 1. Waiting goes through until, because answers arrive on network threads and reach the
 * views only when the main looper runs. Since pictures and paths are static and shared, a test
 * must set pictures before the requests it means to shape are sent.
 */
package com.misanix.feixinjz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.misanix.feixinjz.activity.*;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Runs each job from the app's start, MainActivity, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Written from the server's thread and read by the test thread, hence a copy-on-write list;
     * start clears it, and so do tests that check only later requests.
     */
    static final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * The exact banner path and query the app must send; tests match it with contains, so any
     * change in parameter order or values fails them.
     */
    static final String BANNER = "/homeBanner?type=2&cityId=12";
    /**
     * %s is the page number; for page 2 this reads
     * /homeList?type=2&page=2&size=15&cityId=12&lat=&lng=&keyword=.
     */
    static final String PAGE = "/homeList?type=2&page=%s&size=15&cityId=12&lat=&lng=&keyword=";
    // A new image name each test, so that no load left over from an earlier test answers it.
    final String image = "b" + System.nanoTime() + ".png";
    /**
     * Steers the server. null makes the banner answer 500 and the list answer 404. An empty string
     * gives a banner with an empty pictureList. Any other text is spliced into pictureList as it
     * stands.
     */
    static String pictures;
    /**
     * The activity under test; find and the helpers always read the controller built last.
     */
    ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.startsWith("/homeBanner")) {
                    // The 500 ms body delay keeps a banner answer in flight for a while, and the
                    // destroyed-screen check in the first test relies on that.
                    return pictures == null ? new MockResponse().setResponseCode(500)
                            : new MockResponse().setBody("{\"data\":{\"pictureList\":[" + pictures + "]}}")
                            .setBodyDelay(500, TimeUnit.MILLISECONDS);
                }
                // Any non-banner request builds 15 items for the page it names: for page 1 and i =
                // 2, the title is "t"+"1"+"2" = t12 and the details are <b>d12</b>.
                String page = request.getRequestUrl().queryParameter("page"), items = "";
                for (int i = 0; i < 15; i++) {
                    items += ",{\"title\":\"t" + page + i + "\",\"details\":\"<b>d" + page + i + "</b>\"}";
                }
                // substring(1) drops the leading comma. Only homeList gets a page, and only while
                // pictures is non-null. Other paths, such as the banner image, get 404, so the
                // image load fails and the first test sees the error drawable.
                return path.startsWith("/homeList") && pictures != null ? new MockResponse().setBody("{\"data\":[" + items.substring(1) + "]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // url("/") ends in a slash, which Retrofit requires of a base URL; it is set here because
        // RetrofitHelper reads the property only once.
        System.setProperty("feixinjz.baseUrl", server.url("/").toString());
    }

    /**
     * Checks first, so a condition that is already true returns at once. Otherwise it polls up to
     * 250 times, 20 ms apart, which is about 5 s of sleep, running queued main-looper tasks after
     * each sleep. The final assert turns a timeout into a test failure.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Gives the banner two pictures: the first has this test's image name and an http link, the
     * second has the non-http link news/2. It then builds and resumes MainActivity and waits until
     * the list adapter holds rows, so every test begins with page 1 loaded.
     */
    MainActivity start() throws InterruptedException {
        paths.clear();
        pictures = "{\"pictureUr\":\"" + image + "\",\"pictureSkip\":\"http://example.org/a\"},"
                + "{\"pictureUr\":\"b.png\",\"pictureSkip\":\"news/2\"}";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> rv().getAdapter().getItemCount() > 0);
        return controller.get();
    }

    <T extends View> T find(int id) {
        // Generic, so callers get the type they assign to without a cast.
        return controller.get().findViewById(id);
    }

    RecyclerView rv() {
        return find(R.id.rv);
    }

    ViewPager pager() {
        // The banner view's first child is its ViewPager.
        return (ViewPager) ((ViewGroup) find(R.id.banner)).getChildAt(0);
    }

    @Test
    public void bannerShowsOnePagePerPictureOrHidesWhenEmpty() throws Exception {
        start();
        // Waits for both pages and for the request for the first page's image, which the server
        // answers with 404.
        until(() -> pager().getChildCount() == 2 && paths.contains("/" + image));
        assertTrue(paths.contains(BANNER));
        ImageView page = (ImageView) pager().getChildAt(0);
        until(() -> page.getDrawable() != null);
        // With that load failed, the page must show R.mipmap.error_banner; checking the drawable's
        // resource id proves the fallback.
        assertEquals(R.mipmap.error_banner, shadowOf(page.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, find(R.id.layout_banner).getVisibility());
        // On a fresh activity, an empty pictureList must hide the whole banner layout.
        pictures = "";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> find(R.id.layout_banner).getVisibility() == View.GONE);
        // An answer that comes after the screen has gone changes nothing.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // Sleeps past the 500 ms banner delay so the answer lands after destroy, then runs the
        // looper; the test passes only if nothing throws.
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void bannerPageOpensOnlyHttpLinks() throws Exception {
        MainActivity activity = start();
        until(() -> pager().getChildCount() == 2);
        pager().getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://example.org/a", intent.getDataString());
        // Page 1 links to news/2, and tapping it must start nothing.
        pager().getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerTurnsWhileResumedAndWraps() throws Exception {
        start();
        until(() -> pager().getChildCount() == 2);
        // idleFor advances the looper clock, and each 4 s step must turn exactly one page. It goes
        // 0 to 1, then wraps from 1 back to 0, which needs the banner set to loop.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(1, pager().getCurrentItem());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(0, pager().getCurrentItem());
        // After pause the page stays at 0, so a paused screen must stop turning.
        controller.pause();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(0, pager().getCurrentItem());
    }

    @Test
    public void newsRowOpensDetails() throws Exception {
        MainActivity activity = start();
        // 15 is the page size the server always fills.
        assertEquals(15, rv().getAdapter().getItemCount());
        // Row 2 of page 1 is t12, as traced in the dispatcher.
        assertEquals("t12", ((TextView) rv().getChildAt(2)).getText().toString());
        rv().getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tap passes that row's details HTML as the "txt" extra.
        assertEquals("<b>d12</b>", intent.getStringExtra("txt"));
        Activity details = Robolectric.buildActivity(NewsDetialsActivity.class, intent).setup().get();
        // The details screen parses the HTML, so its view shows d12 without tags.
        assertEquals("d12", ((TextView) details.findViewById(R.id.txt)).getText().toString());
    }

    /**
     * Fakes one drag on the refresh layout at x 50: a down, a single move and an up, then one
     * second of looper time. fromY < toY is a pull down (refresh) and fromY > toY is a pull up
     * (load more). The 300 px gap clears the touch slop.
     */
    void pull(int fromY, int toY) {
        View fresh = find(R.id.fresh);
        fresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        fresh.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 50, toY, 0));
        fresh.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 50, toY, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void pullUpAppendsNextPageAndPullDownReplacesList() throws Exception {
        start();
        // The refresh layout's only child is the content, and its edges decide the pull direction.
        View content = ((ViewGroup) find(R.id.fresh)).getChildAt(0);
        // Moves the content to its end so that the pull up below counts as load more.
        content.scrollTo(0, 100000);
        pull(400, 100);
        // Page 2's 15 rows are appended to page 1's: 15 + 15 = 30.
        until(() -> rv().getAdapter().getItemCount() == 30);
        assertTrue(paths.contains(String.format(PAGE, 2)));
        content.scrollTo(0, 0);
        paths.clear();
        // Back at the top, a pull down refreshes: the banner and page 1 are both requested again,
        // and the list drops back to 15 rows.
        pull(100, 400);
        until(() -> paths.contains(BANNER) && rv().getAdapter().getItemCount() == 15);
        assertTrue(paths.contains(String.format(PAGE, 1)));
        // A refresh leaves no stale row to tap while its page is not in.
        pictures = null;
        // pictures is null, so the list answer is 404. Passing therefore needs the list emptied
        // when the refresh begins, not when a page arrives.
        pull(100, 400);
        until(() -> rv().getChildCount() == 0);
    }

    /** Idles after the click too: ButterKnife takes the next click only once the main looper ran. */
    Intent click(int id) {
        find(id).performClick();
        shadowOf(getMainLooper()).idle();
        // The activity the click started, or null when it started none.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void meTabShowsVersionAndUpdateToast() throws Exception {
        start();
        click(R.id.tab_me);
        // The version text is expected to read 1.0.
        assertEquals("当前版本:1.0", ((TextView) find(R.id.app_version)).getText().toString());
        click(R.id.jcgx_btn);
        // The update button is expected to toast exactly this text.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void meRowsOpenTheirScreensWhichCloseOnBack() throws Exception {
        start();
        click(R.id.tab_me);
        // Parallel arrays: row i must open screens[i], whose title bar shows titles[i].
        int[] rows = {R.id.yqhy_btn, R.id.bzzx_btn, R.id.gywm_btn, R.id.yinsi_btn, R.id.set_psw_btn};
        Class<?>[] screens = {YjfkActivity.class, HelpActivity.class, AboutMeActivity.class, YinSiActivity.class, SetPswActivity.class};
        String[] titles = {"意见反馈", "帮助中心", "关于我们", "隐私政策", "设置密码"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(rows[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The cast is unchecked because the array holds Class<?>; every entry is an Activity
            // subclass.
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], intent).setup().get();
            assertEquals(titles[i], ((TextView) screen.findViewById(R.id.title_name)).getText().toString());
            // TitleActivity's back button must finish the screen.
            screen.findViewById(R.id.title_back).performClick();
            assertTrue(screen.isFinishing());
        }
        // out_btn opens Login2Activity in a new task that clears the old one, with no other flags.
        Intent intent = click(R.id.out_btn);
        assertEquals(Login2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }
}
