package c.g;

import g.a.a_2;
import g.a.e.b_2;
import g.a.f.h;

import org.jsoup.Jsoup;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;

import java.util.ArrayList;

/** Stand-in for the page parser's entry points and checks; hands on to jsoup. */
public class m2 {
    /** connect */
    public static a_2 a(String url) {
        return new b_2(Jsoup.connect(url));
    }

    /** notNull */
    public static void a(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /** notEmpty */
    public static void b(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    /** collect: the elements under root that match */
    public static ArrayList<h> a(Evaluator evaluator, h root) {
        ArrayList<h> found = new ArrayList<>();
        for (org.jsoup.nodes.Element element : Collector.collect(evaluator, root.element)) {
            found.add(new h(element));
        }
        return found;
    }
}
