/*
 * One-shot signals from the unauthenticated screen to open login or help.
 */
package com.fenletra.dashboard.ui.feature.logout

import com.fenletra.core.viewmodel.Event

sealed class UnauthenticatedEvent: Event {
    object OpenLogin : UnauthenticatedEvent()
    object OpenHelp : UnauthenticatedEvent()
}
