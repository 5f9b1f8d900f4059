/*
 * Sets up one Retrofit instance in the constructor, with a Gson that parses dates through
 * GsonUTCDateAdapter, RxJava2 call adapters and an OkHttp client. The client has a 15 second read
 * timeout and retries when the connection fails. Each request first passes the inner Interceptor,
 * which adds a version query parameter, and then the logging interceptor, which logs full bodies
 * only in debuggable builds. provideApiService turns that Retrofit into the APIService
 * implementation.
 */
package lorvano.config.module

import lorvano.core.service.APIService
import lorvano.view.util.GsonUTCDateAdapter

import android.content.Context
import android.content.pm.ApplicationInfo

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(var mContext: Context) {
    private var mRetrofit: Retrofit
    private var gson: Gson

    init {
        // Every Date field in request and response JSON is converted by GsonUTCDateAdapter,
        // because the converter factory below uses this instance.
        gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
            .create()
        mRetrofit = Retrofit.Builder()
            // The system property "lorvano.api.url" points the app at another server (the stand-in).
            .baseUrl(System.getProperty("lorvano.api.url") ?: "https://dashboard.example")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(Interceptor())
                    .retryOnConnectionFailure(true)
                    .addInterceptor(HttpLoggingInterceptor().apply { level = if ((mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE }).let {
                        it.build()
                    }
            )
            .build()
    }

    @Singleton
    @Provides
    internal fun provideApiService(): APIService {
        // Retrofit builds a new proxy on each call, so @Singleton is what makes Dagger share one
        // APIService.
        return mRetrofit.create(APIService::class.java)
    }

    // Appends the app version code as a query parameter to every request.
    private inner class Interceptor : okhttp3.Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: okhttp3.Interceptor.Chain): Response {

            val request = chain.request()
            val url = request.url().newBuilder()
            // addQueryParameter appends the parameter and does not replace it. A URL that already
            // contains versionCode would therefore carry it twice.
            url.addQueryParameter("versionCode", 241.toString())

            val newRequest = request.newBuilder().url(url.build()).build()
            return chain.proceed(newRequest)
        }
    }

}
