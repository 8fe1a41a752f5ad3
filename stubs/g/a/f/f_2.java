package g.a.f;

import org.jsoup.nodes.Document;

/** Stand-in for the page parser's Document; hands on to jsoup. */
public class f_2 extends h {
    public f_2(Document document) {
        super(document);
    }

    /** title */
    public String n() {
        return ((Document) element).title();
    }
}
