/*
 * Fetches the user's purchase list by returning the inherited service's getPurchases Observable,
 * which is the same call that PurchaseService makes.
 */
package ru.teltezo.investments101.data.purchase.history;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.billing.UserPurchase;

public class PurchaseHistoryService extends BaseRepository implements PurchaseHistoryApi {
    public PurchaseHistoryService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * This method applies no filtering or sorting, so the list arrives exactly as the service
     * delivers it.
     */
    public Observable<ApiResponse<Object, List<UserPurchase>>> getPurchases() {
        return service.getPurchases();
    }
}
