/*
 * Turns a list of purchases into RecyclerView rows, each showing a date and a formatted amount.
 */
package ru.teltezo.investments101.screens.menu.purchases.purchasesList.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.utils.FormatUtils;

/**
 * Lists the user's purchases: date and amount of each.
 */
public class PurchasesAdapter extends RecyclerView.Adapter<PurchasesAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setItems is called. The adapter keeps the caller's list reference rather than
     * copying it.
     */
    private List<UserPurchase> items;

    public PurchasesAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<UserPurchase> newList) {
        items = newList;
        // Redraws every row, since no finer change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setItems call, the list shows zero rows.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflating against the parent with attach set to false takes the row's layout params from
        // the RecyclerView but leaves attaching the row to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_purchase, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserPurchase purchase = items.get(position);
        holder.tvDate.setText(purchase.getCreatedAt());
        holder.tvAmount.setText(FormatUtils.formatShares(purchase.getAmount()));
    }

    /**
     * Looks up the row's two text views once, so each later bind reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
        }
    }
}
