/*
 * Builds a full-screen dialog with no title, a transparent window and the remove_border layout,
 * which the user cannot dismiss.
 */
package lorvano.view.util

import lorvano.m365dashboard.R

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

fun dialogTransparent(context: Context): Dialog =
    Dialog(context, android.R.style.Theme_Black).apply {
        val inflate = LayoutInflater.from(context).inflate(R.layout.remove_border, null)
        setCancelable(false)
        // This must come before setContentView; Android throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(inflate)
    }
