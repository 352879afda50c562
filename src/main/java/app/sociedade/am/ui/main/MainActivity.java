/*
 * Runs the main player screen on top of PlayerActivity. onCreate registers an M70 listener on the
 * update manager from Kl0.d and asks the r41 service for update info; with no service connection
 * it gets an already failed task carrying ERROR_PLAY_STORE_NOT_FOUND. On success, an L70 holding
 * the manager and this activity runs on the main thread. initViews rebinds the views, rebuilds the
 * ad wrapper and re-registers a single TimeTickReceiver that is also fired once at once.
 * onActivityResult restarts the activity for request 100 and starts playback for request 99, and
 * back moves the task to the background while playback is running.
 */
package app.sociedade.am.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.K2;
import androidx.Kl0;
import androidx.L70;
import androidx.M70;
import androidx.N01;
import androidx.O61;
import androidx.OnAirProgram;
import androidx.PlayerActivity;
import androidx.TimeTickReceiver;
import androidx.aQ0;
import androidx.e9;
import androidx.j9;
import androidx.r41;
import androidx.w1;

import app.sociedade.am.R;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;

public class MainActivity extends PlayerActivity {

    /**
     * A single receiver instance is kept for the activity's lifetime and reused by every initViews
     * call.
     */
    public TimeTickReceiver timeReceiver;
    public TextView progressText;
    public TextView hourText;
    public ImageView coverImage;
    public e9 adController;

    /*
     * Prepara as views, o anuncio e o receiver de TIME_TICK
     */
    public final void initViews() {

        /*
         * rotacao atual da tela (valor nao utilizado)
         */
        final int defOrientation = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();

        adController = new e9(findViewById(R.id.adView), w1.h);

        // progressBar, playButton and musicText belong to PlayerActivity; they are bound again
        // after each setContentView so they point at the current layout.
        progressBar = findViewById(R.id.progress_bar);
        playButton = findViewById(R.id.bt_play);
        musicText = findViewById(R.id.txt_music);
        progressText = findViewById(R.id.txt_prog);
        hourText = findViewById(R.id.txt_hour);
        coverImage = findViewById(R.id.image);

        try {
            // The first call creates the receiver; later calls unregister it before it is
            // registered again, so after a rotation it is registered only once.
            if (timeReceiver == null) timeReceiver = new TimeTickReceiver(new OnAirProgram(4, this));
            else unregisterReceiver(timeReceiver);

            // ACTION_TIME_TICK is a system broadcast sent every minute, and it reaches only
            // receivers registered in code, not in the manifest.
            final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
            // From API 33 (TIRAMISU) the receiver is registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                registerReceiver(timeReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(timeReceiver, intentFilter);
            }

            // The static lastMinute is set to -1 just before onReceive is called directly with a
            // null Intent, so that onReceive must accept a null Intent.
            TimeTickReceiver.lastMinute = -1;
            timeReceiver.onReceive(this, null);
        } catch (Exception e) {
            // A failure while registering is only printed, so the screen still comes up, possibly
            // with no receiver registered.
            e.printStackTrace();
        }

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with RESULT_OK finishes this instance and starts a new MainActivity, so the
        // screen is built again from onCreate.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }

        if (requestCode == 99 && resultCode == RESULT_OK) {
            // Request 99 with RESULT_OK needs the inherited player to be non-null when the result
            // arrives.
            player.getTransportControls().play();
        }
    }

    @Override
    public final void onBackPressed() {

        // When playbackState is null or not STATE_PLAYING, back behaves normally. Otherwise
        // the task moves to the background and the activity is kept.
        if (playbackState == null || playbackState.getState() != PlaybackStateCompat.STATE_PLAYING)
            super.onBackPressed();
        else
            moveTaskToBack(true);

    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                setContentView(R.layout.activity_main);

                initViews();
                // The framework does not call onStart for a configuration change the activity
                // handles itself, so it is called here by hand after the new views are bound.
                onStart();

                break;

            case Configuration.ORIENTATION_PORTRAIT:
                setContentView(R.layout.activity_main);

                initViews();
                onStart();

                break;
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final aQ0 appUpdateManager = Kl0.d(this);

        // The M70 listener is registered on the manager before the update-info request is made.
        appUpdateManager.a(new M70(appUpdateManager));

        // consulta de informacoes de atualizacao do app
        final String packageName = appUpdateManager.c.getPackageName();
        final r41 updateService = appUpdateManager.a;
        final O61 serviceConnection = updateService.a;
        final Task appUpdateInfoTask;
        // With no connection, the request never reaches the service, and the task fails at once,
        // so the success listener added below does not run.
        if (serviceConnection == null) {
            final K2 logger = r41.e;
            // The error is logged only when the "PlayCore" tag is loggable at ERROR level.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", K2.h(logger.s, "onError(%d)", new Object[]{InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND}));
            }
            appUpdateInfoTask = Tasks.forException(new InstallException(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND));
        } else {
            r41.e.g("requestUpdateInfo(%s)", new Object[]{packageName});
            final TaskCompletionSource taskSource = new TaskCompletionSource();
            final N01 requestRunnable = new N01(updateService, taskSource, packageName, taskSource);
            // The request runnable is wrapped in a second N01, which also gets the argument 2, and
            // posted to the handler from serviceConnection.a(); the returned task is completed
            // only through taskSource.
            serviceConnection.a().post(new N01(serviceConnection, taskSource, taskSource, requestRunnable, 2));
            appUpdateInfoTask = taskSource.getTask();
        }

        // The listener runs on the main thread, because L70 receives this activity.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new L70(appUpdateManager, this));

        // The update request is asynchronous, so the layout and views are set up without waiting
        // for its result.
        setContentView(R.layout.activity_main);

        initViews();

    }

    @Override
    public final void onDestroy() {
        // adController is assigned in initViews, which onCreate calls.
        final j9 adView = adController.c;

        if (adView != null)
            adView.a();

        // timeReceiver stays null only if initViews failed before the receiver was created.
        if (timeReceiver != null) {
            // lastMinute is static, so resetting it to -1 affects every instance, including one created
            // later.
            TimeTickReceiver.lastMinute = -1;
            unregisterReceiver(timeReceiver);
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        final j9 adView = adController.c;

        if (adView != null)
            adView.c();

        super.onPause();
    }

    @Override
    public final void onResume() {
        final j9 adView = adController.c;

        if (adView != null)
            adView.d();

        super.onResume();
    }

}
