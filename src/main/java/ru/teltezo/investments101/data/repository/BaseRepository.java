/*
 * Common base that stores the Android Context and API service, which every repository subclass
 * reads through these protected fields.
 */
package ru.teltezo.investments101.data.repository;

import android.content.Context;

import ru.teltezo.investments101.api.Investment101Service;

public abstract class BaseRepository {

    protected Context context;

    protected Investment101Service service;

    public BaseRepository(Context context, Investment101Service service) {
        this.context = context;
        this.service = service;
    }
}
