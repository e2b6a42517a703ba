/*
 * Gson request body for storing a push registration key, with each property serialized under the
 * PascalCase name given in its SerializedName. The primary constructor takes every field. Each
 * secondary constructor fills the fields it leaves out from the companion constants or from Build,
 * so callers pass only what they know, and the app name is always FENLETRA_APP.
 */
package com.fenletra.pushnotifications.data.dto

import com.google.gson.annotations.SerializedName
import android.os.Build

public class FcmStoreRegistrationRequest(
    @field:SerializedName("RegistrationKey") public val registrationKey: String,
    @field:SerializedName("NotificationStatus") public val notificationStatus: Boolean,
    @field:SerializedName("ProviderName") public val providerName: String,
    @field:SerializedName("MagicId") public val magicId: String?,
    @field:SerializedName("DeviceType") public val deviceType: String?,
    @field:SerializedName("DeviceModel") public val deviceModel: String?,
    @field:SerializedName("AppName") public val appName: String,
) {
    /**
     * The provider name defaults to GOOGLE. Device type and model come from Build.MANUFACTURER and
     * Build.MODEL, each cut to at most 32 characters, so a 40-character model is sent as its first
     * 32.
     */
    public constructor(
        registrationKey: String,
        notificationStatus: Boolean,
        magicId: String?,
    ) : this(
        registrationKey,
        notificationStatus,
        HELIX_CONTAINER_PROVIDER_NAME,
        magicId,
        Build.MANUFACTURER?.take(DEVICE_INFO_MAX_CHARS),
        Build.MODEL?.take(DEVICE_INFO_MAX_CHARS),
        FENLETRA_APP
    )

    public constructor(
        registrationKey: String,
        notificationStatus: Boolean,
        providerName: String,
        magicId: String?
    ) : this(
        registrationKey,
        notificationStatus,
        providerName,
        magicId,
        Build.MANUFACTURER?.take(DEVICE_INFO_MAX_CHARS),
        Build.MODEL?.take(DEVICE_INFO_MAX_CHARS),
        FENLETRA_APP
    )

    /**
     * Only the model is read from Build here; a caller-supplied deviceType is passed through
     * without truncation.
     */
    public constructor(
        registrationKey: String,
        notificationStatus: Boolean,
        providerName: String,
        magicId: String?,
        deviceType: String?
    ) : this(
        registrationKey,
        notificationStatus,
        providerName,
        magicId,
        deviceType,
        Build.MODEL?.take(DEVICE_INFO_MAX_CHARS),
        FENLETRA_APP
    )

    /**
     * Both device fields are sent exactly as given, including null, and only the app name is
     * defaulted.
     */
    public constructor(
        registrationKey: String,
        notificationStatus: Boolean,
        providerName: String,
        magicId: String?,
        deviceType: String?,
        deviceModel: String?
    ) : this(
        registrationKey,
        notificationStatus,
        providerName,
        magicId,
        deviceType,
        deviceModel,
        FENLETRA_APP
    )

    public companion object {
        // Maximum number of characters allowed for some device related information.
        private const val DEVICE_INFO_MAX_CHARS = 32

        // Default app name sent with the registration.
        private const val FENLETRA_APP = "FENLETRA_APP"

        // Default provider name sent with the registration.
        private const val HELIX_CONTAINER_PROVIDER_NAME = "GOOGLE"
    }
}
