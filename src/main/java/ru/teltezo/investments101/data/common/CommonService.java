/*
 * A repository that passes its context and service up to BaseRepository and adds no methods, so
 * everything it offers comes from that base class.
 */
package ru.teltezo.investments101.data.common;

import android.content.Context;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class CommonService extends BaseRepository implements CommonApi {
    public CommonService(Context context, Investment101Service service) {
        super(context, service);
    }


}
