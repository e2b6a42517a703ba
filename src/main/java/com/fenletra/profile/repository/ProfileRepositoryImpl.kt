/*
 * Keeps the personal and business profile images as private copies in the app's files directory.
 * It records their absolute paths in DataStorageV2 and publishes them as Uri values through two
 * StateFlows, and it also caches the netbank client number fetched from ProfileService. Setting an
 * image copies the picked content, saves the new path, emits the file Uri and then deletes the
 * previous file. Removing deletes the file, then the storage key, then emits null. Every emission
 * passes through the switch, so both flows carry null while profileImageEnabled is false.
 */
package com.fenletra.profile.repository

import android.content.Context
import android.net.Uri
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.profile.cache.ProfileCache
import com.fenletra.profile.service.ProfileService
import com.fenletra.storage.DataStorageV2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class ProfileRepositoryImpl(
    private val context: Context,
    private val profileService: ProfileService,
    private val profileCache: ProfileCache,
    private val storage: DataStorageV2,
    private val switch: ProfileRepositorySwitch,
    coroutineScope: CoroutineScope
) : ProfileRepository {
    companion object {
        private val LOG_TAG: String = ProfileRepositoryImpl::class.java.simpleName

        /**
         * PROFILE_IMAGE, BUSINESS_PROFILE_IMAGE and the two SHOWN keys are DataStorageV2 keys,
         * while the two _NAME constants are file-name prefixes used by storeImage.
         */
        private const val PROFILE_IMAGE = "ProfileImage"
        private const val BUSINESS_PROFILE_IMAGE = "BusinessProfileImage"
        private const val PROFILE_IMAGE_NAME = "profile_image_"
        private const val BUSINESS_PROFILE_IMAGE_NAME = "business_profile_image_"
        private const val PROFILE_IMAGE_SHOWN = "ProfileImageShown"
        private const val BUSINESS_PROFILE_IMAGE_SHOWN = "BusinessProfileImageShown"
    }

    /**
     * These backing flows are written only through emitProfileImage and emitBusinessProfileImage,
     * so the switch check is applied to every value.
     */
    private val _mutableProfileImageFlow = MutableStateFlow<Uri?>(null)
    private val _mutableBusinessProfileImageFlow = MutableStateFlow<Uri?>(null)

    // The stored image is emitted once collection starts
    override val profileImageFlow: StateFlow<Uri?> = _mutableProfileImageFlow
        .onStart { emitProfileImage(profileImage) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * With SharingStarted.Eagerly, collection starts in coroutineScope as soon as the repository
     * is built, so onStart seeds the flow from storage right away rather than on the first
     * subscriber.
     */
    override val businessProfileImageFlow: StateFlow<Uri?> = _mutableBusinessProfileImageFlow
        .onStart { emitBusinessProfileImage(businessProfileImage) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * A cached Result is returned without a network call. Only successes are cached, so after a
     * failure the next call fetches again.
     */
    override suspend fun getNetbankClientNumber(): Result<String, ReasonStatus> =
        profileCache.profileContent ?: try {
            val netbankClientNumberResponse =
                profileService.fetchNetbankClientNumber()

            val clientNumber = netbankClientNumberResponse.body()?.netbankId

            // Both an HTTP success and a non-null netbankId are needed, so a successful response
            // with an empty body still yields a failure and leaves the cache unset.
            if (netbankClientNumberResponse.isSuccessful && clientNumber != null) {
                val profileContent = Result.success(clientNumber, ReasonStatus.empty())
                profileCache.profileContent = profileContent
                profileContent
            } else {
                Result.failure(ReasonStatus.error())
            }
        } catch (ex: Exception) {
            // Any exception from the fetch is logged as a warning and mapped to the same failure
            // as a bad response.
            Timber.tag(LOG_TAG).w(ex)
            Result.failure(ReasonStatus.error())
        }

    /**
     * This is read from storage on every access and is null when no image path has been saved.
     */
    override val profileImage: Uri?
        get() = storage.get(PROFILE_IMAGE, String::class)?.let(Uri::parse)

    /**
     * This defaults to false when the flag has never been written.
     */
    override suspend fun getProfileImagePromptShown(): Boolean =
        storage.get(PROFILE_IMAGE_SHOWN, Boolean::class) ?: false

    override val businessProfileImage: Uri?
        get() = storage.get(BUSINESS_PROFILE_IMAGE, String::class)?.let(Uri::parse)

    override suspend fun getBusinessProfileImagePromptShown(): Boolean =
        storage.get(BUSINESS_PROFILE_IMAGE_SHOWN, Boolean::class) ?: false

    override suspend fun removeBusinessProfileImage() = removeImage(
        imageStorageKey = BUSINESS_PROFILE_IMAGE,
        notifyProfileImageRemoved = { emitBusinessProfileImage(null) }
    )

    override suspend fun removeProfileImage() = removeImage(
        imageStorageKey = PROFILE_IMAGE,
        notifyProfileImageRemoved = { emitProfileImage(null) }
    )

    override suspend fun setBusinessProfileImage(imagePath: Uri) = storeImage(
        imageStorageKey = BUSINESS_PROFILE_IMAGE,
        imageFileName = BUSINESS_PROFILE_IMAGE_NAME,
        newImagePath = imagePath,
        notifyProfileImageStored = { uri -> emitBusinessProfileImage(uri) }
    )

    override suspend fun setBusinessProfileImagePromptShown(shownStatus: Boolean) =
        storage.set(BUSINESS_PROFILE_IMAGE_SHOWN, shownStatus)

    override suspend fun setProfileImage(imagePath: Uri) = storeImage(
        imageStorageKey = PROFILE_IMAGE,
        imageFileName = PROFILE_IMAGE_NAME,
        newImagePath = imagePath,
        notifyProfileImageStored = { uri -> emitProfileImage(uri) }
    )

    override suspend fun setProfileImagePromptShown(shownStatus: Boolean) =
        storage.set(PROFILE_IMAGE_SHOWN, shownStatus)

    private fun emitBusinessProfileImage(uri: Uri?) {
        // When the feature switch is off, null is published whatever uri was passed, which hides a
        // stored image without deleting it.
        val profileImage = if (!switch.profileImageEnabled) {
            null
        } else {
            uri
        }
        _mutableBusinessProfileImageFlow.value = profileImage
    }

    private fun emitProfileImage(uri: Uri?) {
        val profileImage = if (!switch.profileImageEnabled) {
            null
        } else {
            uri
        }
        _mutableProfileImageFlow.value = profileImage
    }

    /**
     * A null path does nothing; the existence check and the delete run on the IO dispatcher.
     */
    private suspend fun removeFile(filePath: String?) {
        if (filePath != null) {
            val file = File(filePath)
            withContext(Dispatchers.IO) {
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    private suspend fun removeImage(imageStorageKey: String, notifyProfileImageRemoved: () -> Unit) {
        // The path has to be read before storage.remove, because afterwards there is nothing left
        // to locate the file.
        val oldImagePath = storage.get(imageStorageKey, String::class)
        removeFile(oldImagePath)
        storage.remove(imageStorageKey)
        notifyProfileImageRemoved()
    }

    private suspend fun storeImage(
        imageStorageKey: String,
        imageFileName: String,
        newImagePath: Uri,
        notifyProfileImageStored: (Uri) -> Unit
    ) {
        val oldImagePath = storage.get(imageStorageKey, String::class)
        // The timestamp gives each copy its own file name, such as profile_image_ followed by the
        // current millis and .png, so the old file is not overwritten before the new copy
        // succeeds.
        val newImageFile = File(context.filesDir, "$imageFileName${System.currentTimeMillis()}.png")
        var stored = false

        try {
            withContext(Dispatchers.IO) {
                // If openInputStream returns null, the copy, the storage write and the
                // notification are all skipped, and stored stays false.
                context.contentResolver.openInputStream(newImagePath)?.use { input ->
                    FileOutputStream(newImageFile).use { output ->
                        input.copyTo(output)
                    }
                    // The path is saved and observers are notified only after the copy has
                    // finished.
                    storage.set(imageStorageKey, newImageFile.absolutePath)
                    notifyProfileImageStored(Uri.fromFile(newImageFile))
                    stored = true
                }
                // The source Uri is deleted through the content resolver even when no stream could
                // be opened.
                context.contentResolver.delete(newImagePath, null, null)
            }
            // The old file is deleted only once the new one is recorded, so a failed copy keeps
            // the previous image. Exceptions are logged and swallowed, and the caller gets no
            // result.
            if (stored) removeFile(oldImagePath)
        } catch (ex: Exception) {
            Timber.tag(LOG_TAG).w(ex)
        }
    }
}
