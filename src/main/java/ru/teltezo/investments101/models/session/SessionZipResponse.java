/*
 * Bundles three API results (profile, balance and app config) into one value, so they can be
 * handed on together once all three are known. Each part keeps its own ApiResponse wrapper, so a
 * caller checks every part separately rather than treating the bundle as one success or failure.
 */
package ru.teltezo.investments101.models.session;

import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.models.common.AppConfig;
import ru.teltezo.investments101.models.registration.User;

public class SessionZipResponse {
    private ApiResponse<Object, User> profile;
    /**
     * Balance arrives in the same User payload type as the profile, so both are read through User
     * getters.
     */
    private ApiResponse<Object, User> balance;
    private ApiResponse<Object, AppConfig> appConfig;

    /**
     * The first two parameters have the same type, so swapping profile and balance still compiles.
     * Argument order is the only guard.
     */
    public SessionZipResponse(ApiResponse<Object, User> profile, ApiResponse<Object, User> balance, ApiResponse<Object, AppConfig> appConfig) {
        this.profile = profile;
        this.balance = balance;
        this.appConfig = appConfig;
    }

    public ApiResponse<Object, AppConfig> getAppConfig() {
        return appConfig;
    }

    public ApiResponse<Object, User> getBalance() {
        return balance;
    }

    public ApiResponse<Object, User> getProfile() {
        return profile;
    }

    public void setAppConfig(ApiResponse<Object, AppConfig> appConfig) {
        this.appConfig = appConfig;
    }

    public void setBalance(ApiResponse<Object, User> balance) {
        this.balance = balance;
    }

    public void setProfile(ApiResponse<Object, User> profile) {
        this.profile = profile;
    }
}
