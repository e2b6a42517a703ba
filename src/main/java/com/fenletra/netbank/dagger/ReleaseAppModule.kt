/*
 * Supplies app-wide release bindings: the address-validation service URL, the Helix service
 * configuration built from the current environment, the DebugTools and NetCodeDebug
 * implementations, and the OkHttp client built from an injected builder.
 */
package com.fenletra.netbank.dagger

import com.fenletra.application.DebugTools
import com.fenletra.netbank.application.EmptyDebugToolsImpl
import com.fenletra.netbank.application.EmptyNetCodeDebugImpl
import com.fenletra.netbank.application.NetCodeDebug
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
class ReleaseAppModule {

    @Provides
    @Named("AddressValidationServiceUrl")
    fun provideAddressValidationServiceUrl(): String =
        "https://address-validation.example/"

    /**
     * Starts from the environment's folHost and chains fixed package, container, theme and
     * environment identifiers onto the configuration; each setter returns the configuration, which
     * is why the calls can be chained.
     */
    @Provides
    fun provideHelixConfiguration(environment: Environment): ServiceConfigHelix =
        ServiceConfigHelix(environment.folHost)
            .setPackageVersion("5.32.0.2471")
            .setContainerId("ESD.Containers.FenleTra")
            .setContainerTheme("ua.v1")
            .setContainerVersion("v1")
            .setEnvironmentId("CBA.Environments.FenleTraApp_Android_Production")

    /**
     * DebugTools and NetCodeDebug are bound to EmptyDebugToolsImpl and EmptyNetCodeDebugImpl, so
     * anything injecting either interface in this build gets those classes.
     */
    @Provides
    fun provideEmptyDebugTools(): DebugTools = EmptyDebugToolsImpl()

    @Provides
    fun provideEmptyNetCodeDebug(): NetCodeDebug = EmptyNetCodeDebugImpl()

    /**
     * The client takes all its settings, such as timeouts and interceptors, from whichever binding
     * supplies OkHttpClient.Builder.
     */
    @Provides
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient =
        builder.build()

    fun provideReleaseOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
        // newBuilder copies every setting of the built client, so only the read timeout changes;
        // in OkHttp a value of 0 means no read timeout at all.
        return builder.build().newBuilder().readTimeout(0, TimeUnit.SECONDS).build()
    }
}
