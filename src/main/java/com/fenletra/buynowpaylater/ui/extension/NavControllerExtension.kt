/*
 * Navigates using a directions object's action id and arguments, and returns true on success. When
 * navigation throws an illegal state or illegal argument exception, it logs a warning and returns
 * false.
 */
package com.fenletra.buynowpaylater.ui.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections

import timber.log.Timber

fun NavController.navigateSafe(directions: NavDirections): Boolean {
    return try {
        navigate(directions.actionId, directions.arguments, null)
        true
    } catch (e: IllegalStateException) {
        // Any other exception type is not caught here and still reaches the caller.
        Timber.w("navigation error for directions $directions")
        false
    } catch (e: IllegalArgumentException) {
        Timber.w("navigation error for directions $directions")
        false
    }
}
