package androidx;

import app.sociedade.am.ui.main.MainActivity;

public record L70(aQ0 manager, MainActivity activity) {

    public void a(Object offeredVersion) {
        try {
            if ((Integer) offeredVersion > activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionCode) manager.b(activity);
        } catch (Exception ignored) {
        }
    }

}
