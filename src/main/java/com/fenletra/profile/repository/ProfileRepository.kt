/*
 * Defines the profile data contract. It returns the NetBank client number as a Result and persists
 * whether the personal and business profile-image prompts have been shown. It also exposes the
 * personal and business profile images both as current nullable Uris and as Flows, with suspend
 * setters and removers for each.
 */
package com.fenletra.profile.repository

import android.net.Uri
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun getNetbankClientNumber(): com.fenletra.business.dto.Result<String, ReasonStatus>

    suspend fun getProfileImagePromptShown(): Boolean

    suspend fun getBusinessProfileImagePromptShown(): Boolean

    suspend fun setProfileImagePromptShown(shownStatus: Boolean)

    suspend fun setBusinessProfileImagePromptShown(shownStatus: Boolean)

    val profileImage: Uri?

    val businessProfileImage: Uri?

    val profileImageFlow: Flow<Uri?>

    val businessProfileImageFlow: Flow<Uri?>

    suspend fun setProfileImage(imagePath: Uri)

    suspend fun setBusinessProfileImage(imagePath: Uri)

    suspend fun removeProfileImage()

    suspend fun removeBusinessProfileImage()
}
