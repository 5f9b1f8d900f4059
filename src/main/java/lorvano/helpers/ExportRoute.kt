package lorvano.helpers

import lorvano.App
import lorvano.core.model.Route
import lorvano.core.model.SprintValue
import lorvano.core.model.SprintWithValues
import lorvano.core.service.database.DatabaseExportImport
import lorvano.listener.ExportDatabaseListener
import lorvano.m365dashboard.R
import lorvano.view.util.ThemeUtil
import lorvano.view.util.getInfo
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.selector

@SuppressLint("CheckResult")
/**
 *  Export the chart if it has route, there are 4 different types:
 *  -CSV
 *  -KML
 *  -GPX
 *  -Database
 *
 *  requires @param  permission     Validate storage access
 *  requires @param  idSprint       Sprint ID to export
 *  requires @param  nameRoute      name Route to export
 *
 */
class ExportRoute(private val permission: RxPermissions, private val idSprint: Long, private val nameRoute:String?): ExportDatabaseListener {
    /**
     * Obtain the data and create the files graphical options decide the type
     * and then generate the corresponding option for to export
     */
    fun build(context: Context){

        // The index i follows the order of R.array.option_export_route: 0 is CSV, 1 is KML, 2 is
        // GPX and 3 is the database. Reordering that array changes which export runs. Any other
        // index does nothing.
        selector(context, context.getString(R.string.title_shared_export) , context.resources.getStringArray(R.array.option_export_route).toList()){_, i ->
            permission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { granted ->
                    if (granted) {

                        when(i) {
                            0 -> generateCSV(context,nameRoute)
                            1 -> generateKML(context,true)
                            2 -> generateKML(context, false)
                            3 ->{
                                val dei = DatabaseExportImport(context)
                                // A null route name is passed as an empty string. This object is
                                // the listener, so the finished export arrives in
                                // isCompleteExport.
                                dei.exportDatabase(context,idSprint,nameRoute?:"",false,this)
                            }
                        }

                    } else {

                        Toast.makeText(context, context.getString(R.string.need_write_permission), Toast.LENGTH_SHORT)
                            .show()
                    }
                }

        }

    }

    /**
     * Obtain the data and create the files graphical options decide the type
     * and then generate the corresponding option for to export
     * @param    view      requires the corresponding view it contains the information to export
     */
    fun sharedChartWithImage(view: View,context: Context,values:SprintWithValues){
        permission
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { granted ->
                if (granted) {

                    generateImage(view,context)

                } else {

                    Toast.makeText(context, context.getString(R.string.need_write_permission), Toast.LENGTH_SHORT)
                        .show()
                }
            }
    }

    /**
     * @param v object view to capture the image       Type        [View]
     * @param context                                  Type        [Context]
     * Create the sharable file, get the information of the platform theme and convert the draw in Bitmap
     */
    private fun generateImage(v:View,context: Context) {
        val bm = getBitmap(v,context)
        val canvas = Canvas(bm)

        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(canvas)
        val imageFile = createFile(context,"graph","png","/graph/")
        try {

            val stream = FileOutputStream(imageFile)
            // PNG is lossless, so Android ignores the quality value 90.
            val compressed = bm.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            if (!compressed) return

        } catch (e: Exception) {

            e.printStackTrace()
            return
        }

        sendFile(context,imageFile,"",true)

    }

    /**
     * @param v object view to capture the image       Type        [View]
     * @param context                                  Type        [Context]
     * return a bitmap with the view drawn on it; on light themes the view background
     * (or white, if it has none) is painted first
     *
     */
    private fun getBitmap(v: View,context: Context): Bitmap {
        // The view must already be measured. Android refuses to create a bitmap with a zero width
        // or height.
        val b = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val pf= App.globalComponent(context).preferencesHelper()

        // The background is painted only for light themes below THEME_DARK_AMOLED, using white
        // when the view has none. Other themes keep the view's own pixels over a transparent
        // bitmap.
        if ((pf).themeSkin() < ThemeUtil.THEME_DARK_AMOLED && pf.theme() == "LIGHT"){
            val background = v.background
            if (background != null) {
                background.draw(c)
            } else {
                c.drawColor(Color.WHITE)
            }
        }

        v.draw(c)
        return b
    }

    /**
     * @param context                                  Type        [Context]
     * @param nameRoute                                Type        [String?]
     * Generate the file, depending on the type of route export for the route and
     * then send it to the destination
     */
    @SuppressLint("Recycle")
    fun generateCSV(context: Context,nameRoute:String?) {
        // The database reads and file writes run on the IO dispatcher. Sharing switches back to
        // Main.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Spaces become underscores, so "Morning ride" gives the file name Morning_ride. A
                // null name gives an empty name.
                val name = nameRoute?.replace(" ", "_") ?: ""
                val sdCardFile = createFile(context, name, "csv", "/csv/")
                // The second argument opens the writer in append mode, so anything already in the
                // file is kept.
                val fWriter = FileWriter(sdCardFile, true)

               val dataSprint = App.globalComponent(context).databaseService().sprintWithValuesDAO().getSprintbyId(idSprint)

                // hasRoute selects the layout. Route exports have 13 columns including GPS speed
                // and position. Otherwise only scooter values are written.
                val infoChart = if (dataSprint.sprint.hasRoute) {
                    generateCSVWithRoute(context, fWriter,dataSprint)

                } else {

                    generateCSVWithOutRoute(context, fWriter,dataSprint)
                }

                withContext(Dispatchers.Main) {
                    sendFile(context, sdCardFile, infoChart)
                }

            } catch (e: Exception) {

                printLogD(this::class, Log.getStackTraceString(e))
            }

        }

    }

    /**
     * @param context                                  Type        [Context]
     * @param fWriter                                  Type        [FileWriter]
     * Adjust the route parameters to write in a file type CSV
     *
     */
    private fun generateCSVWithRoute(context: Context, fWriter: FileWriter,dataSprint:SprintWithValues):String {
        // Columns are separated by semicolons. The header order must match the field order of each
        // row below.
        val typeValues="time;speed;speedGPS;battery;ampere;power;voltage;tMah;tempBattery;" +
                "tempEcu;latitude;longitud;altitude\n"

        val dataSprintRaw = App.globalComponent(context).databaseService().sprintValueWithRoutesDAO().getSprintWithRoute(idSprint)

        //Header
        fWriter.append(typeValues)

        var listData = ""

        // Speed and power are written with 2 decimals, ampere and voltage with 1. Other values are
        // written as they come.
        dataSprintRaw.asSequence().forEach {
            listData +=
                "${it.sprintValue.time};${(it.sprintValue.speed).formatter(2)};${(it.route.speedGPS).toDouble().formatter(2)};${it.sprintValue.battery};${(it.sprintValue.ampere).formatter(1)};" +
                "${(it.sprintValue.power).formatter(2)};${(it.sprintValue.voltage).formatter(1)};${it.sprintValue.tMah};${it.sprintValue.tempBattery};" +
                "${it.sprintValue.tempEcu};${it.route.latitude};${it.route.longitud};${it.route.altitude}\n"
        }

        fWriter.append(listData)
        //Close
        fWriter.flush()
        fWriter.close()

        // The raw sprint values feed getInfo, which builds the summary text shared with the file.
        val sprintValues= mutableListOf<SprintValue>()
        dataSprintRaw.forEach {
            sprintValues.add(it.sprintValue)

        }

        return  sprintValues.getInfo(context,dataSprint.sprint,true)

    }

    /**
     * @param context                                  Type        [Context]
     * @param fWriter                                  Type        [FileWriter]
     * Always that not route has it ' understand that the hardware do not support the route it is why all route information is null
     *
     */
    private fun generateCSVWithOutRoute(context: Context, fWriter: FileWriter, dataSprint: SprintWithValues):String {


        // Latitude and longitud stay in the header, but each row ends after tempEcu with a
        // trailing semicolon, so those columns are empty.
        val typeValues="time;speed;battery;ampere;power;voltage;tMah;tempBattery;tempEcu;latitude;longitud\n"

        //Header
        fWriter.append(typeValues)
        // Rows come from a fresh lookup by idSprint. dataSprint only supplies the sprint passed to
        // getInfo.
        val sprintbyId = App.globalComponent(context).databaseService().sprintWithValuesDAO().getSprintbyId(idSprint)
        sprintbyId.values.asSequence().forEach {
            fWriter.append(
                "${it.time};"+(it.speed).formatter(2)+";"+it.battery+";"+(it.ampere).formatter(1)+";"+
                        (it.power).formatter(2)+";"+ (it.voltage).formatter(1)+";"+it.tMah+";"+it.tempBattery+";"+
                        it.tempEcu+";\n")
        }

        //Close
        fWriter.flush()
        fWriter.close()

        return  sprintbyId.values.getInfo(context,dataSprint.sprint,true)

    }
    /**
     * Export the route as KML when [isKML] is true, otherwise as GPX, then share it
     *
     */
    private fun generateKML(context: Context, isKML:Boolean){
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val database = App.globalComponent(context).databaseService()
                val markers = database.routesDAO().getValuesRouteById(idSprint)
                val file = createFile(context, nameRoute?.replace(" ", "_") ?: "", if (isKML) "kml" else "gpx", "/csv/")
                file.writeText(if (isKML) exportMarkersToKML(markers) else exportMarkersToGPX(markers))
                val dataSprint = database.sprintWithValuesDAO().getSprintbyId(idSprint)
                val info = dataSprint.values.getInfo(context, dataSprint.sprint, true)
                withContext(Dispatchers.Main) {
                    sendFile(context, file, info)
                }
            } catch (e: Exception) {
                printLogD(this::class, Log.getStackTraceString(e))
            }
        }
    }


    /**
     * @param markers     values route a [Route]
     * create the format to export the file KML
     */
    @SuppressLint("DefaultLocale")
    private fun exportMarkersToKML(markers: List<Route>): String {
        // This is a capacity hint of 500 characters per marker plus 3 for the wrapper, so 10
        // markers reserve 6500 characters. The builder still grows past it.
        val kmlBuilder = StringBuilder((markers.size + 3) * 500)// Average characters needed for one marker
        kmlBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        kmlBuilder.append("<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n")
        kmlBuilder.append("<Placemark>\n")
        kmlBuilder.append("<LineString>\n")
        kmlBuilder.append("<coordinates>\n")
        markers.forEach {marker->
            // KML coordinate format: longitude,latitude,height
            kmlBuilder.append(" ${marker.longitud},${marker.latitude},0\n")
        }
        kmlBuilder.append("</coordinates>\n")
        kmlBuilder.append("</LineString>\n")
        kmlBuilder.append("</Placemark>\n")
        kmlBuilder.append("</kml>\n")

        return kmlBuilder.toString()

    }

    /**
     * @param markers     value of route a [Route]
     * create the format to export the file GPS exchange format
     */
    @SuppressLint("DefaultLocale")
    private fun exportMarkersToGPX(markers: List<Route>): String {
        val gpxBuilder = StringBuilder((markers.size + 3) * 500)// Average characters needed for one marker

        val head="<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>" +
                "<gpx xmlns=\"http://www.topografix.com/GPX/1/1\" creator=\"m365Dashboard\" version=\"1.1\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                " xsi:schemaLocation=\"http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd\">"

        gpxBuilder.append(head)
        gpxBuilder.append("\t<trk>\n\t<name>${TextUtils.htmlEncode(nameRoute ?: "")}</name>\n")
        gpxBuilder.append("\t\t<trkseg>\n")

        // The pattern has no zone field, so times use the device's default time zone and carry no
        // offset.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        markers.forEach {point ->
            gpxBuilder.append("\t\t\t<trkpt lat=\"${point.latitude}\" lon=\"${point.longitud}\">" +
                    "<ele>${point.altitude}</ele><time>${simpleDateFormat.format(point.date)}" +
                    "</time></trkpt>\n")
        }

        val foot= "\t\t</trkseg>\n" +
                "\t</trk>\n" +
                "</gpx>"

        gpxBuilder.append(foot)
        return gpxBuilder.toString()

    }

    /**
     * This is called when the database export finishes. It shares the exported file together with
     * its summary text.
     */
    override fun isCompleteExport(context: Context,file: File,infoExport: String) { sendFile(context,file,infoExport) }

    override fun isCompleteImport() {
        TODO("not implemented")
    }
}
