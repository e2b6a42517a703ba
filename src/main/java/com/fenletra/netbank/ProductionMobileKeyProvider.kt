/*
 * Supplies a fixed mobile key string through MobileKeyProvider. The nested Hilt module binds this
 * class to that interface in the singleton component, so any injection of MobileKeyProvider
 * receives it.
 */
package com.fenletra.netbank

import com.fenletra.core.flag.MobileKeyProvider
import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class ProductionMobileKeyProvider @Inject constructor() : MobileKeyProvider {
    override fun get(): String = "MOBILE_KEY_PLACEHOLDER"

    @dagger.Module
    @InstallIn(SingletonComponent::class)
    abstract class Module {
        @Binds
        abstract fun bindMobileKeyProvider(impl: ProductionMobileKeyProvider): MobileKeyProvider
    }
}
