/*
 * Lists the user's transactions by returning the inherited service's Observable, which carries a
 * Transaction list inside ApiResponse.
 */
package ru.teltezo.investments101.data.transaction;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.purchases.Transaction;

public class TransactionService extends BaseRepository implements TransactionApi {
    public TransactionService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * Each call delegates again, and this class neither caches nor transforms the list.
     */
    public Observable<ApiResponse<Object, List<Transaction>>> getTransactions() {
        return service.getTransactions();
    }
}
