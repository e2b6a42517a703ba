/*
 * Shortcuts that read dark-mode and large-scale state from the resources of a binding's root view.
 */
package com.fenletra.yello.ui.extensions

import androidx.viewbinding.ViewBinding

import com.fenletra.honeycomb.extensions.isUsingNightModeResources

internal fun ViewBinding.isDarkMode(): Boolean =
    root.resources.isUsingNightModeResources()

internal fun ViewBinding.isLargeScale(): Boolean =
    root.resources.configuration.isLargeScale()
