/*
 * Saves all stored preferences to a JSON file and loads such a file back into the preferences.
 * Export takes the map from the preferences helper and turns it into JSON with Gson. On Android 10
 * and later it writes the file through MediaStore into a Downloads subfolder, and on older
 * versions it writes to a file made by createFile. In both cases it then shows a toast and passes
 * a File to sendFile. Import reads a JSON object back into a map and hands it to setPreferences.
 */
package lorvano.view.util

import lorvano.App
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.createFile
import lorvano.helpers.nameNewFileExport
import lorvano.helpers.sendFile
import lorvano.m365dashboard.R

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.nio.charset.Charset

class ManageExportPreferences(
    val context: Context
) {
    /**
     * Resolved once, when the object is built, from the app's global component. Both export and
     * import use it.
     */
    private val preferences: PreferencesHelper = App
        .globalComponent(context)
        .preferencesHelper()

    /**
     * Export file with configurations
     */
    fun exportPreferences(nameFile: String) {
        val map = preferences.allPreferences()
        val json = Gson().toJson(map)

        val exportFile: File

        // From API 29, shared storage is written through MediaStore instead of direct paths, so
        // the file is inserted as an entry under a relative path in Downloads.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, nameNewFileExport(nameFile, "json"))
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/json")
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_DOWNLOADS}/${context.getString(R.string.app_name).replace(" ", "_")}/configuration/"
            )

            // If insert returns null, no bytes are written, but the File below is still built and
            // sent.
            val uri =
                resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            uri?.let {
                resolver.openOutputStream(it).use { os ->
                    os?.write(
                        json.toByteArray(
                            Charset.defaultCharset()
                        )
                    )
                }
            }

            // sendFile needs a File, so one is built from the same path and name given to
            // MediaStore, whose relative path starts at the external storage root.
            exportFile = File(
                Environment.getExternalStorageDirectory(),
                "${contentValues.get(MediaStore.MediaColumns.RELATIVE_PATH)}${
                    contentValues.get(
                        MediaStore.MediaColumns.DISPLAY_NAME
                    )
                }"
            )
        } else {
            exportFile = createFile(
                context = context,
                nameFile = nameFile,
                extension = "json",
                subpath = "/configuration/"
            )
            // The writer is opened in append mode, so the JSON goes after any content already in
            // the file returned by createFile.
            val fichero = FileWriter(exportFile, true)
            try {
                fichero.append(json)
                fichero.flush()
            } finally {
                fichero.close()
            }
        }

        Toast.makeText(
            context,
            context.getString(R.string.pref_export_config_complete),
            Toast.LENGTH_LONG
        ).show()
        sendFile(
            context = context,
            file = exportFile,
            infoExport = "",
            isImage = false
        )
    }

    fun importPreference(routeImport: File) {
        // use closes the reader even if parsing throws. By Gson's default mapping, JSON numbers
        // come back as Double, so setPreferences gets Doubles where Ints or Longs were exported.
        val map: Map<String, Any> = FileReader(routeImport).use { reader ->
            Gson().fromJson(
                reader,
                object : TypeToken<Map<String, *>>() {}.type
            )
        }
        preferences.setPreferences(map)
        Toast.makeText(
            context,
            context.getString(R.string.pref_import_config_complete),
            Toast.LENGTH_LONG
        ).show()
    }
}
