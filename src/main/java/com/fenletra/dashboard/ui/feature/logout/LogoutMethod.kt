package com.fenletra.dashboard.ui.feature.logout

/**
 * Sealed so a when over the logout method must cover both cases.
 */
sealed class LogoutMethod {
    // User initiated logout.
    object LogOutByUser : LogoutMethod()

    // App initiated logout.
    object LogOutByApp : LogoutMethod()
}
