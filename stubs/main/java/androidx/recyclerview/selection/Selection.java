// Stand-in for androidx recyclerview-selection (not served): the selected keys.
package androidx.recyclerview.selection;

import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> {
  final Set<K> keys = new LinkedHashSet<>();

  public int size() {
    return keys.size();
  }

  public boolean contains(K key) {
    return keys.contains(key);
  }
}
