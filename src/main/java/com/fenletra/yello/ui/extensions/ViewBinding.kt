package com.fenletra.yello.ui.extensions

import binding.RootBinding

import com.fenletra.honeycomb.extensions.isUsingNightModeResources

/**
 * Both helpers read the resources of the binding's root view.
 */
internal fun RootBinding.isDarkMode(): Boolean =
    root.resources.isUsingNightModeResources()

internal fun RootBinding.isLargeScale(): Boolean =
    root.resources.configuration.isLargeScale()
