/*
 * Drives MainActivity through the route under Robolectric and checks what each screen shows after
 * answers, touches and button presses. Helpers start the activity, find the fragment in the
 * container, and read texts and drawable ids. Clicks go through click(), which advances the main
 * looper so the delayed node change has run before the assertions. The ad checks depend on
 * InterstitialAd counting as loaded only while it holds a request and clearing it in show().
 */
package com.me.shurygina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.me.shurygina.advertising.AdvertisingVk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        // setup() runs the activity through create, start and resume, so the first fragment and
        // any launch dialog already exist when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Clicks the view and lets the 150 ms delay of a node change pass. */
    private void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int image(MainActivity activity) {
        // Compares resource ids rather than bitmaps, since the shadow records which drawable id
        // the image was created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    private void touchImage(MainActivity activity, int action) {
        // Sends a single event at the view's origin with the given action, enough to hit its touch
        // listener.
        activity.findViewById(R.id.image).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void launchShowsFirstNodeFullScreen() {
        MainActivity activity = start();

        // Tests the fullscreen bit alone, since other window flags may also be set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("Вопрос 1", text(activity, R.id.quest));
        assertEquals(R.drawable.node_1, image(activity));
        assertEquals("Ответ 1", text(activity, R.id.button1));
        assertEquals("Ответ 2", text(activity, R.id.button2));
        assertEquals("Ответ 3", text(activity, R.id.button3));
        // The lose view stays hidden on an ordinary question node.
        assertEquals(View.GONE, activity.findViewById(R.id.lose).getVisibility());
    }

    @Test
    public void firstLaunchShowsHowItWorksOnce() {
        MainActivity activity = start();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.title_alert_how_it_works),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.title_alert_text_how_it_works),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the queued dismiss so isShowing reflects the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        start();
        // The second launch reads the flag saved by the first one, so the total stays at one
        // dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void infoButtonShowsHowItWorksEachTime() {
        MainActivity activity = start();
        ShadowDialog.getLatestDialog().dismiss();

        click(activity, R.id.info);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals(activity.getString(R.string.title_alert_how_it_works),
                ((TextView) first.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        first.dismiss();

        click(activity, R.id.info);
        // A new dialog is built for each press rather than the dismissed one being reused.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void answerShowsLinkedNodeAfterDelay() {
        MainActivity activity = start();

        activity.findViewById(R.id.button1).performClick();
        // Idling 149 ms and then 1 ms pins the node change to exactly the 150 ms mark, neither
        // earlier nor later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(149));
        assertEquals("Вопрос 1", text(activity, R.id.quest));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("Вопрос 2", text(activity, R.id.quest));
        assertEquals(R.drawable.node_2, image(activity));

        // An answer whose link is not in the route leaves the node as it is.
        NodeFragment fragment = (NodeFragment) shown(activity);
        // Points the first answer at an id that the route lacks, so the click has no node to go
        // to.
        fragment.node.answer.get(0).linkId = 99;
        click(activity, R.id.button1);
        // The same fragment instance must remain, meaning no replacement happened.
        assertSame(fragment, shown(activity));
        assertEquals("Вопрос 2", text(activity, R.id.quest));
    }

    @Test
    public void loseNodeShowsLoseScreenAndRestarts() {
        MainActivity activity = start();
        // The second answer on the first node leads to a losing node, which reuses the node layout
        // in a different mode.
        click(activity, R.id.button2);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.lose).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.login_color_red),
                ((ColorDrawable) activity.findViewById(R.id.layout).getBackground()).getColor());
        // On a losing node only the first button remains, relabelled as a restart button.
        assertEquals("Начать заново", text(activity, R.id.button1));
        assertEquals(View.GONE, activity.findViewById(R.id.button2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button3).getVisibility());

        // Pressing the image swaps in a different drawable and releasing restores the losing
        // image, so both actions are checked.
        touchImage(activity, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.bear, image(activity));
        touchImage(activity, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.diana_lose, image(activity));

        click(activity, R.id.button1);
        assertEquals("Вопрос 1", text(activity, R.id.quest));
    }

    @Test
    public void winNodeRightAnswerShowsFinalScreenOthersFollowLinks() {
        MainActivity activity = start();
        click(activity, R.id.button3);
        assertEquals("Вопрос 4", text(activity, R.id.quest));

        // On this node the third answer is not the winning one, so it follows its link back to the
        // second question.
        click(activity, R.id.button3);
        assertEquals("Вопрос 2", text(activity, R.id.quest));

        click(activity, R.id.button1);
        click(activity, R.id.button2);
        // Two more answers reach a node whose chosen answer switches to the final screen instead
        // of a node.
        assertTrue(shown(activity) instanceof FinalFragment);
    }

    @Test
    public void finalScreenSharesAndPlaysAgain() {
        MainActivity activity = start();
        click(activity, R.id.button3);
        // From the fourth question the second answer is the winning one, so the final screen
        // appears.
        click(activity, R.id.button2);
        assertEquals(R.drawable.win, image(activity));

        click(activity, R.id.share);
        // Sharing opens a chooser that wraps the send intent, so the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals(Uri.parse("android.resource://com.me.shurygina/drawable/win"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the end of the text is checked, which is the app's store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.me.shurygina"));

        click(activity, R.id.play_again);
        // Play again makes the activity show the first question again.
        assertEquals("Вопрос 1", text(activity, R.id.quest));
    }

    @Test
    public void homeFinishesBackIsIgnored() {
        MainActivity activity = start();

        activity.onBackPressed();
        // Back does not close the activity; only the home icon finishes it.
        assertFalse(activity.isFinishing());
        click(activity, R.id.ic_home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startActivityStartsMainActivity() {
        MainActivity activity = start();

        MainActivity.startActivity(activity);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsLoadBannerAndShowOnlyLoadedInterstitial() {
        MainActivity activity = start();
        NodeFragment fragment = (NodeFragment) shown(activity);
        // The banner must have been asked to load once the fragment is shown.
        assertNotNull(fragment.mAdView.getRequest());

        AdRequest first = fragment.mInterstitialAd.getRequest();
        assertTrue(fragment.mInterstitialAd.isLoaded());
        AdvertisingVk.openInterstitialAd(fragment.mInterstitialAd);
        assertNotNull(fragment.mInterstitialAd.getRequest());
        // show() clears the request, so a new, different request means the ad was loaded again
        // after it closed.
        assertNotSame(first, fragment.mInterstitialAd.getRequest());

        final boolean[] closed = {false};
        InterstitialAd notLoaded = new InterstitialAd(activity);
        notLoaded.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        // With no request held, isLoaded is false, so show() never runs and the close listener
        // stays unfired.
        AdvertisingVk.openInterstitialAd(notLoaded);
        assertFalse(closed[0]);
    }
}
