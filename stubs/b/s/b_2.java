package b.s;

import c.a.d.j;
import c.a.l.j.c_2;
import c.a.l.l.n;

/** Stand-in for the VPN SDK's continuation that reports a finished task to a callback. */
public class b_2 implements j.Continuation<Void, Void> {
    public final c_2 callback;

    public b_2(c_2 callback) {
        this.callback = callback;
    }

    @Override
    public Void then(j<Void> task) {
        if (task.error == null) {
            callback.complete();
        } else {
            callback.a((n) task.error);
        }
        return null;
    }
}
