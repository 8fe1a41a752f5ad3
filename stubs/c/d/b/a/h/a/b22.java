package c.d.b.a.h.a;

import android.content.Context;
import android.os.RemoteException;

/** Stand-in for the ad service's AdLoader builder. */
public class b22 {
    public final Context context;
    public final String adUnitId;
    public m3 loaded;
    public w0 options;
    public w02 adListener;

    public b22(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(m3 loaded) throws RemoteException {
        this.loaded = loaded;
    }

    public void a(w0 options) throws RemoteException {
        this.options = options;
    }

    public void a(w02 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** build */
    public b22 u0() throws RemoteException {
        return this;
    }
}
