/*
 * After a successful version lookup, starts the update flow only when the offered code is strictly
 * greater than the installed versionCode; a null offer or missing package is swallowed by the
 * catch.
 */
package androidx;

import app.sociedade.am.ui.main.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public record L70(aQ0 manager, MainActivity activity) implements OnSuccessListener<Integer> {

    @Override
    public void onSuccess(Integer offeredVersion) {
        try {
            if (offeredVersion > activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionCode) manager.startUpdateFlow(activity);
        } catch (Exception ignored) {
        }
    }

}
