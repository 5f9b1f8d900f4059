// Stand-in for country-picker-android (com.mukesh.countrypicker): a country known by its ISO code,
// named through java.util.Locale. No flag art is served, so every country shows one placeholder.
package com.mukesh.countrypicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Country {
  private final String code;
  private final String name;

  Country(String code) {
    this.code = code;
    this.name = new Locale("", code).getDisplayCountry();
  }

  /** The country with this two-letter code (any case), or null. */
  public static Country getCountryByISO(String countryIsoCode) {
    if (countryIsoCode == null) return null;
    String code = countryIsoCode.toUpperCase(Locale.ROOT);
    for (String iso : Locale.getISOCountries()) {
      if (iso.equals(code)) return new Country(iso);
    }
    return null;
  }

  static List<Country> all() {
    List<Country> list = new ArrayList<>();
    for (String iso : Locale.getISOCountries()) list.add(new Country(iso));
    Collections.sort(list, (a, b) -> a.name.compareToIgnoreCase(b.name));
    return list;
  }

  String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public int getFlag() {
    return android.R.drawable.ic_dialog_map;
  }
}
