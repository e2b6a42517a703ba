package com.fenletra.tools.environments

import com.fenletra.core.serversentevents.EventSource
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit-backed service objects per ServiceType binding; bind must be called for a type
 * before any create call for it, or an IllegalStateException is thrown.
 */
class ServiceFactory(
    private val serviceProxy: ServiceProxy
) {
    // Caches the built Retrofit instances per service configuration.
    private val preBuiltRetrofitMap: MutableMap<ServiceConfigIdentifier, Retrofit> = mutableMapOf()

    internal var serviceHostInterceptorFactory = ServiceHostInterceptorFactory()

    private val bindings: MutableMap<ServiceType, ServiceBinding> = mutableMapOf()

    /**
     * Add interceptor and get [OkHttpClient]'s HTTP builder.
     */
    private fun <R: ServiceEnvironment> addInterceptorAndGetHttpBuilder(
        configuration: ServiceEnvironmentConfiguration<R>,
        deploymentChannel: DeploymentChannel,
        binding: ServiceBinding
    ): OkHttpClient.Builder {
        // The cached client is used only when the configuration is cacheable and a Cache was
        // bound; otherwise the plain client is used.
        val httpBuilder = when {
            // Select the okhttp3.OkHttpClient instance to use, with or without caching enabled
            configuration.cacheable && binding.okHttpClientWithCache != null -> binding.okHttpClientWithCache
            else -> binding.okHttpClient
        }.newBuilder().apply {
            // Inserted at index 0 so the host rewrite runs before every interceptor already on the
            // bound client, which then see the final URL.
            interceptors().add(
                0, serviceHostInterceptorFactory.get(configuration, deploymentChannel)
            )
        }
        return httpBuilder
    }

    /**
     * Build the Retrofit instance.
     */
    private fun <R: ServiceEnvironment> buildRetrofitBuilder(
        configuration: ServiceEnvironmentConfiguration<R>,
        deploymentChannel: DeploymentChannel,
        binding: ServiceBinding,
        httpBuilder: OkHttpClient.Builder
    ): Retrofit = configuration.buildHostUrl(deploymentChannel).let { hostUrl ->
        binding.retrofitBuilder?.baseUrl(hostUrl)
            ?.client(httpBuilder.build())
            ?.build() ?: throw IllegalStateException(
            "No Retrofit.Builder instance set for service type ${binding.type}"
        )
    }

    /**
     * Build a custom Retrofit instance with a disabled retry option.
     *
     * @param configuration The service environment configuration.
     * @return [Retrofit] instance.
     */
    private fun <R: ServiceEnvironment> buildRetrofitWithRetryDisable(
        configuration: ServiceEnvironmentConfiguration<R>,
        deploymentChannel: DeploymentChannel
    ): Retrofit {
        // Validates the binding first, so a missing type or a cacheable configuration without a
        // Cache fails before any client is built.
        val binding = handleBindingException(configuration)
        val httpBuilder = addInterceptorAndGetHttpBuilder(configuration, deploymentChannel, binding)
            .apply { retryOnConnectionFailure(false) }

        return buildRetrofitBuilder(configuration, deploymentChannel, binding, httpBuilder)
    }

    /**
     * Handle exceptions for the service infrastructure binding.
     *
     * @param configuration The service environment configuration.
     * @return [ServiceBinding] instance.
     */
    private fun <R: ServiceEnvironment> handleBindingException(
        configuration: ServiceEnvironmentConfiguration<R>
    ): ServiceBinding = when (val binding = bindings[configuration.serviceType]) {
        null -> throw IllegalStateException(
            "No OkHttpClient instance set for service type ${configuration.serviceType}"
        )
        else -> when {
            // A cacheable configuration is rejected rather than silently falling back to the
            // uncached client.
            configuration.cacheable && binding.okHttpClientWithCache == null -> throw IllegalStateException(
                "Configuration $configuration set to 'cacheable' but no okhttp3.Cache has been set for ${binding.type}"
            )
            else -> binding
        }
    }

    private fun <R: ServiceEnvironment>loadRetrofitFor(
        configuration: ServiceEnvironmentConfiguration<R>,
        deploymentChannel: DeploymentChannel
    ): Retrofit = preBuiltRetrofitMap.run {
        // Instances are reused per configuration and channel, so a later bind for the same type
        // does not affect Retrofit instances already cached here.
        getOrPut(configuration.fromConfiguration(deploymentChannel)) {
            buildRetrofit(configuration, deploymentChannel)
        }
    }

    fun bind(
        type: ServiceType,
        retrofitBuilder: Retrofit.Builder? = null,
        okHttpClient: OkHttpClient,
        cache: Cache? = null
    ): ServiceFactory = apply {
        // Rebinding a type replaces its previous binding.
        bindings[type] = okHttpClient.run {
            // The cached variant is derived from the given client, so it shares its settings but
            // adds the Cache; with no Cache it stays null.
            val okHttpClientWithCache = cache?.let {
                newBuilder().cache(cache).build()
            }

            ServiceBinding(
                type = type,
                retrofitBuilder = retrofitBuilder,
                okHttpClient = okHttpClient,
                okHttpClientWithCache = okHttpClientWithCache
            )
        }
    }

    /**
     * Build a [Retrofit] instance for HTTP.
     *
     * @param configuration The service environment configuration.
     * @return [Retrofit] instance.
     */
    internal fun <R: ServiceEnvironment> buildRetrofit(
        configuration: ServiceEnvironmentConfiguration<R>,
        deploymentChannel: DeploymentChannel
    ): Retrofit = handleBindingException(configuration).run {
        buildRetrofitBuilder(
            configuration,
            deploymentChannel,
            this,
            addInterceptorAndGetHttpBuilder(configuration, deploymentChannel, this)
        )
    }

    /**
     * Create the service implementation object.
     *
     * @param service       The interface being implemented.
     * @param configuration The service environment configuration.
     * @return The service instance.
     */
    fun <T, R: ServiceEnvironment> create(
        service: Class<T>,
        configuration: ServiceEnvironmentConfiguration<R>,
        deploymentChannel: DeploymentChannel
    ): T {
        val builder = loadRetrofitFor(configuration, deploymentChannel)
        val serviceImpl = builder.create(service)
        // The Retrofit implementation is wrapped so every call goes through serviceProxy for this
        // service type.
        return serviceProxy.newProxyInstance(serviceImpl, service, configuration.serviceType)
    }

    /**
     * Create the server sent event bind object.
     */
    fun <R: ServiceEnvironment> createOkHttpEventSource(
        configuration: ServiceEnvironmentConfiguration<R>,
        deploymentChannel: DeploymentChannel,
        eventSource: EventSource
    ): EventSource = handleBindingException(configuration).run {
        // The event source gets the plain bound client, without the host interceptor or cache, so
        // the host is passed to it directly.
        val hostUrl = configuration.buildHostUrl(deploymentChannel)

        eventSource.bind(okHttpClient, hostUrl)
    }

    /**
     * Create the service implementation object with a disabled retry option.
     *
     * @param service       The interface being implemented.
     * @param configuration The service environment configuration.
     * @return The service instance.
     */
    fun <T, R: ServiceEnvironment> createWithRetryDisable(
        service: Class<T>,
        configuration: ServiceEnvironmentConfiguration<R>,
        deploymentChannel: DeploymentChannel
    ): T {
        // Built fresh on every call and never stored in preBuiltRetrofitMap, so the retry-disabled
        // client cannot leak into create results.
        val builder = buildRetrofitWithRetryDisable(configuration, deploymentChannel)
        val serviceImpl = builder.create(service)

        return serviceProxy.newProxyInstance(serviceImpl, service, configuration.serviceType)
    }
}
