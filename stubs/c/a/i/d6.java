package c.a.i;

import java.util.List;
import java.util.Map;

/** Stand-in for the VPN SDK's TrafficRule holder. */
public class d6 {
    public static class a_2 {
        /** A named rule, such as "bypass", over a list of domains. */
        public static class c_2 {
            public final String name;
            public final Map<String, Object> options;
            public final List<String> domains;

            public c_2(String name, Map<String, Object> options, List<String> domains) {
                this.name = name;
                this.options = options;
                this.domains = domains;
            }
        }
    }
}
