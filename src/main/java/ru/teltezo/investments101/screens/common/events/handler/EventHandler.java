package ru.teltezo.investments101.screens.common.events.handler;

import l.a.a.a.a.a.b_2;

import ru.teltezo.investments101.analytics.EventReporter;

/**
 * Hands each event and its custom field to the EventReporter unchanged.
 */
public final class EventHandler {

    private final EventReporter interactor;

    public EventHandler(EventReporter interactor) {
        this.interactor = interactor;
    }

    public final void handleEvent(b_2 event, String customField) {
        interactor.report(event, customField);
    }
}
