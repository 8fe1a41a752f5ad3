/*
 * Implements the interface with an empty a(status) method and ignores the given activity.
 */
package app.ads;

import com.fenranor.allkar360.activity.HomeActivity;

public class HomeAdListener implements c.d.b.a.a.q.c_2
{
    public HomeAdListener(HomeActivity activity)
    {
    }

    @Override
    public void a(c.d.b.a.a.q.b_2 status) {
    }
}
