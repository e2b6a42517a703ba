/*
 * NavController helpers that either navigate up or close the activity, and that test back stack
 * membership.
 */
package com.fenletra.categorybudget.ui.extensions.view

import android.app.Activity
import androidx.annotation.MainThread
import androidx.navigation.NavController

@MainThread
fun NavController.navigateUpOrFinish(activity: Activity?) {
    val isSuccess = navigateUp()
    // navigateUp returns false when there is nothing to go up to. A null activity then does
    // nothing.
    if (!isSuccess) {
        activity?.finish()
    }
}

fun NavController.isDestinationInBackStack(id: Int): Boolean {
    // getBackStackEntry throws when id is absent, so the exception becomes false.
    return try {
        this.getBackStackEntry(id)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}
