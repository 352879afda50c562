/*
 * Opens the notification's link through zC.u, whichever dialog button was pressed.
 */
package androidx;

import android.content.DialogInterface;

import app.sociedade.am.model.Notification;
import app.sociedade.am.ui.notification.NotificationActivity;

public record gN(NotificationActivity activity, Notification notification) implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        zC.u(activity, notification.link);
    }

}
