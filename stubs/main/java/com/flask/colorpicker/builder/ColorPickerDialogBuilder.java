// Stand-in for the QuadFlask colorpicker (com.flask.colorpicker): an AlertDialog holding a
// ColorPickerView; the positive button hands on the colour picked.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
  private final AlertDialog.Builder builder;
  private final ColorPickerView pickerView;

  private ColorPickerDialogBuilder(Context context) {
    builder = new AlertDialog.Builder(context);
    pickerView = new ColorPickerView(context);
    builder.setView(pickerView);
  }

  public static ColorPickerDialogBuilder with(Context context) {
    return new ColorPickerDialogBuilder(context);
  }

  public ColorPickerDialogBuilder setTitle(String title) {
    builder.setTitle(title);
    return this;
  }

  public ColorPickerDialogBuilder initialColor(int initialColor) {
    pickerView.setSelectedColor(initialColor);
    return this;
  }

  /** Only the round wheel is drawn. */
  public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
    return this;
  }

  public ColorPickerDialogBuilder density(int density) {
    pickerView.setDensity(density);
    return this;
  }

  public ColorPickerDialogBuilder setPositiveButton(int textId, ColorPickerClickListener listener) {
    builder.setPositiveButton(textId, (dialog, which) -> {
      int color = pickerView.getSelectedColor();
      // allColors holds just the picked colour here; the library passes the picker's whole array
      // of colour slots.
      listener.onClick(dialog, color, new Integer[] {color});
    });
    return this;
  }

  public ColorPickerDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    builder.setNegativeButton(textId, listener);
    return this;
  }

  public AlertDialog build() {
    return builder.create();
  }
}
