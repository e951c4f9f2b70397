package unnamed;

public final class TimeoutFlags {
	/**
	 * Public and not final: any caller may reassign it after initialization.
	 */
	public static ConfigFlag<Long> renderingTimeoutMs;

	static {
		// Only the rendering timeout handle is kept; the other flags are just registered.
		ConfigFlag.ofLong("gads:ad_loader:timeout_ms", 60000L);
		renderingTimeoutMs = ConfigFlag.ofLong("gads:rendering:timeout_ms", 60000L);
		ConfigFlag.ofLong("gads:resolve_future:default_timeout_ms", 30000L);
	}
}
