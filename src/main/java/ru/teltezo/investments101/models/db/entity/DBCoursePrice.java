/*
 * Room-storable copy of a course price; the network model is converted into it field by field.
 */
package ru.teltezo.investments101.models.db.entity;

import com.google.gson.annotations.SerializedName;

import ru.teltezo.investments101.models.academy.CoursePrice;

/**
 * Course price kept inside the course row (DBCourse embeds it with the "prices" prefix).
 */
public class DBCoursePrice {
    @SerializedName("type") private String type;
    @SerializedName("amount") private double amount;

    /**
     * Lets Room build the object and then fill it through the setters.
     */
    public DBCoursePrice() {}

    /**
     * Copies type and amount from the network model; a null price throws NullPointerException.
     */
    public DBCoursePrice(CoursePrice price) {
        this.setType(price.getType());
        this.setAmount(price.getAmount());
    }

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
