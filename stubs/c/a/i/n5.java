package c.a.i;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

/** Stand-in for the VPN SDK's instance: its VPN and its backend. */
public class n5 {
    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig config;
    public final j3 b_4 = new j3();
    public final y2 c_4 = new g3();

    public n5(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }
}
