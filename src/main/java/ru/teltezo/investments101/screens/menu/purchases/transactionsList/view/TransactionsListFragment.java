/*
 * Shows the user's balance transactions in a list. The injected presenter is attached while the
 * fragment is started and delivers the transactions through showTransactions into the adapter.
 */
package ru.teltezo.investments101.screens.menu.purchases.transactionsList.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.features.profile.billing.transactions.presenter.TransactionsPresenter;
import ru.teltezo.investments101.models.purchases.Transaction;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.menu.purchases.transactionsList.utils.TransactionsAdapter;
import ru.teltezo.investments101.screens.transactions.view.TransactionsView;

public class TransactionsListFragment extends BaseFragment implements TransactionsView {

    /**
     * Filled by TransactionsListFragment_MembersInjector during the inject call in onCreate.
     */
    TransactionsPresenter presenter;

    /**
     * Created anew in each onCreateView, so transactions delivered later go to the list of the
     * current view.
     */
    private TransactionsAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the presenter is ready before any base-class
        // setup runs.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing_list, container, false);
        RecyclerView rvItems = view.findViewById(R.id.rvItems);
        adapter = new TransactionsAdapter(getContext());
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItems.setAdapter(adapter);
        return view;
    }

    @Override
    public void showTransactions(List<Transaction> items) {
        adapter.setItems(items);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setView comes before onStart, so the presenter already holds this fragment when its
        // start step runs and can call showTransactions.
        presenter.setView(this);
        presenter.onStart();
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop means no results are pushed to the fragment after it
        // stops.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "Transactions list";
    }
}
