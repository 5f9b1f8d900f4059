/*
 * Dagger module that supplies one ManageConnectionService per component, constructed with the
 * Context the module was created with.
 */
package lorvano.config.module

import lorvano.core.service.ManageConnectionService

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ManageServiceModule(private val mContext: Context) {
    @Provides
    @Singleton
    internal fun getManageConnectionService(): ManageConnectionService {
        return ManageConnectionService(mContext)
    }
}
