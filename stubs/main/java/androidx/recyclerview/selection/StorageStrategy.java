// Stand-in for androidx recyclerview-selection (not served): the key type of a selection. The
// stand-in keeps the selection in memory only, so there is nothing to store.
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {
  private StorageStrategy() {}

  public static StorageStrategy<Long> createLongStorage() {
    return new StorageStrategy<>();
  }
}
