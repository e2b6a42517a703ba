/*
 * Converts profile models between the domain layer and the repository data layer in both
 * directions, and also maps the change-reason and profile-type enums. The public entry points
 * branch on the profile subtype or on the data type tag. They hand off to private helpers that
 * copy fields one to one and map the nested CIF and account lists element by element. The class
 * holds no state, so its methods can be called in any order.
 */
package com.fenletra.profileswitching.business.mapper

import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessCif
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileAccount
import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.data.repository.business.model.BusinessCifData
import com.fenletra.profileswitching.data.repository.common.model.ProfileAccountData
import com.fenletra.profileswitching.data.repository.common.model.ProfileChangeReasonData
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import com.fenletra.profileswitching.data.repository.common.model.ProfileTypeData
import javax.inject.Inject

class AppProfilesMapper @Inject constructor() {

    /**
     * This when has no else branch, so it must cover every Profile subtype; adding another subtype
     * stops compilation here until a branch is written for it.
     */
    fun mapToProfileData(profile: Profile): ProfileData = when (profile) {
        is BusinessProfile -> mapToProfileData(profile)
    }

    private fun mapToProfileData(
        businessEntityProfile: BusinessProfile
    ) = businessEntityProfile.run {
        // The type is fixed to BUSINESS because the input is always a BusinessProfile.
        ProfileData(
            id = id,
            type = ProfileTypeData.BUSINESS,
            name = name,
            businessCifs = mapToBusinessCifData(businessCifs),
            accounts = mapToProfileAccountData(accounts)
        )
    }

    private fun mapToBusinessCifData(
        businessEntities: List<BusinessCif>
    ): List<BusinessCifData> = businessEntities.map {
        BusinessCifData(
            cif = it.cif
        )
    }

    private fun mapToBusinessCifs(
        entitiesData: List<BusinessCifData>
    ): List<BusinessCif> = entitiesData.map {
        BusinessCif(
            cif = it.cif
        )
    }

    private fun mapToBusinessProfile(
        profileData: ProfileData
    ) = profileData.run {
        BusinessProfile(
            id = id,
            name = name,
            businessCifs = mapToBusinessCifs(businessCifs.orEmpty()),
            accounts = mapToProfileAccounts(accounts)
        )
    }

    private fun mapToProfileAccountData(
        accounts: List<ProfileAccount>
    ): List<ProfileAccountData> = accounts.map {
        ProfileAccountData(
            id = it.id,
            source = it.source
        )
    }

    private fun mapToProfileAccounts(
        profileAccountDataList: List<ProfileAccountData>
    ): List<ProfileAccount> = profileAccountDataList.map {
        ProfileAccount(id = it.id, source = it.source)
    }

    /**
     * The return type is BusinessProfile rather than Profile because BUSINESS is the only tag
     * handled; a new ProfileTypeData value breaks this exhaustive when at compile time.
     */
    fun mapToProfile(profileData: ProfileData): BusinessProfile = when (profileData.type) {
        ProfileTypeData.BUSINESS -> mapToBusinessProfile(profileData)
    }

    /**
     * Maps each data-layer reason to the domain constant of the same name, with one branch per
     * value and no fallback.
     */
    fun mapToProfileChangeReason(
        reason: ProfileChangeReasonData
    ): ProfileChangeReason = when (reason) {
        ProfileChangeReasonData.SWITCH -> ProfileChangeReason.SWITCH
        ProfileChangeReasonData.DELETE -> ProfileChangeReason.DELETE
        ProfileChangeReasonData.SYNC -> ProfileChangeReason.SYNC
    }

    fun mapToProfileType(
        profileType: ProfileTypeData
    ): ProfileType = when (profileType) {
        ProfileTypeData.BUSINESS -> ProfileType.BUSINESS
    }

    /**
     * Wraps the profile in the Profile switch option of AppProfilesModel, which is also the
     * inferred return type.
     */
    fun mapToSwitchOption(
        profile: Profile
    ) = when (profile) {
        is BusinessProfile -> AppProfilesModel.ProfileSwitchOption.Profile(
            profile = profile
        )
    }
}
