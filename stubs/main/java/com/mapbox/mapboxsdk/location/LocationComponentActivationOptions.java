// Stand-in for Mapbox (com.mapbox.mapboxsdk.location): what the location component runs with.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponentActivationOptions {
  final Context context;

  private LocationComponentActivationOptions(Context context) {
    this.context = context;
  }

  /**
   * This stub ignores the style, while Mapbox adds its location layers to it.
   */
  public static Builder builder(Context context, Style style) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;

    Builder(Context context) {
      this.context = context;
    }

    public LocationComponentActivationOptions build() {
      return new LocationComponentActivationOptions(context);
    }
  }
}
