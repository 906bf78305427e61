/*
 * Drives promo-code redemption end to end under Robolectric. Each test seeds a code on the fake
 * server and opens the promo screen through the purchases screen's button. It then types a code,
 * sends it, and checks the dialog or field hint the screen shows and the balance both on the
 * server and in the local session. openFromPurchases asserts that the started intent targets
 * PromoActivity and then builds that activity from the same intent, so the screen gets whatever
 * extras the purchases screen put there.
 */
package ru.teltezo.investments101.screens.menu.purchases.promo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.menu.purchases.view.PurchasesFragment;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 34: from the purchases screen the user redeems a promo code and gets its coins. */
public class PromoActivityTest extends ServerTest
{
	private PromoActivity openFromPurchases() throws Exception
	{
		signIn("anna@example.com");
		PurchasesFragment purchases = openFromDrawer(R.id.nav_purchases);
		purchases.requireView().findViewById(R.id.btnPromoCode).performClick();
		Intent next = shadowOf(purchases.requireActivity()).getNextStartedActivity();
		assertEquals(PromoActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(PromoActivity.class, next).setup().get();
	}

	private void send(PromoActivity promo, String code)
	{
		promo.eetCode.setText(code);
		promo.btnPromoCodeSend.performClick();
		// Idling the main looper runs the work the click queued, so the caller's later waits and
		// asserts see its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void redeemsCode() throws Exception
	{
		server.addPromoCode("START100", 100);
		PromoActivity promo = openFromPurchases();

		send(promo, "START100");

		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("Код активирован, на ваш счет зачислено 100 §",
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The server balance is compared as a double with zero tolerance, so the credit must equal
		// exactly the code's value of 100.
		assertEquals(100, server.balance("anna@example.com"), 0);
		// The local session is updated asynchronously, hence a wait rather than a plain assert.
		waitUntil(() -> UserSession.getUser(app).getBalance() == 100);
	}

	@Test
	public void unknownOrUsedCodeIsRefused() throws Exception
	{
		server.addPromoCode("START100", 100);
		PromoActivity promo = openFromPurchases();
		// Redeeming the code once through the API marks it used before the UI tries it, so the
		// second attempt below takes the already-used path and the balance stays at 100.
		api("POST", "/api/v1/billing/redeem.json", "{\"code\":\"START100\"}");

		send(promo, "NOPE");
		// Refusals surface as the hint of the code field's layout (getTil), not as a dialog.
		waitUntil(() -> "Промокод не найден".equals(String.valueOf(promo.eetCode.getTil().getHint())));
		send(promo, "START100");
		waitUntil(() -> "Промокод уже использован".equals(String.valueOf(promo.eetCode.getTil().getHint())));
		assertEquals(100, server.balance("anna@example.com"), 0);
	}
}
