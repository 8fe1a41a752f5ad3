package c.a.l.j;

import c.a.l.l.n;

/** Stand-in for the VPN SDK's CompletableCallback: done or an error. */
public interface c_2 {
    /** a callback that does nothing */
    c_2 a = new c_2() {
        @Override
        public void complete() {
        }

        @Override
        public void a(n error) {
        }
    };

    void complete();

    void a(n error);
}
