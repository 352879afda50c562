/*
 * Turns the keyboard's send action into a click on the button; any other action returns false and
 * is left unhandled.
 */
package androidx;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

public record Gf(Button button) implements TextView.OnEditorActionListener {

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_SEND && button.performClick();
    }

}
