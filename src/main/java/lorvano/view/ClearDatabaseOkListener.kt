/*
 * Dialog click listener that calls DatabaseExportImport.cleanDatabase with the preference's
 * context for whichever dialog button it is attached to.
 */
package lorvano.view

import lorvano.core.service.database.DatabaseExportImport

import android.content.DialogInterface
import android.preference.Preference

/**
 * A listener that cleans the database.
 */
internal class ClearDatabaseOkListener(private val preference: Preference) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) =
        DatabaseExportImport(preference.context).cleanDatabase(preference.context)
}
