// Stand-in for country-picker-android (com.mukesh.countrypicker): a dialog listing every country by
// name; a tap tells the listener. No dialling codes are served, so dialCode is empty.
package com.mukesh.countrypicker;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import java.util.List;

public class CountryPicker extends DialogFragment {
  private CountryPickerListener listener;

  public static CountryPicker newInstance(String dialogTitle) {
    CountryPicker picker = new CountryPicker();
    Bundle args = new Bundle();
    args.putString("title", dialogTitle);
    picker.setArguments(args);
    return picker;
  }

  public void setListener(CountryPickerListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    List<Country> countries = Country.all();
    String[] names = new String[countries.size()];
    for (int i = 0; i < names.length; i++) names[i] = countries.get(i).getName();
    // The dialog lists only names. It has no search field, unlike the library's picker dialog.
    return new AlertDialog.Builder(requireContext())
        .setTitle(requireArguments().getString("title"))
        .setItems(names, (dialog, which) -> {
          Country country = countries.get(which);
          if (listener != null) {
            listener.onSelectCountry(country.getName(), country.getCode(), "", country.getFlag());
          }
        })
        .create();
  }
}
