/*
 * Shows a fixed, alphabetically sorted list of library names in a RecyclerView, one row per name,
 * and can open a dialog with the license text for a row. Rows are inflated from item_library and
 * bound by position. The same sorted array drives the row count, the displayed text and the asset
 * file name the dialog loads, so a row's position always maps to its own license file.
 */
package lorvano.view

import lorvano.m365dashboard.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

class AdapterLicense(private val mContext: ShowLibrary) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The sort is case-sensitive, so uppercase sorts before lowercase: "RxAndroid" comes before
     * "Rxandroidble" because 'A' precedes 'a'.
     */
    private val mLibraryList = arrayOf("RxJava", "RxAndroid", "RxPermissions", "RxActivityResult",
            "Rxandroidble", "Dagger2", "Play-Services", "Android-Support", "Firebase", "Crashlytics", "Anko")
            .sortedArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_library, parent,false)

        return ViewHolderLibrary(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ViewHolderLibrary.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderLibrary).txtLibrary.text = mLibraryList[position]
    }

    override fun getItemCount(): Int = mLibraryList.size

    inner class ViewHolderLibrary(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtLibrary: TextView = itemView.findViewById(R.id.txtLibrary)

        /**
         * The dialog_library layout's root must be a WebView, or the cast throws. The file name is
         * the row's library name, so "Anko" loads license/Anko.txt from the app assets.
         */
        fun onclicktxtLibrary() {
            val webView = LayoutInflater.from(mContext.applicationContext)
                    .inflate(R.layout.dialog_library, null)
                    as WebView
            webView.loadUrl("file:///android_asset/license/" + mLibraryList[adapterPosition] + ".txt")

            // The activity, not the application context, builds the dialog so it can be shown on
            // the activity's window. The OK button has no listener and only dismisses.
            AlertDialog.Builder(mContext, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(mContext.getString(R.string.verLicencia))
                    .setView(webView)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
    }
}
