/*
 * A network proxy subclass built with type argument 0, plus a public constant naming an HTTP
 * network type.
 */
package app.network.http;

import android.content.Context;

import anetwork.channel.aidl.adapter.NetworkProxy;

public class HttpNetworkAdapter extends NetworkProxy
{
	public static final String NETWORK_TYPE_HTTP = "anet.HttpNetwork";

	public HttpNetworkAdapter(Context context)
	{
		super(context, 0);
	}
}
