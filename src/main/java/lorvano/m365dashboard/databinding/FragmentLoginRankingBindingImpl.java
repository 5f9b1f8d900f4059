/*
 * Keeps the views of a login and sign-up screen in step with a LoginRankingVM, and forwards four
 * clicks to it. setModel, or a change reported by the observed model, sets bits in mDirtyFlags and
 * asks for a rebind. Later, executeBindings takes and clears those bits under the object lock. For
 * the bits that are set, it reads serialDevice and signup and pushes texts, visibility and enabled
 * state to the views. The bit set by invalidateAll makes every section run, and it is the only bit
 * that attaches the click listeners; those listeners report back through _internalCallbackOnClick
 * with a numeric source id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginRankingBindingImpl extends FragmentLoginRankingBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag, each with its slot in the bindings array:
        // appBar goes to slot 15, and the three input layouts that are reached only by id go to
        // slots 12 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputPassword, 12);
        sViewsWithIds.put(R.id.inputSerialNumber, 13);
        sViewsWithIds.put(R.id.inputUSer, 14);
        sViewsWithIds.put(R.id.appBar, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.EditText mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array, with tagged views at
     * their tag index and the id-only views at the slots listed in sViewsWithIds.
     */
    public FragmentLoginRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed local fields, which is just the model in slot 0.
     * The casts must follow the superclass parameter order, or a view lands in the wrong field or
     * fails its cast.
     */
    private FragmentLoginRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Each view's tag is reset to null once mapBindings has used it to find the view.
        this.button2.setTag(null);
        this.checkBoxPolicy.setTag(null);
        this.imageView23.setTag(null);
        this.inputEmail.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.textView51.setTag(null);
        this.textView54.setTag(null);
        this.textView60.setTag(null);
        this.textView61.setTag(null);
        this.toolbarAds.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback23 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback24 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback25 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback26 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass runs
        // every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.LoginRankingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.LoginRankingVM Model) {
        // Registers the new model in local slot 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both masks, 0xb and 0xd, so a new model refreshes both the serial
            // views and the signup views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is in use; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.LoginRankingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model dirty (0x1). Field id 35 marks only the serial section
     * (0x2), and field id 37 marks only the signup section (0x4). Returning true tells the base
     * class that a rebind is needed; any other id is ignored.
     */
    private boolean onChangeModel(lorvano.view.viewmodel.LoginRankingVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under one lock. Bits set by another thread during this
        // pass then stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serialDevice = null;
        boolean modelSerialDeviceWaitToGetTheSerialNumber = false;
        int modelSignupInputEmailAndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = 0;
        lorvano.view.viewmodel.LoginRankingVM model = mModel;
        java.lang.String modelSignupTextView51AndroidStringRankingLoginModelSignupTextView51AndroidStringRankingTextNewUser = null;
        int modelSignupCheckBoxPolicyAndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = 0;
        boolean modelSignupBoolean1 = false;
        int modelSignupImageView23AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = 0;
        int modelSignupTextView54AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = 0;
        java.lang.String modelSignupButton2AndroidStringRankingLoginModelSignupButton2AndroidStringRankingNewUser = null;
        boolean modelSignup = false;
        int modelSignupTextView61AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = 0;
        java.lang.String modelSignupToolbarAdsAndroidStringRankingLoginModelSignupToolbarAdsAndroidStringRankingNewUser = null;
        boolean inputUSence = false;


        // 0xb is 0x1|0x2|0x8, so this section runs after a new model, a serialDevice change or a
        // full invalidate. With a null model, serialDevice stays null and inputUSence ends up
        // true.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.serialDevice
                    serialDevice = model.getSerialDevice();
                }


                // read model.serialDevice == "Wait to get the serial number"
                modelSerialDeviceWaitToGetTheSerialNumber = serialDevice == "Wait to get the serial number";
            if((dirtyFlags & 0xbL) != 0) {
                if(modelSerialDeviceWaitToGetTheSerialNumber) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(model.serialDevice == "Wait to get the serial number")
                inputUSence = !modelSerialDeviceWaitToGetTheSerialNumber;
        }
        // 0xd is 0x1|0x4|0x8. When signup is true, checkBoxPolicy, inputEmail, textView54 and
        // textView61 get 0 (View.VISIBLE), imageView23 gets 8 (View.GONE), and textView51 shows
        // ranking_login. When signup is false, which is also the result of a null model, each of
        // these flips and textView51 shows ranking_text_new_user.
        if ((dirtyFlags & 0xdL) != 0) {




                if (model != null) {
                    // read model.signup
                    modelSignup = model.getSignup();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSignup) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !model.signup
                modelSignupBoolean1 = !modelSignup;


                // read model.signup ? @string/ranking_login : @string/ranking_text_new_user
                modelSignupTextView51AndroidStringRankingLoginModelSignupTextView51AndroidStringRankingTextNewUser = ((modelSignup) ? (textView51.getResources().getString(R.string.ranking_login)) : (textView51.getResources().getString(R.string.ranking_text_new_user)));
                // read model.signup ? 0 : 8
                modelSignupCheckBoxPolicyAndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = ((modelSignup) ? (0) : (8));
                // read model.signup ? 8 : 0
                modelSignupImageView23AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = ((modelSignup) ? (8) : (0));
                // read model.signup ? 0 : 8
                modelSignupInputEmailAndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = ((modelSignup) ? (0) : (8));
                // read model.signup ? 0 : 8
                modelSignupTextView54AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = ((modelSignup) ? (0) : (8));
                // read model.signup ? 0 : 8
                modelSignupTextView61AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE = ((modelSignup) ? (0) : (8));



            // The negated flag drives button2 and the toolbar title together. With signup false
            // both read ranking_login; with signup true both read ranking_new_user.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSignupBoolean1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !model.signup ? @string/ranking_login : @string/ranking_new_user
                modelSignupButton2AndroidStringRankingLoginModelSignupButton2AndroidStringRankingNewUser = ((modelSignupBoolean1) ? (button2.getResources().getString(R.string.ranking_login)) : (button2.getResources().getString(R.string.ranking_new_user)));
                // read !model.signup ? @string/ranking_login : @string/ranking_new_user
                modelSignupToolbarAdsAndroidStringRankingLoginModelSignupToolbarAdsAndroidStringRankingNewUser = ((modelSignupBoolean1) ? (toolbarAds.getResources().getString(R.string.ranking_login)) : (toolbarAds.getResources().getString(R.string.ranking_new_user)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= 0x20000L;
        }

        // Listeners and the privacy-policy text do not depend on the model, so they are set only
        // on a full invalidate. setHtml is static, so it runs even while mModel is null.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button2.setOnClickListener(mCallback23);
            this.textView51.setOnClickListener(mCallback25);
            this.textView54.setOnClickListener(mCallback24);
            this.textView60.setOnClickListener(mCallback26);
            lorvano.view.viewmodel.LoginRankingVM.setHtml(this.textView61, this.textView61.getResources().getString(R.string.ranking_accept_privacy_policy_dashboard));
        }
        // These values were computed under the same 0xd test above. Outside that test they keep
        // their defaults, which must not reach the views.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, modelSignupButton2AndroidStringRankingLoginModelSignupButton2AndroidStringRankingNewUser);
            this.checkBoxPolicy.setVisibility(modelSignupCheckBoxPolicyAndroidViewViewVISIBLEModelSignupAndroidViewViewGONE);
            this.imageView23.setVisibility(modelSignupImageView23AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE);
            this.inputEmail.setVisibility(modelSignupInputEmailAndroidViewViewVISIBLEModelSignupAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, modelSignupTextView51AndroidStringRankingLoginModelSignupTextView51AndroidStringRankingTextNewUser);
            this.textView54.setVisibility(modelSignupTextView54AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE);
            this.textView61.setVisibility(modelSignupTextView61AndroidViewViewVISIBLEModelSignupAndroidViewViewGONE);
            this.toolbarAds.setTitle(modelSignupToolbarAdsAndroidStringRankingLoginModelSignupToolbarAdsAndroidStringRankingNewUser);
        }
        // mboundView1 is disabled only while the serial check above holds. mboundView8 simply
        // shows serialDevice, which is null when there is no model.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setEnabled(inputUSence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, serialDevice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.LoginRankingVM model = mModel;



        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {





                    model.onclickAccept(getRoot().getContext(), inputUSer, inputSerialNumber, inputPassword, inputEmail, checkBoxPolicy);
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {





                    model.changeMode();
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {





                    model.onclickRecovery(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {





                    model.onClickSelectCountry(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.serialDevice
        flag 2 (0x4L): model.signup
        flag 3 (0x8L): null
    flag mapping end*/
}
