/*
 * A closed set of navigation events whose only case is ShowWelcome.
 */
package com.fenletra.yello.ui.viewmodel

internal sealed interface NavigationEvent {
    data object ShowWelcome : NavigationEvent
}
