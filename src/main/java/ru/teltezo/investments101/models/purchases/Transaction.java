/*
 * Gson model of a transaction that cannot be changed after deserialization.
 */
package ru.teltezo.investments101.models.purchases;

import com.google.gson.annotations.SerializedName;

/**
 * One balance movement: a purchase, a redeemed code and the like.
 */
public class Transaction {
    @SerializedName("id")
    private long id;
    /**
     * A double, so fractional amounts are kept.
     */
    @SerializedName("amount")
    private double amount;
    /**
     * Free-form string; nothing here checks its value.
     */
    @SerializedName("kind")
    private String kind;
    @SerializedName("title")
    private String title;
    /**
     * Raw timestamp string; it is not parsed.
     */
    @SerializedName("created_at")
    private String createdAt;

    public double getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }
}
