/*
 * Only stores the context and API service through the base class constructor, and adds no methods.
 */
package ru.teltezo.investments101.session;

import android.content.Context;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class SessionRepository extends BaseRepository implements SessionContract {

    public SessionRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }

}
