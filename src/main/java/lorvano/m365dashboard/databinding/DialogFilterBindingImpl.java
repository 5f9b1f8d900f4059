/*
 * Binds a date-range filter dialog to a DialogFilterChart model. It shows the model's start and
 * end dates, formatted with the model's own SimpleDateFormat, in textView76 and textView77, and
 * sends clicks on four text views back to the model. Setters and change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object's lock and updates only the views whose bits were set. Click listeners are attached
 * once, on the pass that carries the initial-binding bit set by invalidateAll.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFilterBindingImpl extends DialogFilterBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only guideline10 is listed by id, and it goes into slot 5 of the bindings array;
        // mapBindings fills slots 0 to 4 itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline10, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    // 0x1: model, 0x2: timeInit, 0x4: timeEnd, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single registration slot 0
        // that setModel uses for the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView74.setTag(null);
        this.textView75.setTag(null);
        this.textView76.setTag(null);
        this.textView77.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback21 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback18 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback19 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Replaces the starting value -1 with only the initial-binding bit 0x8 and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x8 is inside both
                // masks 0xb and 0xd, so both date texts are still recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings pass clears the
            // flags, and again after any setter or change callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.DialogFilterChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.DialogFilterChart Model) {
        // Registering at local slot 0 is what sends the model's property changes to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.DialogFilterChart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.DialogFilterChart Model, int fieldId) {
        boolean result = false;
        // Field id 0 marks the whole model dirty (bit 0x1), 46 sets 0x2 and 45 sets 0x4; any other
        // id returns false. Example: a change with id 46 leaves the flags at 0x2, so the next pass
        // meets the 0xb test and reformats textView76, but fails 0xd and leaves textView77 as it
        // is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            result = true;
        }  else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            result = true;
        }  else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            result = true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock the setters use, so a change
            // that arrives during a pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeEndJavaLangStringNullTextView77 = null;
        java.util.Date timeEndModelGetTimeEnd = null;
        lorvano.view.viewmodel.DialogFilterChart model = mModel;
        java.lang.String timeInitJavaLangStringNullTextView76 = null;
        java.util.Date timeInitModelGetTimeInit = null;
        java.text.SimpleDateFormat modelDateFormat = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.dateFormat
                    modelDateFormat = model.getDateFormat();
                }


                // 0xb joins the model, timeInit and initial-binding bits; the 0xd test below is
                // the same with timeEnd in place of timeInit.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (model != null) {
                            // read model.timeInit
                            timeInitModelGetTimeInit = model.getTimeInit();
                        }


                        // With no model or no date format the string stays null, and that null is
                        // what reaches setText.
                        if (modelDateFormat != null) {
                            // read model.dateFormat.format(model.timeInit)
                            timeInitJavaLangStringNullTextView76 = modelDateFormat.format(timeInitModelGetTimeInit);
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.timeEnd
                            timeEndModelGetTimeEnd = model.getTimeEnd();
                        }


                        if (modelDateFormat != null) {
                            // read model.dateFormat.format(model.timeEnd)
                            timeEndJavaLangStringNullTextView77 = modelDateFormat.format(timeEndModelGetTimeEnd);
                        }
                }
        }
        // Listeners are set only on the initial pass; they read mModel at click time, so changing
        // the model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView74.setOnClickListener(mCallback18);
            this.textView75.setOnClickListener(mCallback19);
            this.textView76.setOnClickListener(mCallback20);
            this.textView77.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView76, timeInitJavaLangStringNullTextView76);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, timeEndJavaLangStringNullTextView77);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        lorvano.view.viewmodel.DialogFilterChart Model = mModel;
        // Every case checks the model for null first, so a click before a model is set does
        // nothing.
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            // Ids 3 and 1 both call onclickDateInit, and ids 4 and 2 both call onclickDateEnd, so
            // each date has two clickable views; the model gets the root view's context.
            case 3: {


                        // Model != null
                        modelJavaLangObjectNull = (Model) != (null);



                if (modelJavaLangObjectNull) {


                    Model.onclickDateInit(getRoot().getContext());
                }
                break;
            }
            case 4: {


                        // Model != null
                        modelJavaLangObjectNull = (Model) != (null);



                if (modelJavaLangObjectNull) {


                    Model.onclickDateEnd(getRoot().getContext());
                }
                break;
            }
            case 1: {


                        // Model != null
                        modelJavaLangObjectNull = (Model) != (null);



                if (modelJavaLangObjectNull) {


                    Model.onclickDateInit(getRoot().getContext());
                }
                break;
            }
            case 2: {


                        // Model != null
                        modelJavaLangObjectNull = (Model) != (null);



                if (modelJavaLangObjectNull) {


                    Model.onclickDateEnd(getRoot().getContext());
                }
                break;
            }
        }
    }
}
