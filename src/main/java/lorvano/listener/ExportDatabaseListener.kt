/*
 * Export completion gets a Context, the File and an info string, while import completion has no
 * arguments.
 */
package lorvano.listener

import android.content.Context

import java.io.File

interface ExportDatabaseListener {
    fun isCompleteExport(context: Context, file: File, infoExport: String)
    fun isCompleteImport()
}
