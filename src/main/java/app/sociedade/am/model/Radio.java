/*
 * Gson fills these fields by matching JSON key names; program start and end are HH:mm text
 * compared as strings.
 */
package app.sociedade.am.model;

import java.util.List;

public class Radio {

    public String name, url_stream, url_site, facebook, instagram, whatsapp;
    public List<Program> programs;

    public static class Program {
        public String name, start, end;
    }

}
