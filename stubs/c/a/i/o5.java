package c.a.i;

import com.anchorfree.sdk.UnifiedSDKConfig;

/** Stand-in for the VPN SDK's UnifiedSDKConfig builder. */
public class o5 {
    public boolean option;

    /** turns the builder's one option on */
    public void b() {
        option = true;
    }

    public UnifiedSDKConfig a() {
        return new UnifiedSDKConfig(option);
    }
}
