/*
 * Lets touches that land on one chosen view reach it instead of being intercepted by the drawer
 * layout. The view is set with setClickableView. For each event, onInterceptTouchEvent compares
 * the touch position with that view's visible bounds and declines to intercept inside them.
 * Outside them, the normal drawer handling applies.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout that lets touches on one view through while a drawer is open, instead of taking
 * them to close the drawer.
 */
public class ClickThroughDrawerLayout extends DrawerLayout {

	/**
	 * The view whose area is exempt from interception; while it is null, the layout behaves as a
	 * plain DrawerLayout.
	 */
	private View clickableView;

	public ClickThroughDrawerLayout(Context context) {
		super(context);
	}

	public ClickThroughDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClickThroughDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setClickableView(View clickableView) {
		this.clickableView = clickableView;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		Rect rect = new Rect();
		// If the view is unset or not visible on screen, the event falls through to normal
		// interception.
		if (clickableView != null && clickableView.getGlobalVisibleRect(rect)) {
			int[] location = new int[2];
			getLocationInWindow(location);
			// getGlobalVisibleRect gives root coordinates, while ev.getX/getY are local to this
			// layout. Shifting by this layout's window position aligns them: a rect with left 100
			// in a layout at x 40 becomes left 60.
			rect.offset(-location[0], -location[1]);
			if (rect.contains((int) ev.getX(), (int) ev.getY())) {
				return false;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}
}
