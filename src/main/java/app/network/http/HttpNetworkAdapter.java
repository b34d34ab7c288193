package app.network.http;

import android.content.Context;

import anetwork.channel.aidl.adapter.b_2;

public class HttpNetworkAdapter extends b_2
{
	public static final String NETWORK_TYPE_HTTP = "anet.HttpNetwork";

	public HttpNetworkAdapter(Context context)
	{
		super(context, 0);
	}
}
