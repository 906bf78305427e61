// Stand-in for Yandex AppMetrica's YandexMetrica. There is no metrics service to reach:
// activate and enableActivityAutoTracking do nothing, and reportEvent keeps each event it gets,
// name and a copy of its attributes, in a static list that getReportedEvents() returns (tests read
// or clear it there).
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {

	public static final class ReportedEvent {
		public final String name;
		public final Map<String, Object> attributes;

		ReportedEvent(String name, Map<String, Object> attributes) {
			this.name = name;
			this.attributes = attributes;
		}
	}

	private static final List<ReportedEvent> reportedEvents = Collections.synchronizedList(new ArrayList<>());

	public static void activate(Context context, YandexMetricaConfig config) {
	}

	public static void enableActivityAutoTracking(Application application) {
	}

	public static void reportEvent(String eventName, Map<String, Object> attributes) {
		reportedEvents.add(new ReportedEvent(eventName, new HashMap<>(attributes)));
	}

	public static List<ReportedEvent> getReportedEvents() {
		return reportedEvents;
	}
}
