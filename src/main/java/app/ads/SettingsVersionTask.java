package app.ads;

import c.d.b.a.h.a.yf1;
import c.g.m2;

import com.fenranor.allkar360.activity.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads a remote settings page off the UI thread and asks for an update when the version differs.
 */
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
        // Starts equal to the current code, so a failed fetch or a page without a version shows no
        // dialog.
        activity.retryCount = activity.appVersionCode;

        try
        {

            g.a.a_2 connection = m2.a("https://" + "settings-host.example/app/" + "settings.html");

            g.a.f.f_2 doc = ((g.a.e.b_2) connection).a();

            String title = doc.n();

            // Collect the page's "meta" elements
            m2.a((Object) "meta");
            String tag = "meta".trim();
            m2.b(tag);
            m2.a(doc);
            ArrayList parserElements = m2.a(g.a.h.f_2.a(tag), doc);

            str.append(title).append("\n");

            for (g.a.f.h elem : (ArrayList<g.a.f.h>) parserElements)
            {
                // A later meta element with "version" overrides an earlier one; a non-number
                // throws NumberFormatException, which is not caught here.
                if(elem.c("version")) {
                    String version = elem.b("version");
                    activity.retryCount = Integer.parseInt(version);
                }
                yf1.a(elem, activity.getBaseContext());
            }
        }
        catch(IOException e)
        {
            // Only IOException is caught; the error text goes into str, which is never shown.
            str.append("Error : ").append(e.getMessage()).append("\n");
        }

        // The comparison and dialog run on the UI thread because showUpdateDialog touches views.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if(activity.appVersionCode != activity.retryCount)
                {
                    activity.showUpdateDialog();
                }
            }
        });
    }
}
