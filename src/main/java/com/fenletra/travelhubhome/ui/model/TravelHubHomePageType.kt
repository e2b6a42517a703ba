package com.fenletra.travelhubhome.ui.model

/**
 * Enum class representing the TravelHubHome screens.
 */
enum class TravelHubHomePageType(val type: String) {
    /**
     * The type strings are screen names, distinct from the deeplink paths.
     */
    HOME("TravelHubHomeScreen"),
    SUPPORT("TravelHubSupportScreen"),
    CONSENT("TravelHubConsentScreen");
}
