/*
 * Fetches a settings page with Jsoup, blocking on the network, and walks every meta element in it.
 * Each element is handed to SettingsWriter, and one that carries a version attribute sets the
 * activity's latest version code. The comparison with the installed code is then posted through
 * runOnUiThread. Any difference, lower or higher, shows the update dialog. An IOException skips
 * the walk but still reaches the posted check.
 */
package app.ads;

import app.prefs.SettingsWriter;

import com.fenranor.allkar360.activity.MainActivity;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.QueryParser;

import java.io.IOException;

public class SettingsVersionTask implements Runnable
{
    public final MainActivity activity;

    public SettingsVersionTask(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {

        StringBuilder str = new StringBuilder();
        // The latest code is reset to the installed code first. A failed fetch, or a page with no
        // version meta, therefore leaves the two equal and shows no dialog.
        activity.latestVersionCode = activity.appVersionCode;

        try
        {

            Connection connection = Jsoup.connect("https://" + "settings-host.example/app/" + "settings.html");

            Document doc = connection.get();

            String title = doc.title();

            // Collect the page's "meta" elements
            Validate.notNull("meta");
            String tag = "meta".trim();
            Validate.notEmpty(tag);
            Validate.notNull(doc);
            // Selects the same elements as doc.select("meta"): all meta elements, in document
            // order.
            Elements parserElements = Collector.collect(QueryParser.parse(tag), doc);

            str.append(title).append("\n");

            for (Element elem : parserElements)
            {
                if(elem.hasAttr("version")) {
                    String version = elem.attr("version");
                    // Later version metas overwrite earlier ones. A non-numeric value throws
                    // NumberFormatException, which the IOException handler does not catch.
                    activity.latestVersionCode = Integer.parseInt(version);
                }
                SettingsWriter.write(elem, activity.getBaseContext());
            }
        }
        catch(IOException e)
        {
            str.append("Error : ").append(e.getMessage()).append("\n");
        }

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if(activity.appVersionCode != activity.latestVersionCode)
                {
                    activity.showUpdateDialog();
                }
            }
        });
    }
}
