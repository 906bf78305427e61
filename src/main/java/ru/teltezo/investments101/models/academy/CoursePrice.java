/*
 * Gson model of one course price: a payment type and its amount, filled only by deserialization.
 */
package ru.teltezo.investments101.models.academy;

import com.google.gson.annotations.SerializedName;

public class CoursePrice {
    /**
     * "free" or "coin".
     */
    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private double amount;

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
