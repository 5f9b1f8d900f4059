// Stand-in for androidx recyclerview-selection (not served): the predicate that allows any item.
package androidx.recyclerview.selection;

public final class SelectionPredicates {
  private SelectionPredicates() {}

  public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
    return new SelectionTracker.SelectionPredicate<K>() {
      @Override
      public boolean canSetStateForKey(K key, boolean nextState) {
        return true;
      }

      @Override
      public boolean canSelectMultiple() {
        return true;
      }
    };
  }
}
