/*
 * Single-callback contract asking an implementer to scroll to logout.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view

interface LogoutScrollListener {
    fun scrollToLogout()
}
