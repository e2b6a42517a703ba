package com.fenletra.netbank.dagger

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * All Dagger modules must be added here. This module is linked to the main AppComponent,
 * so any modules included here will have their bindings injected throughout the app.
 */
@InstallIn(SingletonComponent::class)
@Module(
    includes = []
)
/**
 * Bindings reach the singleton graph only through the includes list; a module left out here is not
 * installed by this module.
 */
interface AggregatorModule
