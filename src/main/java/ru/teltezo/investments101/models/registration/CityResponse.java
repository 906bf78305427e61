/*
 * Gson model of a reply that names a single city.
 */
package ru.teltezo.investments101.models.registration;

import com.google.gson.annotations.SerializedName;

public class CityResponse {
    @SerializedName("city")
    private String city;

    public String getCity() {
        return city;
    }
}
