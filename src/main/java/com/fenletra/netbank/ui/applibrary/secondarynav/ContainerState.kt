/*
 * Either loading, or loaded with a list of apps and an error flag that defaults to false.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import com.fenletra.netbank.applibrary.App

sealed class ContainerState {
    data object Loading : ContainerState()

    data class Loaded(
        val apps: List<App>,
        val isError: Boolean = false,
    ) : ContainerState()
}
