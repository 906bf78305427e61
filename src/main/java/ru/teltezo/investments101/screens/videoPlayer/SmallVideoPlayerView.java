/*
 * Gives VideoPlayerView a compact layout and implements its stub hooks by toggling the visibility
 * of one placeholder FrameLayout.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import ru.teltezo.investments101.R;

public class SmallVideoPlayerView extends VideoPlayerView {
    /**
     * Bound optionally, so it stays null when the inflated layout has no view with this id; both
     * stub hooks below assume the view is present.
     */
    @BindView(R.id.flStub) @Nullable
    public FrameLayout flStub;

    public SmallVideoPlayerView(@NonNull Context context) {
        super(context);
    }

    public SmallVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void hideStub() {
        // GONE takes the placeholder out of layout entirely, so it occupies no space while hidden.
        flStub.setVisibility(GONE);
    }

    @Override
    protected void showStub() {
        flStub.setVisibility(VISIBLE);
    }

    @Override
    protected int getViewLayoutId() {
        // Layout resource the base class inflates for this variant; flStub is looked up inside it.
        return R.layout.view_small_video_player;
    }
}
