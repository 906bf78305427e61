package ru.teltezo.investments101.analytics;

import android.text.TextUtils;
import android.util.Log;

import com.yandex.metrica.YandexMetrica;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import l.a.a.a.a.a.b_2;

import ru.teltezo.investments101.presentation.session.SessionPresenter;

/**
 * Adds the user id and time fields to an analytics event, then reports it to AppMetrica under the
 * event's name.
 */
public final class EventReporter {

    private final SimpleDateFormat dateFormat;
    private SessionPresenter sessionInteractor;

    public EventReporter(SessionPresenter sessionInteractor){
        this.sessionInteractor = sessionInteractor;
        // The ZZ pattern writes the zone offset in the form +0300, using the device locale.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());
    }

    private void send(final b_2 event, String prevScreenName, final ReportCallback callback){
        // UserID is added only when both the user and its uid are non-null; otherwise the event is
        // sent without it.
        if(sessionInteractor.getUser() != null){
            if(sessionInteractor.getUser().getUid() != null) {
                event.a().put("UserID", sessionInteractor.getUser().getUid());
            }
        }
        addTimeInfo(event, prevScreenName);
        callback
                .send(event.a());
    }

    private void addTimeInfo(b_2 event, String prevScreenName) {
        Calendar currentTime = Calendar.getInstance();
        // Unix time in seconds
        event.a().put("timestamp", currentTime.getTimeInMillis()/1000);
        event.a().put("localTime", dateFormat.format(currentTime.getTime()));
        // Both null and empty screen names are skipped, so "page" is then absent.
        if(!TextUtils.isEmpty(prevScreenName))
        event.a().put("page", prevScreenName);
    }

    public void report(final b_2 event, String prevScreenName) {
        send(event, prevScreenName, new ReportCallback() {
            @Override
            public void send(HashMap<String, Object> value) {
                Log.d("YandexMetricaIntercator", event.b().getValue() + value);
                YandexMetrica.reportEvent(event.b().getValue(), value);
            }
        });


    }

    public interface ReportCallback{
        void send(HashMap<String, Object> value);
    }
}
