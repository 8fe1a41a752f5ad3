package g.a.h;

import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

/** Stand-in for the page parser's QueryParser; hands on to jsoup. */
public class f_2 {
    /** parse */
    public static Evaluator a(String query) {
        return QueryParser.parse(query);
    }
}
