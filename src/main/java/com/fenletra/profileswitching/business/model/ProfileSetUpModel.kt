/*
 * Declares profile creation, where every input is nullable and the call yields a
 * CreateProfileResult, plus a fetch of not-eligible error content. Both are suspend functions, so
 * callers must invoke them from a coroutine or another suspend function.
 */
package com.fenletra.profileswitching.business.model

import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.business.api.domain.ProfileAccountRequest
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.business.domain.NotEligibleErrorContentResult

interface ProfileSetUpModel {
    suspend fun createProfile(
        profileType: ProfileType?,
        profileName: String?,
        selectedEntities: List<BusinessEntity>?,
        selectedAccounts: List<ProfileAccountRequest>?,
    ): CreateProfileResult

    suspend fun getNotEligibleErrorContent(): NotEligibleErrorContentResult
}
