// Stand-in for the MFlisar changelog library (com.michaelflisar.changelog): the registered tags.
package com.michaelflisar.changelog;

import com.michaelflisar.changelog.tags.IChangelogTag;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one shared tag per XML tag name; re-registering replaces it.
 */
public final class ChangelogSetup {
  private static final ChangelogSetup INSTANCE = new ChangelogSetup();
  private final Map<String, IChangelogTag> tags = new HashMap<>();

  public static ChangelogSetup get() {
    return INSTANCE;
  }

  public ChangelogSetup registerTag(IChangelogTag tag) {
    tags.put(tag.getXMLTagName(), tag);
    return this;
  }

  IChangelogTag findTag(String xmlTagName) {
    return tags.get(xmlTagName);
  }
}
