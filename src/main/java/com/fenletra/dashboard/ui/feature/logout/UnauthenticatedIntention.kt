/*
 * User actions on the unauthenticated screen: tapping login or tapping help.
 */
package com.fenletra.dashboard.ui.feature.logout

import com.fenletra.core.viewmodel.Intention

sealed class UnauthenticatedIntention : Intention {
    object ClickLogin : UnauthenticatedIntention()
    object ClickHelp : UnauthenticatedIntention()
}
