package app.network.config;

/**
 * The configuration a ChannelInitializer sets a channel up with.
 */
public class ChannelConfig {
}
