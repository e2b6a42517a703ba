/*
 * Declares suspend and Flow access to the profile image, a prompt-shown flag, the customer name
 * and the netbank client number.
 */
package com.fenletra.profile.business

import android.net.Uri
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import kotlinx.coroutines.flow.Flow

interface ProfileModel {

    suspend fun getProfileImage(): Uri?
    fun getProfileImageFlow(): Flow<Uri?>

    suspend fun setProfileImage(imagePath: Uri?)
    suspend fun removeProfileImage()

    suspend fun getProfileImagePromptShown(): Boolean
    /**
     * Takes no argument, so it can only mark the prompt as shown and never clear it.
     */
    suspend fun setProfileImagePromptShown()
    suspend fun getCustomerName(): CustomerResult
    suspend fun getNetbankClientNumber(): Result<String, ReasonStatus>
}
