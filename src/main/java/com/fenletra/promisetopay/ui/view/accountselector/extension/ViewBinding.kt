package com.fenletra.promisetopay.ui.view.accountselector.extension

import androidx.viewbinding.ViewBinding

/**
 * isLargeScale functions checks whether fontScale value of the root view's configuration is greater than 1.2
 * or its screen width is at most 360
 */
internal fun ViewBinding.isLargeScale(): Boolean {
    // Uses the configuration of the resources that the binding's root view holds.
    return root.resources.configuration.isLargeScale()
}
