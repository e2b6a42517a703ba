/*
 * Decides which app profile to make current when a push notification arrives, using key-value
 * pairs in its payload, and announces the change if one happened. switchProfileForPush reads all
 * device profiles and the current profile state, stops if there are no profiles, then routes by
 * payload. An "ac" account hash goes through an uncached account lookup to find the business
 * profile holding that account, falling back to personal; otherwise a profile id or profile type
 * key is used. Afterwards the current state is compared with the one captured at the start, and
 * only a difference is announced.
 */
package com.fenletra.netbank.application

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.domain.Account
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.AvailableProfile
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import com.fenletra.pushnotifications.data.api.FcmPayload
import com.fenletra.pushnotifications.data.api.FcmPayloadKeyValuePair
import javax.inject.Inject

const val APP_PROFILE_PUSH_TAG = "App Profiles Push"

private const val PROFILE_ID_KEY = "profileId"

private const val PROFILE_TYPE_KEY = "profileType"

private const val PROFILE_TYPE_PERSONAL = "PERSONAL"

class ProfilesPushNotificationsHelper @Inject constructor(
    private val appProfilesModel: AppProfilesModel,
    private val accountsModel: AccountsModel,
    private val appProfilesUtils: AppProfilesUtils
) {
    /**
     * Matches the key "ac" exactly and case-sensitively, unlike the profile keys; returns null
     * when the payload has no pairs or no such key.
     */
    private fun getAccountNumberHash(notificationPayload: FcmPayload): String? {
        return notificationPayload.keyValuePairs?.firstOrNull { pair ->
            pair.key == "ac"
        }?.value
    }

    /**
     * Each profile's type is compared with ProfileType.fromString of the given string, and the
     * first match in device order wins; null if none match.
     */
    private fun getFirstProfileMatchingProfileType(profilesOnDevice: List<AvailableProfile>,
                                                   profileType: String): AvailableProfile? {
        return profilesOnDevice.firstOrNull { availableProfile ->
            availableProfile.profile.type == ProfileType.fromString(profileType)
        }
    }

    /**
     * Case-insensitive, so "personal" and "Personal" both count as personal.
     */
    private fun isPersonalProfileType(profileType: String) =
        profileType.equals(PROFILE_TYPE_PERSONAL, ignoreCase = true)

    /**
     * If the lookup returns no account, no switch happens at all, whereas a found account that no
     * business profile holds switches to personal.
     */
    private suspend fun switchProfileForAccountPush(accountNumberHash: String,
                                                    profilesOnDevice: List<AvailableProfile>) {
        accountsModel
            .getAccountByHash(accountHash = accountNumberHash, useCache = false)
            ?.also { account ->
                switchToProfileContainingAccount(profilesOnDevice.getProfileContainingAccount(account))
            }
    }

    /**
     * The profile's account ids are strings, so Account.id is converted with toString before
     * comparing.
     */
    private fun foundPushAccountInsideProfile(account: Account,
                                              businessProfile: BusinessProfile) =
        businessProfile.accounts.any { accountInProfile ->
            accountInProfile.id == account.id.toString()
        }

    /**
     * Only business profiles are searched; other profile kinds are dropped by the safe cast, and
     * the first business profile listing the account wins.
     */
    private fun List<AvailableProfile>.getProfileContainingAccount(account: Account) =
        mapNotNull {
            it.profile as? BusinessProfile
        }
            .firstOrNull { businessProfile ->
                foundPushAccountInsideProfile(account, businessProfile)
            }

    /**
     * Needs an exact, case-sensitive id match; an unknown id leaves the current profile unchanged.
     */
    private suspend fun switchProfileForProfileId(profileId: String,
                                                  profilesOnDevice: List<AvailableProfile>) {
        profilesOnDevice
            .firstOrNull { availableProfile -> availableProfile.profile.id == profileId }
            ?.let { profileToSwitchTo ->
                appProfilesModel.switchToProfile(profileToSwitchTo.profile)
            }
    }

    private suspend fun switchProfileForProfilePush(notificationPayload: FcmPayload,
                                                    profilesOnDevice: List<AvailableProfile>) {

        val profileId = notificationPayload.keyValuePairs
            ?.firstOrNull { pair -> pair.key.equals(PROFILE_ID_KEY, ignoreCase = true) }?.value
        val profileType = notificationPayload.keyValuePairs
            ?.firstOrNull { pair -> pair.key.equals(PROFILE_TYPE_KEY, ignoreCase = true) }?.value

        // profileId takes precedence: when both keys are present the type is ignored, even if the
        // id matches no profile; with neither key nothing happens.
        when {
            profileId != null -> switchProfileForProfileId(
                profileId = profileId,
                profilesOnDevice = profilesOnDevice
            )
            profileType != null -> switchProfileForProfileType(
                profileType = profileType,
                profilesOnDevice = profilesOnDevice
            )
        }
    }

    private suspend fun switchProfileForProfileType(profileType: String,
                                                    profilesOnDevice: List<AvailableProfile>) {
        // Personal uses the dedicated switch option without consulting the device list; any other
        // type picks the first device profile of that type.
        if (isPersonalProfileType(profileType)) {
            appProfilesModel.switchToProfile(AppProfilesModel.ProfileSwitchOption.PersonalProfile)
        } else {
            getFirstProfileMatchingProfileType(profilesOnDevice = profilesOnDevice,
                profileType = profileType)?.let { profileToSwitchTo ->
                appProfilesModel.switchToProfile(profileToSwitchTo.profile)
            }
        }
    }

    private suspend fun switchToProfileContainingAccount(profileContainingAccount: Profile?) {
        // A null profile means no business profile holds the pushed account, so the switch goes to
        // the personal profile.
        appProfilesModel.switchToProfile(
            when {
                profileContainingAccount != null -> AppProfilesModel.ProfileSwitchOption.Profile(
                    profile = profileContainingAccount)
                else -> AppProfilesModel.ProfileSwitchOption.PersonalProfile
            })
    }

    suspend fun switchProfileForPush(notificationPayload: FcmPayload) {
        val profilesOnDevice = appProfilesModel.getAllProfiles()
        // Captured before any switch so the comparison at the end can tell whether the profile
        // actually changed.
        val currentProfileBeforeSwitch = appProfilesModel.getCurrentProfileState()

        if (profilesOnDevice.isEmpty()) {
            return
        }

        // apply returns the non-null hash, so the run branch only executes when no "ac" key
        // exists, never after an account-based attempt.
        getAccountNumberHash(notificationPayload = notificationPayload)?.apply {
            switchProfileForAccountPush(
                accountNumberHash = this,
                profilesOnDevice = profilesOnDevice)
        } ?: run {
            switchProfileForProfilePush(notificationPayload = notificationPayload,
                profilesOnDevice = profilesOnDevice)
        }

        val currentProfileAfterSwitch = appProfilesModel.getCurrentProfileState()
        // Relies on the state objects' equality; an unchanged profile triggers no announcement.
        if (currentProfileBeforeSwitch != currentProfileAfterSwitch) {
            appProfilesUtils.announceProfileSwitched(
                currentProfileState = currentProfileAfterSwitch)
        }
    }
}
