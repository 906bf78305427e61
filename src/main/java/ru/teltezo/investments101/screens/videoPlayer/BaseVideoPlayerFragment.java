/*
 * Keeps a video player view's state across the fragment lifecycle and a round trip to an options
 * screen, and moves that view between its layout parent and a fullscreen dialog. On pause it
 * records whether the player was playing and hands the current position to the presenter; on
 * resume it restores the position, applies any quality or speed change reported back by the
 * options activity, and restarts playback when something changed or it was playing before.
 * Subclasses supply the presenter, the player view and the playback position. The dialog is built
 * in onCreateView, so enterFullScreen and exitFullScreen work only after the view has been
 * created.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.utils.preferences.UserSession;

public abstract class BaseVideoPlayerFragment extends BaseFragment {

    /**
     * Fullscreen host for the player view; rebuilt on each onCreateView and dismissed in onDestroy
     * if still showing.
     */
    private Dialog fullScreenDialog;
    /**
     * Parent that enterFullScreen detached the player view from, so exitFullScreen can put it back
     * there.
     */
    private ViewGroup parentContainer;
    /**
     * Set from the options activity's result and cleared by onResume once applied.
     */
    private boolean qualityChanged = false;
    private boolean speedChanged = false;
    /**
     * Whether playback was running at the last pause; saved in instance state so a recreated
     * fragment still resumes playback.
     */
    private boolean isPlaying = false;

    private void createFullScreenDialog() {
        fullScreenDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                // The back key tells the player view to toggle fullscreen first, then the default
                // handling cancels the dialog.
                getPlayerView().showFullScreen();
                super.onBackPressed();
            }
        };

    }

    protected void showOptions() {
        // Request code 1945 is what onActivityResult matches to read the option flags.
        startActivityForResult(new Intent(getContext(), VideoPlayerOptionsActivity.class), 1945 );
    }

    protected abstract VideoPlayerPresenter getPresenter();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Only a bundle that carries the key overwrites the flag; otherwise it keeps its
            // current value, false on a fresh instance.
            if (savedInstanceState.containsKey("isPlaying")) {
                isPlaying = savedInstanceState.getBoolean("isPlaying");
            }
        }

        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves both change flags as they were.
        if (requestCode == 1945 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // A missing key reads as false, so a result carrying only quality_changed=true
                // sets qualityChanged to true and resets speedChanged to false.
                qualityChanged = extras.getBoolean("quality_changed", false);
                speedChanged = extras.getBoolean("speed_changed", false);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        createFullScreenDialog();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog here keeps its window from outliving the fragment.
        if (fullScreenDialog != null && fullScreenDialog.isShowing())
            fullScreenDialog.dismiss();
        if (getPlayerView()!=null)
            getPlayerView().releasePlayer(false);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPlayerView()!=null){
            // Read before pause() below, since reading it afterwards would always record a paused
            // player.
            isPlaying = getPlayerView().isPlayerPlaying();
            getPresenter().savePosition(getPlayerView(), getPlaybackPosition());
            getPlayerView().pause();
        }
    }

    protected abstract long getPlaybackPosition();

    protected abstract VideoPlayerView2 getPlayerView();

    @Override
    public void onResume() {
        super.onResume();
        if (getPlayerView()!=null) {
            // Position is restored before options are applied and play() is called, so playback
            // continues from the saved spot.
            getPresenter().restorePosition(getPlayerView(), getPlaybackPosition());
            // Apply options changed on the options screen before resuming playback
            if (speedChanged || qualityChanged || isPlaying) {
                if (qualityChanged) {
                    getPlayerView().selectQuality(UserSession.getVideoQuality(getContext()));
                    qualityChanged = false;
                }
                if (speedChanged) {
                    getPlayerView().setPlaybackSpeed(UserSession.getPlaybackSpeed(getContext()).doubleValue());
                    speedChanged = false;
                }
                getPlayerView().play();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (getPlayerView()!=null)
            outState.putBoolean("isPlaying", isPlaying);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    protected void exitFullScreen() {
        ((ViewGroup) getPlayerView().getParent()).removeView(getPlayerView());
        parentContainer.addView(getPlayerView());
        fullScreenDialog.dismiss();

    }

    protected void enterFullScreen() {
        // Recorded before removal so exitFullScreen knows where to reattach the view.
        parentContainer = (ViewGroup) getPlayerView().getParent();

        parentContainer.removeView(getPlayerView());
        // The view's existing layout params are reused inside the dialog.
        fullScreenDialog.setContentView(getPlayerView(), getPlayerView().getLayoutParams());
        fullScreenDialog.show();
    }


}
