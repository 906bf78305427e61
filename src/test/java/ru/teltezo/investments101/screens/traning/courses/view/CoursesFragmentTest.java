/*
 * Walks from the Classes tab into the "Основы инвестиций" package and checks each course row's
 * caption and where a click leads. A free course and a bought course show lesson progress and open
 * LessonsFragment. A course not yet bought shows its lesson count and price and opens
 * PurchaseFragment. openBasicsPackage is the shared path, and any purchase is made over the API
 * before it runs, so the list loads with the course already owned.
 */
package ru.teltezo.investments101.screens.traning.courses.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.HomeScreenTest;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.screens.traning.packageCourses.view.TrainingFragment;
import ru.teltezo.investments101.screens.traning.purchase.view.PurchaseFragment;

/** Job 14: a package's courses; course access: free and bought courses open, others offer the purchase. */
public class CoursesFragmentTest extends HomeScreenTest
{
	private RecyclerView openBasicsPackage()
	{
		startHome().findViewById(R.id.ivNavClasses).performClick();
		row(await(TrainingFragment.class).findViewById(R.id.rvAllCourses), "Основы инвестиций").performClick();
		return await(CoursesFragment.class).findViewById(R.id.rvAllCourses);
	}

	private String progressOf(RecyclerView list, String course)
	{
		return ((TextView) row(list, course).findViewById(R.id.tvProgress)).getText().toString();
	}

	@Test
	public void freeCourseOpensItsLessons()
	{
		RecyclerView list = openBasicsPackage();

		assertEquals("Уроков пройдено: 0/2", progressOf(list, "Первые шаги"));
		row(list, "Первые шаги").performClick();
		await(LessonsFragment.class);
	}

	@Test
	public void lockedCourseOffersPurchase()
	{
		RecyclerView list = openBasicsPackage();

		// The locked caption joins the lesson count and the price with four spaces.
		assertEquals("Уроков: 2    50 §", progressOf(list, "Налоги инвестора"));
		row(list, "Налоги инвестора").performClick();
		await(PurchaseFragment.class);
	}

	@Test
	public void boughtCourseOpensItsLessons() throws Exception
	{
		// Crediting exactly the 50-coin price shown on the locked row lets the API purchase go
		// through.
		server.credit(EMAIL, 50);
		api("POST", "/api/v1/billing/purchases.json", "{\"id\":2,\"type\":\"Course\"}");
		RecyclerView list = openBasicsPackage();

		assertEquals("Уроков пройдено: 0/2", progressOf(list, "Налоги инвестора"));
		row(list, "Налоги инвестора").performClick();
		await(LessonsFragment.class);
	}
}
