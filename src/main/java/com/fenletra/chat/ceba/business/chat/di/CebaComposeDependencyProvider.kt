/*
 * Gives code that cannot use constructor injection, such as Compose UI, the
 * CebaTechLumenUpliftFlag by looking up a Hilt entry point from the application context.
 */
package com.fenletra.chat.ceba.business.chat.di

import android.content.Context
import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class CebaComposeDependencyProvider(appContext: Context) {

    private val entryPoint: CebaComposeDependency =
        EntryPoints.get(
            appContext,
            CebaComposeDependency::class.java
        )

    /**
     * Goes through the entry point on every read instead of caching the flag here.
     */
    val chatTechUpliftFlag: CebaTechLumenUpliftFlag
        get() = entryPoint.chatTechUpliftFlag()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CebaComposeDependency {
        fun chatTechUpliftFlag(): CebaTechLumenUpliftFlag
    }
}
