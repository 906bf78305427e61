/*
 * Moves and shrinks the main content, a header view and a footer in step with the navigation
 * drawer as it slides. The constructor stores the views and sets their pivots. onDrawerSlide then
 * recomputes every transform from slideOffset on each callback, so no animation state is kept
 * between calls.
 */
package ru.teltezo.investments101.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;

public class ContentSlideDrawerToggle extends ActionBarDrawerToggle {

	private ViewGroup contentContainer;
	private ViewGroup footerContainer;
	private View headerView;
	private Toolbar toolbar;

	public ContentSlideDrawerToggle(Activity activity, DrawerLayout drawerLayout, ViewGroup footerContainer, ViewGroup contentContainer, Toolbar toolbar, int openDrawerContentDescRes,
			int closeDrawerContentDescRes, View headerView) {
		super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);

		init(drawerLayout, footerContainer, contentContainer, toolbar, headerView);
	}

	private void init(DrawerLayout drawerLayout, ViewGroup footerContainer, ViewGroup contentContainer, Toolbar toolbar, View headerView) {
		this.contentContainer = contentContainer;
		this.footerContainer = footerContainer;
		this.headerView = headerView;

		// A top-left pivot makes the content shrink toward that corner, so it stays against the
		// drawer's edge while moving right. The header only needs a top pivot because it is scaled
		// vertically only.
		this.contentContainer.setPivotX(0);
		this.contentContainer.setPivotY(0);
		this.headerView.setPivotY(0);

		this.toolbar = toolbar;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// Runs after the superclass handler, so this drawable is what the toolbar shows once the
		// drawer is fully open.
		super.onDrawerOpened(drawerView);
		toolbar.setNavigationIcon(R.drawable.ic_hamburger);
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		super.onDrawerSlide(drawerView, slideOffset);

		// Each value is linear in slideOffset, where 0 is closed and 1 is fully open. With a 300
		// px drawer at offset 0.5, the content shifts 150 px right and scale is 1 - 0.5 * 0.15 =
		// 0.925. Fully open, the scale reaches 0.85.
		float moveFactor = (drawerView.getWidth() * slideOffset);
		float moveBottom = Investments101App.getAppComponent().getResources().getDimension(R.dimen.nav_header_height) * slideOffset;
		float scale = (float) (1 - slideOffset * 0.15);

		headerView.setTranslationY(moveBottom);
		headerView.setScaleY(scale);

		contentContainer.setTranslationX(moveFactor);
		contentContainer.setTranslationY(moveBottom);
		contentContainer.setScaleX(scale);
		contentContainer.setScaleY(scale);

		footerContainer.setTranslationY(moveBottom);
	}
}
