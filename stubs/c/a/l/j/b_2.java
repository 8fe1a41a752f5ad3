package c.a.l.j;

import c.a.l.l.n;

/** Stand-in for the VPN SDK's Callback: a result or an error. */
public interface b_2<T> {
    void a(T result);

    void a(n error);
}
