/*
 * Persists home-buying feature flags and counters as key-value entries in a DataStorage, with one
 * getter and one setter per key. Every read and write runs on the dispatcher provider's io
 * dispatcher through withContext, so callers can invoke them from any coroutine, including the
 * main one, and suspend until the storage call returns. The getters and setters share state only
 * through the key strings in the companion object, so a value written by a setter is what the
 * matching getter later reads. Most entries are Booleans read with a false fallback. The
 * exceptions are a Long under KEY_HOME_BUYING_NOW_STATUS and an Int counter under
 * KEY_HOME_BUYING_SECONDARY_INTERACTION_STATUS.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * [UserSelectionPreference] interface implementation.
 */
class UserSelectionPreferenceImpl @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val dataStorage: DataStorage
) : UserSelectionPreference {

    /**
     * Each getter passes a fallback as the second index argument, and that argument's type also
     * fixes the getter's inferred return type, so false here makes this a Boolean read.
     */
    override suspend fun getFirstTimeUserExperience() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_FIRST_TIME_USER, false]
        }

    override suspend fun getReturningUserExperienceStatus() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_RETURNING_USER_STATUS, false]
        }

    override suspend fun getFavouritePropertyStatus() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_FAVOURITE_PROPERTY_STATUS, false]
        }

    override suspend fun getUserFirstInteractionStatus() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_FIRST_INTERACTION_STATUS, false]
        }

    /**
     * Reads the same key that setUserOnboardingStatus writes, so the onboarding status and the
     * dismissed flag are one stored value.
     */
    override suspend fun getUserOnBoardingStatus() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_ONBOARDING_DISMISSED, false]
        }

    /**
     * The 0L fallback makes this read Long-typed, matching the Long stored by
     * setNowStatusForFirstTimeUser, and a caller comparing the result against a time must handle
     * that 0L value.
     */
    override suspend fun getNowStatusForFirstTimeUser() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_NOW_STATUS, 0L]
        }

    override suspend fun getCalculatorStatus() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_CALCULATOR_STATUS, false]
        }

    override suspend fun getPropertyInsightStatus() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_PROPERTY_INSIGHT_STATUS, false]
        }

    /**
     * Reads the nudge-tile-closed key, which setDialogToBookAppointment also writes, so both
     * method names refer to one stored flag.
     */
    override suspend fun getDialogToBookAppointment() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_NUDGE_TILE_CLOSED, false]
        }

    /**
     * The Int fallback 0 keeps this read Int-typed. Raising the count takes this get followed by a
     * separate setTimesUserSeenSecondaryOnboarding call, for example reading 2 and writing 3.
     */
    override suspend fun getTimesUserSeenSecondaryOnboarding() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_SECONDARY_INTERACTION_STATUS, 0]
        }

    override suspend fun getSecondaryOnboardingStatus() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_SECONDARY_ONBOARDING_STATUS, false]
        }

    override suspend fun isFeedbackShown() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_FEEDBACK_STATUS, false]
        }

    override suspend fun getContactAnExpertAppointmentStatus() =
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_CONTACT_AN_EXPERT_APPOINTMENT_CLICKED, false]
        }

    /**
     * Setters use DataStorage's index-assignment operator inside withContext, so the function
     * returns only after the write call has returned on the io dispatcher. The block body keeps
     * the return type Unit instead of whatever withContext yields.
     */
    override suspend fun setUserOnboardingStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_ONBOARDING_DISMISSED] = status
        }
    }

    override suspend fun setFirstTimeUserExperience(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_FIRST_TIME_USER] = status
        }
    }

    override suspend fun setFavouritePropertyStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_FAVOURITE_PROPERTY_STATUS] = status
        }
    }

    override suspend fun setReturningUserExperienceStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_RETURNING_USER_STATUS] = status
        }
    }

    override suspend fun setUserFirstInteractionStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_FIRST_INTERACTION_STATUS] = status
        }
    }

    /**
     * Stores the given Long unchanged under the key that getNowStatusForFirstTimeUser reads, with
     * no conversion or validation.
     */
    override suspend fun setNowStatusForFirstTimeUser(date: Long) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_NOW_STATUS] = date
        }
    }

    override suspend fun setCalculatorStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_CALCULATOR_STATUS] = status
        }
    }

    override suspend fun setPropertyInsightStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_PROPERTY_INSIGHT_STATUS] = status
        }
    }

    override suspend fun setDialogToBookAppointment(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_NUDGE_TILE_CLOSED] = status
        }
    }

    /**
     * Overwrites the stored count with the given value rather than adding to it.
     */
    override suspend fun setTimesUserSeenSecondaryOnboarding(times: Int) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_SECONDARY_INTERACTION_STATUS] = times
        }
    }

    override suspend fun setSecondaryOnboardingStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_SECONDARY_ONBOARDING_STATUS] = status
        }
    }

    override suspend fun setFeedbackStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_FEEDBACK_STATUS] = status
        }
    }

    override suspend fun setContactAnExpertAppointmentStatus(status: Boolean) {
        withContext(dispatcherProvider.io) {
            dataStorage[KEY_HOME_BUYING_CONTACT_AN_EXPERT_APPOINTMENT_CLICKED] = status
        }
    }

    /**
     * These strings are the storage keys themselves, so changing one, including the lowercase f in
     * the feedback key, leaves values saved under the old string unreachable by these methods.
     */
    companion object {
        const val KEY_HOME_BUYING_ONBOARDING_DISMISSED = "homeBuyingOnboardingDismissed"
        const val KEY_HOME_BUYING_FAVOURITE_PROPERTY_STATUS = "homeBuyingFavouritePropertyStatus"
        const val KEY_HOME_BUYING_FIRST_TIME_USER = "homeBuyingFirstTimeUser"
        const val KEY_HOME_BUYING_RETURNING_USER_STATUS = "homeBuyingReturningUserStatus"
        const val KEY_HOME_BUYING_FIRST_INTERACTION_STATUS = "homeBuyingFirstInteractionStatus"
        const val KEY_HOME_BUYING_NOW_STATUS = "homeBuyingNowStatus"
        const val KEY_HOME_BUYING_CALCULATOR_STATUS = "homeBuyingCalculatorStatus"
        const val KEY_HOME_BUYING_PROPERTY_INSIGHT_STATUS = "homeBuyingPropertyInsightStatus"
        const val KEY_HOME_BUYING_NUDGE_TILE_CLOSED = "homeBuyingNudgeTileClosed"
        const val KEY_HOME_BUYING_SECONDARY_INTERACTION_STATUS = "homeBuyingSecondaryInteractionStatus"
        const val KEY_HOME_BUYING_SECONDARY_ONBOARDING_STATUS = "homeBuyingSecondaryOnboardingStatus"
        const val KEY_HOME_BUYING_FEEDBACK_STATUS = "homeBuyingfeedbackStatus"
        const val KEY_HOME_BUYING_CONTACT_AN_EXPERT_APPOINTMENT_CLICKED = "homeBuyingContactAnExpertAppointmentClicked"
        const val KEY_USER_SELECTED_DATA_MIGRATION = "userSelectedDataMigration"
    }
}
