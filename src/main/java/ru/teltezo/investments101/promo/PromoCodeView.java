package ru.teltezo.investments101.promo;

import ru.teltezo.investments101.mvp.BaseView;

/**
 * showBonusAmount receives the amount taken from the redeem response.
 */
public interface PromoCodeView extends BaseView{
    /**
     * promo bonus amount
     * @param amount amount
     */
    void showBonusAmount(int amount);
}
