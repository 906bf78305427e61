/*
 * A panel view that inflates its layout into itself, shows a formatted balance and reports a TOP
 * swipe to one FlingListener. A single GestureDetector receives touches from both the search bar
 * and the scrolling content. Its fling callback and the close button call the same listener, so
 * the owner treats a close click and an upward fling alike. The listener may be unset; each call
 * checks for null.
 */
package ru.teltezo.investments101.screens.home.coinInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.FormatUtils;

public class CoinInfoBar extends LinearLayout {

    @BindView(R.id.tvBalance)
    TextView tvBalance;

    @BindView(R.id.llSearchBar)
    LinearLayout llSearchBar;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;

    private GestureDetector gestureDetector;
    private FlingListener flingListener;

    public CoinInfoBar(Context context) {
        super(context);
        init(context, null);
    }

    public CoinInfoBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CoinInfoBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpGestures() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Counts as an upward swipe only when the finger drifts at most 100 px sideways,
                // rises more than 100 px and moves faster than 200 px/s vertically; e.g. a drag
                // from y=500 to y=350 at velocityY=-800 fires TOP, while one from x=100 to x=250
                // is ignored. Any exception is swallowed and treated as no swipe.
                try {
                    // Ignore gestures with too much horizontal movement
                    if (Math.abs(e1.getX() - e2.getX()) > 100) {
                        return false;
                    }

                    // Up swipe
                    if ((e1.getY() - e2.getY()) > 100 && Math.abs(velocityY) > 200) {
                        if (flingListener != null)
                            flingListener.onSwipe(Direction.TOP);
                    }

                } catch (Exception ignored) {
                }

                // Always returns false, so the fling is never reported as consumed.
                return false;
            }
        });

        // Returns true only when the detector consumed the event; otherwise the event passes on to
        // the view's own handling.
        llSearchBar.setOnTouchListener((v, event) -> {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }

            return false;
        });

        // Same detector as the search bar, so a fling over the scrolling content is caught too.
        nsvContent.setOnTouchListener((v, event) -> {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }

            return false;
        });
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates straight into this LinearLayout, then binds, so the fields exist before
        // setUpGestures attaches listeners to them; reversing the order would hit null views.
        inflate(getContext(), R.layout.view_coin_info_bar, this);
        ButterKnife.bind(this);

        setUpGestures();

    }

    public void setBalance(double balance) {
        tvBalance.setText(FormatUtils.formatShares(balance));
    }

    @OnClick(R.id.ivCloseBtn)
    public void onCloseBtnClicked() {
        // The close button sends the same TOP signal as an upward fling.
        if (flingListener != null)
            flingListener.onSwipe(Direction.TOP);
    }

    public void setOnFlingListener(FlingListener listener) {
        // Replaces any earlier listener; null stops notifications.
        this.flingListener = listener;
    }

    public enum Direction {
        TOP, BOTTOM
    }

    public interface FlingListener {
        void onSwipe(Direction direction);
    }
}
