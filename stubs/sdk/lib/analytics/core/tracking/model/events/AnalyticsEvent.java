// Stand-in for the analytics library's event (also seen obfuscated as l.a.a.a.a.a.b_2, whose a()
// is getParams() and b() is getType()): a type plus a mutable map of its parameters.
package lib.analytics.core.tracking.model.events;

import java.util.HashMap;

public class AnalyticsEvent {

	private final AnalyticsEventType type;
	private final HashMap<String, Object> params = new HashMap<>();

	public AnalyticsEvent(AnalyticsEventType type, AnalyticsParam... params) {
		this.type = type;
		for (AnalyticsParam param : params) {
			this.params.put(param.key, param.value);
		}
	}

	public HashMap<String, Object> getParams() {
		return params;
	}

	public AnalyticsEventType getType() {
		return type;
	}
}
