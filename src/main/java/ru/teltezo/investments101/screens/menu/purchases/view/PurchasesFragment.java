/*
 * Hosts two child fragments, the purchases list and the transactions list, in separate containers
 * of one layout. A button opens the promo code screen.
 */
package ru.teltezo.investments101.screens.menu.purchases.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.menu.purchases.promo.view.PromoActivity;
import ru.teltezo.investments101.screens.menu.purchases.purchasesList.view.PurchasesListFragment;
import ru.teltezo.investments101.screens.menu.purchases.transactionsList.view.TransactionsListFragment;

/**
 * Purchase and transaction history, with a way to the promo code screen.
 */
public class PurchasesFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchases, container, false);
        // Opens PromoActivity as a new screen, using the fragment's context.
        view.findViewById(R.id.btnPromoCode).setOnClickListener(v ->
                startActivity(new Intent(getContext(), PromoActivity.class)));
        // Children are added only on the first creation. After recreation the child fragment
        // manager restores them, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            // Both children go in one transaction, so they appear together; commit runs the
            // transaction asynchronously.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.flPurchases, new PurchasesListFragment())
                    .replace(R.id.flTransactions, new TransactionsListFragment())
                    .commit();
        }
        return view;
    }

    @Override
    public String getScreenName() {
        return "Purchases";
    }
}
