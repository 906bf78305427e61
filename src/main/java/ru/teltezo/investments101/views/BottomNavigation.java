/*
 * LinearLayout subclass that adds no behaviour. Its only constructor is the one used when
 * inflating from XML with attributes.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BottomNavigation extends LinearLayout
{
	public BottomNavigation(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}
}
