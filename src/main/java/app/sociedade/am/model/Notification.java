/*
 * Serializable so it can be carried whole as an Intent extra.
 */
package app.sociedade.am.model;

import java.io.Serializable;

public class Notification implements Serializable {

    public String title, description, image, link;

}
