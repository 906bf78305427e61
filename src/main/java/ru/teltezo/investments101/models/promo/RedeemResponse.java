package ru.teltezo.investments101.models.promo;

import com.google.gson.annotations.SerializedName;

public class RedeemResponse {
    /**
     * The amount the code added to the balance.
     */
    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }
}
