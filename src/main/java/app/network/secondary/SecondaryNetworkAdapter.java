/*
 * A network proxy subclass that only passes the context and type argument 1 to its superclass
 * constructor.
 */
package app.network.secondary;

import android.content.Context;

import anetwork.channel.aidl.adapter.NetworkProxy;

public class SecondaryNetworkAdapter extends NetworkProxy
{
	public SecondaryNetworkAdapter(Context context)
	{
		super(context, 1);
	}
}
