/*
 * Extends the base callback but overrides nothing and ignores the activity it receives.
 */
package app.ads;

import com.fenranor.allkar360.activity.HomeActivity;

public class HomeAdCallback extends c.d.b.a.a.b_2
{
    public HomeAdCallback(HomeActivity activity)
    {
    }
}
