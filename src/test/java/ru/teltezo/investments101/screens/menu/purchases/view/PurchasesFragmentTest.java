/*
 * Checks both lists on the purchases screen from one setup. list signs in, credits 120 coins, buys
 * course 2 over the API, opens the screen from the drawer and returns the RecyclerView inside the
 * given container, so each test searches only the list it names.
 */
package ru.teltezo.investments101.screens.menu.purchases.view;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;

/** Jobs 32 and 33: the purchases screen lists the user's purchases and coin transactions. */
public class PurchasesFragmentTest extends ServerTest
{
	private RecyclerView list(int container) throws Exception
	{
		signIn("anna@example.com");
		server.credit("anna@example.com", 120);
		api("POST", "/api/v1/billing/purchases.json", "{\"type\":\"Course\",\"id\":2}");
		PurchasesFragment screen = openFromDrawer(R.id.nav_purchases);
		return screen.requireView().findViewById(container).findViewById(R.id.rvItems);
	}

	@Test
	public void listsPurchases() throws Exception
	{
		row(list(R.id.flPurchases), "50 §");
	}

	@Test
	public void listsTransactions() throws Exception
	{
		RecyclerView transactions = list(R.id.flTransactions);
		row(transactions, "Покупка курса «Налоги инвестора»");
		// The course purchase is expected first; scrolling to position 1 brings the credit entry
		// into view before it is looked up.
		transactions.scrollToPosition(1);
		row(transactions, "Начисление");
	}
}
