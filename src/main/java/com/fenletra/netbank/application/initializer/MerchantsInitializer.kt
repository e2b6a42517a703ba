/*
 * Calls MerchantsStartup.onApplicationInitialize once at process start, after UtilsInitializer has
 * run.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import com.fenletra.merchants.legacymerchants.ui.startup.MerchantsStartup
import dagger.hilt.android.EntryPointAccessors

class MerchantsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        entryPoint.merchantsStartup.onApplicationInitialize()
    }

    /**
     * ProcessLifecycleObserverInitializer depends on this class, so merchants startup completes
     * before the process lifecycle observer is registered.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(UtilsInitializer::class.java)
    }

    interface EntryPoint {

        val merchantsStartup: MerchantsStartup
    }
}
