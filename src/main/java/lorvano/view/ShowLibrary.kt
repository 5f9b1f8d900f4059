/*
 * Builds the licence list without a layout file: a RecyclerView made in code, filled by
 * AdapterLicense and set as the whole content.
 */
package lorvano.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the libraries the app uses; a tap on one shows its licence.
 */
class ShowLibrary : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = AdapterLicense(this)
        // Click handlers are attached as rows attach, so recycled rows get one too. The cast needs
        // AdapterLicense to create ViewHolderLibrary holders.
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    (recyclerView.getChildViewHolder(it) as AdapterLicense.ViewHolderLibrary).onclicktxtLibrary()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        setContentView(recyclerView)
    }
}
