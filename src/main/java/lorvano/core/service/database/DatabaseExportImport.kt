/*
 * Exports sprints with their sprint values and routes to JSON backup files and restores them into
 * the database, or wipes it. Export and restore each show a loading dialog, do their database and
 * file work in a coroutine on the IO dispatcher, and switch to the main thread for toasts, dialog
 * dismissal and listener callbacks. The job of the latest export or restore is kept in one field,
 * so that dialog's cancel button cancels whichever one started last.
 */
package lorvano.core.service.database

import lorvano.App
import lorvano.core.model.Sprint
import lorvano.helpers.createFile
import lorvano.helpers.createFileAndroidM
import lorvano.helpers.printLogD
import lorvano.listener.ExportDatabaseListener
import lorvano.m365dashboard.R
import lorvano.view.util.GsonAdapterImportExport
import lorvano.view.util.getInfo
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatabaseExportImport(context: Context) {

    /**
     * Shared by export and restore; each launch overwrites it, so only the most recently started
     * job can be cancelled from a dialog.
     */
    private var exportDatabaseDispose: Job? = null

    val database: DatabaseApp = App.globalComponent(context).databaseService()

    /**
     * An idSprint of -1 exports every sprint, and any other value exports only that one. The
     * listener is notified only when a File was written through the FileWriter branch.
     */
    fun exportDatabase(context: Context, idSprint: Long = -1, nameRoute: String?, databaseExport: Boolean, listenerExportDatabase: ExportDatabaseListener? = null) {

        val database: DatabaseApp = App.globalComponent(context).databaseService()

        val dataExport = arrayListOf<Sprint>()

        val dialog = createLoadingDialog(context).show()

        exportDatabaseDispose = GlobalScope.launch(Dispatchers.IO) {

            try {

                // Both branches give a list, so the steps below handle one sprint and all sprints
                // the same way.
                val dataDatabaseExport = if (idSprint == -1L) {
                    database.sprintDAO().all
                } else {
                    listOf(database.sprintDAO().getById(idSprint))
                }

                // The child lists are loaded by sprint id and set on each sprint before
                // serializing, so each JSON sprint carries its own values and routes.
                dataDatabaseExport?.let { dataExportDatabase ->

                    dataExportDatabase.forEach { sprint ->
                        sprint.listSprintValue = database.sprintValueDAO().getSprintValueById(sprint.id).toMutableList()
                        sprint.listValueRoute = database.routesDAO().getValuesRouteById(sprint.id)
                        dataExport.add(sprint)
                    }

                    var file: File? = null
                    val gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonAdapterImportExport()).create()

                    // Sprints are written in groups of 100: for example, 250 sprints give three
                    // parts of 100, 100 and 50 with indexes 0 to 2.
                    val sprintChunks = dataExportDatabase.chunked(100)

                    sprintChunks.forEachIndexed { index, sprints ->

                        val json = gson.toJson(sprints)

                        // The part index and timestamp appear in the name only when nameRoute is
                        // null. Otherwise, spaces become underscores and every part gets the same
                        // name.
                        val fileName = nameRoute?.replace(" ", "_") ?: ("exportDatabase_" + Date().time + "_part_" + index)

                        // On Android Q and later, database exports go through createFileAndroidM,
                        // and file stays null. So the completion toast shows an empty path and the
                        // listener is skipped.
                        if (databaseExport && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val savePath = "backup/$fileName/"
                            createFileAndroidM(context, savePath, "$fileName.json", json)
                        } else {

                            file = createFile(context, fileName, "json", "/backup/")


                            val writer = FileWriter(file, true)
                            try {
                                writer.append(gson.toJson(sprints))
                                        .flush()
                            } finally {
                                writer.close()
                            }
                        }

                    }


                    // The summary passed to the listener is built only from the first exported
                    // sprint.
                    var info = dataExportDatabase.first().listSprintValue.getInfo(context, dataExportDatabase.first(), true)


                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, context.getString(R.string.export_database_complete_in, file?.absolutePath
                                ?: ""), Toast.LENGTH_LONG).show()
                        dialog.dismiss()

                        file?.let { listenerExportDatabase?.isCompleteExport(context, it, info) }

                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, context.getString(R.string.error_unknow) + e.message, Toast.LENGTH_LONG).show()
                    dialog.dismiss()
                }
                printLogD(this::class, Log.getStackTraceString(e))
            }
        }


    }

    /**
     * The first option in the import_database_option array (which == 0) clears all tables before
     * importing. Any other option adds the imported sprints to the existing data.
     */
    fun importDatabase(context: Context, file: File) {

        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.preference_import_backup_database))
        builder.setItems(context.resources.getStringArray(R.array.import_database_option)) { dialog, which ->
            restoreDatabase(context, which == 0, file)
        }
        builder.show()
    }

    fun restoreDatabase(context: Context, typeRestoration: Boolean, file: File, listenerExportDatabase: ExportDatabaseListener? = null) {


        val dialog = createLoadingDialog(context).show()

        exportDatabaseDispose = GlobalScope.launch(Dispatchers.IO) {
            try {

                var jsonString = ""
                // Lines are joined without separators, which works for JSON because line breaks
                // are only whitespace there.
                BufferedReader(FileReader(file.absolutePath)).use { br ->
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        jsonString += line
                    }
                }

                val type = object : TypeToken<MutableList<Sprint?>?>() {}.type
                val gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonAdapterImportExport()).create()
                val importList = gson.fromJson<List<Sprint>>(jsonString, type)


                // An empty import list changes nothing and gives no toast, but the dialog is still
                // dismissed below.
                if (importList.isNotEmpty()) {
                    if (typeRestoration) {
                        database.clearAllTables()
                    }

                    for (sprint in importList) {
                        // Resetting the id to 0 lets the insert return a new row id. That new id
                        // then replaces the old sprint id in every route and sprint value.
                        val idNewSprint = database.sprintDAO().insertSprint(sprint.apply { id = 0 })

                        sprint.listValueRoute.forEach {
                            it.id_sprint_route = idNewSprint
                            it.id_route = 0
                        }

                        val listIdRouteInserted = database.routesDAO().insertListRoute(sprint.listValueRoute)

                        sprint.listSprintValue.forEach {
                            it.id_sprint = idNewSprint
                            it.id = 0
                        }

                        // The route id at index i goes to the sprint value at index i. If there
                        // are fewer sprint values than routes, the index fails and the catch block
                        // shows the error toast.
                        for (i in listIdRouteInserted.size - 1 downTo 0) {
                            sprint.listSprintValue[i].idElementRoute = listIdRouteInserted[i]
                        }

                        database.sprintValueDAO().insertMultipleSprintValue(sprint.listSprintValue)
                    }

                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, context.getString(R.string.import_database_complete_in), Toast.LENGTH_LONG).show()
                        listenerExportDatabase?.isCompleteImport()
                    }
                }

            } catch (ex: Exception) {
                printLogD(this::class, Log.getStackTraceString(ex))
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, context.getString(R.string.error_unknow), Toast.LENGTH_LONG).show()
                }
            }

            // This step runs after both success and failure, so the loading dialog is always
            // closed once the coroutine ends.
            withContext(Dispatchers.Main) {
                dialog.dismiss()
            }


        }
    }

    /**
     * Unlike export and restore, this job is not stored and has no dialog, so it cannot be
     * cancelled.
     */
    fun cleanDatabase(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {

                database.clearAllTables()

                withContext(Dispatchers.Main) {
                    Toast.makeText(context, context.getString(R.string.pref_delete_database), Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, context.getString(R.string.error_unknow), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Its cancel button only cancels the
     * stored job, which only stops at its next suspension point.
     */
    private fun createLoadingDialog(context: Context): android.app.AlertDialog.Builder = AlertDialog.Builder(context)
            .setView(LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null))
            .setNegativeButton(android.R.string.cancel) { _, _ -> exportDatabaseDispose?.cancel() }
            .setCancelable(false)
}
