// Stand-in for the analytics library's event parameter: one key and its value.
package lib.analytics.core.tracking.model.events;

public class AnalyticsParam {

	final String key;
	final Object value;

	public AnalyticsParam(String key, Object value) {
		this.key = key;
		this.value = value;
	}
}
