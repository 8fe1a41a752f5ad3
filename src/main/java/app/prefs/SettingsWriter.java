package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.jsoup.nodes.Element;

/**
 * Stores the settings that a meta element of the settings page carries as attributes, so the
 * home screen and the web page read what the page set.
 */
public final class SettingsWriter {
    private SettingsWriter() {}

    /**
     * Only attributes the element carries are written. Absent ones keep whatever value is already
     * stored.
     */
    public static void write(Element element, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : new String[] {"key_url1", "key_url2", "key_url3"}) {
            if (element.hasAttr(key)) {
                editor.putString(key, element.attr(key));
            }
        }
        if (element.hasAttr("key_page_views")) {
            // A non-numeric value throws NumberFormatException before apply, so nothing from this
            // element is stored.
            editor.putInt("key_page_views", Integer.parseInt(element.attr("key_page_views")));
        }
        editor.apply();
    }
}
