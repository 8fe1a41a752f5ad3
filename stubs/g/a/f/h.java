package g.a.f;

import org.jsoup.nodes.Element;

/** Stand-in for the page parser's Element; hands on to jsoup. */
public class h {
    public final Element element;

    public h(Element element) {
        this.element = element;
    }

    /** attr */
    public String b(String key) {
        return element.attr(key);
    }

    /** hasAttr */
    public boolean c(String key) {
        return element.hasAttr(key);
    }
}
