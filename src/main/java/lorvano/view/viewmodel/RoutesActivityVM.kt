/*
 * Backs a route screen through data binding. It loads a sprint's points from the local database,
 * from an XML file with LineString coordinates, or from a RouteServer object, and turns them into
 * ConfigPolyline entries in listMapBox. It then hands a DataFromRoute, whose start and end are the
 * first and last point, to RoutesActivityListener so the view can draw the map. changeMode toggles
 * live tracking, which polls the GPS service every two seconds and appends each fix to the same
 * listMapBox. Background work runs on a coroutine or on RxJava io schedulers and moves to the main
 * thread before calling the listener, and onDestroy releases the held job and subscriptions.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.model.DataFromRoute
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValuesWithRoutes
import lorvano.core.model.SprintWithValues
import lorvano.core.service.ManageConnectionService
import lorvano.helpers.ExportRoute
import lorvano.helpers.formatter
import lorvano.helpers.getTimeToString
import lorvano.listener.RoutesActivityListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.view.RoutesActivity
import lorvano.view.model.ConfigPolyline
import lorvano.view.model.RouteDetail
import lorvano.view.model.RouteServer
import lorvano.view.model.User
import lorvano.view.util.getDataFromChart
import lorvano.view.util.optionsChangeFilterOfCharts
import lorvano.view.util.setResponseChart

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.parser.Parser

class RoutesActivityVM constructor(
    val context: Context,
    val forceTravel: Boolean,
    typeMode: Int,
    private val idSprint: Long,
    visibleFab: Boolean,
    val imported: Boolean,
    importRoute: String,
    val routeServer: String,
    private val routesActivityListener: RoutesActivityListener
) : BaseObservable() {

    /**
     * Connection to the GPS service, taken from the global component in init; tracking, mode
     * changes and onDestroy all go through it.
     */
    private val service: ManageConnectionService
    /**
     * Replaced in init by the constructor value; changeMode then sets 2 while travelling and 1
     * otherwise, and the visibility getters read it.
     */
    private var typeMode: Int = 0
    /**
     * Filled by importFromFile or importRouteFromServer; nameForImportRoute reads it to store
     * route rows, so without one of those calls first no points are inserted.
     */
    private var routeServerData: RouteServer? = null

    /**
     * Cleared by the needRecenter setter, so later chart refreshes run without camera animation.
     */
    var animateCameraChart: Boolean = true

    /**
     * Indica si se el marker debe de ir al centro cuando se desactive el seguimiento
     */
    var needRecenter: Boolean = false
        set(value) {
            field = value
            // Any assignment, true or false, also turns off chart animation and refreshes every
            // binding, since isVisibleBtnRecenter depends on this flag.
            animateCameraChart = false
            notifyChange()
        }

    /**
     * Indica el porcentaje de bateria usado
     */
    @Bindable
    var percentBatteryUsage = ""

    /**
     * Raw flag from the constructor; isVisibleFabSharedOrSave still hides the button while
     * travelling.
     */
    @Bindable
    var isVisibleFab: Boolean = false

    /**
     * Set from the battery info in changeMode, or parsed by setValuesData, where a non-numeric
     * string throws NumberFormatException.
     */
    @Bindable
    var battery: Int = 0

    /**
     * Kept as a preformatted string and changed only through setValuesData.
     */
    @Bindable
    var speed = "0.0"

    @Bindable
    var km = "0.0"


    /**
     * Sprint values and route points loaded by getDataFromMaps; onValueSelected searches it and
     * sharedRoute reads the sprint name from it, so both see an empty object until loading
     * finishes.
     */
    @Bindable
    var positionList: SprintWithValues = SprintWithValues()


    /**
     * Each load path appends to it with mapTo and live tracking adds every fix; nothing here
     * clears it, so later loads extend earlier points.
     */
    @Bindable
    var listMapBox: MutableList<ConfigPolyline> = ArrayList()

    /**
     * True while live tracking; only changeMode flips it, and only after the service check
     * succeeds.
     */
    @Bindable
    var isTravel = false

    /**
     * Path read by importFromFile; sharedRoute compares it with the empty string to choose between
     * exporting and asking for an import name.
     */
    var importRoute: String
    /**
     * Marker of the last chart selection, handed back to the listener so it can be replaced; the
     * listener's return value is stored.
     */
    private var marker: Marker? = null
    /**
     * Subscription of the database or server load; disposed in onDestroy.
     */
    private var disposeGetCoordenates: Disposable? = null
    /**
     * Subscription of the two-second GPS poll; disposed when tracking stops, before a new poll
     * starts, and in onDestroy.
     */
    private var disposeRefresh: Disposable? = null
    /**
     * Coroutine of the database load; cancelled in onDestroy.
     */
    private var job: Job? = null

    /**
     * Middle point of a loaded route, then the latest GPS fix; the camera returns here when
     * tracking stops.
     */
    private var lastCoordinate: LatLng? = null


    /**
     * Replaced by the loaded sprint at the end of the database load.
     */
    @Bindable
    var sprint = Sprint()


    @Bindable
    fun isVisibleIconOption(): Boolean {
        // Visible in either mode, 1 or 2, and hidden for any other value such as the initial 0.
        return (typeMode == 1) || (typeMode == 2)
    }

    @Bindable
    fun isVisibleChart(): Boolean {
        // Mode 1 only, so the chart hides while travelling in mode 2 and for imported routes.
        return !imported && typeMode == 1
    }


    @Bindable
    fun isVisibleBtnRecenter(): Boolean {
        // Needs both tracking on and needRecenter set true.
        return isTravel && needRecenter
    }


    @Bindable
    fun isVisibleFabSharedOrSave(): Boolean {
        return if (isTravel) false
        else this.isVisibleFab
    }

    /**
     * Recorded sprints load in a coroutine on the IO dispatcher through getDataFromChart, which
     * supplies values and route points. Imported sprints load only route rows from routesDAO in an
     * Rx chain. Both paths append to listMapBox and hand the DataFromRoute to the listener on the
     * main thread.
     */
    fun getDataFromMaps(context: Context) {
        if (!imported) {
            job = CoroutineScope(Dispatchers.IO).launch {
                val positionList = getDataFromChart(context, idSprint)
                // With no values every field keeps its default and no map is configured.
                if (positionList.values.isEmpty()) {
                    return@launch
                }
                this@RoutesActivityVM.positionList = positionList
                positionList.valuesRoute.mapTo(listMapBox) {
                    ConfigPolyline(
                        LatLng(
                            it.latitude,
                            it.longitud
                        ), it.color
                    )
                }
                // Usage runs from the first sample that has both a battery reading and tMah to the
                // last sample. For example, 87.0 then 62.4 gives 24.6, truncated to "24%"; the
                // result is empty when no sample qualifies.
                val first = positionList.values
                    .firstOrNull { it.battery != 0.0 && it.tMah != 0 }
                percentBatteryUsage =
                    if (first != null)
                        "${(Math.abs((first.battery - positionList.values.last().battery).toInt()))}%"
                    else ""

                // The map is configured only for more than five points; lastCoordinate takes the
                // middle one, index 5 for 11 points.
                if (listMapBox.size > 5) {
                    lastCoordinate = listMapBox[listMapBox.size / 2].lantlng
                    val data = DataFromRoute(
                        listMapBox,
                        listMapBox[0].lantlng,
                        listMapBox[listMapBox.size - 1].lantlng
                    )
                    // withContext suspends the coroutine until the listener call on the main
                    // thread returns.
                    withContext(Dispatchers.Main) {
                        val listMarker = ArrayList<DataFromRoute>()
                        data.listPoint.groupBy { it.color }.entries.forEachIndexed { _, entry ->
                            listMarker.add(
                                DataFromRoute(
                                    entry.value,
                                    data.markerInitial,
                                    data.markerEnd
                                )
                            )
                        }
                        routesActivityListener.setConfigMapBox(data)
                    }
                }
                // These assignments and notifications run back on the IO dispatcher after the map
                // block has finished.
                sprint = positionList.sprint
                notifyPropertyChanged(BR.positionList)
                notifyPropertyChanged(BR.km)
                notifyPropertyChanged(BR.sprint)
                notifyPropertyChanged(BR.percentBatteryUsage)
            }
        } else {
            // Only the DAO is wrapped, so the query itself runs inside map on the io scheduler.
            disposeGetCoordenates = Observable.just(
                App.globalComponent(context).databaseService().routesDAO()
            ).subscribeOn(Schedulers.io()).map {
                val listRoute = it.getValuesRouteById(idSprint)
                if (listRoute.isNotEmpty()) {
                    listRoute.mapTo(listMapBox) {
                        ConfigPolyline(
                            LatLng(
                                it.latitude,
                                it.longitud
                            ), it.color
                        )
                    }
                    // Start and end come from listMapBox, so they include any points appended
                    // before this load.
                    DataFromRoute(
                        listMapBox,
                        listMapBox[0].lantlng,
                        listMapBox[listMapBox.size - 1].lantlng
                    )
                } else null
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it != null) {
                    routesActivityListener.setConfigMapBox(it)
                    notifyPropertyChanged(BR.positionList)
                }
            }, {
                // Errors are only logged; the map stays unconfigured.
                Log.d("error", Log.getStackTraceString(it))
            })
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(
            requireAll = false,
            value = ["bind:listData", "bind:totalkm", "bind:numbers", "bind:animateCameraChart"]
        )
        fun setPieDataOnMaps(
            chart: LineChart,
            listData: List<SprintValuesWithRoutes>,
            totalkm: String,
            numbers: BooleanArray,
            animateCameraChart: Boolean
        ) {
            if (listData.isNotEmpty()) {
                TODO("ñe")
            }
        }


        @JvmStatic
        @BindingAdapter("preferencesHelper:srcCompatMaps")
        fun setImage(view: ImageView, importRoute: Boolean) {
            // Save icon when the flag is true, share icon otherwise; both are framework drawables.
            if (importRoute)
                view.setImageDrawable(
                    ContextCompat.getDrawable(
                        view.context,
                        android.R.drawable.ic_menu_save
                    )
                )
            else
                view.setImageDrawable(
                    ContextCompat.getDrawable(
                        view.context,
                        android.R.drawable.ic_menu_share
                    )
                )
        }

        @JvmStatic
        @BindingAdapter("preferencesHelper:layout_constraintGuide_percent")
        fun setPercent(view: Guideline, percent: Float) {
            // Lets a layout bind a Guideline's position as a fraction, for example 0.5 for
            // halfway.
            view.setGuidelinePercent(percent)
        }
    }


    fun restoreMovement() {
        // Hides the recenter button; the setter also disables chart animation and notifies.
        needRecenter = false
    }

    fun onValueSelected(entry: Entry?) {
        // Runs in GlobalScope, so cancelling job in onDestroy does not stop it.
        GlobalScope.launch(Dispatchers.IO) {
            // Matches the entry's x, truncated to Int, against each value's time; a null entry
            // matches time 0, and no match does nothing.
            positionList.values.firstOrNull { it.time == (entry?.x?.toInt() ?: 0) }?.let {
                // The route point is read at the same index as the value; if valuesRoute is
                // shorter, the catch supplies a default Route.
                val positionSelect = positionList.values.indexOf(it)
                val route = try {
                    positionList.valuesRoute[positionSelect]
                } catch (e: IndexOutOfBoundsException) {
                    Route()
                }
                val latLong = LatLng(route.latitude, route.longitud)
                val markerTitle = "time: ${getTimeToString(it.time)}"
                val markerSnippet =
                    "${context.getString(R.string.speed)}: ${it.speed.formatter(2)}\n" +
                            "${context.getString(R.string.speedgps)}: ${route.speedGPS.toDouble().formatter(2)}\n" +
                            "${context.getString(R.string.battery)}: ${it.battery.toInt()}\n" +
                            "${context.getString(R.string.inf_bat_mah)}: ${it.tMah}\n" +
                            "${context.getString(R.string.title_voltage)}: ${it.voltage}\n" +
                            "Temp ECU: ${it.tempEcu}\n" +
                            "${context.getString(R.string.tbattery)}: ${it.tempBattery}\n" +
                            "${context.getString(R.string.power_min)}: ${it.power.formatter(2)}\n" +
                            "${context.getString(R.string.amperios)}: ${it.ampere.formatter(2)}"
                val option = MarkerOptions()
                    .position(latLong)
                    .title(markerTitle)
                    .snippet(markerSnippet)
                withContext(Dispatchers.Main) {
                    // The listener receives the previous marker and returns the one to keep.
                    marker =
                        routesActivityListener.addMarkerOnSelectedChart(option, this@RoutesActivityVM.marker)
                }
            }
        }
    }

    /**
     * Flips tracking and the mode, refreshes the battery and every binding, and informs the
     * listener's broadcast setup before starting or stopping the poll. If the service cannot
     * start, nothing changes and the listener is told.
     */
    fun changeMode(view: View) {
        if (service.initGPSServiceFromRoute()) {
            isTravel = !isTravel
            typeMode = if (isTravel) 2 else 1
            battery = App.globalComponent(view.context).batteryInfo().batteryPercent
            notifyChange()
            routesActivityListener.configBroadCast(isTravel)
            if (isTravel) {
                service.getCoordinates()
                // Reset so the first fix of the new poll recenters the camera.
                needRecenter = false
                onInitGetCoordinatesFromService()
            } else {
                // When tracking stops, the poll ends and the camera goes back to lastCoordinate
                // after 500 ms, if a point is known.
                disposeRefresh?.dispose()
                if (lastCoordinate != null) {
                    Observable
                        .timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            routesActivityListener.moveCamera(lastCoordinate!!, 13.0, 0.0, 2000)
                        }
                }
                // A screen opened only for travelling closes when tracking stops, releasing
                // resources and returning before the location component step below.
                if (forceTravel) {
                    onDestroy()
                    routesActivityListener.destroyActivity()
                    return
                }
            }
            // Initialises the global connection again, and 200 ms later enables or disables the
            // location component to match isTravel.
            App.globalComponent(view.context).serviceConnection().initGPSServiceFromRoute()
            Observable
                .timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    routesActivityListener.enableLocationComponent(isTravel)
                }, {
                    if (isTravel) {
                        service.getCoordinates()
                    }
                    Log.d("error", Log.getStackTraceString(it))
                })
        } else {
            routesActivityListener.noConnectedService()
        }
    }

    fun onclickFilters(view: View) {
        // The callback given to setResponseChart re-notifies positionList, so bound chart views
        // read it again after the filter changes.
        optionsChangeFilterOfCharts(view.context, true)

        setResponseChart { notifyPropertyChanged(BR.positionList) }
    }

    fun sharedRoute(view: View, name: String) {
        // With no import path the sprint is exported, which needs view.context to be a
        // RoutesActivity for the cast; otherwise the listener is asked for a name.
        if (importRoute == "") {
            ExportRoute(
                RxPermissions(view.context as RoutesActivity),
                idSprint,
                positionList.sprint.name
            ).build(view.context)
        } else routesActivityListener.getNameFromImportRoute(view.context)
    }

    fun sharedImage(context: Context, rootView: View, name: String) {
    }


    /**
     * Crea un registro de tipo rutas con routeServer de la variable globlar routeServerData
     */
    fun nameForImportRoute(context: Context, nameSprintRoute: String) {
        // On the io scheduler, inserts a sprint flagged as imported and recovered, and uses its
        // returned id as sprintId for one Route per routeServerData point. The id then goes to
        // listener.exit on the main thread. With routeServerData null, the sprint is stored with
        // no route rows.
        Observable.just(context).subscribeOn(Schedulers.io()).map {
            val id = App.globalComponent(context).databaseService().sprintDAO()
                .insertSprint(
                    Sprint(
                        name = nameSprintRoute,
                        importRoute = true,
                        recovered = true,
                        routeServer = routeServer.isBlank()
                    )
                )
            val listRoute = ArrayList<Route>()
            routeServerData?.let {
                it.routeDetail!!.mapTo(listRoute) {
                    Route(sprintId = id, latitude = it!!.latitude!!, longitud = it.longitude!!)
                }
            }
            App.globalComponent(context).databaseService().routesDAO()
                .insertListRoute(listRoute)
            return@map id
        }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            routesActivityListener.exit(it)
        }
    }

    fun importFromFile() {
        // Runs on the calling thread. Each coordinates text is split on spaces into
        // "lon,lat[,alt]" tuples, with latitude second; "2.35,48.85,0" becomes LatLng(48.85,
        // 2.35).
        val xmlFile = File(importRoute)
        val doc = Jsoup.parse(xmlFile.inputStream(), null, "", Parser.xmlParser())
        val list = ArrayList<ConfigPolyline>()
        doc.select("LineString").select("coordinates")
            .forEach {
                it.text().split(" ")
                    .forEach { item -> item.split(",").let { coordinates -> list.add(ConfigPolyline(LatLng(coordinates[1].toDouble(), coordinates[0].toDouble()))) } }
            }
        // Stored so that nameForImportRoute can later save these points under a new sprint.
        routeServerData =
            RouteServer(
                "imported",
                User(),
                list.map { RouteDetail(it.lantlng.altitude, it.lantlng.latitude, it.lantlng.longitude) })
        routesActivityListener.setConfigMapBox(DataFromRoute(list, list[0].lantlng, list[list.size - 1].lantlng))
    }


    init {
        // Runs after the property initializers, so the 0 default of typeMode is replaced here;
        // service is also assigned before any method can use it.
        this.typeMode = typeMode
        this.isVisibleFab = visibleFab
        this.importRoute = importRoute
        service = App.globalComponent(context).serviceConnection()
    }


    fun setValuesData(value: String, isValueSpeed: Boolean) {
        // One entry point for pushed readings: the speed string is kept as given, while the
        // battery string is parsed to Int.
        if (isValueSpeed) {
            speed = value
            notifyPropertyChanged(BR.speed)
        } else {
            battery = value.toInt()
            notifyPropertyChanged(BR.battery)
        }
    }

    private fun onInitGetCoordinatesFromService() {
        // Local to each start, so after every restart the first fix recenters the camera.
        var forceLocation = false
        service.initGPSServiceFromRoute()
        disposeRefresh?.dispose()
        // Polls at once and then every 2 s on the main thread; onErrorResumeNext ends the stream
        // quietly if the timer fails, and null positions are skipped.
        disposeRefresh = Observable.interval(
            0,
            2,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(Observable.empty<Long>())
            .subscribe({
                val position = service.getCoordinates()
                if (position != null) {
                    lastCoordinate =
                        LatLng(
                            position.latitude,
                            position.longitud
                        )
                    listMapBox.add(
                        ConfigPolyline(
                            LatLng(
                                position.latitude,
                                position.longitud
                            )
                        )
                    )
                    // The first fix always asks for recentering; later fixes pass needRecenter. So
                    // fix 1 sends true, and fix 2 sends false unless restoreMovement or the view
                    // has set it.
                    routesActivityListener.updateRouteWithRoute(
                        lastCoordinate!!,
                        if (!forceLocation) true else needRecenter,
                        position.bearing
                    )
                    forceLocation = true
                }
            }, {
                it.printStackTrace()
            })
    }


    fun onDestroy() {
        // Releases both subscriptions and the load coroutine; the GPS is disconnected only for
        // travel-only screens.
        disposeRefresh?.dispose()
        disposeGetCoordenates?.dispose()
        job?.cancel()
        if (forceTravel) service.disconnectGPS()
    }

    fun importRouteFromServer(data: RouteServer) {
        // Kept for nameForImportRoute; the points are then appended to listMapBox on io and sent
        // to the listener on the main thread.
        this.routeServerData  = data
        disposeGetCoordenates = Observable.just(data.routeDetail)
            .subscribeOn(Schedulers.io())
            .map {
                it.mapTo(listMapBox) {
                    ConfigPolyline(
                        LatLng(
                            it!!.latitude!!,
                            it.longitude!!
                        )
                    )
                }
                DataFromRoute(
                    listMapBox,
                    listMapBox[0].lantlng,
                    listMapBox[listMapBox.size - 1].lantlng
                )
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it != null) {
                    routesActivityListener.setConfigMapBox(it)
                    notifyPropertyChanged(BR.positionList)
                }
            }
    }
}
