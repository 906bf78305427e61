/*
 * Search repository that fetches the available filter options and runs course searches by text and
 * tag ids, returning the service's Observables.
 */
package ru.teltezo.investments101.data.repository.search;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.common.HomeSearchFilter;

public class SearchRepository extends BaseRepository implements SearchDataSource {

    public SearchRepository(Context context, Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, HomeSearchFilter>> getFilterOptions() {
        return service.getSearchFilterOptions();
    }

    /**
     * The query and the tag list go to searchCoursesWithFilter as received.
     */
    public Observable<ApiResponse<Object, List<Course>>> searchCourses(String query, List<String> tagIdsArray) {
        StringBuilder tagIds = new StringBuilder();
        // A null tag list throws NullPointerException here, before the service is called; an empty
        // list skips this loop and the search is still sent.
        for (String s : tagIdsArray) {
            if (tagIds.length() > 0) {
                tagIds.append(",");
            }
            tagIds.append(s);
        }
        return service.searchCoursesWithFilter(query, tagIdsArray);
    }
}
