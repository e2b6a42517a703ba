/*
 * Creates a device identifier once and caches it in DataStorage, so later calls return the stored
 * value. The identifier comes from a hash of ANDROID_ID, or from a random UUID hash when
 * ANDROID_ID cannot be read. generateId then pads and prefixes it. restoreIdAfterExecution lets a
 * storage-clearing callback run without losing the identifier.
 */
package com.fenletra.business.authentication.utils

import com.fenletra.business.authentication.dto.ApplicationId
import com.fenletra.storage.DataStorage
import java.util.UUID
import timber.log.Timber

private const val UNIQUE_DEVICE_ID_KEY = "UniqueDeviceId" //Device id to store
private const val PREFIX_HASH = "H" //Prefix used for hashed hardware id (ANDROID_ID)
private const val PREFIX_RANDOM = "R" //Prefix used for random generated device ID
private const val DEVICE_ID_PREFIX = "00000000000"

class CbaDeviceIdProvider internal constructor(
    private val dataStorage: DataStorage,
    private val androidInfoResolver: AndroidInfoResolver,
    private val applicationId: ApplicationId
) {

    /**
     * Left-pads with eleven zeros, keeps the ten characters that end before the last one, then
     * prepends the registration prefix and type letter; for example "12345" becomes "0000001234".
     */
    private fun generateId(prefixType: String, generatedId: String): String =
        "$DEVICE_ID_PREFIX$generatedId".run {
            substring(this.length - 11, this.length - 1)
        }.run {
            applicationId.deviceRegistrationPrefix + prefixType + this
        }

    /**
     * Synchronized so that concurrent first calls cannot each generate and store a different id.
     */
    @Synchronized
    fun getDeviceId(): String =
        dataStorage.get<String?>(UNIQUE_DEVICE_ID_KEY, null)
            ?: kotlin.run {
                var deviceId: String? = null
                try {
                    deviceId = androidInfoResolver.getAndroidId()
                } catch (ex: Throwable) {
                    Timber.e(ex, "Unable to obtain ANDROID_ID")
                }
                // abs leaves Int.MIN_VALUE negative, and masking the sign bit turns that case into
                // zero, so no minus sign reaches generateId.
                val generatedId = deviceId
                    ?.let { hashedId ->
                        Math
                            .abs(hashedId.hashCode())
                            .and(Int.MAX_VALUE)
                            .toString()
                    }
                    ?.runCatching { generateId(PREFIX_HASH, this) }
                    ?.getOrThrow()
                    ?: generateId(PREFIX_RANDOM, UUID.randomUUID().toString().hashCode().and(Int.MAX_VALUE).toString())
                dataStorage.set(UNIQUE_DEVICE_ID_KEY, generatedId)
                generatedId
            }

    /**
     * will call the callback method and restore the id after if exists
     */
    fun restoreIdAfterExecution(clearRegistrationCallback: () -> Unit) {
        // Reads the id before the callback can clear storage and writes it back afterwards; if no
        // id was stored, nothing is restored.
        dataStorage.get<String?>(UNIQUE_DEVICE_ID_KEY, null)
            .also { restoreId ->
                clearRegistrationCallback()
                restoreId?.let { dataStorage.set(UNIQUE_DEVICE_ID_KEY, it) }
            }
    }
}
