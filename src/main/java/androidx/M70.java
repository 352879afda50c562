/*
 * Completes the update once the install state is DOWNLOADED and ignores every other state.
 */
package androidx;

import com.google.android.play.core.install.model.InstallStatus;

public record M70(aQ0 manager) {

    public void onStateUpdate(int status) {
        if (status == InstallStatus.DOWNLOADED) manager.completeUpdate();
    }

}
