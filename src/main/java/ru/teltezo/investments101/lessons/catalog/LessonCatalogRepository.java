/*
 * Holds only the inherited context and API service passed to the base class constructor, and adds
 * no methods of its own.
 */
package ru.teltezo.investments101.lessons.catalog;

import android.content.Context;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class LessonCatalogRepository extends BaseRepository implements LessonCatalogContract {

    public LessonCatalogRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }

}
