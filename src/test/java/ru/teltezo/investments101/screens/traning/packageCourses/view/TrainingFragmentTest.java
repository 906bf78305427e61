/*
 * Opens the Classes tab and checks that the training list shows both catalogue packages and
 * nothing else: row finds each package by title, and the adapter count fixes the total at two.
 */
package ru.teltezo.investments101.screens.traning.packageCourses.view;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.HomeScreenTest;

/** Job 13: the Classes tab lists the course packages of the catalogue. */
public class TrainingFragmentTest extends HomeScreenTest
{
	@Test
	public void classesTabListsPackages()
	{
		startHome().findViewById(R.id.ivNavClasses).performClick();

		RecyclerView list = await(TrainingFragment.class).findViewById(R.id.rvAllCourses);
		row(list, "Основы инвестиций");
		row(list, "Акции и облигации");
		assertEquals(2, list.getAdapter().getItemCount());
	}
}
