// Stand-in for the network proxy base of Alibaba's ANet SDK (not served here): holds the context and
// the network type its subclasses name (0 HTTP, 1 secondary).
package anetwork.channel.aidl.adapter;

import android.content.Context;

public class NetworkProxy {
    protected final Context context;
    protected final int type;

    public NetworkProxy(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
