/*
 * Keeps this device's registration state in local storage and drives the rolling key lifecycle
 * through the KIA library. A rolling key is created from a seed and PIN and held as unconfirmed in
 * rollingKeyEncryption. A successful registration promotes it to confirmed, and it is then
 * prepared for authentication or advanced with server-supplied vectors. Registration outcomes
 * (magic ID and customer type) go to registrationStorage and are announced on a shared flow from a
 * background IO scope. The expected order is createRollingKey, then handleRegisterDeviceSuccessful
 * (which confirms the key), then prepareRollingKey or updateRollingKey.
 * removeLocalDeviceRegistration and clearPreferencesExceptDeviceId undo stored state.
 */
package com.fenletra.business.authentication.utils

import com.fenletra.business.authentication.RegisteredCustomerType
import com.fenletra.business.authentication.dto.ApplicationId
import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.business.authentication.exception.RollingKeyRetrievalException
import com.fenletra.core.kiasecurity.KiaException
import com.fenletra.core.kiasecurity.KiaLibrary
import com.fenletra.helix.services.registration.dto.Device
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.registration.DeRegistrationHandler
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment

import java.nio.charset.Charset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import timber.log.Timber

/**
 * registrationStorage holds every key this class reads (magic ID, customer type, seed, last auth
 * vector), while appProfilesStorage and preferenceStorage are only ever cleared here.
 */
class DeviceRegistrationHandler(
    private val registrationStorage: DataStorage,
    private val appProfilesStorage: DataStorage,
    private val preferenceStorage: DataStorageV2,
    private val cbaDeviceIdProvider: CbaDeviceIdProvider,
    private val kiaLibrary: KiaLibrary,
    private val selectedEnvironment: SelectedEnvironment,
    val applicationVersionInfo: ApplicationVersionInfo,
    val applicationId: ApplicationId,
    val appVersion: String,
    val androidInfoResolver: AndroidInfoResolver,
    private val rollingKeyEncryption: RollingKeyEncryption,
    private val deRegistrationHandler: DeRegistrationHandler,
    val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {

    /**
     * Built once on the IO dispatcher and never cancelled in this class, so launched emits and
     * clears run detached from the caller and may finish after the calling method has returned.
     */
    private val scope = CoroutineScope(coroutinesDispatcherProvider.IO)
    /**
     * With default parameters there is no replay and no buffer, so emit suspends until each
     * current subscriber takes the event, and a collector that subscribes later never sees earlier
     * events.
     */
    private val _registrationEventFlow = MutableSharedFlow<DeviceRegistrationEvent>()

    /**
     * Exposes the mutable flow only as a read-only SharedFlow, so only this class can emit.
     */
    val registrationEventFlow: SharedFlow<DeviceRegistrationEvent>
        get() = _registrationEventFlow

    val deviceId: String
        /**
         * Reads the provider on every access and shares this instance's monitor with the other
         * synchronized members.
         */
        @Synchronized get() = cbaDeviceIdProvider.getDeviceId()

    val deviceIdLastTwoDigits: String
        /**
         * Re-reads deviceId under the same monitor (reentrant); for "A1B2C3" it returns "C3",
         * while a one-character or empty ID yields the fixed "00".
         */
        @Synchronized get() {
        val id = deviceId
        return if (id.length >= 2) {
            id.takeLast(2)
        } else {
            "00"
        }
    }

    /**
     * Obtain the stored Magic ID value.
     *
     * @return Magic ID value, can be null if no Magic ID has been stored.
     */
    var magicId: String?
        get() {
        // Returns null when the key has never been written.
        return registrationStorage.get(MAGIC_ID_KEY, null)
    }

    /**
     * Store Magic Id
     */
        set(magicId) {
        registrationStorage.set(MAGIC_ID_KEY, magicId)
    }

    var registeredCustomerType: RegisteredCustomerType
        get() {
        // A stored type always wins, and valueOf throws IllegalArgumentException if the stored
        // text is not an enum name. With no stored type, a non-empty magic ID gives NETBANK,
        // otherwise UNREGISTERED, e.g. after registrationStorage.clear() both are gone, so the
        // result is UNREGISTERED.
        val customerType = registrationStorage.get<String?>(CUSTOMER_TYPE_KEY, null)
        return if (customerType != null) {
            RegisteredCustomerType.valueOf(customerType)
        } else if (magicId.isNullOrEmpty().not()) {
            RegisteredCustomerType.NETBANK
        } else {
            RegisteredCustomerType.UNREGISTERED
        }
    }

        set(registeredCustomerType) {
        // Persists the enum name so the getter's valueOf can read it back.
        registrationStorage.set(CUSTOMER_TYPE_KEY, registeredCustomerType.name)
    }

    /**
     * Obtain the stored rolling key seed
     */
    var rollingKeySeed: String?
        get() = registrationStorage.get(
        ICT_ROLLING_KEY_SEED,
        null,
    )

    /**
     * Store rolling key seed
     */
        set(rollingKeySeed) = registrationStorage.set(
        ICT_ROLLING_KEY_SEED,
        rollingKeySeed,
    )

    /**
     * Obtain the stored confirmed rolling key
     */
    @Synchronized
    private fun getConfirmedRollingKey(): String? {
        // Each single read of the confirmed key is serialized on this instance's monitor.
        return rollingKeyEncryption.confirmed
    }

    /**
     * Store confirmed rolling key.
     */
    @Synchronized
    private fun setConfirmedRollingKey(updatedKey: String?) {
        // Each single write of the confirmed key is serialized on the same monitor as the read.
        rollingKeyEncryption.confirmed = updatedKey
    }

    /**
     * Gives Java callers an extra two-argument overload in which removeConfirmed is true.
     */
    @JvmOverloads
    @Throws(InvalidRollingKeyStateException::class)
    fun createRollingKey(
        seed: String?,
        pin: String?,
        removeConfirmed: Boolean = true,
    ): String {
        // A null or empty PIN becomes the literal text "null", so KIA always receives non-empty
        // customer data: pin "" gives "null", pin "1234" gives "1234".
        val securityCode = pin.isNullOrEmpty().let { isNullOrEmpty ->
            when (isNullOrEmpty) {
                true -> "null"
                false -> pin!!
            }
        }

        // The removals run before the seed is checked, so even a null seed clears the unconfirmed
        // key (and by default the confirmed one) before failing.
        try {
            rollingKeyEncryption.removeUnconfirmed()
            // Passing false keeps the current confirmed key usable while a new unconfirmed key is
            // generated, until confirmRollingKey overwrites it.
            if (removeConfirmed) {
                rollingKeyEncryption.removeConfirmed()
            }

            // Seed, certificate and customer data are all encoded with the platform default
            // charset, so their bytes follow that charset.
            seed?.toByteArray(Charset.defaultCharset())?.let {
                val keyPack = kiaLibrary.createRollingKey(
                    seed = it,
                    certificate = getRollingKeyCertificate().toByteArray(Charset.defaultCharset()),
                    customerData = securityCode.toByteArray(Charset.defaultCharset()),
                )

                // Only the plain key is kept locally, and it stays out of the confirmed slot.
                rollingKeyEncryption.unconfirmed = keyPack.plainRollingKey

                // The plain key stays unconfirmed until confirmRollingKey is called
                Timber.v("Rolling key generated successfully")

                // Non-local return out of the inline let, handing the caller the encrypted form of
                // the new key.
                return keyPack.encryptedRollingKey
            } ?: throw KiaException(IllegalArgumentException("Invalid seed"))
        } catch (e: KiaException) {
            // A null seed throws KiaException inside the try, so it lands here too. The cause is
            // only logged and is not attached to the rethrown exception.
            Timber.e(e, "createRollingKey")
            throw InvalidRollingKeyStateException("Could not create rolling key using KIA Library")
        }
    }

    /**
     * Prod and Staging get their own certificate, and every other environment falls through to the
     * testing certificate.
     */
    private fun getRollingKeyCertificate(): String {
        val environment = selectedEnvironment.environment
        val rollingKeyCertificate = when {
            environment == Environment.Prod -> {
                PROD_ROLLING_KEY_CERTIFICATE
            }

            environment == Environment.Staging -> {
                STAGING_ROLLING_KEY_CERTIFICATE
            }

            else -> {
                TESTING_ROLLING_KEY_CERTIFICATE
            }
        }

        return rollingKeyCertificate
    }

    /**
     * Construct Device instance for registering the device
     */
    fun buildDeviceForRegistration() = Device(
        null,
        null,
        null,
        appVersion,
        applicationId.deviceType,
        androidInfoResolver.getManufacturer(),
        androidInfoResolver.getDeviceModel(),
        androidInfoResolver.getReleaseVersion(),
        deviceId,
        "2",
    )

    /**
     * The registrationStorage clear runs inside the provider's restoreIdAfterExecution block. The
     * two launched clears run on the IO scope and may complete after this method and that block
     * have returned.
     */
    fun clearPreferencesExceptDeviceId() {
        cbaDeviceIdProvider.restoreIdAfterExecution {
            // Removes magic ID, customer type, seed and last auth vector together, so
            // registeredCustomerType afterwards reads UNREGISTERED.
            registrationStorage.clear()

            // Clear other preferences independent to registration in background
            scope.launch {
                appProfilesStorage.clear()
                preferenceStorage.clear()
            }
        }
    }

    fun confirmRollingKey() {
        // Promotes the key produced by createRollingKey. If none exists, only an error is logged
        // and the existing confirmed key is left as it was.
        val plain = rollingKeyEncryption.unconfirmed

        if (plain == null) {
            Timber.tag(ENCRYPTED_ROLLING_KEY).e("GET_UNCONFIRMED_FAILED")
        } else {
            setConfirmedRollingKey(plain)
            // The unconfirmed copy is removed only after the confirmed write, so the key is never
            // absent from both slots.
            rollingKeyEncryption.removeUnconfirmed()
        }
    }

    /**
     * State is written in order (type, magic ID, rolling key) before the event is launched, so
     * subscribers observe stored state. The event is emitted even if confirmRollingKey found no
     * unconfirmed key.
     */
    fun handleRegisterDeviceSuccessful(magicId: String) {
        registeredCustomerType = RegisteredCustomerType.NETBANK
        this.magicId = magicId
        confirmRollingKey()
        scope.launch {
            _registrationEventFlow.emit(DeviceRegistrationEvent.DeviceRegistered)
        }
    }

    @Throws(InvalidRollingKeyStateException::class)
    fun prepareRollingKey(): String {
        // With no confirmed key this throws RollingKeyRetrievalException, and a KIA failure throws
        // InvalidRollingKeyStateException; both throw paths must be handled by callers.
        return getConfirmedRollingKey()?.let { confirmedRollingKey ->
            try {
                kiaLibrary.prepareRollingKeyAuth(confirmedRollingKey)
            } catch (e: KiaException) {
                Timber.e(e, "Could not prepare rolling key")
                throw InvalidRollingKeyStateException("Could not prepare rolling key using KIA Library")
            }
        } ?: throw RollingKeyRetrievalException("Confirmed rolling key could not be found")
    }

    /**
     *  Utility method to remove a device's registration state stored locally on this device e.g. Magic ID.
     */
    fun removeLocalDeviceRegistration() {
        // Only the magic ID is removed and the type is written as UNREGISTERED explicitly. The
        // rolling keys, seed and last auth vector stay in storage.
        registrationStorage.remove(MAGIC_ID_KEY)
        registeredCustomerType = RegisteredCustomerType.UNREGISTERED
        // The handler is notified synchronously, before the event is launched on the background
        // scope.
        deRegistrationHandler.notifyCurrentDeviceDeRegistration()
        scope.launch {
            _registrationEventFlow.emit(DeviceRegistrationEvent.CurrentDeviceRegistrationRemoved)
        }
    }
    /**
     * Updates the confirmed rolling key with the given vector. A vector that was already applied is skipped.
     */
    fun updateRollingKey(rollingKeyVector: String?): Boolean {
        // Returns true when the vector is applied or matches the last applied one. It returns
        // false when either the vector or the confirmed key is null or empty, or when KIA throws.
        try {
            val rollingKey = getConfirmedRollingKey()
            if (!rollingKeyVector.isNullOrEmpty() && !rollingKey.isNullOrEmpty()) {
                val lastAuthVector = registrationStorage
                    .get<String?>(ICT_ROLLING_KEY_LAST_AUTH_VECTOR, null)

                // Both vectors are written to the debug log so repeats can be traced.
                Timber.d(
                    "Rolling key updating: new vector -> %s, last vector -> %s",
                    rollingKeyVector,
                    lastAuthVector,
                )

                // Already updated. No need to update.
                if (rollingKeyVector == lastAuthVector) return true

                // Example: last vector "v1" with new "v1" returns true without calling KIA; new
                // "v2" stores KIA's updated key, then records "v2". If KIA throws, neither value
                // changes.
                setConfirmedRollingKey(
                    kiaLibrary.updateRollingKey(
                        authVector = rollingKeyVector,
                        plainRK = rollingKey,
                    ),
                )

                // Recording the vector after the key write makes a repeated call with the same
                // vector take the early return instead of advancing the key twice.
                registrationStorage.set(ICT_ROLLING_KEY_LAST_AUTH_VECTOR, rollingKeyVector)

                return true
            }
        } catch (e: KiaException) {
            // The exception is swallowed here, leaving the caller only the false result.
            Timber.e(e, "updateRollingKey")
        }

        return false
    }

    companion object {
        /**
         * These storage key names address persisted data, so renaming one leaves previously stored
         * values unreachable.
         */
        private const val MAGIC_ID_KEY = "MagicId"
        private const val ICT_ROLLING_KEY_SEED = "rollingkey.seed"
        private const val ICT_ROLLING_KEY_LAST_AUTH_VECTOR = "rollingKey.lastAuthVector"
        private const val CUSTOMER_TYPE_KEY = "RegisteredCustomerType"
        /**
         * Public log tag that confirmRollingKey uses when no unconfirmed key exists.
         */
        const val ENCRYPTED_ROLLING_KEY = "ENCRYPTED_ROLLING_KEY"
        /**
         * Per-environment certificates passed to KIA by createRollingKey as the default-charset
         * bytes of this text, without decoding it first.
         */
        private const val PROD_ROLLING_KEY_CERTIFICATE =
            "MIIE8jCCA9qgAwIBAgIKIlTnlAAAAAAAVzANBgkqhkiG9w0BAQUFADBUMRMwEQYKCZImiZPyLGQBGRYDY2JhMRkwFwYKCZImiZPyLGQBGRYJaXZyZW5ldGQzMSIwIAYDVQQDExlpdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBMB4XDTExMTEyMTAxMTUzNloXDTEzMTEyMDAxMTUzNlowXzELMAkGA1UEBhMCQVUxJjAkBgNVBAoTHUNvbW1vbndlYWx0aCBCYW5rIG9mIEF1c3RhbGlhMSgwJgYDVQQDEx9DQkEgTW9iaWxlIFNlY3VyaXR5IENlcnRpZmljYXRlMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCpv+3uftXw4/VEFHXnFvkB2Thl0x4GqdzGJ+rg84awO28ICszNdJ0IsUEoGoFs9H9HTTegsu2l4JOW7+mK/VmTLRkx+qYuJoTU3ZaNSgjDA0An/nkNTIS+EahtEfKk41joELd0CdCAVgFlLKTT6xf0smN6si3jmygCk2zK5iHmDwIDAQABo4ICPTCCAjkwHQYDVR0OBBYEFHEJzfFvdoAMvQT4XmUOhGXDhYUQMB8GA1UdIwQYMBaAFB+oz9AHi3e3YooeNtZlSxUb5lKtMIHeBgNVHR8EgdYwgdMwgdCggc2ggcqGgcdsZGFwOi8vL0NOPWl2cmVuZXRkMy1OT1JDQS1EM0xEMDItQ0EsQ049Tk9SQ0EtRDNMRDAyLENOPUNEUCxDTj1QdWJsaWMlMjBLZXklMjBTZXJ2aWNlcyxDTj1TZXJ2aWNlcyxDTj1Db25maWd1cmF0aW9uLERDPWl2cmVuZXRkMyxEQz1jYmE/Y2VydGlmaWNhdGVSZXZvY2F0aW9uTGlzdD9iYXNlP29iamVjdENsYXNzPWNSTERpc3RyaWJ1dGlvblBvaW50MIHNBggrBgEFBQcBAQSBwDCBvTCBugYIKwYBBQUHMAKGga1sZGFwOi8vL0NOPWl2cmVuZXRkMy1OT1JDQS1EM0xEMDItQ0EsQ049QUlBLENOPVB1YmxpYyUyMEtleSUyMFNlcnZpY2VzLENOPVNlcnZpY2VzLENOPUNvbmZpZ3VyYXRpb24sREM9aXZyZW5ldGQzLERDPWNiYT9jQUNlcnRpZmljYXRlP2Jhc2U/b2JqZWN0Q2xhc3M9Y2VydGlmaWNhdGlvbkF1dGhvcml0eTAhBgkrBgEEAYI3FAIEFB4SAFcAZQBiAFMAZQByAHYAZQByMA4GA1UdDwEB/wQEAwIFoDATBgNVHSUEDDAKBggrBgEFBQcDATANBgkqhkiG9w0BAQUFAAOCAQEARYelLfZXnE6JVVRB7LBtY4Q3uo83I14dCnaIpL2cLM20tuvoNgXYOPGL1dZvvSIIQcmxBgb7EnYujHaGGpQ4BkpYjPFXdzzF+wycvNLIxbNDG8/vHdYnxt1tTpPi0MKhD6+it/JBDy0qPITV5N88I/1gUIdU22W+BtyPCvno9EA4jJ+Y5KMw1D9y2PNjCueq06iUNXDOGJXqwkr09tsKGO2RoNo4SIxdRQ0RTdVKLGL0BZrQjj40xZ0oPu0HrjNKP/BJ1z2+Mxls56E1qXZ50Nf7RtO/9RwNENYKHPketcX/M9RZbXoA9QfrRv/MVcjeLPxnnLIpb4xVMKrYL8b5fw=="
        private const val STAGING_ROLLING_KEY_CERTIFICATE = "MIIFdjCCBF6gAwIBAgIKIlLxkwAAAAAAVjANBgkqhkiG9w0BAQUFADBUMRMwEQYKCZImiZPyLGQBGRYDY2JhMRkwFwYKCZImiZPyLGQBGRYJaXZyZW5ldGQzMSIwIAYDVQQDExlpdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBMB4XDTExMTEyMTAxMTMyN1oXDTEzMTEyMDAxMTMyN1owXzELMAkGA1UEBhMCQVUxJjAkBgNVBAoTHUNvbW1vbndlYWx0aCBCYW5rIG9mIEF1c3RhbGlhMSgwJgYDVQQDEx9DQkEgTW9iaWxlIFNlY3VyaXR5IENlcnRpZmljYXRlMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzeSMnRdmrx3vfR+/DtYxuGzJVJxLOfkMdbOlUgA7XlhQpeOXiBQ506SWbDtFeQgnpIU73SBWTHePmq47w0plULiLt2HblQoyOcOy4XUHADGT6evzPyjz7EXAk0nwRff+TgClmmUsn8dgetaGxUwRzZGF+jOISdH67vwq9EopNbzimG1I1KExmD7iQmohxMU4ilbMA0VPBVp4AS12I6/r6swMUbXDjE11HS1JmoDFjFOByk07VEd4SAXDwZDo1s3LxQqCKZ0XsaGYd/0/oK9M8YoXrtbsOWTuXPMZ95lbVWH1HVKQuzTYFxmtNukdFkPfe5aeeCaf7MEvcRUXCx24tQIDAQABo4ICPTCCAjkwHQYDVR0OBBYEFNFeULHNK/T9b2WovbPMTy/V5UdnMB8GA1UdIwQYMBaAFB+oz9AHi3e3YooeNtZlSxUb5lKtMIHeBgNVHR8EgdYwgdMwgdCggc2ggcqGgcdsZGFwOi8vL0NOPWl2cmVuZXRkMy1OT1JDQS1EM0xEMDItQ0EsQ049Tk9SQ0EtRDNMRDAyLENOPUNEUCxDTj1QdWJsaWMlMjBLZXklMjBTZXJ2aWNlcyxDTj1TZXJ2aWNlcyxDTj1Db25maWd1cmF0aW9uLERDPWl2cmVuZXRkMyxEQz1jYmE/Y2VydGlmaWNhdGVSZXZvY2F0aW9uTGlzdD9iYXNlP29iamVjdENsYXNzPWNSTERpc3RyaWJ1dGlvblBvaW50MIHNBggrBgEFBQcBAQSBwDCBvTCBugYIKwYBBQUHMAKGga1sZGFwOi8vL0NOPWl2cmVuZXRkMy1OT1JDQS1EM0xEMDItQ0EsQ049QUlBLENOPVB1YmxpYyUyMEtleSUyMFNlcnZpY2VzLENOPVNlcnZpY2VzLENOPUNvbmZpZ3VyYXRpb24sREM9aXZyZW5ldGQzLERDPWNiYT9jQUNlcnRpZmljYXRlP2Jhc2U/b2JqZWN0Q2xhc3M9Y2VydGlmaWNhdGlvbkF1dGhvcml0eTAhBgkrBgEEAYI3FAIEFB4SAFcAZQBiAFMAZQByAHYAZQByMA4GA1UdDwEB/wQEAwIFoDATBgNVHSUEDDAKBggrBgEFBQcDATANBgkqhkiG9w0BAQUFAAOCAQEAUtME/recgQW/SWgJAr+GxtINq3e7n4yl/3LMfImVDFsCmrpKbWBvrVninfomouLWj+xcowHUa2Zu/ZhmT0c4N2FwkUcZ6VJSNmxGeYekBbgZUcEIKBa205vSnjWhdnEybLqyzybsuVWq4jqnyiqiS7jx8YJxRynt5joYZF8Sid010C7XrCET2NkwHrb8Z8T2uW3m/WjvhyvF2Nnc2OS/QS4QgQfdrLjYf03wnbLx5CypGL927MEOCrvP26OdOzbqCWW7ny4xsu8fjh6yyRe44POvfx1o0PthhQWuxrydMSBwrw4T4+21cHO2R57gB5LqDX76NKcHahdbf1lN58Wlvg=="
        private const val TESTING_ROLLING_KEY_CERTIFICATE = "MIIFhzCCBG+gAwIBAgIKFKllrQAAAAAAUjANBgkqhkiG9w0BAQUFADBUMRMwEQYKCZImiZPyLGQBGRYDY2JhMRkwFwYKCZImiZPyLGQBGRYJaXZyZW5ldGQzMSIwIAYDVQQDExlpdnJlbmV0ZDMtTk9SQ0EtRDNMRDAyLUNBMB4XDTExMTExNDA3MTMxOVoXDTEzMTExMzA3MTMxOVowcDELMAkGA1UEBhMCQVUxJjAkBgNVBAoTHUNvbW1vbndlYWx0aCBCYW5rIG9mIEF1c3RhbGlhMTkwNwYDVQQDEzBDQkEgTW9iaWxlIFNlY3VyaXR5IENlcnRpZmljYXRlIGZvciBEZXYgYW5kIFRlc3QwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDKyGUW3BZy3sGASaXOcTv4HJv4jZGNWwy0xoM3Hh+6C0VbPSkSuv0T47rwKXW73F9fz9RzPJk0hTIXcd/NvhY11g/XRhqBFlXOdrt8vdtVyqeXW8gnYw02XXw30ea8w+uQ+XITDu9zYcurY5EUdUs4+K8DloNTq8SnPQ4xeP79dJbKDUS8ljfLbJD+F7VVuMZ9M3FLd5lhLGzXAGz5SGSiP4uwM6q8ldTGfR7daMH4pjr8bp5mQWHbqTEmXQgwuX2HBbshVj+kEaqo48s7F3V645CYJO7Nj6I94gv1iKW7nWi1Ti2z6N786nzmR0ICHn36nNl58nJX2rEIOvyVwoXfAgMBAAGjggI9MIICOTAdBgNVHQ4EFgQUBpyb3DrREHxtc1vMesFYC/54WrowHwYDVR0jBBgwFoAUH6jP0AeLd7diih421mVLFRvmUq0wgd4GA1UdHwSB1jCB0zCB0KCBzaCByoaBx2xkYXA6Ly8vQ049aXZyZW5ldGQzLU5PUkNBLUQzTEQwMi1DQSxDTj1OT1JDQS1EM0xEMDIsQ049Q0RQLENOPVB1YmxpYyUyMEtleSUyMFNlcnZpY2VzLENOPVNlcnZpY2VzLENOPUNvbmZpZ3VyYXRpb24sREM9aXZyZW5ldGQzLERDPWNiYT9jZXJ0aWZpY2F0ZVJldm9jYXRpb25MaXN0P2Jhc2U/b2JqZWN0Q2xhc3M9Y1JMRGlzdHJpYnV0aW9uUG9pbnQwgc0GCCsGAQUFBwEBBIHAMIG9MIG6BggrBgEFBQcwAoaBrWxkYXA6Ly8vQ049aXZyZW5ldGQzLU5PUkNBLUQzTEQwMi1DQSxDTj1BSUEsQ049UHVibGljJTIwS2V5JTIwU2VydmljZXMsQ049U2VydmljZXMsQ049Q29uZmlndXJhdGlvbixEQz1pdnJlbmV0ZDMsREM9Y2JhP2NBQ2VydGlmaWNhdGU/YmFzZT9vYmplY3RDbGFzcz1jZXJ0aWZpY2F0aW9uQXV0aG9yaXR5MCEGCSsGAQQBgjcUAgQUHhIAVwBlAGIAUwBlAHIAdgBlAHIwDgYDVR0PAQH/BAQDAgWgMBMGA1UdJQQMMAoGCCsGAQUFBwMBMA0GCSqGSIb3DQEBBQUAA4IBAQCWGHsy/wPoSdwAoWAguk5sIgaHMs2/JQMlHxcCNDliT2g29DMbBS1zIuheCQFtJiDg4OJ3Dk7dQG52a87uliR4+FZo8RpkbNc/xv4WRc3NK37AnIhXlp5VoM1KQnzsJN7ZMQRdOmvwp+0lqGJtDnUnfJYZUwcWoZdx/spu/WqVbKF+Fo15nB4iddKkV7ZNTZEn7wV6OyTnbtGzuR1omsdPQDaIVDFKoKiAaC3B7Ms9mKuqHbp3Ynmb/ioHcpv1NlQaPIUzpsi4HhVxUAbDwDJKWyqWzGv/Jxi5F5t1ROuMRaDPVZaM/PMz7w8HA9sch/nn0vS9zjwdAAfKRSD3jp7h"
    }
}
