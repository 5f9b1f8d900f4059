// Stand-in for the MFlisar changelog library (com.michaelflisar.changelog): reads the app's
// res/raw/changelog.xml (<changelog><release versionCode= versionName=> rows </release></changelog>,
// each row an element named by its tag) and shows the releases newer than the minimum in a dialog.
// A row whose tag is registered is formatted by that tag; any other row shows its text.
package com.michaelflisar.changelog;

import android.content.Context;
import android.text.Html;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.michaelflisar.changelog.tags.IChangelogTag;
import java.io.InputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChangelogBuilder {
  private boolean bullets;
  private int minVersion = -1;

  public ChangelogBuilder withUseBulletList(boolean useBulletList) {
    bullets = useBulletList;
    return this;
  }

  public ChangelogBuilder withMinVersionToShow(int minVersionToShow) {
    minVersion = minVersionToShow;
    return this;
  }

  /** Shows the dialog; null when the app has no changelog or nothing newer than the minimum. */
  public AlertDialog buildAndShowDialog(AppCompatActivity activity, boolean darkTheme) {
    String html = read(activity);
    if (html.isEmpty()) return null;
    int theme = darkTheme ? androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
        : androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
    return new AlertDialog.Builder(activity, theme)
        .setMessage(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  private String read(Context context) {
    int id = context.getResources().getIdentifier("changelog", "raw", context.getPackageName());
    StringBuilder html = new StringBuilder();
    if (id == 0) return "";
    try (InputStream in = context.getResources().openRawResource(id)) {
      XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
      parser.setInput(in, null);
      boolean show = false;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event != XmlPullParser.START_TAG) continue;
        String name = parser.getName();
        if (name.equals("release")) {
          String code = parser.getAttributeValue(null, "versionCode");
          show = code == null || Integer.parseInt(code.trim()) > minVersion;
          String versionName = parser.getAttributeValue(null, "versionName");
          if (show && versionName != null) html.append("<b>").append(versionName).append("</b><br>");
        } else if (show && !name.equals("changelog")) {
          String text = parser.nextText().trim();
          IChangelogTag tag = ChangelogSetup.get().findTag(name);
          if (bullets) html.append("&#8226; ");
          html.append(tag == null ? Html.escapeHtml(text) : tag.formatChangelogRow(context, text)).append("<br>");
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("changelog.xml can't be read", e);
    }
    return html.toString();
  }
}
