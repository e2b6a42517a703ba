/*
 * Holds a benefits payload as immutable data classes: top-level flags and a category, grouped
 * tile, title and path values, and a list of Benefit entries. Equality, copy and destructuring
 * come from the data class declarations.
 */
package com.fenletra.yello.business.models

data class BenefitsContent(
    val benefitSetId: String?,
    val isOnboarded: Boolean,
    val isUnlocked: Boolean,
    val benefits: List<Benefit>,
    val customerCategory: String,
    val statusTile: StatusTile,
    val sectionTitles: SectionTitles,
    val contentPaths: ContentPaths,
    val businessCif: String? = null
) {
    /**
     * Carries two icon sources, the nullable iconUrl and iconDarkUrl strings and the non-null Icon
     * object; nothing here keeps them in step.
     */
    data class Benefit(
        val id: String,
        val name: String,
        val description: String?,
        val label: String?,
        val tag: String?,
        val tagType: String?,
        val iconUrl: String?,
        val iconDarkUrl: String?,
        val icon: Icon,
        val analyticsTag: String,
        val deepLink: String?,
    ) {
        /**
         * Both fields are nullable, so an Icon may hold neither variant.
         */
        data class Icon(
            val dark: String?,
            val light: String?
        )
    }

    data class ContentPaths(
        val aboutAemPath: String?,
        val onboardingAemPath: String?,
        val welcomeAemPath: String?,
        val settingsAemPath: String?,
        val onboardingTileAemPath: String?
    )

    data class SectionTitles(
        val offers: String?,
        val programComms: String?,
        val benefits: String?,
        val moreBenefits: String?
    )

    /**
     * Only title is required; heading and disclosure default to null when omitted.
     */
    data class StatusTile(
        val iconUrl: String?,
        val iconDarkUrl: String?,
        val description: String?,
        val title: String,
        val heading: String? = null,
        val disclosure: String? = null
    )
}
