// Stand-in for androidx recyclerview-selection (not served): a long press on an item starts the
// selection; while anything is selected a tap adds or removes an item instead of clicking it.
// Changed items are rebound and the observers told.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
  private final RecyclerView recyclerView;
  private final ItemKeyProvider<K> keyProvider;
  private final ItemDetailsLookup<K> detailsLookup;
  private final SelectionPredicate<K> predicate;
  private final Selection<K> selection = new Selection<>();
  private final List<SelectionObserver<K>> observers = new ArrayList<>();

  SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
      ItemDetailsLookup<K> detailsLookup, SelectionPredicate<K> predicate) {
    this.recyclerView = recyclerView;
    this.keyProvider = keyProvider;
    this.detailsLookup = detailsLookup;
    this.predicate = predicate;
    recyclerView.addOnItemTouchListener(new TouchListener());
  }

  public boolean isSelected(K key) {
    return selection.contains(key);
  }

  public void addObserver(SelectionObserver<K> observer) {
    observers.add(observer);
  }

  public Selection<K> getSelection() {
    return selection;
  }

  public boolean clearSelection() {
    if (selection.size() == 0) return false;
    List<K> keys = new ArrayList<>(selection.keys);
    selection.keys.clear();
    for (K key : keys) rebind(key);
    notifyObservers();
    return true;
  }

  private void toggle(K key) {
    boolean select = !selection.contains(key);
    if (!predicate.canSetStateForKey(key, select)) return;
    if (select && !predicate.canSelectMultiple()) {
      for (K other : new ArrayList<>(selection.keys)) {
        selection.keys.remove(other);
        rebind(other);
      }
    }
    if (select) selection.keys.add(key);
    else selection.keys.remove(key);
    rebind(key);
    notifyObservers();
  }

  private void rebind(K key) {
    int position = keyProvider.getPosition(key);
    if (position != RecyclerView.NO_POSITION && recyclerView.getAdapter() != null) {
      recyclerView.getAdapter().notifyItemChanged(position);
    }
  }

  private void notifyObservers() {
    for (SelectionObserver<K> observer : observers) observer.onSelectionChanged();
  }

  private K keyAt(MotionEvent e) {
    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
    return details == null ? null : details.getSelectionKey();
  }

  /** Takes the gesture away from the item once a long press or a tap changed the selection. */
  private final class TouchListener extends RecyclerView.SimpleOnItemTouchListener {
    private boolean handled;
    private final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public void onLongPress(MotionEvent e) {
            K key = keyAt(e);
            if (key != null && !selection.contains(key)) {
              toggle(key);
              handled = true;
            }
          }

          @Override
          public boolean onSingleTapUp(MotionEvent e) {
            K key = keyAt(e);
            if (selection.size() > 0 && key != null) {
              toggle(key);
              handled = true;
            }
            return handled;
          }
        });

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
      if (e.getActionMasked() == MotionEvent.ACTION_DOWN) handled = false;
      detector.onTouchEvent(e);
      return handled;
    }
  }

  /**
   * The library's observer also has onItemStateChanged, onSelectionRefresh and
   * onSelectionRestored; this tracker calls only onSelectionChanged.
   */
  public abstract static class SelectionObserver<K> {
    public void onSelectionChanged() {}
  }

  public abstract static class SelectionPredicate<K> {
    public abstract boolean canSetStateForKey(K key, boolean nextState);

    public abstract boolean canSelectMultiple();
  }

  public static final class Builder<K> {
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

    /**
     * The library's Builder checks its arguments and keeps selectionId and the StorageStrategy so
     * the tracker can save and restore the selection when the activity is recreated; this one
     * ignores both, checks nothing, and the selection lives only in memory.
     */
    public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
        ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
      this.recyclerView = recyclerView;
      this.keyProvider = keyProvider;
      this.detailsLookup = detailsLookup;
    }

    public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
      this.predicate = predicate;
      return this;
    }

    public SelectionTracker<K> build() {
      return new SelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate);
    }
  }
}
