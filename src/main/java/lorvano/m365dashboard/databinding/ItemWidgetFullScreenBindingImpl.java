/*
 * Binds two nullable strings, a header name and an item value, onto the two text views of a card
 * layout. Each setter stores its value, sets its own bit in mDirtyFlags, reports the property
 * change and asks for a rebind. executeBindings later copies and clears the bits under the lock
 * and writes only the text views whose bits are set. Bit 0x4 stands for a full refresh, so after
 * invalidateAll both texts are written.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWidgetFullScreenBindingImpl extends ItemWidgetFullScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemWidgetFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the root. Index 0 is the card, and 1 and 2 are the header
        // and value text views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWidgetFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.textView26.setTag(null);
        this.textView28.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings push the current strings,
        // still null at this point, into both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // nameHeader
        if (27 == variableId) {
            setNameHeader((String) variable);
        }
        // valueItem
        else if (50 == variableId) {
            setValueItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameHeader(@Nullable String NameHeader) {
        this.mNameHeader = NameHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setValueItem(@Nullable String ValueItem) {
        this.mValueItem = ValueItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameHeader = mNameHeader;
        java.lang.String valueItem = mValueItem;

        // Mask 0x5 joins the nameHeader bit with the full-refresh bit. For example, after only
        // setValueItem the flags are 0x2, and 0x2 & 0x5 is 0, so the header text view is not
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, nameHeader);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, valueItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): nameHeader
        flag 1 (0x2L): valueItem
        flag 2 (0x4L): null
    flag mapping end*/
}
