package b.b.o.i;

/** Stand-in for AndroidX's MenuBuilder; the framework builds the menus here, so none is one. */
public class g_2 {
    /** optional icons visible */
    public boolean t_2;
}
