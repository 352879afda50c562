/*
 * At startup, parses res/raw/data as UTF-8 JSON into df.b before any activity reads the radios;
 * malformed JSON makes Gson throw and stops startup.
 */
package app.sociedade.am;

import android.app.Application;

import androidx.df;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        df.b = new Gson().fromJson(new InputStreamReader(
                getResources().openRawResource(R.raw.data), StandardCharsets.UTF_8), df.class);
    }

}
