package com.fenletra.chat.ceba.ui

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject

/**
 * Helper class to manage onboarding for the Chat feature.
 */
class ChatOnboardingHelper @Inject constructor(
    /**
     * The data storage option the onboarding values are read from and written to.
     *
     * @see com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
     */
    @AppPreferencesStorage private val dataStorage: DataStorage
) {

    /**
     * Check if the chat onboarding should currently be shown to the user.
     *
     * @return true if it should be displayed, otherwise false.
     */
    // If the user has not accepted the onboarding, and the counter has not reached the max...
    fun showChatOnboarding(): Boolean =
        (!isOnboardingAccepted && onboardingDisplayCount < CHAT_ONBOARDING_MAX_COUNT)

    /**
     * The number of times the onboarding has been displayed.
     *
     * @return The number of times the onboarding has been displayed.
     */
    val onboardingDisplayCount: Int
        get() = dataStorage["chatOnboardingCounter", 0]

    /**
     * Check if the user has accepted the chat onboarding.
     *
     * @return true if the user has accepted, otherwise false.
     */
    private val isOnboardingAccepted: Boolean
        get() = dataStorage["chatOnboardingShown", false]
    /**
     * This defaults to false when the key has never been written.
     */
    val focusRequireOnDisclaimer : Boolean
        get() = dataStorage[CHAT_DISCLAIMER_FOCUS_REQUIRE, false]
    fun updateDisclaimerFocusDisplayedValue(isFoucReq : Boolean) {
        // This stores under the same key that focusRequireOnDisclaimer reads.
        dataStorage[CHAT_DISCLAIMER_FOCUS_REQUIRE] = isFoucReq
    }
    /**
     * Update the count of the number of times the the onboarding has been displayed.
     *
     * @return The stored display count plus one.
     */
    fun onboardingDisplayedToUser(): Int {
        // When the counter is unset it reads as 0, so the first call stores 1. With a maximum of
        // 3, onboarding shows while the stored count is 0, 1 or 2.
        dataStorage["chatOnboardingCounter"] = onboardingDisplayCount + 1
        return onboardingDisplayCount
    }

    /**
     * Sets the flag to indicate that the onboarding has been accepted.
     */
    fun onboardingAcceptedByUser() {
        // Once this is set, showChatOnboarding returns false whatever the display count is.
        dataStorage["chatOnboardingShown"] = true
    }
}
