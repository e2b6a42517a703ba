/*
 * Routes profile use cases to personal or business storage in the profile repository, depending on
 * whether the app profiles model currently reports a business profile. The state is checked on
 * each call, so a profile switch between calls changes which store is read or written. Business
 * pictures are also gated by a switching flag, which yields null when it is off.
 */
package com.fenletra.profile.business

import android.net.Uri

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.extensions.capitalize
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profile.repository.ProfileRepository
import com.fenletra.repository.customerdetails.CustomerDetailsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.await

/**
 * Access to use cases for the profile.
 */
internal class ProfileModelImpl(
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val profileRepository: ProfileRepository,
    private val appProfilesModel: AppProfilesModel,
    private val coroutineScope: CoroutineScope,
    private val profileSwitchingFlags: ProfileSwitchingFlags
) : ProfileModel {

    /**
     * Lowercases the whole string, then runs capitalize on each space-separated word and
     * afterwards on each hyphen-separated piece, so both halves of a double-barrelled name such as
     * "anne-marie" are capitalized.
     */
    private fun String.capitalizeWords(): String {
        return this.lowercase().split(" ").joinToString(" ") { name ->
            name.capitalize()
        }.split("-").joinToString("-") { name ->
            name.capitalize()
        }
    }

    private suspend fun isBusinessProfile(): Boolean {
        return appProfilesModel.getCurrentProfileState() is BusinessProfile
    }

    override suspend fun getCustomerName(): CustomerResult {
        // await suspends until the Rx source yields details; an error from it is thrown to the
        // caller rather than turned into Failure.
        val customerDetails = customerDetailsRepository.cacheOrRetrieveCustomerDetails().await()
        val firstName = customerDetails.individualName?.firstName
        val lastName = customerDetails.individualName?.lastName

        // Both names are required; if either is missing, Failure is returned rather than a partial
        // name.
        return if (firstName != null && lastName != null) {
            CustomerResult.Success(
                "$firstName $lastName".capitalizeWords()
            )
        } else {
            CustomerResult.Failure()
        }
    }

    override suspend fun getNetbankClientNumber(): Result<String, ReasonStatus> {
        val clientNumberData = profileRepository.getNetbankClientNumber()

        // A successful response with null data still counts as failure, so callers only get
        // success with a non-null number.
        return if (clientNumberData.isSuccessful && clientNumberData.data != null) {
            Result.success(clientNumberData.data, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getProfileImage() = when {
        isBusinessProfile() -> {
            // With the flag off, a business profile gets no image at all rather than falling back
            // to the personal one.
            if (profileSwitchingFlags.isBusinessProfilePictureEnabled()) {
                profileRepository.businessProfileImage
            } else {
                null
            }
        }
        else -> profileRepository.profileImage
    }

    /**
     * Emits again whenever either image or the profile state changes; a Profile state yields the
     * business image if the flag allows, and any other state yields the personal image. stateIn
     * collects upstream only while there are subscribers and starts at null.
     */
    override fun getProfileImageFlow() = combine(
        profileRepository.profileImageFlow,
        profileRepository.businessProfileImageFlow,
        appProfilesModel.currentProfileStateFlow
    ) { personal, business, state ->
        when (state) {
            is Profile -> {
                if (profileSwitchingFlags.isBusinessProfilePictureEnabled()) business else null
            }
            else -> personal
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override suspend fun getProfileImagePromptShown(): Boolean = when {
        isBusinessProfile().not() -> profileRepository.getProfileImagePromptShown()
        else -> profileRepository.getBusinessProfileImagePromptShown()
    }

    override suspend fun removeProfileImage() = when {
        isBusinessProfile() -> profileRepository.removeBusinessProfileImage()
        else -> profileRepository.removeProfileImage()
    }

    override suspend fun setProfileImage(imagePath: Uri?) {
        // Nothing is stored for a null path.
        if (imagePath == null) return
        when {
            isBusinessProfile() -> profileRepository.setBusinessProfileImage(imagePath)
            else -> profileRepository.setProfileImage(imagePath)
        }
    }

    override suspend fun setProfileImagePromptShown() {
        when {
            isBusinessProfile() -> profileRepository.setBusinessProfileImagePromptShown(true)
            else -> profileRepository.setProfileImagePromptShown(true)
        }
    }
}
