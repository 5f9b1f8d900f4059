/*
 * Keeps the route-download list item in step with an ItemRouteDownloadVM and the RouteServer it
 * holds. setModel and change notifications from the model or its route server set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the route-server properties behind them and updates just the affected views. The click listeners
 * made in the constructor all lead into _internalCallbackOnClick, which reads mModel at click time
 * and forwards to the matching view-model action. mDirtyFlags is shared by these paths and is read
 * and written under the instance lock.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRouteDownloadBindingImpl extends ItemRouteDownloadBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guideline9 is the only view looked up by id, landing in slot 8; the views in slots 0 to
        // 7 are found by mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline9, 8);
    }
    /**
     * The root card comes from slot 0; the base class has no field for it, yet it carries the
     * route click listener.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    /**
     * Pending work bits: 0x1 model replaced, 0x2 route server changed as a whole, 0x4 and 0x8
     * single route-server fields (ids 26 and 12), 0x10 full refresh. The -1L start value is
     * overwritten with 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRouteDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRouteDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the model and 1 the route server read from it, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView11.setTag(null);
        this.imageView24.setTag(null);
        this.imageView34.setTag(null);
        this.imageView35.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.textView16.setTag(null);
        this.textView44.setTag(null);
        this.textView64.setTag(null);
        // Records this binding on the root view, which is how a later bind on the same view finds
        // it.
        setRootTag(root);
        // The source ids given here are what _internalCallbackOnClick switches on: 1 card, 2
        // favorite icon, 3 like-count text, 4 edit icon, 5 delete icon.
        mCallbackFavoriteIcon = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallbackEditName = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallbackFavoriteText = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallbackRoute = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallbackDelete = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x10, so any
                // bits already pending add nothing once it is set.
                mDirtyFlags = 0x10L;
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
        // Only variable id 25 maps to the model; any other id is refused by returning false, and a
        // value of another type fails the cast with ClassCastException.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemRouteDownloadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemRouteDownloadVM Model) {
        // Moves observation slot 0 to the new model before storing it, so the previous model's
        // change events no longer mark this binding dirty.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemRouteDownloadVM) object, fieldId);
            case 1 :
                return onChangeModelRouteServer((lorvano.view.model.RouteServer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemRouteDownloadVM Model, int fieldId) {
        // Field id 0 is the library's id for a change of all properties; notifications for a
        // single model property return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (id 0) sets 0x2, which every section's mask includes; field 26 sets
     * 0x4, found only in the name mask 0x17, and field 12 sets 0x8, found only in the favorite
     * mask 0x1b. Any other id is ignored.
     */
    private boolean onChangeModelRouteServer(lorvano.view.model.RouteServer ModelRouteServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
        java.lang.String modelRouteServerUserUserName = null;
        boolean modelRouteServerFavoriteRoute = false;
        lorvano.view.model.RouteServer modelRouteServer = null;
        java.util.List<lorvano.view.model.User> modelRouteServerLikeRoute = null;
        java.lang.String modelRouteServerLikeRouteSizeInt = null;
        java.lang.String modelRouteServerName = null;
        int modelRouteServerAdminVisibility = 0;
        java.lang.String modelRouteServerUserImage = null;
        lorvano.view.model.User modelRouteServerUser = null;
        boolean modelRouteServerAdmin = false;

        // 0x1f covers every bit, so the route server is fetched again on any pass; with a null
        // model it stays null and every value below keeps its default.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (model != null) {
                    // read model.routeServer
                    modelRouteServer = model.getRouteServer();
                }
                // Points observation slot 1 at the route server the model holds now, so property
                // changes on that object reach onChangeModelRouteServer.
                updateRegistration(1, modelRouteServer);


                // Owner, like list and admin flag are recomputed for model, route-server or full
                // refreshes. Admin maps to visibility 0 (View.VISIBLE) for the edit and delete
                // icons, otherwise 8 (View.GONE). The like count becomes the list size as text:
                // three users give "3", and a null list or route server gives "0".
                if ((dirtyFlags & 0x13L) != 0) {

                        if (modelRouteServer != null) {
                            // read model.routeServer.user
                            modelRouteServerUser = modelRouteServer.getUser();
                            // read model.routeServer.likeRoute
                            modelRouteServerLikeRoute = modelRouteServer.getLikeRoute();
                            // read model.routeServer.admin
                            modelRouteServerAdmin = modelRouteServer.getAdmin();
                        }
                        dirtyFlags |= modelRouteServerAdmin ? 0x40L : 0x20L;


                        if (modelRouteServerUser != null) {
                            // read model.routeServer.user.image
                            modelRouteServerUserImage = modelRouteServerUser.getImage();
                            // read model.routeServer.user.userName
                            modelRouteServerUserUserName = modelRouteServerUser.getUserName();
                        }


                        // read model.routeServer.admin ? @android:INT/0 : @android:INT/8
                        modelRouteServerAdminVisibility = ((modelRouteServerAdmin) ? (0) : (8));
                        // read model.routeServer.likeRoute.size(), 0 when there is no list
                        modelRouteServerLikeRouteSizeInt = "" + (modelRouteServerLikeRoute != null ? modelRouteServerLikeRoute.size() : 0);
                }
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (modelRouteServer != null) {
                            // read model.routeServer.favoriteRoute
                            modelRouteServerFavoriteRoute = modelRouteServer.getFavoriteRoute();
                        }
                }
                if ((dirtyFlags & 0x17L) != 0) {

                        if (modelRouteServer != null) {
                            // read model.routeServer.name
                            modelRouteServerName = modelRouteServer.getName();
                        }
                }
        }
        // Each section writes only under the same mask it was computed with, so a value left at
        // its default by a skipped section is never written to a view.
        if ((dirtyFlags & 0x13L) != 0) {

            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageView11, modelRouteServerUserUserName, modelRouteServerUserImage, false, false);
            this.imageView34.setVisibility(modelRouteServerAdminVisibility);
            this.imageView35.setVisibility(modelRouteServerAdminVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, modelRouteServerUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView64, modelRouteServerLikeRouteSizeInt);
        }
        // Listeners are attached only on a full refresh; because they read mModel when clicked, a
        // later setModel needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView24.setOnClickListener(mCallbackFavoriteIcon);
            this.imageView34.setOnClickListener(mCallbackEditName);
            this.imageView35.setOnClickListener(mCallbackDelete);
            this.cardRoot.setOnClickListener(mCallbackRoute);
            this.textView64.setOnClickListener(mCallbackFavoriteText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Both favorite drawables are loaded on each such pass and handed, filled one first,
            // with the flag to ItemRouteDownloadVM.setImage.
            lorvano.view.viewmodel.item.ItemRouteDownloadVM.setImage(this.imageView24, modelRouteServerFavoriteRoute, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView24.getContext(), R.drawable.ic_favorite_black_24dp), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView24.getContext(), R.drawable.ic_favorite_border_black_24dp));
        }
        // A change that sets only 0x4 rewrites this text and nothing else.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, modelRouteServerName);
        }
    }
    /**
     * The clicked view argument is unused; sourceId alone selects the action, and each case does
     * nothing when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onclickRoute(getRoot().getContext());
                }
                break;
            }
            // The route server and its name are read at click time, not taken from the last
            // binding pass; the call is skipped when the model has no route server.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model.routeServer.name
                java.lang.String modelRouteServerName = null;
                // model.routeServer != null
                boolean modelRouteServerJavaLangObjectNull = false;
                // model.routeServer
                lorvano.view.model.RouteServer modelRouteServer = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelRouteServer = model.getRouteServer();

                    modelRouteServerJavaLangObjectNull = (modelRouteServer) != (null);
                    if (modelRouteServerJavaLangObjectNull) {


                        modelRouteServerName = modelRouteServer.getName();

                        model.changeFavorite(getRoot().getContext(), modelRouteServerName);
                    }
                }
                break;
            }
            // A tap on the like-count text makes the same changeFavorite call as the favorite
            // icon.
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model.routeServer.name
                java.lang.String modelRouteServerName = null;
                // model.routeServer != null
                boolean modelRouteServerJavaLangObjectNull = false;
                // model.routeServer
                lorvano.view.model.RouteServer modelRouteServer = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelRouteServer = model.getRouteServer();

                    modelRouteServerJavaLangObjectNull = (modelRouteServer) != (null);
                    if (modelRouteServerJavaLangObjectNull) {


                        modelRouteServerName = modelRouteServer.getName();

                        model.changeFavorite(getRoot().getContext(), modelRouteServerName);
                    }
                }
                break;
            }
            // The edit icon can only be tapped while shown, which executeBindings allows only for
            // admin route servers; the same holds for delete below.
            case 4: {
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.editName(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.deleteShareRoute(getRoot().getContext());
                }
                break;
            }
        }
    }
    private final lorvano.m365dashboard.generated.callback.OnClickListener mCallbackFavoriteIcon;
    private final lorvano.m365dashboard.generated.callback.OnClickListener mCallbackEditName;
    private final lorvano.m365dashboard.generated.callback.OnClickListener mCallbackFavoriteText;
    private final lorvano.m365dashboard.generated.callback.OnClickListener mCallbackRoute;
    private final lorvano.m365dashboard.generated.callback.OnClickListener mCallbackDelete;
}
