/*
 * Lets code outside Hilt-injected classes fetch the DispatchingAndroidInjector that the singleton
 * component builds, through Hilt's EntryPoints lookup.
 */
package com.fenletra.netbank.dagger

import dagger.android.DispatchingAndroidInjector
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AndroidInjectorEntryPoint {
    fun androidInjector(): DispatchingAndroidInjector<Any>
}
