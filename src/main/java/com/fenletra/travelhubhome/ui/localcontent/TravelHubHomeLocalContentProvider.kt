/*
 * Declares local content: built-in home, support and consent screens, plus an icon lookup by name
 * that returns a nullable Int.
 */
package com.fenletra.travelhubhome.ui.localcontent

import com.fenletra.travelhubhome.ui.model.Screen

interface TravelHubHomeLocalContentProvider {
    fun getTravelHomeFallbackScreenContent(): Screen

    fun getTravelSupportFallbackScreenContent(): Screen

    fun getIconByName(iconName: String?): Int?

    fun getTravelConsentFallbackScreenContent(): Screen
}
