// Stand-in for the QuadFlask colorpicker (com.flask.colorpicker): the answer of the dialog.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
  void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
