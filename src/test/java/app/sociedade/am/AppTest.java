/*
 * Robolectric tests that drive the real screens. They cover the player, on-air text and menu, the
 * update check, redirect addresses, the contact form against a local Python server, the
 * notification dialog, and each screen's banner. The assertions depend on res/raw/data: the first
 * radio's stream must equal STREAM, and its first two programs must cover the morning and the
 * afternoon. A test that changes a static such as TimeTickReceiver.lastMinute or the store.version
 * property resets it itself.
 */
package app.sociedade.am;

import android.app.*;
import android.support.v4.media.session.PlaybackStateCompat;
import android.content.Intent;
import android.util.Log;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import androidx.*;

import app.sociedade.am.model.Notification;
import app.sociedade.am.model.Radio;
import app.sociedade.am.ui.RedirectActivity;
import app.sociedade.am.ui.about.AboutActivity;
import app.sociedade.am.ui.contact.ContactActivity;
import app.sociedade.am.ui.main.MainActivity;
import app.sociedade.am.ui.notification.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.*;
import java.util.*;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The shadow media player looks media up by this source, so the data's stream URL must match
     * it exactly.
     */
    private static final DataSource STREAM = DataSource.toDataSource("http://localhost:8000/stream");

    /**
     * setup runs create, start and resume and makes the window visible, so views and listeners are
     * ready.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Polls up to 200 rounds, about 5 s in all. Each round sleeps 25 ms of real time for
     * background threads, then advances the paused main looper 25 ms so their UI callbacks run.
     * The final assert fails the test on timeout.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Identifies a drawable by the resource id it was created from, e.g. ic_media_pause.
     */
    private static int icon(MainActivity main) {
        return shadowOf(main.playButton.getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void launcherShowsProgramPlaysStopsAndOpensMenuScreens() throws Exception {
        ShadowMediaPlayer.addMediaInfo(STREAM, new ShadowMediaPlayer.MediaInfo(1000, 0));
        var app = RuntimeEnvironment.getApplication();
        // Starts whichever activity the manifest marks as launcher; the cast below requires it to
        // be MainActivity.
        var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        var controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        var main = (MainActivity) controller.get();
        // Prints the view tree and the play icon's name for inspection only; nothing is asserted
        // here.
        shadowOf((View) main.findViewById(android.R.id.content)).dump();
        System.out.println("bt_play: " + main.getResources().getResourceName(icon(main)));
        // Hour / 12 picks program 0 before noon and program 1 from noon on; e.g. hour 14 gives 1.
        var program = df.b.radios.get(0).programs.get(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 12);
        var shown = program.name + program.start + " - " + program.end;
        assertEquals(shown, text(main.progressText) + text(main.hourText));
        main.playButton.performClick();
        // A visible spinner right after the click shows BUFFERING was reported before preparation
        // finished.
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        // Idling delivers the prepared callback (1000 ms of media, no preparation delay), so
        // PLAYING shows the pause icon.
        shadowOf(getMainLooper()).idle();
        assertEquals(android.R.drawable.ic_media_pause, icon(main));
        // After a landscape configuration change, the same program text is expected, and a second
        // click must stop playback and bring back the play icon.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(shown, text(main.progressText) + text(main.hourText));
        main.playButton.performClick();
        assertEquals(android.R.drawable.ic_media_play, icon(main));
        // The PopupMenu only supplies an empty Menu to inflate into; it is never shown, so the
        // null anchor is not used.
        var menu = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            int id = menu.getItem(i).getItemId();
            main.onOptionsItemSelected(menu.getItem(i));
            var started = shadowOf(main).getNextStartedActivity();
            // Item 4 must open the contact screen, item 5 the about screen and every other item
            // the redirect screen, each with its own id as URL. The class name and id are joined
            // to check both in one assert.
            assertEquals((i == 5 ? AboutActivity.class : i == 4 ? ContactActivity.class : RedirectActivity.class)
                    .getName() + id, started.getComponent().getClassName() + started.getIntExtra("URL", 0));
        }
    }

    @Test
    public void unknownStreamEndsInErrorAndTickRunsOncePerMinuteAndEmptiesWhenNothingIsOnAir() {
        // setDataSource throws IOException for this source, so play ends in ERROR at once and
        // shows the play icon.
        ShadowMediaPlayer.addException(STREAM, new IOException());
        var main = start(MainActivity.class, null);
        main.playButton.performClick();
        assertEquals(PlaybackStateCompat.STATE_ERROR, main.playbackState.getState());
        assertEquals(android.R.drawable.ic_media_play, icon(main));
        // A program running from 00:00 to 00:00 can never satisfy start <= now < end, so nothing
        // is on air.
        var ended = new Radio.Program();
        ended.start = ended.end = "00:00";
        df.b.radios.get(0).programs = List.of(ended);
        // The text must stay unchanged, which means this minute was already recorded and the
        // callback is skipped.
        main.timeReceiver.onReceive(main, null);
        assertNotEquals("", text(main.progressText));
        // Forgetting the minute makes the next broadcast run the callback, which clears both
        // texts.
        TimeTickReceiver.lastMinute = -1;
        main.timeReceiver.onReceive(main, null);
        assertEquals("", text(main.progressText) + text(main.hourText));
    }

    @Test
    public void updateCheckStartsAndCompletesOnlyANewerVersion() {
        // Captures PlayCore logs; with no store version set, the first message must match exactly.
        ShadowLog.setLoggable("PlayCore", Log.ERROR);
        assertNull(shadowOf(start(MainActivity.class, null)).getNextStartedActivityForResult());
        assertEquals("AppUpdateService : onError(-9)", ShadowLog.getLogsForTag("PlayCore").get(0).msg);
        // Offer 1 must start nothing and offer 2 must start the flow; since only a strictly
        // greater offer updates, this pins the installed versionCode at 1.
        System.setProperty("store.version", "1");
        assertNull(shadowOf(start(MainActivity.class, null)).getNextStartedActivityForResult());
        System.setProperty("store.version", "2");
        var main = start(MainActivity.class, null);
        // Cleared right after setup so later tests run with no offered version.
        System.clearProperty("store.version");
        assertEquals(100, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // Expects the update to have been completed for this package through the registered state
        // listener.
        assertEquals(main.getPackageName(), O61.installed);
    }

    /**
     * Requires the redirect screen to finish and returns the opened intent's action and data, or
     * null when it opened nothing.
     */
    private static String redirect(Intent intent) {
        var activity = start(RedirectActivity.class, intent);
        assertTrue(activity.isFinishing());
        var opened = shadowOf(activity).getNextStartedActivity();
        return opened == null ? null : opened.getAction() + " " + opened.getData();
    }

    @Test
    public void redirectOpensEachAddressOfTheRadioOrNothingWithoutExtra() {
        // One intent is reused, and each putExtra overwrites URL; the WhatsApp address is expected
        // with digits only.
        var open = intent(RedirectActivity.class);
        assertEquals(Intent.ACTION_VIEW + " https://radio.example.com", redirect(open.putExtra("URL", R.id.action_site)));
        assertTrue(redirect(open.putExtra("URL", R.id.action_facebook)).endsWith("https://www.facebook.com/example"));
        assertTrue(redirect(open.putExtra("URL", R.id.action_instagram)).endsWith("https://www.instagram.com/example"));
        assertTrue(redirect(open.putExtra("URL", R.id.action_whatsapp)).endsWith("https://wa.me/5592999990000"));
        assertNull(redirect(intent(RedirectActivity.class)));
    }

    private static ContactActivity contact(String email, String message) {
        var activity = start(ContactActivity.class, null);
        activity.nameField.setText("Ana");
        activity.emailField.setText(email);
        activity.subjectField.setText("Elogio");
        activity.messageField.setText(message);
        // Fires the keyboard's send action on the message field, which is expected to submit the
        // form like the button.
        activity.messageField.onEditorAction(EditorInfo.IME_ACTION_SEND);
        return activity;
    }

    @Test
    public void contactSendKeyPostsFormToServerAndFailsWithoutIt() throws Exception {
        // The first line read blocks until the server prints it, so the post cannot race the
        // server's start.
        var server = new ProcessBuilder("python3", "stubs/contact_server.py").start();
        var out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        out.readLine();
        var activity = contact("ana@example.com", "Ótimo & alto");
        // The dialog is shown before the request thread starts, so it is visible at once.
        assertTrue(activity.progressDialog.isShowing());
        idleUntil(activity::isFinishing);
        // The server's next line is the form it decoded, showing that the & inside the message
        // survived encoding.
        assertEquals("nome=Ana | email=ana@example.com | assunto=Elogio | mensagem=Ótimo & alto", out.readLine());
        // With the server gone, the second submit cannot connect and must fail, dismiss the dialog
        // and keep the screen open.
        server.destroy();
        server.waitFor();
        assertEquals(activity.getString(R.string.string_sent), ShadowToast.getTextOfLatestToast());
        var failed = contact("ana@example.com", "Olá");
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(activity.getString(R.string.string_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(failed.progressDialog.isShowing() || failed.isFinishing());
    }

    @Test
    public void contactBadFieldsGetErrors() {
        // A bad email and an empty message both get errors in one pass, and no request starts.
        var activity = contact("ana@", "");
        assertNotNull(activity.messageField.getError());
        assertNotNull(activity.emailField.getError());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void notificationShowsDialogAndOpensLinkOrFinishesWithoutExtra() throws Exception {
        var notification = new Notification();
        notification.title = "Aviso";
        notification.description = "Programa especial";
        notification.image = new File("src/main/res/mipmap/ic_launcher.png").getAbsolutePath();
        notification.link = "https://radio.example.com/aviso";
        var activity = start(NotificationActivity.class, intent(NotificationActivity.class).putExtra("NOTIFICATION", notification));
        var dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Aviso", shadowOf(dialog).getTitle());
        // Expects the dialog view's first child to hold the image at index 0 and the description
        // at index 1.
        var content = (ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        var image = (ImageView) content.getChildAt(0);
        // Waits until the image's drawable no longer comes from R.mipmap.ic_launcher.
        idleUntil(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher);
        assertEquals("Programa especial", text(content.getChildAt(1)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(notification.link, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
        // Without the NOTIFICATION extra, the screen finishes right after starting.
        assertTrue(start(NotificationActivity.class, null).isFinishing());
    }

    @Test
    public void aboutShowsTextAndEveryScreenBannerFollowsIt() {
        var about = Robolectric.buildActivity(AboutActivity.class).setup();
        assertTrue(shadowOf((View) about.get().findViewById(android.R.id.content)).innerText()
                .contains(about.get().getString(R.string.about_text)));
        for (ActivityController<?> screen : new ActivityController<?>[]{about,
                Robolectric.buildActivity(MainActivity.class).setup(), Robolectric.buildActivity(ContactActivity.class).setup()}) {
            // The banner must be the first child of R.id.adView and show w1.h on the main screen
            // and w1.i elsewhere. Pausing must dim it to half alpha, resuming must restore it, and
            // destroying must detach it.
            var banner = (j9) ((ViewGroup) ((Activity) screen.get()).findViewById(R.id.adView)).getChildAt(0);
            assertEquals(screen.get() instanceof MainActivity ? w1.h : w1.i, text(banner));
            screen.pause();
            assertEquals(0.5f, banner.getAlpha(), 0);
            screen.resume();
            assertEquals(1f, banner.getAlpha(), 0);
            screen.pause().stop().destroy();
            assertNull(banner.getParent());
        }
        shadowOf(about.get()).clickMenuItem(android.R.id.home);
        assertTrue(about.get().isFinishing());
    }

}
