/*
 * A contract with one method that receives an Android Context together with a ChannelConfig.
 */
package app.network.init;

import android.content.Context;

import app.network.config.ChannelConfig;

public interface ChannelInitializer
{
	void init(Context context, ChannelConfig config);
}
