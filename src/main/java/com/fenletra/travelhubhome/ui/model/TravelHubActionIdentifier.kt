package com.fenletra.travelhubhome.ui.model

/**
 * Enums class used to represent the take action identifiers.
 *
 * @property key indetifiers passed in by actionIdentifier property
 */
enum class TravelHubActionIdentifier(val key: String) {
    NavigateToSupportPage("NavigateToTravelHubSupportPage"),
    NavigateToConsentPage("NavigateToTravelHubConsentPage"),
    Invalid("invalid");
    companion object {
        /**
         * Matching ignores case on both sides; a null or unknown name returns null, not Invalid.
         */
        fun getActionPageByName(name: String?) = entries.find {
            it.key.lowercase() == name?.lowercase()
        }
    }
}
