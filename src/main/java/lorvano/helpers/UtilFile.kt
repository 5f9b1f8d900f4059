/*
 * Builds, writes and shares export files in a folder named after the app under the public
 * Downloads directory. The direct File path and the MediaStore insert both use that folder:
 * createFile pairs it with a timestamped name from nameNewFileExport, while createFileAndroidM
 * writes string content through the content resolver. sendFile hands an existing File to a share
 * chooser. Every app-name and file-name piece passes through replaceIncorrectCharsCreateFile
 * first.
 */
package lorvano.helpers

import lorvano.m365dashboard.R

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The subpath is appended straight after the cleaned app name with no separator, so it must start
 * with its own separator to become a subfolder rather than a longer folder name.
 */
fun createFile(context: Context, nameFile: String, extension: String, subpath: String): File {
    val fileDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        replaceIncorrectCharsCreateFile(context.getString(R.string.app_name)) + subpath)

    val file = File(fileDirectory,
        nameNewFileExport(nameFile, extension)
    )
    // The directory and file are only created when missing. Because the name is timestamped to the
    // second, a repeat call within the same second returns the already existing file.
    if (!file.exists()) {
        fileDirectory.mkdirs()
        file.createNewFile()
    }
    return file
}

fun nameNewFileExport(nameFile: String, extension: String): String {
    // For example, "Trip 1/2" with "gpx" gives "Trip_1_2_" plus the pattern's timestamp plus
    // ".gpx". Digits follow the default locale.
    val dateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
    val date = Date()
    return replaceIncorrectCharsCreateFile(nameFile) + "_" + dateFormat.format(date) + "." +
            extension
}

fun createFileAndroidM(context: Context, path: String, nameFile: String, dataToWrite: String) {
    val contentResolver = context.contentResolver
    val contentValues = ContentValues()
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, nameFile)
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/json")
    // The relative path ends in a slash, and unlike the app name, path is not cleaned. If insert
    // returns null, nothing is written and the caller gets no signal.
    val location = Environment.DIRECTORY_DOWNLOADS + "/" +
            replaceIncorrectCharsCreateFile(context.getString(R.string.app_name)) + "/$path/"
    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, location)
    val uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
    if (uri != null) {
        val output = contentResolver.openOutputStream(uri)
        // use closes the stream after writing, and the text is encoded with the platform default
        // charset.
        output?.use { out -> out.write(dataToWrite.toByteArray(Charset.defaultCharset())) }
    }
}

fun sendFile(context: Context, file: File, infoExport: String, isImage: Boolean = false) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Lets file:// URIs be shared without StrictMode killing the app
        try {
            val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
            method.invoke(null)
        } catch (e: Exception) {
            // A reflection failure only shows a toast, and sharing still goes ahead.
            Toast.makeText(context, context.getString(R.string.error_unknow) + e.message, Toast.LENGTH_LONG).show()
        }
    }
    try {
        with(Intent(Intent.ACTION_SEND)) {
            type = "application/*"
            if (isImage) {
                // An image overrides the generic application type.
                type = "image/*"
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From N on, the file goes out as a FileProvider content URI built with the
                // authority package name plus ".provider". If no provider matches, getUriForFile
                // throws and the catch below handles it.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context,
                        context.applicationContext.packageName + ".provider", file))
            } else {
                putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            }
            putExtra(Intent.EXTRA_TEXT, infoExport)
            context.startActivity(Intent.createChooser(this, "Share with m365Dashboard"))
        }
    } catch (e: Exception) {
        // Any failure, including a missing share target or a provider mismatch, is logged under
        // ExportRoute and shown as a toast.
        printLogD(ExportRoute::class, Log.getStackTraceString(e))
        Toast.makeText(context, context.getString(R.string.error_unknow) + e.message, Toast.LENGTH_LONG).show()
    }
}

/**
 * For example, "My App: v1" becomes "My_App__v1", because the colon and the space each turn into
 * an underscore.
 */
private fun replaceIncorrectCharsCreateFile(text: String) = text.replace("/", "_").replace(" ", "_")
    .replace(":", "_")
