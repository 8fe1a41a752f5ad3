package g.a.e;

import g.a.a_2;
import g.a.f.f_2;

import org.jsoup.Connection;

import java.io.IOException;

/** Stand-in for the page parser's HttpConnection; hands on to jsoup. */
public class b_2 implements a_2 {
    public final Connection connection;

    public b_2(Connection connection) {
        this.connection = connection;
    }

    /** get */
    public f_2 a() throws IOException {
        return new f_2(connection.get());
    }
}
