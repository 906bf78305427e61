/*
 * Exposes the backend city list as an RxJava stream by delegating to the API service inherited
 * from BaseRepository.
 */
package ru.teltezo.investments101.data.city;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class CityRepository extends BaseRepository implements CityDataSource {

    public CityRepository(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * Nothing is cached or transformed; each call returns the service's Observable as it is.
     */
    public Observable<ApiResponse<Object, List<String>>> getCities() {
        return service.getCities();
    }
}
