package com.fenletra.netbank.inject

/**
 * Defines a type that has a [UiAppComponent].
 */
interface HasUiAppComponent {
    /**
     * The component this type exposes; implementers supply it.
     */
    val appComponent: UiAppComponent
}
