/*
 * Declares the HTTP endpoints as a Retrofit interface, and Retrofit builds the implementation at
 * runtime. Each method's annotations set the verb and path. @Query values are appended to the URL,
 * @Header values travel as request headers, and @Body or @Part values are serialized by the
 * configured converter. Most calls return RxJava Observable, Single or Completable, which do
 * nothing until subscribed. getBasicData, updateKm and newGroup instead return a Call, which the
 * caller must execute or enqueue. Paths start with "/", so Retrofit resolves them against the host
 * root of the base URL. Any path segment in the base URL is dropped.
 */
package lorvano.core.service

import lorvano.core.model.ConfigSpeedometer
import lorvano.view.model.BasicDataRanking
import lorvano.view.model.Measure
import lorvano.view.model.RoomRanking
import lorvano.view.model.RouteServer
import lorvano.view.model.Scooter
import lorvano.view.model.ThemeDto
import lorvano.view.model.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface APIService {

    @Multipart
    @POST("/uploadImage")
    fun uploadImage( @Header("token")token: String,
         @Query("name")  name: String,
         @Query("serialdevice")  serialDevice: String,
         @Part file: MultipartBody.Part,
         @Part("file") requestBody: RequestBody
    ):Observable<User>


    /**
     * Like uploadImage, this identifies the image by name and serialdevice and parses the reply as
     * a User.
     */
    @DELETE("/deleteImage")
    fun deleteImage( @Header("token") token: String,
                      @Query("name") name:String,
                      @Query("serialdevice") serialDevice:String
    ):Observable<User>



    /**
     * A Completable reports only success or error, so any response body is ignored. No token
     * header is sent, only the firebase value as a query parameter.
     */
    @GET("/user/verification")
    fun verificationUser(@Query("token_firebase")firebaseNumber:String):Completable


    /**
     * No token header is sent; every input, including password, goes in the query string.
     */
    @GET("/user/login")
    fun login(@Query("name") name: String, @Query("serialdevice") serialDevice: String, @Query("password")password:String, @Query("totalkm") totalkm:Int, @Query("token_firebase")tokenFirebase:String): Observable<BasicDataRanking>

    /**
     * The Kotlin parameter names do not set the keys. The token argument is sent as "token", and
     * token_firebase is sent as "token1".
     */
    @POST("/user")
    fun newUser(@Query("username") name: String,
                @Query("serialdevice") serialDevice: String,
                @Query("totalkm") totalkm:Int,
                @Query("email") email:String,
                @Query("password") password:String,
                @Query("model") model:Int,
                @Query("country") country:String,
                @Query("token") token:String,
                @Query("token1") token_firebase:String): Observable<BasicDataRanking>

    @GET("/ranking")
    @Headers("Content-Type: application/json")
    fun getBasicData(@Header("token") token : String,
                        @Query("name") name: String,
                        @Query("km") km:Int?,
                        @Query("serialdevice") serialDevice: String,
                        @Query("filterCountry") countryFilter:String?,
                        @Query("filterByDate") filterByDate:Int?,
                        @Query("groupCountry") groupCountry:Boolean,
                        @Query("groupByAccount") groupAccount:Boolean,
                        @Query("tokenRoom") roomEnable:String):Call<BasicDataRanking>

    @PATCH("/user/country")
    fun changeCountry(@Header("token") token : String, @Query("country")country:String): Observable<ResponseBody>

    /**
     * The reply body is parsed as a Boolean.
     */
    @PATCH("/scooter/recalculeKm")
    fun restoreKM(@Header("token") token : String, @Query("serialdevice")serialdevice: String, @Query("totalkm")totalkm:Int): Observable<Boolean>

    @PATCH("/scooter")
    fun setNameScooter(@Header("token") token : String, @Query("serialdevice") serialdevice: String, @Query("newName")newName:String):Observable<ResponseBody>


    /**
     * listMeasure is serialized by the converter as the JSON request body, while the other values
     * go in the query string. Null filters are omitted.
     */
    @Headers( "Content-Type: application/json")
    @PATCH("/user")
    fun updateKm(@Header("token") token : String, @Query("name") name: String, @Query("serialdevice") serialDevice: String, @Query("totalkm") totalkm: Int, @Query("filterCountry")countryFilter: String?, @Query("filterByDate")filterByDate:Int?, @Query("tokenRoom")roomEnable: String, @Body listMeasure: List<Measure>):Call<BasicDataRanking>

    @DELETE("/scooter")
    fun deleteScooter(@Header("token") token : String, @Query("serialdevice") serialdevice: String):Observable<ResponseBody>

    /**
     * This is a GET, so no body is sent; every option travels as a query parameter.
     */
    @Headers( "Content-Type: application/json")
    @GET("/room")
    fun newGroup(@Header("token") token : String, @Query("nameRoom") nameRoom: String, @Query("filterCountry") countryFilter: String?, @Query("filterByDate")filterByDate:Int?, @Query("groupCountry") groupCountry:Boolean, @Query("privateGroup") privateGroup: Boolean):Call<BasicDataRanking>

    /**
     * The list of strings becomes the JSON body, and the reply is parsed as a RoomRanking.
     */
    @Headers( "Content-Type: application/json")
    @POST( "/usersRoom")
    fun addUserOnRoom(@Header("token") token : String, @Query("nameRoom") nameRoom: String, @Body listUsers: List<String>):Observable<RoomRanking>

    /**
     * likeName is passed as a query parameter, and the reply is a list of strings.
     */
    @Headers( "Content-Type: application/json")
    @GET("/usersRoom")
    fun findUsersByRoom(@Header("token") token:String, @Query("nameRoom") nameRoom: String, @Query("likeName") likeName: String):Observable<MutableList<String>>

    /**
     * No token header is sent; the route is fetched by name alone.
     */
    @GET("/routedetail")
    fun downloadRoute(@Query("name")nameRoute:String):Observable<RouteServer>

    @GET("/route")
    fun getRoutes(@Header("token" ) token: String):Observable<List<RouteServer>>

    /**
     * The parameter named nameRoom is sent under the key "name", and the RouteServer object is
     * sent as the body.
     */
    @PUT("/route")
    fun uploadRoute(@Header("token") token: String, @Query("name")nameRoom:String, @Body listUsers: RouteServer ):Observable<ResponseBody>


    @POST( "/updateTokenFirebase")
    fun updateTokenFirebase(@Header("token") token:String, @Query("token_firebase") tokenFirebase:String): Observable<ResponseBody>

    @Headers( "Content-Type: application/json")
    @POST("/recoverypassword")
    fun recoveryPassword(@Query("serialdevice")serialDevice:String, @Query("email")email:String):Observable<ResponseBody>

    @Headers( "Content-Type: application/json")
    @GET( "/findRoom")
    fun findRoom(@Header("token") token:String, @Query("likeName")likeName:String):Observable<MutableList<String>>

    @Headers( "Content-Type: application/json")
    @DELETE( "/exitRoom")
    fun exitRoom(@Header("token") token:String, @Query("nameRoom")nameRoom:String):Observable<ResponseBody>

    /**
     * The reply is parsed as the Scooter record.
     */
    @PUT( "/scooter")
    fun addScooter(@Header("token") token: String, @Query("serialdevice")serialdevice: String, @Query("totalkm")totalkm: Int, @Query("modelScooter")modelScooter: Int, @Query("scooterName")scooterName: String):Observable<Scooter>

    /**
     * This method and the next two address a favorite route by its name and return a Boolean body.
     */
    @DELETE( "/routefavorite")
    fun deleteFavoriteRoute(@Header("token")token: String, @Query("name")nameRoute: String):Observable<Boolean>

    @PATCH( "/routefavorite")
    fun changeFavoriteRoute(@Header("token")token: String, @Query("name")nameRoute: String):Observable<Boolean>

    @PATCH( "/routefavorite/editName")
    fun editNameRouteFavorite(@Header("token")token: String, @Query("name")nameRoute: String, @Query("newname")newName:String):Observable<Boolean>

    /**
     * No token or parameters are sent, and the reply body is parsed as an Int.
     */
    @GET("/lastVersionApp")
    fun getLastVersion(): Observable<Int>

    @GET("/sharedUser")
    fun sharedProfile(@Header("token")token:String, @Query("name")name: String): Observable<List<String>>

    @GET( "/themes")
    fun getThemes(@Header("token")token: String?):@JvmSuppressWildcards Single<List<ThemeDto>>

    /**
     * No token header is sent; the theme is chosen only by the name query.
     */
    @POST("/themes")
    fun addCounter(@Query("name") name:String): @JvmSuppressWildcards Single<ResponseBody>
    @DELETE( "/themes")
    fun deleteTheme(@Header("token")token: String, @Query("name")nameTheme: String): @JvmSuppressWildcards Single<ResponseBody>

    /**
     * The ConfigSpeedometer list is sent as the body, and enableSecondary is sent as a query flag.
     */
    @PUT( "/themes")
    fun shareTheme(@Header("token")token: String, @Query("name")name:String, @Query("enableSecondary") enableSecondary: Boolean, @Body configuration : List<ConfigSpeedometer>):@JvmSuppressWildcards Single<ResponseBody>

}
