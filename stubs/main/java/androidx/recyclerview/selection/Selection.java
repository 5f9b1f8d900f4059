// Stand-in for androidx recyclerview-selection (not served): the selected keys.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
  /**
   * Unlike androidx's Selection, this keeps no provisional keys to count.
   */
  final Set<K> keys = new LinkedHashSet<>();

  public int size() {
    return keys.size();
  }

  public boolean contains(K key) {
    return keys.contains(key);
  }

  @Override
  public Iterator<K> iterator() {
    return keys.iterator();
  }
}
