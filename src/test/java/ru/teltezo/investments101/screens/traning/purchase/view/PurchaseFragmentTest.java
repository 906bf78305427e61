/*
 * Opens PurchaseFragment for course 2 after crediting the account, then waits for its content
 * container to appear. With 60 coins, the buy button opens LessonsFragment and the server keeps
 * 10, so the price is 50. With 30 coins, the screen shows the 20-coin shortfall (50 − 30) in its
 * error box and disables the button.
 */
package ru.teltezo.investments101.screens.traning.purchase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.HomeScreenTest;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;

/** Job 15: buying a course with coins; without enough coins the purchase is refused. */
public class PurchaseFragmentTest extends HomeScreenTest
{
	private View openPurchase(long courseId)
	{
		startHome();
		View screen = show(PurchaseFragment.newInstance(courseId));
		waitUntil(() -> screen.findViewById(R.id.llContent).getVisibility() == View.VISIBLE);
		return screen;
	}

	@Test
	public void buyingSpendsCoinsAndOpensLessons()
	{
		server.credit(EMAIL, 60);
		View screen = openPurchase(2);

		assertEquals("Налоги инвестора", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
		screen.findViewById(R.id.btnBuy).performClick();
		await(LessonsFragment.class);
		// 60 credited minus the 50-coin price leaves 10.
		assertEquals(10.0, server.balance(EMAIL), 0);
		// The server's purchase entry must refer to course 2, the course that was bought.
		assertEquals(2, server.state().getAsJsonArray("purchases").get(0).getAsJsonObject()
			.getAsJsonObject("entity").get("id").getAsLong());
	}

	@Test
	public void notEnoughCoinsDisablesBuying()
	{
		server.credit(EMAIL, 30);
		View screen = openPurchase(2);

		assertEquals("Для покупки не хватает 20 §", ((TextView) screen.findViewById(R.id.tvError)).getText().toString());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.flErrorContainer).getVisibility());
		assertFalse(screen.findViewById(R.id.btnBuy).isEnabled());
	}
}
