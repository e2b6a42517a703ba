package com.fenletra.businessinsights.business.domain

/**
 * Represents insights onboarding content
 *
 * @property header onboarding header
 * @property items list of items each item contains title, subtitle and pictogram
 * @property actions list of onboarding actions
 */
data class InsightsOnboardingContent(
    val header: String,
    val items: List<Item>,
    val actions: List<Action>
) {
    /**
     * @property title item title
     * @property subtitle item subtitle
     * @property pictogram item pictogram
     */
    data class Item(
        val title: String,
        val subtitle: String,
        val pictogram: String
    )

    /**
     * @property title action title
     */
    data class Action(
        val title: String
    )
}
