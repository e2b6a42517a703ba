/*
 * Hilt module that wires up the app-wide tokenisation object graph. Several interfaces resolve to
 * one concrete type. TokenisationStorageDaoImpl backs both the resource cache and the storage DAO.
 * TokenisationPaymentAuthenticationStateTracker backs both the payment state tracker and the
 * customer-verification listener. The device-authentication broadcast receiver backs
 * DeviceAuthenticationTracker. The chain runs from receiver to tracker to TokenisationManager, and
 * the validity manager in turn needs a full TokenisationManager.
 */
package com.fenletra.netbank.feature.tokenisation.inject

import io.reactivex.Scheduler

import android.app.Application
import android.os.Build

import com.fenletra.business.shared.tokenisation.flag.AdditionalTapLoggingFlag
import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.dagger.annotations.storage.TokenisationPreferencesStorage
import com.fenletra.netbank.data.tokenisation.repository.TokenisationServiceManager
import com.fenletra.netbank.feature.tokenisation.RxCloudPay
import com.fenletra.netbank.feature.tokenisation.TokenisationBusiness
import com.fenletra.netbank.feature.tokenisation.TokenisationEducationMessageManager
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.TokenisationManagerWithRxCloudPay
import com.fenletra.netbank.feature.tokenisation.encryption.AESCipher
import com.fenletra.netbank.feature.tokenisation.encryption.AESCipherImpl
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener
import com.fenletra.netbank.feature.tokenisation.listener.TokenisationAppCustomerVerificationListener
import com.fenletra.netbank.feature.tokenisation.states.DeviceAuthenticationTracker
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationStateTracker
import com.fenletra.netbank.feature.tokenisation.states.TokenisationPaymentAuthenticationStateTracker
import com.fenletra.netbank.feature.tokenisation.utils.CloudPay18LibraryValidityManager
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationLibrariesValidityManager
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationResourceCache
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDaoImpl
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProviderImpl
import com.fenletra.netbank.receivers.DeviceAuthenticationEventBroadcastReceiver
import com.fenletra.storage.DataStorage
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.schedulers.Schedulers

/**
 * Installed in SingletonComponent, so every binding here can be injected anywhere in the app. No
 * provider carries a scope annotation, so Dagger runs a provider again for each request of its
 * type.
 */
@Module
@InstallIn(SingletonComponent::class)
public class AppTokenisationModule {
    /**
     * Passes fourteen dependencies positionally, in constructor order, so reordering either list
     * breaks the wiring. Scheduler resolves to the IO scheduler from provideBackgroundThread, the
     * only Scheduler binding in this module. The listener resolves to
     * TokenisationEducationMessageManager.
     */
    @Provides
    public fun providesTokenisationManager(
        application: Application,
        rxCloudPay: RxCloudPay,
        tokenisationServiceManager: TokenisationServiceManager,
        tokenisationStorageDao: TokenisationStorageDao,
        tokenisedCardResourceProvider: TokenisedCardResourceProvider,
        aesCipher: AESCipher,
        tokenisationUtils: TokenisationUtilsInterface,
        authenticationStateTracker: PaymentAuthenticationStateTracker,
        paymentTransactionCompleteListener: PaymentTransactionCompleteListener,
        ioScheduler: Scheduler,
        deviceUtils: DeviceUtils,
        firebasePushTokenModel: FirebasePushTokenModel,
        leastCostRoutingFlag: LeastCostRoutingFlag,
        additionalTapLoggingFlag: AdditionalTapLoggingFlag
    ): TokenisationManager {
        return TokenisationManagerWithRxCloudPay(
            application,
            rxCloudPay,
            tokenisationServiceManager,
            tokenisationStorageDao,
            tokenisedCardResourceProvider,
            aesCipher,
            tokenisationUtils,
            authenticationStateTracker,
            paymentTransactionCompleteListener,
            ioScheduler,
            deviceUtils,
            firebasePushTokenModel,
            leastCostRoutingFlag,
            additionalTapLoggingFlag
        )
    }

    /**
     * Hands the DAO implementation out as the cache that TokenisedCardResourceProviderImpl reads
     * through.
     */
    @Provides
    public fun providesTokenisationResourceCache(
        tokenisationStorageDao: TokenisationStorageDaoImpl
    ): TokenisationResourceCache {
        return tokenisationStorageDao
    }

    /**
     * Shares the implementation type with the cache binding. Because neither provider is scoped,
     * each request builds a fresh instance through providesTokenisationStorageDaoImpl.
     */
    @Provides
    public fun providesTokenisationStorageDao(
        tokenisationStorageDao: TokenisationStorageDaoImpl
    ): TokenisationStorageDao {
        return tokenisationStorageDao
    }

    @Provides
    public fun providesTokenisedCardResourceProvider(
        contentService: ContentService,
        tokenisationResourceCache: TokenisationResourceCache
    ): TokenisedCardResourceProvider {
        return TokenisedCardResourceProviderImpl(contentService, tokenisationResourceCache)
    }

    /**
     * Storage comes from the DataStorage marked with the tokenisation preferences qualifier. Gson
     * is typed nullable and passed straight through to the implementation.
     */
    @Provides
    public fun providesTokenisationStorageDaoImpl(@TokenisationPreferencesStorage dataStorage: DataStorage, gson: Gson?): TokenisationStorageDaoImpl {
        return TokenisationStorageDaoImpl(dataStorage, gson)
    }

    @Provides
    public fun provideValidityManager(
        tokenisationUtils: TokenisationUtilsInterface,
        tokenisationManager: TokenisationManager
    ): TokenisationLibrariesValidityManager {
        // Hands over the running device's API level, for example 33 on Android 13, together with
        // the utils and a full TokenisationManager. Building this validity manager therefore also
        // builds the whole manager graph above.
        return CloudPay18LibraryValidityManager(Build.VERSION.SDK_INT, tokenisationUtils, tokenisationManager)
    }

    @Provides
    public fun providesAESCipher(): AESCipher {
        // Builds a new cipher on every injection.
        return AESCipherImpl()
    }

    @Provides
    public fun providesRxCloudPay(
        application: Application,
        tokenisationStorageDao: TokenisationStorageDao,
        tokenisationUtils: TokenisationUtilsInterface,
        tokenisationBusiness: TokenisationBusiness,
        additionalTapLoggingFlag: AdditionalTapLoggingFlag
    ): RxCloudPay {
        // Takes the DAO through the interface binding, which resolves to
        // TokenisationStorageDaoImpl. This is the RxCloudPay that providesTokenisationManager
        // receives.
        return RxCloudPay(
            application,
            tokenisationStorageDao,
            tokenisationUtils,
            tokenisationBusiness,
            additionalTapLoggingFlag
        )
    }

    @Provides
    public fun providePaymentAuthenticationStateTracker(
        tokenisationPaymentAuthenticationStateTracker: TokenisationPaymentAuthenticationStateTracker
    ): PaymentAuthenticationStateTracker {
        // Exposes the concrete tracker under the interface that TokenisationManagerWithRxCloudPay
        // consumes.
        return tokenisationPaymentAuthenticationStateTracker
    }

    @Provides
    public fun provideTokenisationAppCustomerVerificationListener(
            authenticationStateTrackerImpl: TokenisationPaymentAuthenticationStateTracker
    ): TokenisationAppCustomerVerificationListener {
        // The same tracker type also answers customer-verification callbacks, so it must implement
        // both interfaces.
        return authenticationStateTrackerImpl
    }

    @Provides
    public fun provideTokenisationPaymentAuthenticationStateTracker(
        deviceAuthenticationTracker: DeviceAuthenticationTracker
    ): TokenisationPaymentAuthenticationStateTracker {
        // The tracker's state depends on device authentication events, which reach it from the
        // wrapped device tracker.
        return TokenisationPaymentAuthenticationStateTracker(deviceAuthenticationTracker)
    }

    @Provides
    public fun provideDeviceAuthenticationTracker(
            deviceAuthenticationEventBroadcastReceiver: DeviceAuthenticationEventBroadcastReceiver
    ): DeviceAuthenticationTracker {
        // The broadcast receiver is itself the device authentication tracker, so device events
        // arrive through it.
        return deviceAuthenticationEventBroadcastReceiver
    }

    @Provides
    public fun provideDeviceAuthenticationEventBroadcastReceiver(application: Application):
            DeviceAuthenticationEventBroadcastReceiver {
        // Constructed with the application rather than an activity, which ties the receiver to the
        // app lifecycle.
        return DeviceAuthenticationEventBroadcastReceiver(application)
    }

    @Provides
    public fun provideUserDeviceEducationManager(
        tokenisationUtils: TokenisationUtilsInterface
    ): PaymentTransactionCompleteListener {
        // The education message manager serves as the payment-complete listener. The education
        // presenter injects this binding as educationMessageManager and calls
        // onEducationMessageDisplayed on it.
        return TokenisationEducationMessageManager(tokenisationUtils)
    }

    // Scheduler for IO-bound background work.
    @Provides
    public fun provideBackgroundThread(): Scheduler {
        // Schedulers.io() returns RxJava's shared IO pool, so every request gets the same
        // scheduler even though this provider is unscoped.
        return Schedulers.io()
    }
}
