package com.fenletra.netbank.dagger

import dagger.Component
import javax.inject.Singleton

/**
 * DO NOT ADD. All modules and dependency bindings go in [AggregatorModule], not the AppComponent.
 */
@Singleton
@Component(
    modules = [
        AggregatorModule::class
    ]
)
/**
 * Bindings come solely from AggregatorModule; adding modules here would split them from the
 * aggregated graph.
 */
interface AppComponent : MainAppComponent
