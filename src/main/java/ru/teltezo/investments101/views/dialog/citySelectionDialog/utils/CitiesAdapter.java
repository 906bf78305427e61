/*
 * RecyclerView adapter that shows one row per city name and reports the tapped name to an optional
 * listener. setCities replaces the whole list and redraws every row. A null list counts as empty.
 * Each holder keeps the name it was last bound to, so a tap reports the row's current city even
 * after the holder is reused.
 */
package ru.teltezo.investments101.views.dialog.citySelectionDialog.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.teltezo.investments101.R;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.ViewHolder> {

   private OnCityClickListener clickListener;
   private Context context;
   private List<String> cities;

   /**
    * The list may be null; getItemCount then reports zero rows until setCities supplies data.
    */
   public CitiesAdapter(Context context, List<String> cities, OnCityClickListener clickListener) {
      this.cities = cities;
      this.clickListener = clickListener;
      this.context = context;
   }

   /**
    * notifyDataSetChanged rebinds every visible row, because the adapter does not compute which
    * items changed.
    */
   public void setCities(List<String> cities) {
      this.cities = cities;
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      // position stays within range because the RecyclerView asks only for positions below
      // getItemCount.
      holder.bind(cities.get(position), position);
   }

   @Override
   public int getItemCount() {
      // For example, null gives 0 rows and a list of three names gives 3.
      return cities == null ? 0 : cities.size();
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
      // would add it twice.
      View view = LayoutInflater.from(context)
              .inflate(R.layout.item_city, parent, false);
      ViewHolder viewHolder = new ViewHolder(view);
      return viewHolder;
   }

   public interface OnCityClickListener {
      void onCityClicked(String City);
   }

   public class ViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.tvCity)
      public TextView tvCity;
      /**
       * Name from the last bind, read by the click handler so a reused holder reports its current
       * city.
       */
      public String city;

      public ViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }

      @OnClick(R.id.tvCity)
      void onItemClicked() {
         // The listener is optional, so taps are ignored when none was given.
         if (clickListener != null)
            clickListener.onCityClicked(city);
      }

      /**
       * Stores the name before showing it, so a later click reports the same city the row
       * displays.
       */
      public void bind(String city, int position) {
         this.city = city;
         tvCity.setText(city);
      }
   }
}
