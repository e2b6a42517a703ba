/*
 * Logging helpers that send a switch value update to debug output and a visibility error to error
 * output through Timber.
 */
package com.fenletra.dashboard.business.model

import com.fenletra.business.switchblade.dto.BooleanSwitch
import timber.log.Timber

internal fun logSwitchbladeFeatureValueUpdate(bs : BooleanSwitch){
    Timber.d("switchblade feature value updated: $bs")
}

internal fun logVisibilityChangesError(e: Throwable) {
    Timber.e(e)
}
