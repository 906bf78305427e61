/*
 * Learning repository that currently holds only the Context and API service kept by BaseRepository
 * and exposes no calls.
 */
package ru.teltezo.investments101.data.repository.learning;

import android.content.Context;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class LearningRepository extends BaseRepository implements LearningDataSource {

    public LearningRepository(Context context, Investment101Service service) {
        super(context, service);

    }
}
