/*
 * Full-screen, cancelable dialog that lists cities supplied by its presenter and hands a tapped
 * city to a listener the caller provides. onCreate injects the presenter, and onCreateView binds
 * the views and builds an empty list. onStart registers the dialog with the presenter and asks it
 * to load, and the results arrive through showCities. onStop detaches the view so later results
 * are dropped. setCityListener must be called before the view is created, because setupList copies
 * the listener into the adapter once.
 */
package ru.teltezo.investments101.views.dialog.citySelectionDialog.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.dialog.LoaderDialogFragment;
import ru.teltezo.investments101.views.dialog.citycontract.CityListView;
import ru.teltezo.investments101.views.dialog.citypresenter.CitySelectionPresenter;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.utils.CitiesAdapter;

public class CitySelectionDialog extends LoaderDialogFragment implements CityListView {

   /**
    * Filled by the app component during onCreate and used from onStart onward.
    */
   CitySelectionPresenter presenter;
   @BindView(R.id.rvCities)
   RecyclerView rvCities;
   protected CitiesAdapter adapter;
   /**
    * Read only in setupList; changing it afterwards does not reach the adapter already built.
    */
   protected CitiesAdapter.OnCityClickListener cityListener;

   private void setupList() {
      // Starts with a null list, so the dialog shows no rows until showCities arrives.
      adapter = new CitiesAdapter(getContext(), null, cityListener);
      rvCities.setHasFixedSize(true);
      rvCities.setLayoutManager(new LinearLayoutManager(getContext()));
      rvCities.setAdapter(adapter);
      // The inherited loader is optional, so hiding it is skipped when this layout has none.
      hideProgress();
   }

   public void setCityListener(CitiesAdapter.OnCityClickListener cityListener) {
      this.cityListener = cityListener;
   }

   @Override
   public void showCities(List<String> cities) {
      // The adapter exists only after onCreateView, which runs before onStart starts the loading.
      adapter.setCities(cities);
   }

   @OnClick(R.id.llBack)
   public void onCancel() {
      // Bound to the back row, so a tap there closes the dialog the same way a cancel does.
      dismiss();
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // Injection runs before super.onCreate so the presenter is set before any fragment setup.
      Investments101App.getAppComponent().inject(this);
      super.onCreate(savedInstanceState);
      // DialogFragment applies the style when it builds the dialog, so it has to be set here,
      // before onCreateView.
      setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_dialog_city_selection, container, false);
      // Together with setCancelable, lets a touch outside or the back key close the dialog.
      getDialog().setCanceledOnTouchOutside(true);
      setCancelable(true);
      ButterKnife.bind(this, view);
      setupList();
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      // The view is set before attach so results from loadItems have somewhere to go.
      presenter.setView(this);
      presenter.attach();
      Dialog d = getDialog();
      // The window exists only once the dialog is built, so the full-screen size is applied here
      // and not earlier.
      if (d != null) d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
   }

   @Override
   public void onStop() {
      // Detaching first stops late load results from calling into a stopped dialog.
      presenter.detachView();
      super.onStop();
   }


}
