/*
 * Dagger module that supplies one BatteryInfoRequest per component, built from the Context given
 * to the module's constructor.
 */
package lorvano.config.module

import lorvano.core.request.BatteryInfoRequest

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BatteryInfoModule(private val mContext: Context) {
    @Provides
    @Singleton
    fun getBatteryInfo(): BatteryInfoRequest {
        return BatteryInfoRequest(mContext)
    }
}
