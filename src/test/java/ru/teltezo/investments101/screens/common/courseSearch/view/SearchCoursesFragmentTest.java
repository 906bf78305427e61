/*
 * Exercises course search from the home screen. openSearch taps the search button, waits for
 * SearchCoursesFragment and keeps its view and result list in fields. tap and awaitResults read
 * those fields, so openSearch must run first in each test. A filter is applied by tapping a
 * labelled row in a filter list, and every step waits for the expected result count before
 * checking which course is shown. With no filter four courses show; choosing a difficulty leaves
 * two, and adding a topic leaves one.
 */
package ru.teltezo.investments101.screens.common.courseSearch.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.HomeScreenTest;
import ru.teltezo.investments101.screens.common.courseSearch.subjects.SubjectsActivity;
import ru.teltezo.investments101.screens.traning.purchase.view.PurchaseFragment;

/** Job 23: searching courses by difficulty and topics (chips or the topics screen); a paid course found offers the purchase. */
public class SearchCoursesFragmentTest extends HomeScreenTest
{
	private View search;
	private RecyclerView results;

	private void openSearch()
	{
		startHome().findViewById(R.id.btnSearchCourses).performClick();
		search = await(SearchCoursesFragment.class);
		results = search.findViewById(R.id.rvSearchResults);
		// Requiring a known course row here ensures the initial results are in place before any
		// test counts them.
		row(results, "Облигации");
	}

	private static void tap(RecyclerView list, String text)
	{
		// The click goes to the row's tvFilter view rather than to the row itself.
		row(list, text).findViewById(R.id.tvFilter).performClick();
	}

	private void awaitResults(int count)
	{
		waitUntil(() -> results.getAdapter().getItemCount() == count);
	}

	@Test
	public void filtersNarrowTheResults()
	{
		openSearch();
		assertEquals(4, results.getAdapter().getItemCount());

		tap(search.findViewById(R.id.rvDifficultyLevels), "Опытный");
		awaitResults(2);
		row(results, "Налоги инвестора");
		tap(search.findViewById(R.id.rvSubjects), "Акции");
		awaitResults(1);
		row(results, "Акции");
	}

	@Test
	public void topicsScreenSetsTheTopics()
	{
		openSearch();
		search.findViewById(R.id.ivShowAllSubjects).performClick();
		// The topics screen is started for a result. The captured intent is used both to build
		// SubjectsActivity and to route its result back to home.
		ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
		Activity topics = Robolectric.buildActivity(SubjectsActivity.class, asked.intent).setup().get();

		tap(topics.findViewById(R.id.rvSubjects), "Облигации");
		topics.findViewById(R.id.btnSearch).performClick();
		// The two activities are built separately, so the result code and data that
		// SubjectsActivity set are handed back to home by hand.
		shadowOf(home).receiveResult(asked.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
		awaitResults(1);
		row(results, "Облигации");
	}

	@Test
	public void paidCourseFoundOffersThePurchase()
	{
		openSearch();

		// This course is in the unfiltered list. As a paid course, tapping it should lead to
		// PurchaseFragment.
		row(results, "Налоги инвестора").performClick();
		await(PurchaseFragment.class);
	}
}
