package com.fenletra.netbank.dagger

import android.app.Application
import android.content.Context
import com.fenletra.business.switchblade.SwitchbladeApplicationInformation
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.SwitchbladeManagerImpl
import com.fenletra.business.switchblade.di.SwitchbladeStorageKeyPrefix
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.business.switchblade.dto.SwitchbladeProjectConfig
import com.fenletra.business.switchblade.services.SwitchbladeService
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.ForGenericService
import com.fenletra.netbank.dagger.annotations.storage.SwitchbladeStorage
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.storage.GsonDataStorageSerializer
import com.fenletra.storage.RxBulkDataStorage
import com.fenletra.storage.RxSharedPreferenceStorage
import com.fenletra.tools.ThrottleTimeout
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.ServiceConfigSwitchblade
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * [SwitchbladeModule] dagger module. Provides all Switchblade related dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
class SwitchbladeModule {
    /**
     * Provides all feature flags required by the application which need to be synchronised with the backend via
     * Switchblade.
     *
     * @return [Set] of all required feature flags [SwitchKey].
     */
    @Provides
    @ElementsIntoSet
    @Suppress("FunctionOnlyReturningConstant")
    fun provideRemoteFlagsYamlSwitchKeys(): Set<SwitchKey<*>> {
        // Copies the constant list into a Set, so duplicate keys collapse and each switch is
        // synchronised once.
        return SwitchConstants.ALL_SWITCHES.toSet()
    }

    /**
     * Provides an instance of [SwitchbladeManager].
     *
     * @param switchbladeService [SwitchbladeService] used by the [SwitchbladeManager] to communicate with Switchblade.
     * @param storage [RxBulkDataStorage] used by [SwitchbladeManager] for storage.
     * @param webTrackerRepository [WebTrackerRepository] used by [SwitchbladeManager].
     * @param deviceUtils [DeviceUtils] device utils
     *
     * @return [SwitchbladeManager] instance
     */
    @Provides
    @Singleton
    fun providesSwitchblade(
        switchbladeService: SwitchbladeService,
        @SwitchbladeStorage storage: RxBulkDataStorage,
        webTrackerRepository: WebTrackerRepository,
        deviceUtils: DeviceUtils,
        @SwitchbladeStorageKeyPrefix storageKeyPrefix: String
    ): SwitchbladeManager = SwitchbladeManagerImpl(
        switchbladeStorage = storage,
        switchbladeService = switchbladeService,
        switchbladeApplication = SwitchbladeApplicationInformation(
            name = "FenletraApp",
            version = truncateVersionName("5.32.0.2471"),
            deviceType = SwitchbladeApplicationInformation.DeviceType.Mobile_Android,
            deviceModel = deviceUtils.model,
            osVersion = deviceUtils.OSVersion,
            deviceManufacturer = deviceUtils.manufacturer
        ),
        webTrackerRepository = webTrackerRepository,
        loadThrottleTimeout = ThrottleTimeout(SWITCHBLADE_THROTTLE_TIMEOUT_MINUTES, TimeUnit.MINUTES),
        switchbladeProjectConfig = SwitchbladeProjectConfig(
            switchbladeProjectName = "FenleTra Mobile",
            switchbladeProjectVersion = "5.32.0"
        ),
        storageKeyPrefix = storageKeyPrefix
    )

    /**
     * Provides the [ServiceConfigSwitchblade] configuration that is required by the Switchblade service.
     *
     * @param defaultEnvironment default environment of the application.
     * @return switchblade configuration [ServiceConfigSwitchblade] instance.
     */
    @Provides
    fun providesSwitchbladeEnvironments(
        defaultEnvironment: Environment
    ): ServiceConfigSwitchblade = ServiceConfigSwitchblade(
        environment = defaultEnvironment.switchbladeHost
    )

    /**
     * Provides the required [SwitchbladeService].
     *
     * @param environmentConfiguration - [ServiceConfigSwitchblade] instance.
     * @param serviceFactory - dagger provides generic [ServiceFactory].
     * @return [SwitchbladeService] instance.
     */
    @Provides
    @Singleton
    fun providesSwitchbladeService(
        @ForGenericService serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigSwitchblade,
    ): SwitchbladeService = serviceFactory.create(
        SwitchbladeService::class.java,
        environmentConfiguration,
        DeploymentChannel.Fol
    )

    /**
     * Provides Switchblade [RxBulkDataStorage].
     */
    @Provides
    @Singleton
    @SwitchbladeStorage
    fun providesSwitchbladeStorage(
        application: Application,
        gson: Gson
    ): RxBulkDataStorage {
        // Private SharedPreferences file that holds cached switch values; renaming the file loses
        // the existing cache.
        return RxSharedPreferenceStorage(
            application.getSharedPreferences("SwitchbladeStorage", Context.MODE_PRIVATE),
            GsonDataStorageSerializer(gson)
        )
    }

    /**
     * Keeps at most the first VERSION_COMPONENTS_COUNT dot-separated parts. For example,
     * "5.32.0.2471" becomes "5.32.0", and a version with fewer parts is returned unchanged.
     */
    private fun truncateVersionName(versionName: String): String = versionName
        .split(".")
        .take(VERSION_COMPONENTS_COUNT)
        .joinToString(".")

    /**
     * The throttle timeout is given in minutes, so ThrottleTimeout receives 15 together with
     * TimeUnit.MINUTES. The version component count is 3, so versions are cut to
     * major.minor.patch.
     */
    companion object {
        // A throttle window of 15 minutes. This value is meaningful only when paired with
        // TimeUnit.MINUTES at the call site.
        private const val SWITCHBLADE_THROTTLE_TIMEOUT_MINUTES = 15L
        // Sets how many leading version parts truncateVersionName keeps, which matches the
        // three-part project version.
        private const val VERSION_COMPONENTS_COUNT: Int = 3
    }
}
