/*
 * Groups three profile calls (resending the email confirmation, updating profile fields and
 * uploading an avatar), and each forwards to the inherited service and returns its Observable. All
 * three results are typed as a User inside ApiResponse.
 */
package ru.teltezo.investments101.data.profile;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.registration.User;

public class ProfileService extends BaseRepository implements ProfileApi {
    public ProfileService(Context context, Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, User>> reconfirmEmail() {
        return service.reconfirmEmail();
    }

    public Observable<ApiResponse<Object, User>> setUserProfile(JsonObject profile) {
        return service.setUserProfile(profile);
    }

    /**
     * The avatar arrives as an OkHttp multipart part that is already built, so the caller sets the
     * part name and the body.
     */
    public Observable<ApiResponse<Object, User>> setUserAvatar(MultipartBody.Part avatar) {
        return service.setUserAvatar(avatar);
    }

}
