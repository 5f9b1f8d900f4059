package lorvano.view

import lorvano.view.util.ManageExportPreferences

import android.preference.Preference

import com.obsez.android.lib.filechooser.ChooserDialog

import java.io.File

/**
 * A class that imports the preferences from the file picked in the file chooser.
 */
internal class ChooseConfigListener(private val preference: Preference) : ChooserDialog.Result {
    /**
     * pathFile!! throws if the chooser gives no file; path is ignored.
     */
    override fun onChoosePath(path: String?, pathFile: File?) =
        ManageExportPreferences(preference.context).importPreference(pathFile!!)
}
