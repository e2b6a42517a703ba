/*
 * Builds and sends the page-view and interaction tracking records for the HomeIn screens, and each
 * screen subclass supplies only its pageName and calls the protected helpers. Each record built
 * here carries the fixed "home-in" section and product id, plus an experiment name and variant
 * worked out from the onboarding switch each time a record is built. Callers either send a record
 * as built through the simple helpers or copy it to add a milestone before passing it to track.
 */
package com.fenletra.netbank.ui.homein.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch
import java.util.Locale

/**
 * Base analytics class for HomeIn sections
 *
 * @property analytics [Analytics]
 * @property homeInOnBoardingSwitch [HomeInOnBoardingSwitch]
 */
@Suppress("unnecessary_abstract_class")
abstract class BaseAnalytics(private val analytics: Analytics, private val homeInOnBoardingSwitch: HomeInOnBoardingSwitch) {

    // -- Constants -- //
    private val sectionName = "home-in"
    /**
     * Read only when a record is built, never in the constructor, so the subclass value is already
     * set by then.
     */
    abstract val pageName: String
    private val productId = "FE055"
    companion object {
        private const val EXPERIMENT_NAME = "cb_home_in_condensed_cvp_screen"
    }

    // -- Milestones -- //
    protected val milestoneStart = "selfservice-start"
    /**
     * The record builders never set a milestone, so subclasses add one with copy on the one event
     * that starts or ends the flow.
     */
    protected val milestoneEnd = "selfservice-complete"

    // -- Track -- //
    protected fun track(page: TrackPageV2Dto) = analytics.trackPageV2(page)
    /**
     * The overloads are picked by argument type, so a page record goes to trackPageV2 and an
     * interaction goes to trackInteractionV2.
     */
    protected fun track(interaction: TrackInteractionV2Dto) = analytics.trackInteractionV2(interaction)

    /**
     * Get experiment name
     *
     * @return experiment name, given the homeInOnBoardingExperimentSwitch switch value
     */
    private fun getExperimentName(): String? {
        // Returns null when the feature is off or the switch name is "default" in any case;
        // otherwise returns the fixed experiment name, whatever the variant.
        return if (isExperimentFeatureEnabled()) {
            val switch = getSwitchValue()

            when {
                // The compare uses Locale.ROOT, so "DEFAULT" and "Default" both match whatever the
                // device locale is.
                switch.lowercase(Locale.ROOT) == "default" -> null
                else -> EXPERIMENT_NAME
            }
        } else {
            null
        }
    }

    /**
     * Get experiment variant
     *
     * @return experiment variant, given the homeInOnBoardingExperimentSwitch switch value
     */
    private fun getExperimentVariant(): String? {
        // Unlike the name, the variant is the switch name itself, lowercased, so a switch named
        // "VARIANT_A" gives "variant_a".
        return if (isExperimentFeatureEnabled()) {
            val switch = getSwitchValue()

            when {
                switch.lowercase(Locale.ROOT) == "default" -> null
                else -> switch.lowercase(Locale.ROOT)
            }
        } else {
            null
        }
    }

    /**
     * Get switch value
     *
     * @return value of the [HomeInOnBoardingSwitch.homeInOnBoardingExperimentSwitch]
     */
    private fun getSwitchValue() = homeInOnBoardingSwitch.getHomeInOnBoardingExperimentSwitch().name

    /**
     * Is experiment feature enabled
     *
     * @return value of the [HomeInOnBoardingSwitch.isHomeInOnBoardingFeatureEnabled]
     */
    private fun isExperimentFeatureEnabled(): Boolean {
        // When this is false, both experiment fields are null and the switch value is not read.
        return homeInOnBoardingSwitch.isHomeInOnBoardingFeatureEnabled()
    }

    // -- DTOs -- //
    protected fun interaction(interaction: String) = TrackInteractionV2Dto(
        section = sectionName,
        page = pageName,
        interaction = interaction,
        experimentName = getExperimentName(),
        experimentVariant = getExperimentVariant(),
        productId = productId
    )
    /**
     * A page record has no interaction field, and its milestone is left unset until a caller
     * copies one in.
     */
    protected fun page() = TrackPageV2Dto(
        section = sectionName,
        page = pageName,
        experimentName = getExperimentName(),
        experimentVariant = getExperimentVariant(),
        productId = productId
    )

    // -- Simple Track -- //
    protected fun simpleTrackInteraction(interaction: String) = track(interaction(interaction))
    /**
     * Sends the page record as built, so it has no milestone.
     */
    protected fun simpleTrackPage() = track(page())
}
