/*
 * One screen: its title, analytics page and ordered list of Content entries.
 */
package com.fenletra.surepay.ui.onboarding.content

data class SurePayScreenContent(val pageTitle: String,
                                val screenAnalytics: ScreenAnalytics,
                                val contents: List<Content>)
