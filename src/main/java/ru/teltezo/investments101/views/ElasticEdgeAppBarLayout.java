/*
 * An AppBarLayout that tracks its own collapse offset and exposes anchor points on a curved lower
 * edge for child views to follow. onOffsetChanged records the offset and current bounds, and the
 * alpha and anchor getters compute from those, so their results depend on at least one offset
 * callback. The nested Behavior makes an Anchorable view in a CoordinatorLayout depend on this bar
 * and fades and moves it whenever the bar changes. A static flag shared by every instance can stop
 * the movement.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.teltezo.investments101.R;

public class ElasticEdgeAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener
{
	/**
	 * Shared by all instances. When false, the Behavior still updates alpha but applies no
	 * translation.
	 */
	private static boolean appbarActivated = true;
	private Paint paint = new Paint();
	private Rect bounds = new Rect();
	/**
	 * 0 when fully expanded and negative while collapsing, as AppBarLayout reports it.
	 */
	private int verticalOffset = 0;
	private int cachedToolBarHeight = 0;

	public ElasticEdgeAppBarLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setColor(getResources().getColor(R.color.colorPrimary));
		paint.setStyle(Paint.Style.FILL);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
		addOnOffsetChangedListener(this);
		setBackgroundColor(getResources().getColor(R.color.colorPrimary));
	}

	/**
	 * Returns the radius of a circle whose chord is the bounds width and whose sagitta is
	 * segmentHeight, r = h/2 + w²/(8h). For w=400 and h=100, this gives 50 + 200 = 250.
	 */
	private float computeElasticCurve(int segmentHeight)
	{
		float baseY = segmentHeight / 2;
		float xPow = (float) Math.pow(bounds.width(), 2f);
		float extraY = xPow / (segmentHeight * 8);
		return baseY + extraY;
	}

	public static boolean isAppbarActivated()
	{
		return appbarActivated;
	}

	private int getSegmentHeight()
	{
		int segmentHeight = bounds.height() - getToolBarHeight() + verticalOffset;
		return segmentHeight <= 0 ? 0 : segmentHeight;
	}

	public static void setAppbarActivated(boolean appbarActivated)
	{
		ElasticEdgeAppBarLayout.appbarActivated = appbarActivated;
	}

	public boolean isExpanded()
	{
		return verticalOffset == 0;
	}

	/**
	 * Goes from 1 when expanded toward 0 as the bar collapses to toolbar height. For a bottom of
	 * 300 and an offset of -150, it gives 0.5.
	 */
	public float getAnchoredViewAlpha()
	{
		int bottom = bounds.bottom - getToolBarHeight();
		return (float) (bottom + verticalOffset)/(float) bottom;
	}

	public Point getCenterAnchorPoint()
	{
		Point point = new Point();
		point.x = bounds.centerX();
		point.y = bounds.top + bounds.height() + verticalOffset;
		return point;
	}

	/**
	 * Places the point a quarter of the width in and lifts it onto the arc by r − sqrt(r² − a²),
	 * where a is the distance from the centre. For w=400 and h=100, r=250 and a=100, so the lift
	 * is 20. If the result is not positive, including when a > r makes the sqrt NaN and the cast
	 * 0, the bottom edge is used.
	 */
	public Point getLeftAnchorPoint()
	{
		Point point = new Point();
		int segmentHeight = bounds.height() - getToolBarHeight() + verticalOffset;
		float extraY = computeElasticCurve(segmentHeight);

		point.x = (bounds.width()/4);
		int a = bounds.width()/2 - point.x;
		point.y = (int) (extraY - Math.sqrt(Math.pow(extraY, 2) - Math.pow(a, 2)));
		if (point.y > 0)
			point.y =  segmentHeight + getToolBarHeight() - point.y;
		else
			point.y = bounds.height() + verticalOffset;
		return point;
	}

	/**
	 * Mirror of the left point about the vertical centre line.
	 */
	public Point getRightAnchorPoint()
	{
		Point point = getLeftAnchorPoint();
		point.x = bounds.width() - point.x;
		return point;
	}

	public int getToolBarHeight()
	{
		// Cached once resolved. If the theme has no actionBarSize, it stays 0 and is resolved
		// again on the next call.
		if (cachedToolBarHeight == 0)
		{
			final TypedValue typedValue = new TypedValue();

			if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
				cachedToolBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
		}
		return cachedToolBarHeight;
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
	{
		this.verticalOffset = verticalOffset;
		// The bounds are refreshed here from the measured size with top 0. invalidate schedules a
		// redraw.
		bounds.set(getLeft(), 0, getMeasuredWidth(), getMeasuredHeight());
		invalidate();
	}

	/**
	 * Implemented by anchored children, which return "left", "center" or "right" to pick the point
	 * they follow.
	 */
	public interface Anchorable
	{
		String getAnchor();
	}

	/*
	 * YOU SHOULD INSTANTIATE THIS BEHAVIOR PROGRAMMATICALLY
	 */
	public static class Behavior<T extends View & ElasticEdgeAppBarLayout.Anchorable> extends CoordinatorLayout.Behavior<T>
	{
		public Behavior(){super();}

		/**
		 * Only an ElasticEdgeAppBarLayout counts as a dependency, so the cast in
		 * onDependentViewChanged holds.
		 */
		@Override
		public boolean layoutDependsOn(CoordinatorLayout parent, T child, View dependency)
		{
			return dependency instanceof ElasticEdgeAppBarLayout;
		}

		@Override
		public boolean onDependentViewChanged(CoordinatorLayout parent, T child, View dependency)
		{
			ElasticEdgeAppBarLayout appbar = (ElasticEdgeAppBarLayout) dependency;
			child.setAlpha(appbar.getAnchoredViewAlpha());

			Point anchorPoint = null;
			// Matching ignores case. Any other anchor value leaves anchorPoint null, so only alpha
			// changes.
			if (((Anchorable)child).getAnchor().equalsIgnoreCase("left"))
				anchorPoint = appbar.getLeftAnchorPoint();
			else if (((Anchorable)child).getAnchor().equalsIgnoreCase("center"))
				anchorPoint = appbar.getCenterAnchorPoint();
			else if (((Anchorable)child).getAnchor().equalsIgnoreCase("right"))
				anchorPoint = appbar.getRightAnchorPoint();

			if (anchorPoint != null && ElasticEdgeAppBarLayout.isAppbarActivated())
			{
				// Centres the child on the anchor point. The bar's top margin is added because the
				// anchor y is measured from the bar's own top.
				child.setTranslationX(anchorPoint.x - child.getMeasuredWidth() / 2);
				child.setTranslationY(((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).topMargin + anchorPoint.y - child.getMeasuredHeight() / 2);
			}

			// Always reports that the child changed.
			return true;
		}
	}
}
