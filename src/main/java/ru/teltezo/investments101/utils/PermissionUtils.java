package ru.teltezo.investments101.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.teltezo.investments101.screens.common.BaseActivity;

/**
 * Класс для запроса разрешений, проверки разрешений и общие переменные разрешений
 */

public class PermissionUtils {

    /**
     * Single-element arrays; requestStoragePermissions reads index 0 of each.
     */
    public static String readStoragePermissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String writeStoragePermissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Ставит запрос на работу с памятью телефона.
     * Если разрешение уже дано, то он это определит и запрашивать разрешение необходимости не будет
     * {@see BaseActivity.onRequestPermissionsResult} {@see BaseFragment.onRequestPermissionsResult}
     * @param context контекст, необходим для проверки разрешений
     * @param fragment фрагмент, если вызов идет не из фрагмента, то надо null
     */
    public static boolean requestStoragePermissions(Context context, Fragment fragment){

        // Runtime permission checks exist only from API 23. Below that, the method always reports
        // success.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> list = new ArrayList<>();

            if(context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                list.add(PermissionUtils.writeStoragePermissions[0]);
            }

            if(context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                list.add(PermissionUtils.readStoragePermissions[0]);
            }

            // Asks only for the permissions still missing. The result arrives in
            // onRequestPermissionsResult with request code 105.
            if(list.size() > 0) {
                String[] permissions = (String[]) list.toArray(new String[list.size()]);
                // With no fragment, the context must be a BaseActivity, or the cast throws.
                if(fragment == null) {
                    ((BaseActivity)context).requestPermissions(permissions, 105);
                }
                else {
                    fragment.requestPermissions(permissions, 105);
                }
                // False means a request is pending, and the caller must wait for its result before
                // touching storage.
                return false;
            }
        }
        return true;
    }
}
