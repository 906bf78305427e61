/*
 * Thin wrapper that hands each analytics event, together with one extra string field, straight to
 * an EventReporter, with no filtering or state of its own.
 */
package ru.teltezo.investments101.screens.common.events.handler;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;

import ru.teltezo.investments101.analytics.EventReporter;

public final class EventHandler {

    private final EventReporter interactor;

    public EventHandler(EventReporter interactor) {
        this.interactor = interactor;
    }

    public final void handleEvent(AnalyticsEvent event, String customField) {
        interactor.report(event, customField);
    }
}
