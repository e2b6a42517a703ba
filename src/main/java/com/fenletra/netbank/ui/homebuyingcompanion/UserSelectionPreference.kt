/*
 * Suspending contract of thirteen setter-getter pairs holding per-user state for the home-buying
 * screens. Eleven pairs hold Boolean flags, one holds a Long and one an Int count; where values
 * are kept is left to implementations.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

interface UserSelectionPreference {
    suspend fun setCalculatorStatus(status: Boolean)
    suspend fun getCalculatorStatus(): Boolean

    suspend fun setContactAnExpertAppointmentStatus(status: Boolean)
    suspend fun getContactAnExpertAppointmentStatus(): Boolean

    suspend fun setFavouritePropertyStatus(status: Boolean)
    suspend fun getFavouritePropertyStatus(): Boolean

    suspend fun setFirstTimeUserExperience(status: Boolean)
    suspend fun getFirstTimeUserExperience(): Boolean

    suspend fun setUserFirstInteractionStatus(status: Boolean)
    suspend fun getUserFirstInteractionStatus(): Boolean

    suspend fun setPropertyInsightStatus(status: Boolean)

    suspend fun getPropertyInsightStatus(): Boolean

    suspend fun setUserOnboardingStatus(status: Boolean)

    /**
     * The getter is spelled differently from its setter, setUserOnboardingStatus, so
     * implementations must override both names exactly as written.
     */
    suspend fun getUserOnBoardingStatus(): Boolean

    suspend fun setDialogToBookAppointment(status: Boolean)

    suspend fun getDialogToBookAppointment(): Boolean

    /**
     * Takes a Long rather than a Boolean, and its getter returns the same type.
     */
    suspend fun setNowStatusForFirstTimeUser(date: Long)

    suspend fun getNowStatusForFirstTimeUser(): Long

    suspend fun setFeedbackStatus(status: Boolean)

    suspend fun isFeedbackShown(): Boolean

    suspend fun setSecondaryOnboardingStatus(status: Boolean)

    suspend fun getSecondaryOnboardingStatus(): Boolean

    suspend fun setReturningUserExperienceStatus(status: Boolean)

    suspend fun getReturningUserExperienceStatus(): Boolean

    /**
     * Stores a count as an Int rather than a flag.
     */
    suspend fun setTimesUserSeenSecondaryOnboarding(times: Int)

    suspend fun getTimesUserSeenSecondaryOnboarding(): Int
}
