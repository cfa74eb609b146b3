/*
 * Robolectric tests walk the app's screens from page1 through page6, checking which screen each
 * button and back press starts, the 5-second timers in load_key and page4, the code load_key hands
 * to page3, and page5's ads. The helpers build a screen, press its buttons, pop its next started
 * intent and advance the paused main looper. Intents pop oldest first, so each test must assert
 * them in the order the screen started them.
 */
package com.galvarix.fmessage.rochin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * setup() runs create, start and resume, so the layout exists before any button is pressed.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Presses every Button that is a direct child of the content root. Buttons nested deeper are
     * missed, and several buttons each start their own intent, in child order.
     */
    private static void click(Activity activity) {
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (view instanceof Button) {
                view.performClick();
            }
        }
    }

    /**
     * If nothing was started, the intent is null and the test fails with a NullPointerException
     * rather than an assertion message.
     */
    private static void assertOpened(Class<?> screen, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Runs every main-looper task that falls due within the span. Waiting 4999 ms and then 1 ms
     * shows that a delay is exactly 5000 ms.
     */
    private static void waitMillis(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startRunsAppAndOpensPage1() {
        Context context = RuntimeEnvironment.getApplication();
        // The application object must be the app class, and the launch intent must name page1.
        assertTrue(context instanceof app);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(page1.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void introButtonAndBackOpenPage2() {
        page1 activity = open(page1.class);
        click(activity);
        assertOpened(page2.class, activity);
        // Back on page1 also starts page2, just as its button does.
        activity.onBackPressed();
        assertOpened(page2.class, activity);
    }

    @Test
    public void phoneCheckOpensLoadKeyForTenDigitsAndBackOpensPage1() {
        page2 activity = open(page2.class);
        ((EditText) activity.findViewById(R.id.editText)).setText("0123456789");
        click(activity);
        assertOpened(load_key.class, activity);
        activity.onBackPressed();
        assertOpened(page1.class, activity);
    }

    @Test
    public void phoneCheckRejectsShortNonDigitAndEmptyNumbers() {
        page2 activity = open(page2.class);
        // Each failure expects its exact toast text: nine digits give a message ending in a
        // period, while a plus sign or empty input gives one ending in a comma.
        String[][] cases = {
                {"123456789", "The phone number is incorrect."},
                {"+1234567890", "The phone number is incorrect,"},
                {"", "The phone number is incorrect,"}};
        for (String[] c : cases) {
            ((EditText) activity.findViewById(R.id.editText)).setText(c[0]);
            click(activity);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void codeIsNotifiedThenHandedToPage3AfterFiveSeconds() {
        // Only create() runs, so the notification and the 5-second timer must both be set up in
        // onCreate.
        load_key activity = Robolectric.buildActivity(load_key.class).create().get();
        // The notification posted under id 0 must be cancelled automatically when tapped.
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(0);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        waitMillis(4999);
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitMillis(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page3.class.getName(), intent.getComponent().getClassName());
        String code = intent.getStringExtra("val");
        // Two three-digit groups with no leading zero, such as 123-456; 023-456 would fail.
        assertTrue(code.matches("[1-9]\\d\\d-[1-9]\\d\\d"));
        // The code shown in the notification must equal the one handed over as "val".
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(code));
        activity.onBackPressed();
        assertOpened(page2.class, activity);
    }

    @Test
    public void codeScreenShowsValDisabledThenNextOpensPage4AndBackPage2() {
        // The field must show the "val" extra and be disabled.
        page3 activity = Robolectric.buildActivity(page3.class, new Intent().putExtra("val", "123-456")).setup().get();
        EditText code = activity.findViewById(R.id.editText);
        assertEquals("123-456", code.getText().toString());
        assertFalse(code.isEnabled());
        click(activity);
        assertOpened(page4.class, activity);
        activity.onBackPressed();
        assertOpened(page2.class, activity);
        // Without the extra the field stays empty; editText is read directly as a field of page3.
        assertEquals("", open(page3.class).editText.getText().toString());
    }

    @Test
    public void waitOpensPage5AfterFiveSecondsAndBackPage3() {
        // create() alone must schedule the 5-second move to page5.
        page4 activity = Robolectric.buildActivity(page4.class).create().get();
        waitMillis(4999);
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitMillis(1);
        assertOpened(page5.class, activity);
        activity.onBackPressed();
        assertOpened(page3.class, activity);
    }

    @Test
    public void enableOpensPage6AndBackStays() {
        // The button on page6 opens page6 again, and back on either screen restarts that same
        // screen.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(page5.class, page6.class)) {
            Activity activity = open(screen);
            click(activity);
            assertOpened(page6.class, activity);
            activity.onBackPressed();
            assertOpened(screen, activity);
        }
    }

    @Test
    public void adsShowInterstitialOnMovingOnReloadItAndPutBannerInAdView() {
        page5 activity = open(page5.class);
        // The banner must be the first child of the adView layout.
        assertTrue(((LinearLayout) activity.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        // The interstitial must already be loaded when setup() returns.
        assertTrue(activity.mInterstitialAd.isAdLoaded());
        int[] shown = {0};
        // This subclass counts calls to show(). Calling super.show() keeps the displayed and
        // dismissed callbacks, so the screen still hears of them.
        activity.mInterstitialAd = new InterstitialAd(activity, "") {
            @Override
            public void show() {
                shown[0]++;
                super.show();
            }
        };
        // Loading with the screen's own config hands the new ad the screen's listener.
        activity.mInterstitialAd.loadAd(activity.MLoadAdConfigInterstitial);
        click(activity);
        assertEquals(1, shown[0]);
        // show() clears the loaded flag, so true here means the dismiss callback loaded the ad
        // again.
        assertTrue(activity.mInterstitialAd.isAdLoaded());
    }
}
