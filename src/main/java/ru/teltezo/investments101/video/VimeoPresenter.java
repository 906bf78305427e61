/*
 * Fetches a Vimeo video's download files and hands the view a chosen mobile link plus a JSON map
 * from height to link. Before any request, the global Vimeo client must be initialized from the
 * token in the Android config. If that config is not loaded yet, a session load is awaited first,
 * and the outcome reaches a VideoCallback. loadVideo goes through ensureInitialized, and the fetch
 * runs only from the callback's success branch; a failed initialization shows a fixed connection
 * message.
 */
package ru.teltezo.investments101.video;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.vimeo.networking.Configuration;
import com.vimeo.networking.Vimeo;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.VideoFile;
import com.vimeo.networking.model.error.VimeoError;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import ru.teltezo.investments101.data.repository.favorites.FavoritesRepository;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.presentation.session.SessionView;

public class VimeoPresenter extends BasePresenter<VideoView2, FavoritesRepository> implements VideoContract {

    /**
     * Only ever set to true, by initVimeoClient, so later calls skip initialization.
     */
    private boolean vimeoInitialized = false;


    public VimeoPresenter(Context context, @Nullable FavoritesRepository favoritesRepository, SessionPresenter sessionPresenter) {
        super(context, favoritesRepository, sessionPresenter);
    }


    // Highest download of at most 540p; the smallest one if all are larger
    private String pickVideoUrl(Video video) {

        // Sorts the video's own download list in place, tallest first; the loop keeps each link
        // until the first height of 540 or less. Example: heights 1080, 720, 540, 360 give the 540
        // link; heights 1080 and 720 give the 720 link; an empty list gives an empty string.
        Collections.sort(video.getDownload(), (o1, o2) -> o2.getHeight() - o1.getHeight());
        String link = "";
        for (VideoFile file : video.getDownload()) {
            link = file.getLink();
            if (file.getHeight() <= 540) {
                break;
            }
        }

        return link;
    }

    private void awaitSession(VideoCallback callback) {

        // Maps the session outcome onto the callback: a loaded profile triggers initialization and
        // then success or an empty-message error, while a session message becomes an error; other
        // events are ignored.
        SessionView sessionCallback = new SessionView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showMessage(String message) {
                callback.onError(message);
            }

            @Override
            public void showEmpty() {

            }

            @Override
            public void onUpdateRequired() {

            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onProfileLoaded2() {

                initVimeoClient();
                if(vimeoInitialized) {
                    callback.onSuccess();
                }
                else {
                    callback.onError("");
                }

            }
        };


        navigator.loadSession(sessionCallback);
    }

    private void initVimeoClient() {

        // Without the Android config there is no token, so the flag stays false and the caller
        // reports an error.
        if (navigator.getAndroidConfig() == null) {
            return;
        }

        String token = navigator.getAndroidConfig().getVimeoToken();
        if (!TextUtils.isEmpty(token)) {

            // The base URL comes from the investments101.server system property when set,
            // otherwise from the library's default Vimeo URL.
            VimeoClient.initialize(
                    new Configuration.Builder(token).setBaseUrl(System.getProperty("investments101.server", Vimeo.VIMEO_BASE_URL_STRING)).build()
            );
            vimeoInitialized = true;
        }

    }

    /**
     * Synchronized on this presenter, so two calls never run at once. Already or newly initialized
     * gives onSuccess, a missing config defers to awaitSession, and a config without a token gives
     * onError.
     */
    synchronized void ensureInitialized(VideoCallback callback) {

        if (!vimeoInitialized) {
            if (navigator.getAndroidConfig() == null) {
                awaitSession(callback);
                return;
            }

            initVimeoClient();

            if(!vimeoInitialized) {
                callback.onError("");
                return;
            }

        }
        callback.onSuccess();

    }


    public void loadVideo(String videoId) {


        VideoCallback callback = new VideoCallback() {
            @Override
            public void onSuccess() {

                String clipUri = videoId;

                view.showEmpty();

                // Only the digits of the given id are used
                String uri = String.format(Locale.getDefault(), "/videos/%s", clipUri.replaceAll("[^\\d]",""));

                // The shared client instance exists only after ensureInitialized succeeded, which
                // is why the fetch sits in onSuccess.
                VimeoClient.getInstance().fetchNetworkContent(uri, new ModelCallback<Video>(Video.class) {
                    @Override
                    public void success(Video video) {
                        view.hideProgress();
                        String linkMobile = pickVideoUrl(video);

                        // TreeMap orders links by ascending height; when two files share a height
                        // the later one in the list wins. Gson writes the integer keys as JSON
                        // object keys, such as {"360":link,"720":link}.
                        Map<Integer, String> encodings = new TreeMap<>();
                        for(VideoFile file : video.getDownload()) {
                            encodings.put(file.getHeight(), file.getLink());
                        }

                        Gson translator = new Gson();

                        String linkWeb = translator.toJson(encodings);
                        view.showVideo(linkMobile, linkWeb);
                    }

                    @Override
                    public void failure(VimeoError error) {
                        view.hideProgress();
                        view.showMessage(error.getErrorMessage());
                    }
                });


            }

            @Override
            public void onError(String message) {

                // The incoming message is ignored; the view always gets the same fixed
                // connection-failure text.
                view.showMessage(
                        "Не удалось подключаться к видеохостингу"
                );
            }
        };

        ensureInitialized(callback);

    }


    /**
     * Reports the result of ensureInitialized: onSuccess once the Vimeo client is ready, onError
     * otherwise.
     */
    public interface VideoCallback {

        void onError(String message);
        void onSuccess();

    }
}
