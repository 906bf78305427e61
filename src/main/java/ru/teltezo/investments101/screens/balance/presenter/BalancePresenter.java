/*
 * Shows a bonus balance that comes from redeeming a promo code. loadBalance passes the code to the
 * interactor's redeemPromoCode. The interactor reports the bonus through showBonusAmount, and the
 * view receives it as showBalance. loadBalance reads no stored balance; it only starts a
 * redemption.
 */
package ru.teltezo.investments101.screens.balance.presenter;

import ru.teltezo.investments101.promo.PromoCodePresenter;
import ru.teltezo.investments101.promo.PromoCodeView;
import ru.teltezo.investments101.screens.balance.view.BalanceScreen;
import ru.teltezo.investments101.screens.balance.view.BalanceView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class BalancePresenter extends BasePresenter<BalanceView, PromoCodePresenter>
        implements BalanceScreen, PromoCodeView {

    public BalancePresenter(PromoCodePresenter interactor) {
        super(interactor);
    }

    @Override
    public void showBonusAmount(int bonus) {
        if(view != null) view.showBalance(bonus);
    }

    public void loadBalance(String promoCode) {
        interactor.redeemPromoCode(promoCode);
    }
}
