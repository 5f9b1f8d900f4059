package lorvano.view

import lorvano.core.service.database.DatabaseExportImport

import android.preference.Preference

import com.obsez.android.lib.filechooser.ChooserDialog

import java.io.File

/**
 * A class that imports the database from the file picked in the file chooser.
 */
internal class ChooseDatabaseListener(private val preference: Preference) : ChooserDialog.Result {
    /**
     * pathFile!! throws on a null file; the file is rebuilt from its absolute path, and path is
     * ignored.
     */
    override fun onChoosePath(path: String?, pathFile: File?) =
        DatabaseExportImport(preference.context).importDatabase(
            preference.context,
            File(pathFile!!.absoluteFile.toString())
        )
}
