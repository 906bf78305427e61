/*
 * Requests deletion of the account by passing a reason and a comment to the inherited service,
 * after filling in a fallback comment when the caller gives none.
 */
package ru.teltezo.investments101.data.profile.deletion;

import android.content.Context;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public final class AccountDeletionService extends BaseRepository implements AccountDeletionApi {
    public AccountDeletionService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * Only the comment is checked, and the reason goes through as given, even when it is null or
     * empty.
     */
    public final Observable<ApiResponse<Object, Object>> deleteAccount(String reason, String comment) {
        // An empty comment is replaced by a default text
        if (comment == null || comment.length() == 0) {
            comment = "reason not included";
        }
        // For example, a null comment and "" both send "reason not included", while a single space
        // is sent unchanged because its length is 1.
        Observable<ApiResponse<Object, Object>> deleteAccount = service.deleteAccount(reason, comment);
        return deleteAccount;
    }

}
