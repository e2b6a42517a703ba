package com.fenletra.netbank.inject

/**
 * Defines a type that has a [UiLegacyComponent].
 */
interface HasUiLegacyComponent {
    /**
     * The legacy component this type exposes; implementers supply it.
     */
    val legacyComponent: UiLegacyComponent
}
