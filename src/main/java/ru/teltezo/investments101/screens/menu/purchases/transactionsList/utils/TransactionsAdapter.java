/*
 * Binds a list of transactions to rows inflated from item_transaction, one row per entry; setItems
 * replaces the whole list and redraws every row, and until it is first called the list shows no
 * rows.
 */
package ru.teltezo.investments101.screens.menu.purchases.transactionsList.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.purchases.Transaction;
import ru.teltezo.investments101.utils.FormatUtils;

/**
 * Lists the user's balance transactions: title, date and amount of each.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {

    private Context context;
    private List<Transaction> items;

    public TransactionsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Transaction> newList) {
        // The list is kept by reference; changing it later without calling setItems again leaves
        // the rows out of step.
        items = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Transaction transaction = items.get(position);
        holder.tvTitle.setText(transaction.getTitle());
        // The date text is shown exactly as the transaction holds it, with no formatting.
        holder.tvDate.setText(transaction.getCreatedAt());
        holder.tvAmount.setText(FormatUtils.formatShares(transaction.getAmount()));
    }

    /**
     * Finds the three text views once per row, so each bind only sets text and does not search the
     * view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
        }
    }
}
