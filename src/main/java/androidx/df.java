/*
 * Global data root; b is null until App.onCreate parses it from JSON.
 */
package androidx;

import java.util.List;

import app.sociedade.am.model.Radio;

public final class df {

    public static df b;
    public List<Radio> radios;

}
