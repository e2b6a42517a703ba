/*
 * Groups a welcome screen's title, primary button label, video pages and optional analytics.
 */
package com.fenletra.yello.business.models

data class WelcomeContent(
    val title: String,
    val primaryButtonText: String,
    var pages: List<VideoContent>,
    val analytics: WelcomePage.Analytics?,
)
