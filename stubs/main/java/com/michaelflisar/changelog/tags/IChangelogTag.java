// Stand-in for the MFlisar changelog library (com.michaelflisar.changelog): a row tag of the
// changelog XML and how its rows are shown.
package com.michaelflisar.changelog.tags;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public interface IChangelogTag extends Parcelable {
  String getXMLTagName();

  String formatChangelogRow(Context context, String changeText);

  @Override
  default int describeContents() {
    return 0;
  }

  @Override
  default void writeToParcel(Parcel dest, int flags) {}
}
