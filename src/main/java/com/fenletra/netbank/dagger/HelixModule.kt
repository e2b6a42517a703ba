/*
 * Wires the Helix client and its helpers into the application-wide Hilt component. Dagger builds
 * them from the parameters: the Application yields a CookieManagerWrapper, and that wrapper, the
 * Helix configuration and the Environment make the HelixCookieJar. The jar, a Gson-backed
 * JsonParser, a background observer and the @ForHelix OkHttpClient then go into Helix.
 * HelixInterceptor and HelixApp share that one Helix.
 */
package com.fenletra.netbank.dagger

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.greenrobot.event.EventBus

import android.app.Application

import com.fenletra.application.HelixAppInBackgroundObserver
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.helix.CookieManagerWrapper
import com.fenletra.helix.DpRollingKeyTokenRefresher
import com.fenletra.helix.Helix
import com.fenletra.helix.HelixCookieJar
import com.fenletra.helix.HelixInterceptor
import com.fenletra.helix.app.HelixApp
import com.fenletra.netbank.application.lifecycle.HelixAppInBackgroundObserverImpl
import com.fenletra.netbank.dagger.annotations.ForHelix
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitTransparentHelixActivity
import com.fenletra.netbank.feature.stepup.DeferredStepUpHelixActivity
import com.fenletra.netbank.feature.web.activity.DocumentViewerHelixActivity
import com.fenletra.netbank.feature.web.activity.WebHelixActivity
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.ui.accounts.AccountsActivity
import com.fenletra.netbank.utils.AppBackgroundingObserver
import com.fenletra.tools.environments.ServiceProxy
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment
import com.fenletra.tools.environments.config.ServiceConfigHelix
import com.fenletra.tools.json.GsonJsonParser
import com.fenletra.tools.json.JsonParser
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class HelixModule {

    /**
     * Only the device id, not the handler, goes into Helix, and it is read once, when the
     * singleton is first built.
     */
    @Provides
    @Singleton
    fun provideHelix(
        helixConfiguration: ServiceConfigHelix,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        @ForHelix okHttpClient: OkHttpClient,
        helixCookieJar: HelixCookieJar,
        dpRollingKeyTokenRefresher: DpRollingKeyTokenRefresher,
        jsonParser: JsonParser,
        serviceProxy: ServiceProxy,
        helixAppInBackgroundObserver: HelixAppInBackgroundObserver
    ): Helix = Helix(
        helixConfiguration,
        deviceRegistrationHandler.deviceId,
        okHttpClient,
        helixCookieJar,
        dpRollingKeyTokenRefresher,
        jsonParser,
        serviceProxy,
        helixAppInBackgroundObserver
    )

    /**
     * The same handler, wrapping the injected EventBus, goes to every service that asks for it.
     */
    @Provides
    @Singleton
    fun provideHelixServiceExceptionHandler(eventBus: EventBus) =
        HelixServiceExceptionHandler(eventBus)

    /**
     * Unscoped, so each injection builds a fresh wrapper and map. Three keys share
     * DocumentViewerHelixActivity, and mapOf keeps the last value if a key is repeated.
     */
    @Provides
    fun provideInterfaceToClassMap() = InterfaceToCassMap(
        mapOf(
            "DocumentViewer" to DocumentViewerHelixActivity::class.java,
            "PaymentLimits" to PaymentLimitTransparentHelixActivity::class.java,
            "WebPageViewer" to DocumentViewerHelixActivity::class.java,
            "ShareMessage" to DocumentViewerHelixActivity::class.java,
            "DeferredStepUp" to DeferredStepUpHelixActivity::class.java,
            "Accounts" to AccountsActivity::class.java,
        )
    )

    /**
     * Built once from the Environment bound when it is first requested.
     */
    @Provides
    @Singleton
    fun provideSelectedEnvironment(environment: Environment) = SelectedEnvironment(environment)

    /**
     * Binds the interface Helix depends on to an implementation that wraps
     * AppBackgroundingObserver.
     */
    @Provides
    @Singleton
    fun providesAppLifecycleObserver(
        appBackgroundingObserver: AppBackgroundingObserver,
    ): HelixAppInBackgroundObserver =
        HelixAppInBackgroundObserverImpl(appBackgroundingObserver)

    /**
     * Takes the Application rather than an Activity, so the singleton holds no screen-scoped
     * context.
     */
    @Provides
    @Singleton
    fun providesCookieManagerWrapper(application: Application) = CookieManagerWrapper(application)

    /**
     * Helix receives this same singleton jar.
     */
    @Provides
    @Singleton
    fun providesHelixCookies(
        helixConfiguration: ServiceConfigHelix,
        environment: Environment,
        cookieManagerWrapper: CookieManagerWrapper
    ) = HelixCookieJar(
        helixConfiguration,
        environment,
        cookieManagerWrapper
    )

    /**
     * Gets the same Helix singleton that HelixApp uses.
     */
    @Provides
    @Singleton
    fun providesHelixInterceptor(helix: Helix) = HelixInterceptor(helix)

    /**
     * Exposes the Gson-backed parser under the JsonParser type that Helix requests.
     */
    @Provides
    @Singleton
    fun providesHelixJsonParser(gson: Gson): JsonParser = GsonJsonParser(gson)

    /**
     * Passes the inner map rather than its wrapper, plus WebHelixActivity's class as a separate
     * argument.
     */
    @Provides
    @Singleton
    fun providesHelixWebApi(
        helix: Helix,
        helixConfiguration: ServiceConfigHelix,
        interfaceToClassMap: InterfaceToCassMap
    ) = HelixApp(helix, helixConfiguration, interfaceToClassMap.map, WebHelixActivity::class.java)
}
