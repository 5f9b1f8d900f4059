// Stand-in for Anko (org.jetbrains.anko, anko-commons): doAsync, selector, alert and
// childrenSequence as this program calls them, handed on to coroutines and AlertDialog.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [task] on a background thread. */
fun <T> T.doAsync(task: T.() -> Unit): Job = GlobalScope.launch(Dispatchers.IO) { task() }

/** A list dialog; [onClick] gets the index of the item tapped. */
fun Context.selector(title: CharSequence?, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
    val builder = AlertDialog.Builder(this)
    if (title != null) builder.setTitle(title)
    builder.setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
    builder.show()
}

/** The same, with the context as first argument, as ExportRoute calls it. */
@JvmName("selectorWithContext")
fun selector(context: Context, title: CharSequence?, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) =
    context.selector(title, items, onClick)

interface AlertBuilder<out D : DialogInterface> {
    fun positiveButton(@StringRes buttonTextResource: Int, onClicked: (dialog: D) -> Unit)
    fun negativeButton(@StringRes buttonTextResource: Int, onClicked: (dialog: D) -> Unit)
    fun show(): D
}

private class DialogAlertBuilder(context: Context) : AlertBuilder<DialogInterface> {
    val builder = AlertDialog.Builder(context)

    override fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun show(): DialogInterface = builder.show()
}

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> = DialogAlertBuilder(this).apply {
    builder.setMessage(message)
    if (title != null) builder.setTitle(title)
    init?.invoke(this)
}

fun ViewGroup.childrenSequence(): Sequence<View> = (0 until childCount).asSequence().map { getChildAt(it) }
