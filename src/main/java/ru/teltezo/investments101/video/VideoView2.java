/*
 * View contract for video playback, given a mobile download link and a JSON height-to-link map.
 */
package ru.teltezo.investments101.video;

import ru.teltezo.investments101.mvp.BaseView;

public interface VideoView2 extends BaseView {

    void showVideo(String linkMobile, String linkWeb);

}
