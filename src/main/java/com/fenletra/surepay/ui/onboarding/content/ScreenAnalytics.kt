/*
 * Holds one page string; every screen content carries one of these.
 */
package com.fenletra.surepay.ui.onboarding.content

data class ScreenAnalytics(val page: String)
