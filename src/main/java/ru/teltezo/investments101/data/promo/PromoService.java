/*
 * Redeems a promo code by forwarding JSON built by the caller to the inherited service, with the
 * reply typed as RedeemResponse inside ApiResponse.
 */
package ru.teltezo.investments101.data.promo;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.promo.RedeemResponse;

public class PromoService extends BaseRepository implements PromoApi {
    public PromoService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * No check of the code or its fields happens here, so an empty or malformed code reaches the
     * service unchanged.
     */
    public Observable<ApiResponse<Object, RedeemResponse>> setPromoCode(JsonObject params) {
        return service.setPromoCode(params);
    }
}
