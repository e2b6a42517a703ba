/*
 * Builds the objects used for login, device registration and biometric authentication, and
 * installs them in the Hilt singleton component. Most providers construct plain instances with no
 * scope, so each injection gets a fresh object; only the de-registration consumer set is
 * @Singleton. The provisions chain together: HexUtils feeds RsaKeystoreEncryption, which joins the
 * fingerprint manager, DeviceRegistrationHandler and the Helix adapters to form the
 * BiometricAuthenticationModel. DeviceRegistrationHandler itself combines two preference storages,
 * a keystore cipher wrapped in rolling-key encryption, and a KiaLibrary chosen by build flavor.
 */
package com.fenletra.netbank.dagger

import android.app.Application
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.assistant.ui.GenAiDeviceDeRegistrationHandler
import com.fenletra.business.authentication.DeviceAndNetworkInfoProvider
import com.fenletra.business.authentication.HelixAuthAdapter
import com.fenletra.business.authentication.LocationInfoProvider
import com.fenletra.business.authentication.LoginStage
import com.fenletra.business.authentication.dto.ApplicationIdDefault
import com.fenletra.business.authentication.fingerprint.AndroidFingerprintAuthenticationManager
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModelImpl
import com.fenletra.business.authentication.fingerprint.FingerprintManagerWrapper
import com.fenletra.business.authentication.utils.AndroidInfoResolver
import com.fenletra.business.authentication.utils.ApplicationVersionInfo
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.authentication.utils.HelixDataAdapter
import com.fenletra.business.authentication.utils.RollingKeyKeyStoreEncryption
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.business.utils.HexUtils
import com.fenletra.core.kiasecurity.KiaLibrary
import com.fenletra.crypto.AesKeyStoreCipher
import com.fenletra.helix.Helix
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.netbank.application.BuildFlavor
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.dagger.annotations.storage.AppProfilesPreferencesStorage
import com.fenletra.netbank.encryption.AndroidKeystoreUtil
import com.fenletra.netbank.encryption.RsaKeystoreEncryption
import com.fenletra.netbank.encryption.encoding.HexEncoding
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceAndNetworkInfoProviderImpl
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceNetworkIdManager
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import com.fenletra.netbank.feature.locationsecurity.util.LocationInfoProviderImpl
import com.fenletra.netbank.utils.MockKiaLibrary
import com.fenletra.registration.DeRegistrationHandler
import com.fenletra.registration.DeviceDeRegistrationEventConsumer
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.tools.environments.config.SelectedEnvironment
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton
import io.reactivex.schedulers.Schedulers

/**
 * Provides the authentication and login dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal class AuthenticationModule {

    companion object {

        /**
         * Keystore alias for the biometric RSA key. Changing it makes AndroidKeystoreUtil address
         * a different keystore entry, so a key saved under the old alias is no longer used.
         */
        private const val BIOMETRIC_KEY_NAME = "com.fenletra.netbank.fingerprint"
    }

    /**
     * This is a plain Set provision, not a multibinding, so a new de-registration consumer must be
     * added to this setOf call.
     */
    @Singleton
    @Provides
    fun providesDeviceRegistrationEventConsumer(
        genAiDeviceDeRegistrationHandler: GenAiDeviceDeRegistrationHandler
    ): Set<DeviceDeRegistrationEventConsumer> = setOf(genAiDeviceDeRegistrationHandler)

    /**
     * Unscoped, so every injection site receives its own PublishSubject. Two classes that each
     * inject one do not share login stage events.
     */
    @Provides
    fun providesLoginStagePublisher(): PublishSubject<LoginStage> = PublishSubject.create()

    @Provides
    fun provideHexUtils(): HexUtils = HexUtils()

    @Provides
    fun provideFingerprintAuthenticationManager(
        fingerprintManager: FingerprintManagerWrapper,
        @AppPreferencesStorage storage: DataStorage
    ): AndroidFingerprintAuthenticationManager =
        AndroidFingerprintAuthenticationManager(fingerprintManager, storage)

    @Provides
    fun provideHelixDataAdapter(): HelixDataAdapter = HelixDataAdapter()

    @Provides
    fun providesHelixMessagesAdapter(): HelixMessagesAdapter = HelixMessagesAdapter()

    /**
     * Each request builds a new handler with its own rolling-key encryption and KiaLibrary. The
     * same app-preferences DataStorage serves as registration storage for both the handler and its
     * encryption, while a separate profiles storage and a DataStorageV2 are passed alongside.
     */
    @Provides
    fun providesDeviceRegistrationHandler(
        androidInfoResolver: AndroidInfoResolver,
        @AppPreferencesStorage dataStorage: DataStorage,
        @AppProfilesPreferencesStorage appProfilesStorage: DataStorage,
        @AppPreferencesStorage preferenceStorage: DataStorageV2,
        cbaDeviceIdProvider: CbaDeviceIdProvider,
        applicationVersionInfo: ApplicationVersionInfo,
        selectedEnvironment: SelectedEnvironment,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
        aesKeyStoreCipher: AesKeyStoreCipher,
        deRegistrationHandler: DeRegistrationHandler
    ): DeviceRegistrationHandler {
        // Encrypts with the injected AesKeyStoreCipher and keeps its key state in the registration
        // storage.
        val rollingKeyKeyStoreEncryption = RollingKeyKeyStoreEncryption(
            registrationStorage = dataStorage,
            aesKeyStoreCipher = aesKeyStoreCipher
        )
        val kia = getKiaLibrary(selectedEnvironment)

        // The app version literal here matches the one in providesApplicationVersionInfo. Changing
        // only one would leave the handler and the injected ApplicationVersionInfo reporting
        // different versions.
        return DeviceRegistrationHandler(
            registrationStorage = dataStorage,
            appProfilesStorage = appProfilesStorage,
            preferenceStorage = preferenceStorage,
            cbaDeviceIdProvider = cbaDeviceIdProvider,
            kiaLibrary = kia,
            selectedEnvironment = selectedEnvironment,
            applicationVersionInfo = applicationVersionInfo,
            applicationId = ApplicationIdDefault.FENLETRA,
            appVersion = "5.32.0.2471",
            androidInfoResolver = androidInfoResolver,
            rollingKeyEncryption = rollingKeyKeyStoreEncryption,
            deRegistrationHandler = deRegistrationHandler,
            coroutinesDispatcherProvider = coroutinesDispatcherProvider
        )
    }

    /** Allow mock [KiaLibrary] for testing services **/
    private fun getKiaLibrary(selectedEnvironment: SelectedEnvironment): KiaLibrary =
        when {
            // Only develop-flavor builds get the mock, which takes the selected environment; every
            // other flavor gets a real KiaLibrary.
            BuildFlavor.isDevelop() -> MockKiaLibrary(selectedEnvironment)
            else -> KiaLibrary()
        }

    /**
     * Helix work is scheduled on the RxJava 2 io scheduler, so callers must switch threads
     * themselves before touching UI.
     */
    @Provides
    fun providesHelixAuthAdapter(
        helix: Helix,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        helixDataAdapter: HelixDataAdapter,
        helixMessagesAdapter: HelixMessagesAdapter
    ): HelixAuthAdapter =
        HelixAuthAdapter(
            helix = helix,
            deviceRegistrationHandler = deviceRegistrationHandler,
            rxHelixScheduler = Schedulers.io(),
            helixDataAdapter = helixDataAdapter,
            helixMessagesAdapter = helixMessagesAdapter
        )

    /**
     * Every instance uses the same alias, so separately created ciphers address the same keystore
     * entry.
     */
    @Provides
    fun providesAesKeyStoreCipher(): AesKeyStoreCipher = AesKeyStoreCipher(
        keyStoreAlias = "CBA_KEYSTORE_ALIAS"
    )

    /**
     * Uses the same application id and version as DeviceRegistrationHandler, keeping device
     * registration and version reporting consistent.
     */
    @Provides
    fun providesApplicationVersionInfo(): ApplicationVersionInfo =
        ApplicationVersionInfo(
            applicationId = ApplicationIdDefault.FENLETRA,
            appVersion = "5.32.0.2471"
        )

    /**
     * Gives the device id provider the app-preferences storage and the same application id used
     * elsewhere in this module.
     */
    @Provides
    fun provideCbaDeviceIdProvider(
        @AppPreferencesStorage dataStorage: DataStorage,
        androidInfoResolver: AndroidInfoResolver
    ): CbaDeviceIdProvider {
        return CbaDeviceIdProvider(
            dataStorage = dataStorage,
            androidInfoResolver = androidInfoResolver,
            applicationId = ApplicationIdDefault.FENLETRA
        )
    }

    @Provides
    fun provideLocationInfoProvider(
        geoLocationManager: GeoLocationManager,
        switchbladeManager: SwitchbladeManager
    ): LocationInfoProvider {
        return LocationInfoProviderImpl(geoLocationManager, switchbladeManager)
    }

    @Provides
    fun provideDeviceAndNetworkInfoProvider(
        switchbladeManager: SwitchbladeManager,
        deviceNetworkIdManager: DeviceNetworkIdManager
    ): DeviceAndNetworkInfoProvider {
        return DeviceAndNetworkInfoProviderImpl(switchbladeManager, deviceNetworkIdManager)
    }

    /**
     * Built from the Application context, so the wrapper does not hold an activity.
     */
    @Provides
    fun provideFingerprintManager(application: Application): FingerprintManagerWrapper {
        return FingerprintManagerWrapper(application)
    }

    /**
     * The scheduler is the RxJava 3 main-thread scheduler, written out fully because the imported
     * AndroidSchedulers is the RxJava 2 class. The encryption is built with
     * userAuthenticationRequired set to true and hex encoding over HexUtils.
     */
    @Provides
    fun provideRsaKeystoreEncryption(hexUtils: HexUtils): RsaKeystoreEncryption {
        val keystoreUtil = AndroidKeystoreUtil(BIOMETRIC_KEY_NAME)
        val encoding = HexEncoding(hexUtils)
        return RsaKeystoreEncryption(
            keystoreUtil = keystoreUtil,
            encoding = encoding,
            scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(),
            userAuthenticationRequired = true
        )
    }

    /**
     * Assembles the biometric model from the other providers here. Since none of those are scoped,
     * each model gets its own encryption, fingerprint manager and registration handler instances.
     */
    @Provides
    fun provideFingerprintModel(
        encryption: RsaKeystoreEncryption,
        authenticationManager: AndroidFingerprintAuthenticationManager,
        authenticationService: AuthenticationService,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        helixDataAdapter: HelixDataAdapter,
        helixMessagesAdapter: HelixMessagesAdapter
    ): BiometricAuthenticationModel {
        return BiometricAuthenticationModelImpl(
            authenticationService = authenticationService,
            fingerprintAuthManager = authenticationManager,
            encryption = encryption,
            deviceRegistrationHandler = deviceRegistrationHandler,
            helixDataAdapter = helixDataAdapter,
            helixMessagesAdapter = helixMessagesAdapter
        )
    }
}
