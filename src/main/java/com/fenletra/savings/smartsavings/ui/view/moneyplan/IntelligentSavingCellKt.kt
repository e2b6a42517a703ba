@file:JvmName("IntelligentSavingCellKt")

package com.fenletra.savings.smartsavings.ui.view.moneyplan

import android.view.ViewStub

/**
 * Extension function to be invoked on ViewStub to inflate a view.
 *
 * Inflates only while the ViewStub is still attached to a parent, i.e. has not been inflated yet.
 */
internal fun ViewStub.inflateIfRequired() {
    // A ViewStub's parent becomes null once it is inflated, so repeated calls do nothing.
    if (parent != null) {
        inflate()
    }
}
