package ru.teltezo.investments101.promo;

import android.content.Context;

import com.google.gson.JsonObject;

import ru.teltezo.investments101.data.promo.PromoService;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class PromoCodePresenter extends BasePresenter<PromoCodeView, PromoService> implements PromoCodeContract {
    public PromoCodePresenter(Context context, PromoService repository, SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
    }

    /**
     * Redeems promo code and increases account balance
     * @param code  Promo code
     */
    public void redeemPromoCode(String code) {
        JsonObject param = new JsonObject();
        // The code is sent as the single "code" entry.
        param.addProperty("code", code);
        executeSimple(model.setPromoCode(param), result -> {
            // navigator.reloadSession() runs before showBonusAmount, matching the order used on other
            // success paths.
            navigator.reloadSession();
            view.showBonusAmount(result.getData().getAmount());
        });
    }

}
