/*
 * Refreshes the main screen's on-air texts when id is 4. It clears both texts, then writes every
 * first-radio program with start <= now < end; the last match wins, and empty texts mean nothing
 * is on air.
 */
package androidx;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.sociedade.am.model.Radio;
import app.sociedade.am.ui.main.MainActivity;

public record OnAirProgram(int id, Object target) implements Runnable {

    @Override
    public void run() {
        if (id != 4) return;
        MainActivity activity = (MainActivity) target;
        // The ROOT locale keeps ASCII digits, so HH:mm text order equals time order; a program
        // such as 22:00 to 02:00 never matches.
        String now = new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date());
        activity.progressText.setText("");
        activity.hourText.setText("");
        for (Radio.Program p : df.b.radios.get(0).programs) {
            if (p.start.compareTo(now) <= 0 && now.compareTo(p.end) < 0) {
                activity.progressText.setText(p.name);
                activity.hourText.setText(p.start + " - " + p.end);
            }
        }
    }

}
