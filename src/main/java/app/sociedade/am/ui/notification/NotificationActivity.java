/*
 * Shows a Notification passed as the "NOTIFICATION" serializable extra in a dialog built with ZK0,
 * and finishes at once when the extra is missing. The dialog title is the notification title. Its
 * content is a scrollable vertical layout holding an optional image loaded by Glide, followed by
 * the description. builder.l always gets an a2 built with 2 and this activity, and a string_access
 * text with a gN listener is set only when the notification has a link.
 */
package app.sociedade.am.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.T1;
import androidx.ZK0;
import androidx.a2;
import androidx.core.widget.NestedScrollView;
import androidx.gN;

import app.sociedade.am.R;
import app.sociedade.am.model.Notification;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;

public class NotificationActivity extends Activity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is null when the extra is missing; a Serializable of another type makes the
        // cast throw ClassCastException.
        final Notification notification = (Notification) getIntent().getSerializableExtra("NOTIFICATION");

        if (notification == null) {
            finish();
            return;
        }

        final ZK0 builder = new ZK0(this);
        // builder.N is a T1 whose fields are written directly: d gets the title here, q gets the
        // content view and k and l get the access text and listener further down.
        builder.N.d = notification.title;
        builder.N.m = false;

        // The NestedScrollView holds a single child, the vertical LinearLayout, so a long
        // description can scroll.
        final NestedScrollView nestedScrollView = new NestedScrollView(this, null);
        final LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        nestedScrollView.addView(layout);

        // The image is added only for a non-null, non-empty URL; otherwise the layout holds only
        // the text.
        if (notification.image != null && !notification.image.isEmpty()) {
            final ImageView imageView = new ImageView(
                    new ContextThemeWrapper(this, R.style.ImageViewNotification));

            final Context context = imageView.getContext();
            // checkNotNull throws with this message when the context is null, which cannot happen
            // for a view that was just constructed.
            Preconditions.checkNotNull(context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            final RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);

            // The placeholder and error both use the launcher icon, so the ImageView shows that
            // icon while loading and when the load fails.
            requestManager.as(Drawable.class)
                    .load(notification.image)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(imageView);

            layout.addView(imageView);
        }

        // The text view is themed with TextViewNotification; a null description shows as empty
        // text.
        final TextView textView = new TextView(
                new ContextThemeWrapper(this, R.style.TextViewNotification));

        textView.setText(notification.description);

        layout.addView(textView);

        builder.N.q = nestedScrollView;

        builder.l(new a2(2, this));

        // Only null is tested, so an empty link still sets the access text and the gN listener.
        if (notification.link != null) {
            final gN listener = new gN(this, notification);
            final T1 params = builder.N;
            params.k = params.a.getText(R.string.string_access);
            builder.N.l = listener;
        }

        // The object returned by builder.c() is shown at once, and no field keeps a reference to
        // it.
        builder.c().show();
    }

}
