/*
 * Dagger module providing one singleton BillingPay, built from the Context passed when the module
 * is constructed.
 */
package lorvano.config.module

import lorvano.helpers.BillingPay

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BillingPayModule(private val mContext: Context) {
    @Provides
    @Singleton
    fun getBillingPay(): BillingPay {
        return BillingPay(mContext)
    }
}
