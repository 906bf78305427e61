/*
 * Adds user and time details to an analytics event's parameter map and reports it to Yandex
 * Metrica. report gives send a callback. send adds the session user's id, then addTimeInfo adds
 * the timestamp, the local time and the optional page. The callback then logs the map and reports
 * it under the event type's value. All keys are written into the event's own map, so the event is
 * changed in place, and a second report of the same event overwrites them.
 */
package ru.teltezo.investments101.analytics;

import android.text.TextUtils;
import android.util.Log;

import com.yandex.metrica.YandexMetrica;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;

import ru.teltezo.investments101.presentation.session.SessionPresenter;

public final class EventReporter {

    /**
     * One formatter, built once in the constructor, is shared by every report; it writes local
     * time with a numeric zone offset such as +0300.
     */
    private final SimpleDateFormat dateFormat;
    private SessionPresenter sessionInteractor;

    public EventReporter(SessionPresenter sessionInteractor){
        this.sessionInteractor = sessionInteractor;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());
    }

    private void send(final AnalyticsEvent event, String prevScreenName, final ReportCallback callback){
        // UserID is added only when there is a user and that user's uid is non-null; otherwise the
        // key is left out rather than set to null.
        if(sessionInteractor.getUser() != null){
            if(sessionInteractor.getUser().getUid() != null) {
                event.getParams().put("UserID", sessionInteractor.getUser().getUid());
            }
        }
        // Time info is added after the user id and before the callback, so the reported map holds
        // all keys.
        addTimeInfo(event, prevScreenName);
        callback
                .send(event.getParams());
    }

    private void addTimeInfo(AnalyticsEvent event, String prevScreenName) {
        Calendar currentTime = Calendar.getInstance();
        // Unix time in seconds
        event.getParams().put("timestamp", currentTime.getTimeInMillis()/1000);
        event.getParams().put("localTime", dateFormat.format(currentTime.getTime()));
        // A null or empty previous screen name adds no page key at all.
        if(!TextUtils.isEmpty(prevScreenName))
        event.getParams().put("page", prevScreenName);
    }

    /**
     * The callback logs the event type plus the map under a debug tag, then sends the same map to
     * Yandex Metrica with the type's value as the event name.
     */
    public void report(final AnalyticsEvent event, String prevScreenName) {
        send(event, prevScreenName, new ReportCallback() {
            @Override
            public void send(HashMap<String, Object> value) {
                Log.d("YandexMetricaIntercator", event.getType().getValue() + value);
                YandexMetrica.reportEvent(event.getType().getValue(), value);
            }
        });


    }

    /**
     * Receives the finished parameter map; report's anonymous class is the only implementation
     * shown.
     */
    public interface ReportCallback{
        void send(HashMap<String, Object> value);
    }
}
