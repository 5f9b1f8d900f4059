// Stand-in for androidx recyclerview-selection (not served): maps adapter positions to keys.
package androidx.recyclerview.selection;

import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {
  public static final int SCOPE_MAPPED = 0;

  protected ItemKeyProvider(int scope) {}

  @Nullable
  public abstract K getKey(int position);

  public abstract int getPosition(K key);
}
