/*
 * Builds the app's HTTP stack with Dagger: OkHttp clients with their own timeouts, trust managers
 * and interceptors, and a ServiceFactory that maps each ServiceType to a Retrofit builder and a
 * client. The plain ServiceFactory starts from the ForGenericService one, which already binds
 * SwitchBlade. The private setup methods then bind Helix, DP, DP_SSE and DP_UNAUTHENTICATED onto
 * that same instance. Each backend's client is made from an injected OkHttpClient with newBuilder,
 * so it keeps that client's interceptors and settings and then overrides timeouts or the socket
 * factory. Only the image-loader client and the DP HTTP cache are singletons; every other provider
 * builds a new object on each injection.
 */
package com.fenletra.netbank.dagger

import android.app.Application
import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch
import com.fenletra.business.authentication.lsm.LimitedServiceModeProxy
import com.fenletra.business.authentication.lsm.LimitedServiceModeSwitch
import com.fenletra.business.authentication.token.DpRollingKeyTokenRefresherImpl
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.business.utils.HelixRetrofitResultHandler
import com.fenletra.dpservice.DpCallInterceptor
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.dpservice.token.DigitalPlatformTokenHandler
import com.fenletra.helix.DpRollingKeyTokenRefresher
import com.fenletra.helix.Helix
import com.fenletra.helix.HelixCookieJar
import com.fenletra.helix.HelixInterceptor
import com.fenletra.helix.UserAgentAppId
import com.fenletra.helix.UserAgentInterceptor
import com.fenletra.helix.ssl.SSLSocketFactoryProvider
import com.fenletra.helix.ssl.SslPinningSwitch
import com.fenletra.helix.ssl.WhiteListX509TrustManager
import com.fenletra.netbank.business.meltatec.MeltaTecInterceptor
import com.fenletra.netbank.dagger.annotations.ForGenericService
import com.fenletra.netbank.dagger.annotations.ForHelix
import com.fenletra.netbank.dagger.annotations.ForImageLoader
import com.fenletra.netbank.dagger.annotations.HelixDigitalPlatformTokenHandler
import com.fenletra.netbank.feature.search.service.GsaConverterFactory
import com.fenletra.netbank.utils.PreferenceConstants
import com.fenletra.search.wrapper.GsaResponseBundleParser
import com.fenletra.services.RxServiceResultRetrofitCallAdapterFactory
import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.ServiceProxy
import com.fenletra.tools.environments.ServiceType
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment
import com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated
import com.fenletra.tools.environments.config.ServiceConfigHelix
import com.fenletra.tools.environments.services.ForDigitalPlatform
import com.fenletra.tools.environments.services.ForDigitalPlatformUnAuthenticated
import com.fenletra.tools.environments.services.ForSSEDigitalPlatform
import com.fenletra.tools.json.JsonParser
import com.google.gson.Gson
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.converter.gson.GsonConverterFactory
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.xmlpull.v1.sax2.Driver
import retrofit2.Retrofit
import io.reactivex.schedulers.Schedulers

/**
 * Module that offers all services tools needed for the application. This includes HTTP client, GSON and Services proxy.
 */
@Suppress("NO_REFLECTION_IN_CLASS_PATH")
@Module
@InstallIn(SingletonComponent::class)
class ServiceFactoryModule {

    /**
     * Unscoped, so each injection gets a new interceptor with the same fixed string and app id.
     * Both trust managers below also take this interceptor type.
     */
    @Provides
    fun providesUserAgentInterceptor(): UserAgentInterceptor {
        return UserAgentInterceptor("5.32.0.2471", UserAgentAppId.FENLETRA_MOBILE)
    }

    /**
     * Wraps the unqualified trust manager from provideTrustManager and is used by the Helix
     * client. The ForDigitalPlatform clients use their own provider further down.
     */
    @Provides
    fun providesSSLSocketFactory(trustManager: X509TrustManager): SSLSocketFactoryProvider {
        return SSLSocketFactoryProvider(trustManager)
    }

    /**
     * Pinning is fixed on here: the anonymous SslPinningSwitch returns true on every read, so no
     * runtime setting can turn it off for this trust manager.
     */
    @Provides
    fun provideTrustManager(
        application: Application,
        selectedEnvironment: SelectedEnvironment,
        userAgentInterceptor: UserAgentInterceptor
    ): X509TrustManager {
        return WhiteListX509TrustManager(
            context = application.applicationContext,
            selectedEnvironment = selectedEnvironment,
            userAgentInterceptor = userAgentInterceptor,
            sslPinningSwitch = object : SslPinningSwitch {
                override val sslPinningEnabled: Boolean
                    get() = true
            },
        )
    }

    /**
     * Copies the injected client and applies addDefaultTimeout, giving 10 s connect, 30 s read and
     * 10 s write. The copy keeps the original's interceptors, cookie jar and socket factory, and
     * newBuilder shares the original's connection pool and dispatcher.
     */
    @ForGenericService
    @Provides
    fun providesHttpClientForGenericServices(okHttpClient: OkHttpClient): OkHttpClient {
        return addDefaultTimeout(okHttpClient.newBuilder()).build()
    }

    /**
     * OkHttp runs interceptors in the order they are added, so UserAgentInterceptor sees each
     * request before MeltaTecInterceptor. The provider is unscoped and returns a fresh builder
     * each time, so one caller's changes never reach another's builder.
     */
    @Provides
    fun provideOkHttpClientBuilder(
        helixTokensCookieJar: HelixCookieJar,
        userAgentInterceptor: UserAgentInterceptor,
        meltaTecInterceptor: MeltaTecInterceptor,
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .cookieJar(helixTokensCookieJar)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(meltaTecInterceptor)
            .connectTimeout(TIMEOUT_FIFTEEN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_FIFTEEN_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_FIFTEEN_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * Scoped as a singleton so that only one Cache object opens the imgCache directory, since
     * OkHttp expects one Cache per directory. Its size is
     * PreferenceConstants.IMAGE_DISK_CACHE_SIZE widened to Long.
     */
    @Singleton
    @ForImageLoader
    @Provides
    fun providesHttpClientForImageLoader(application: Application, okHttpClient: OkHttpClient): OkHttpClient {
        return okHttpClient.newBuilder()
            .cache(
                Cache(
                    File(application.cacheDir, "imgCache"),
                    PreferenceConstants.IMAGE_DISK_CACHE_SIZE.toLong()
                )
            )
            .build()
    }

    /**
     * Creates a new ServiceFactory with the injected ServiceProxy and binds SwitchBlade. That
     * Retrofit builder uses the Rx call adapter on the io scheduler with no result handler, plus a
     * Gson converter. No base URL or client is set on the builder; the generic client is passed to
     * bind alongside it.
     */
    @Provides
    @ForGenericService
    fun providesGenericServiceBuilder(
        gson: Gson,
        @ForGenericService okHttpClient: OkHttpClient,
        serviceProxy: ServiceProxy
    ): ServiceFactory {
        return ServiceFactory(serviceProxy = serviceProxy)
            .bind(
                type = ServiceType.SwitchBlade,
                retrofitBuilder = Retrofit
                    .Builder()
                    .addCallAdapterFactory(RxServiceResultRetrofitCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create(gson)),
                okHttpClient = okHttpClient
            )
    }

    /**
     * Neither this provider nor the ForGenericService factory is scoped. Each injection of the
     * plain ServiceFactory therefore creates a fresh factory holding SwitchBlade and binds four
     * more types onto it. The setup calls' return values are discarded, and the injected instance
     * is returned.
     */
    @Provides
    fun providesServiceBuilder(
        @ForGenericService serviceFactory: ServiceFactory,
        gson: Gson,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
        helixRetrofitResultHandler: HelixRetrofitResultHandler,
        helixInterceptor: HelixInterceptor,
        helixConfiguration: ServiceConfigHelix,
        httpCache: Cache,
        @ForHelix helixOkHttpClient: OkHttpClient,
        @ForDigitalPlatform dpOkHttpClient: OkHttpClient,
        @ForSSEDigitalPlatform sseDpOkHttpClient: OkHttpClient,
        @ForDigitalPlatformUnAuthenticated dpUnAuthenticatedOkHttpClient: OkHttpClient,
    ): ServiceFactory {
        setupServiceFactoryForHelix(
            serviceFactory,
            helixOkHttpClient,
            helixConfiguration,
            gson,
            helixRetrofitResultHandler,
            helixInterceptor
        )
        // The same DpRetrofitResultHandler instance serves both the DP and unauthenticated DP
        // bindings; only the DP binding is given httpCache.
        setupServiceFactoryForDp(serviceFactory, dpOkHttpClient, httpCache, gson, dpRetrofitResultHandler)
        // The SSE binding gets only its client, with no Retrofit builder, Gson or result handler.
        setupServiceFactoryForDpSSE(serviceFactory, sseDpOkHttpClient)
        setupServiceFactoryForDpUnAuthenticated(
            serviceFactory,
            dpUnAuthenticatedOkHttpClient,
            gson,
            dpRetrofitResultHandler
        )
        return serviceFactory
    }

    /**
     * Receives the unauthenticated DP client, which is not given DpCallInterceptor here, unlike
     * the DP and SSE clients.
     */
    @Provides
    fun provideDpRollingKeyTokenRefresher(
        @ForDigitalPlatformUnAuthenticated
        okHttpClient: OkHttpClient,
        dpServiceConfig: ServiceConfigDp2UnAuthenticated,
        jsonParser: JsonParser,
        dpRollingKeyAuthenticationSwitch: RollingKeyAuthenticationSwitch,
    ): DpRollingKeyTokenRefresher {
        return DpRollingKeyTokenRefresherImpl(
            okHttpClient,
            dpServiceConfig,
            jsonParser,
            dpRollingKeyAuthenticationSwitch
        )
    }

    @Provides
    fun provideHelixRetrofitResultHandler(
        helixMessagesAdapter: HelixMessagesAdapter
    ): HelixRetrofitResultHandler {
        return HelixRetrofitResultHandler(helixMessagesAdapter)
    }

    @Provides
    fun provideDpRetrofitResultHandler(
        gson: Gson
    ): DpRetrofitResultHandler {
        return DpRetrofitResultHandler(gson)
    }

    /**
     * Overrides only the read timeout, to 60 s, so connect and write keep whatever the injected
     * client had. The socket factory is installed together with the provider's own trust manager
     * so that the two match.
     */
    @Provides
    @ForHelix
    fun provideOkHttpClientForHelix(
        okHttpClient: OkHttpClient,
        sslSocketFactoryProvider: SSLSocketFactoryProvider,
    ) = okHttpClient.newBuilder()
        .readTimeout(TIMEOUT_SIXTY_SECONDS, TimeUnit.SECONDS)
        .sslSocketFactory(sslSocketFactoryProvider.getSSLSocketFactory(), sslSocketFactoryProvider.trustManager)
        .build()

    /**
     * DpCallInterceptor is added after the injected client's interceptors. createOkHttpClientForDp
     * then applies the 10/30/10 s timeouts and the ForDigitalPlatform socket factory.
     */
    @ForDigitalPlatform
    @Provides
    fun providesHttpClientForDpServices(
        @ForDigitalPlatform sslSocketFactoryProvider: SSLSocketFactoryProvider,
        okHttpClient: OkHttpClient,
        environment: Environment,
        dpCallInterceptor: DpCallInterceptor,
    ): OkHttpClient {
        return createOkHttpClientForDp(
            okHttpClient = okHttpClient.newBuilder().addInterceptor(dpCallInterceptor),
            sslSocketFactoryProvider = sslSocketFactoryProvider,
            environment = environment
        )
    }

    /**
     * Follows the same steps as the DP client, then a second newBuilder sets the read timeout to
     * 0. OkHttp treats 0 as no timeout, so this replaces the 30 s default while connect and write
     * stay at 10 s. A response that sends data with long gaps is therefore never cut off by a read
     * timeout.
     */
    @ForSSEDigitalPlatform
    @Provides
    fun providesHttpClientForSSEDpServices(
        @ForDigitalPlatform sslSocketFactoryProvider: SSLSocketFactoryProvider,
        okHttpClient: OkHttpClient,
        environment: Environment,
        dpCallInterceptor: DpCallInterceptor,
    ): OkHttpClient {
        return createOkHttpClientForDp(
            okHttpClient = okHttpClient.newBuilder().addInterceptor(dpCallInterceptor),
            sslSocketFactoryProvider = sslSocketFactoryProvider,
            environment = environment
        ).newBuilder()
            .readTimeout(0, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Like the DP client but without DpCallInterceptor; it still uses the pinned
     * ForDigitalPlatform socket factory and the default timeouts.
     */
    @ForDigitalPlatformUnAuthenticated
    @Provides
    fun providesHttpClientForUnAuthenticatedDpServices(
        okHttpClient: OkHttpClient,
        @ForDigitalPlatform sslSocketFactoryProvider: SSLSocketFactoryProvider,
        environment: Environment,
    ): OkHttpClient {
        return createOkHttpClientForDp(
            okHttpClient = okHttpClient.newBuilder(),
            sslSocketFactoryProvider = sslSocketFactoryProvider,
            environment = environment
        )
    }

    /**
     * Singleton, so only one Cache object ever owns the dpHttpCache directory; the DP binding
     * hands it to bind rather than setting it on the client.
     */
    @Singleton
    @Provides
    fun provideDpInnovateHttpCache(application: Application): Cache {
        // Ten MiB, 10 * 1024 * 1024 = 10,485,760 bytes, stored in its own subdirectory of the
        // application cache directory.
        val size = (10 * 1024 * 1024).toLong() // 10Mb
        return Cache(File(application.cacheDir, "dpHttpCache"), size)
    }

    /**
     * Each ServiceProxy injection gets a new LimitedServiceModeProxy wrapping the injected switch,
     * and the generic ServiceFactory is built with it.
     */
    @Provides
    fun providesLimitedServiceModeProxy(switch: LimitedServiceModeSwitch): ServiceProxy {
        return LimitedServiceModeProxy(switch)
    }

    /**
     * Builds a separate trust manager under the ForDigitalPlatform qualifier, with the same
     * arguments and the same always-true pinning switch as the unqualified one. The two can then
     * be changed independently without touching each other's clients.
     */
    @ForDigitalPlatform
    @Provides
    fun provideTrustManagerForDp(
        application: Application,
        selectedEnvironment: SelectedEnvironment,
        userAgentInterceptor: UserAgentInterceptor,
    ): X509TrustManager {
        return WhiteListX509TrustManager(
            context = application.applicationContext,
            selectedEnvironment = selectedEnvironment,
            userAgentInterceptor = userAgentInterceptor,
            sslPinningSwitch = object : SslPinningSwitch {
                override val sslPinningEnabled: Boolean
                    get() = true
            },
        )
    }

    /**
     * Wraps the ForDigitalPlatform trust manager; the DP, SSE and unauthenticated DP clients all
     * take this provider.
     */
    @ForDigitalPlatform
    @Provides
    fun providesSSLSocketFactoryForDp(
        @ForDigitalPlatform trustManager: X509TrustManager,
    ): SSLSocketFactoryProvider {
        return SSLSocketFactoryProvider(trustManager)
    }

    /**
     * Pairs the Helix-backed token handler with Helix itself. Both the DP and SSE clients add the
     * interceptor returned here.
     */
    @Provides
    fun providesDpInterceptor(
        @HelixDigitalPlatformTokenHandler
        digitalPlatformTokenHandler: DigitalPlatformTokenHandler,
        helix: Helix
    ) = DpCallInterceptor(
        digitalPlatformTokenHandler,
        helix
    )

    @HelixDigitalPlatformTokenHandler
    @Provides
    fun provideHelixDpTokenHandler(helix: Helix): DigitalPlatformTokenHandler {
        // Fully qualified because the qualifier annotation imported above has the same simple name
        // as this class.
        return com.fenletra.dpservice.token.HelixDigitalPlatformTokenHandler(helix)
    }

    /**
     * Changes the passed builder in place: default timeouts first, then the socket factory, then
     * build. Any connect, read or write timeout set on the builder before this call is replaced
     * with 10/30/10 s.
     */
    private fun createOkHttpClientForDp(
        okHttpClient: OkHttpClient.Builder,
        sslSocketFactoryProvider: SSLSocketFactoryProvider,
        environment: Environment,
    ): OkHttpClient {
        addDefaultTimeout(okHttpClient)
        okHttpClient.sslSocketFactory(sslSocketFactoryProvider.getSSLSocketFactory(), sslSocketFactoryProvider.trustManager)
        return okHttpClient.build()
    }

    /**
     * Retrofit tries converter factories in the order they are added. GsaConverterFactory
     * therefore gets the first chance at each type, and Gson, which accepts any type, comes last.
     * Each call creates a new parser around a new XmlPull SAX2 Driver.
     */
    private fun setupServiceFactoryForDp(
        serviceFactory: ServiceFactory,
        @ForDigitalPlatform digitalPlatformClient: OkHttpClient,
        cache: Cache,
        gson: Gson,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
    ): ServiceFactory {
        val retrofitBuilder = Retrofit
            .Builder()
            .addCallAdapterFactory(
                RxServiceResultRetrofitCallAdapterFactory.createWithScheduler(
                    Schedulers.io(),
                    dpRetrofitResultHandler
                )
            )
            .addConverterFactory(GsaConverterFactory.create(GsaResponseBundleParser(Driver())))
            .addConverterFactory(GsonConverterFactory.create(gson))

        return serviceFactory.bind(
            type = ServiceType.DP,
            retrofitBuilder = retrofitBuilder,
            okHttpClient = digitalPlatformClient,
            cache = cache
        )
    }

    /**
     * Uses the same call adapter and handler as DP, but only the Gson converter and no cache.
     */
    private fun setupServiceFactoryForDpUnAuthenticated(
        serviceFactory: ServiceFactory,
        digitalPlatformClient: OkHttpClient,
        gson: Gson,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
    ): ServiceFactory {
        val retrofitBuilder = Retrofit
            .Builder()
            .addCallAdapterFactory(
                RxServiceResultRetrofitCallAdapterFactory.createWithScheduler(
                    Schedulers.io(),
                    dpRetrofitResultHandler
                )
            )
            .addConverterFactory(GsonConverterFactory.create(gson))

        return serviceFactory.bind(
            type = ServiceType.DP_UNAUTHENTICATED,
            retrofitBuilder = retrofitBuilder,
            okHttpClient = digitalPlatformClient
        )
    }

    /**
     * Binds DP_SSE with only the client, without a Retrofit builder or cache.
     */
    private fun setupServiceFactoryForDpSSE(
        serviceFactory: ServiceFactory,
        @ForSSEDigitalPlatform sseDigitalPlatformClient: OkHttpClient,
    ): ServiceFactory {
        return serviceFactory.bind(
            type = ServiceType.DP_SSE,
            okHttpClient = sseDigitalPlatformClient
        )
    }

    /**
     * Unlike the other bindings, this Retrofit builder already has its base URL from
     * ServiceConfigHelix and the client set, and the same client is passed to bind too. The token
     * interceptor is added on a copy, so the ForHelix client itself stays without it.
     */
    private fun setupServiceFactoryForHelix(
        serviceFactory: ServiceFactory,
        @ForHelix helixClient: OkHttpClient,
        helixConfiguration: ServiceConfigHelix,
        gson: Gson,
        helixRetrofitResultHandler: HelixRetrofitResultHandler,
        helixTokenInterceptor: HelixInterceptor,
    ): ServiceFactory {
        // The token interceptor is added last, after the user agent and MeltaTec interceptors
        // inherited from the shared builder, so it runs after them on each request.
        val helixHttpClient = helixClient.newBuilder()
            .addInterceptor(helixTokenInterceptor)
            .build()

        val retrofitBuilder = Retrofit
            .Builder()
            .baseUrl(helixConfiguration.buildHostUrl())
            .client(helixHttpClient)
            .addCallAdapterFactory(
                RxServiceResultRetrofitCallAdapterFactory
                    .createWithScheduler(Schedulers.io(), helixRetrofitResultHandler)
            )
            .addConverterFactory(GsonConverterFactory.create(gson))

        return serviceFactory.bind(
            type = ServiceType.Helix,
            retrofitBuilder = retrofitBuilder,
            okHttpClient = helixHttpClient
        )
    }

    /**
     * Overwrites the connect, read and write timeouts on the given builder and returns that same
     * builder for chaining. A caller needing a different value, like the SSE client's read
     * timeout, must set it after this call.
     */
    private fun addDefaultTimeout(okHttpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return okHttpBuilder
            .connectTimeout(TIMEOUT_TEN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_THIRTY_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_TEN_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * Timeout values are seconds and are always used with TimeUnit.SECONDS.
     */
    private companion object {
        private const val TIMEOUT_FIFTEEN_SECONDS = 15L
        private const val TIMEOUT_TEN_SECONDS = 10L
        private const val TIMEOUT_THIRTY_SECONDS = 30L
        private const val TIMEOUT_SIXTY_SECONDS = 60L
        private const val CACHE_SIZE = 10 * 1024 * 1024L
    }
}
