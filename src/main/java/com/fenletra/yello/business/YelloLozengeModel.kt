/*
 * Decides whether the Yello tier lozenge shows on home, and with what content. It reads the
 * current profile state and checks the home flag, plus the business flag for business profiles. If
 * both pass, it chooses which profile to send, asks the repository for the benefits tier, and maps
 * the response into a tier and its name. A failed call, missing data or an unknown tier all give
 * Hidden. A second entry point fetches with no profile and skips the flags.
 */
package com.fenletra.yello.business

import com.fenletra.business.dto.Result
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.yello.business.api.flag.YelloOnHomeFlag
import com.fenletra.yello.business.api.flag.YelloOnHomeForBusinessFlag
import com.fenletra.yello.business.models.YelloTier
import com.fenletra.yello.business.models.YelloTierContent
import com.fenletra.yello.data.repository.YelloRepository
import com.fenletra.yello.data.service.BenefitsTierResponse
import javax.inject.Inject

internal class YelloLozengeModel @Inject constructor(
    private val yelloRepository: YelloRepository,
    private val yelloOnHomeFlag: YelloOnHomeFlag,
    private val yelloOnHomeForBusinessFlag: YelloOnHomeForBusinessFlag,
    private val appProfilesModel: AppProfilesModel,
    private val yelloForBusinessSwitch: YelloForBusinessSwitch
) {

    /**
     * Determine which profile should be used to fetch benefits.
     *
     * When Yello for Business is switched off, a Business Profile is replaced by no profile,
     * so benefits are fetched as for a personal profile.
     */
    private fun determineProfileForBenefits(profileState: ProfileState?): ProfileState? =
        if (profileState is BusinessProfile && !yelloForBusinessSwitch.isYelloForBusinessEnabled()) {
            // Null here makes fetchBenefitsTier send no profile id and no profile type.
            null
        } else {
            profileState
        }

    private suspend fun fetchBenefitsTier(profileState: ProfileState? = null): YelloTierContent? {
        // Any ProfileState that is not a Profile, null included, leaves both the id and the type
        // null.
        val profile = (profileState as? Profile)
        val result: Result<*, *> = yelloRepository.getBenefitsTier(
            profileId = profile?.id,
            profileType = profile?.type?.value
        )
        // A successful result whose data is null still falls through to return null below.
        val response = result.data as BenefitsTierResponse?
        if (result.isSuccessful && response != null) {
            // An unrecognised benefit set id gives no tier, so the result is null rather than
            // partial content.
            val tier = YelloTier.fromBenefitSetId(response.benefitSetId)
            val tierName = response.benefitSetName
            if (tier != null && tierName != null) {
                return YelloTierContent(tier, tierName)
            }
        }
        return null
    }

    /**
     * The home flag gates every profile, and business profiles also need the business flag. For
     * example, a business profile with the home flag on and the business flag off gives false.
     */
    private fun isEnabled(profileState: ProfileState?) =
        yelloOnHomeFlag.variation() &&
                (profileState !is BusinessProfile || yelloOnHomeForBusinessFlag.variation())

    /**
     * Gets the tier content of Yello tier according to the tier, the tier name is from backend response
     */
    suspend fun getYelloDisplayContent(): YelloOnHomeContent {
        val profile = appProfilesModel.getCurrentProfileState()

        return if (isEnabled(profile)) {
            val profileForBenefits = determineProfileForBenefits(profile)
            val tier = fetchBenefitsTier(profileForBenefits)
            tier?.let { YelloOnHomeContent.Visible(tier) } ?: YelloOnHomeContent.Hidden
        } else {
            YelloOnHomeContent.Hidden
        }
    }

    /**
     * Skips the profile lookup and both flags, and fetches benefits with no profile id or type.
     */
    suspend fun getYelloDisplayContentForCeba(): YelloOnHomeContent {
        val tier = fetchBenefitsTier()
        return tier?.let { YelloOnHomeContent.Visible(tier) } ?: YelloOnHomeContent.Hidden
    }
}
