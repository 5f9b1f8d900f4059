// Stand-in for android-file-chooser (com.obsez.android.lib.filechooser): lists the real files of a
// folder in an AlertDialog; a folder opens, ".." goes up, a file is handed to the listener.
package com.obsez.android.lib.filechooser;

import android.content.Context;
import android.os.Environment;
import androidx.appcompat.app.AlertDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChooserDialog {
  public interface Result {
    void onChoosePath(String dir, File dirFile);
  }

  private final Context context;
  private boolean dirOnly;
  private boolean allowHidden;
  private String[] extensions = new String[0];
  private File start = Environment.getExternalStorageDirectory();
  private Result listener;
  private AlertDialog dialog;

  public ChooserDialog(Context context) {
    this.context = context;
  }

  /** Opens in the fragment's activity. */
  public ChooserDialog(android.app.Fragment fragment) {
    this(fragment.getActivity());
  }

  public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden, String... fileExtensions) {
    this.dirOnly = dirOnly;
    this.allowHidden = allowHidden;
    this.extensions = fileExtensions;
    return this;
  }

  public ChooserDialog withStartFile(String startFile) {
    start = new File(startFile);
    return this;
  }

  public ChooserDialog withChosenListener(Result listener) {
    this.listener = listener;
    return this;
  }

  public ChooserDialog build() {
    File dir = start;
    while (dir != null && !dir.isDirectory()) dir = dir.getParentFile();
    dialog = dialogFor(dir == null ? new File("/") : dir);
    return this;
  }

  public ChooserDialog show() {
    if (dialog == null) build();
    dialog.show();
    return this;
  }

  private AlertDialog dialogFor(File dir) {
    List<File> entries = new ArrayList<>();
    File[] files = dir.listFiles();
    if (files != null) {
      Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
          ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
      for (File file : files) if (accepts(file)) entries.add(file);
    }
    File parent = dir.getParentFile();
    int offset = parent == null ? 0 : 1;
    String[] names = new String[entries.size() + offset];
    if (parent != null) names[0] = "..";
    for (int i = 0; i < entries.size(); i++) {
      File file = entries.get(i);
      names[i + offset] = file.isDirectory() ? file.getName() + "/" : file.getName();
    }
    return new AlertDialog.Builder(context)
        .setTitle(dir.getAbsolutePath())
        .setItems(names, (d, which) -> {
          File chosen = which < offset ? parent : entries.get(which - offset);
          // A tapped folder is always opened, even with dirOnly set, so this stub offers no way to
          // choose a folder. The library's dialog has a choose button in that mode.
          if (chosen.isDirectory()) {
            dialog = dialogFor(chosen);
            dialog.show();
          } else if (listener != null) {
            listener.onChoosePath(chosen.getAbsolutePath(), chosen);
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .create();
  }

  private boolean accepts(File file) {
    if (!allowHidden && file.isHidden()) return false;
    if (file.isDirectory()) return true;
    if (dirOnly) return false;
    if (extensions == null || extensions.length == 0) return true;
    String name = file.getName().toLowerCase(Locale.ROOT);
    for (String ext : extensions) if (name.endsWith("." + ext.toLowerCase(Locale.ROOT))) return true;
    return false;
  }
}
