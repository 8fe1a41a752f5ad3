package g.a;

/** Stand-in for the page parser's Connection. */
public interface a_2 {
}
