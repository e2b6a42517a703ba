/*
 * A mapped screen with required title, id and components.
 */
package com.fenletra.travelhubhome.business.model

data class Screen(
    val title: String,
    val id: String,
    val screenAnalytics: ScreenAnalytics?,
    val components: List<Component>
)
