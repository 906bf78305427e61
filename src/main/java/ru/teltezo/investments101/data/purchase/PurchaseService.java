/*
 * Reads the user's purchases and buys a course, and both calls delegate to the inherited service
 * and return its Observable unmodified. PurchaseServiceFactory can build instances for dependency
 * injection.
 */
package ru.teltezo.investments101.data.purchase;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.billing.UserPurchase;

public class PurchaseService extends BaseRepository implements PurchaseApi {
    public PurchaseService(Context context, Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, List<UserPurchase>>> getPurchases() {
        return service.getPurchases();
    }

    /**
     * The course object is sent as the caller supplied it, and the result is a single
     * UserPurchase, unlike the list that getPurchases returns.
     */
    public Observable<ApiResponse<Object, UserPurchase>> buyCourse(JsonObject courseObject) {
        return service.buyCourse(courseObject);
    }
}
