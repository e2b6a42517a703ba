/*
 * Starts the bank server on a free port and builds the client side around one OkHttpClient with
 * the Helix cookie jar. On it sit a Helix session holder, a DP client that adds tokens taken from
 * Helix, and a ServiceFactory bound for the Helix and DP service types. Properties initialise in
 * declaration order, and each depends on earlier ones: host on the server's port, configs on host,
 * Helix on the client and cookie jar, dpClient on Helix, the factory on dpClient. register and
 * logOn hand their tokens to Helix, after which service calls carry that session.
 */
package server

import com.fenletra.application.HelixAppInBackgroundObserver
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.business.utils.HelixRetrofitResultHandler
import com.fenletra.dpservice.DpCallInterceptor
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.dpservice.token.HelixDigitalPlatformTokenHandler
import com.fenletra.helix.CookieManagerWrapper
import com.fenletra.helix.DpRollingKeyTokenRefresher
import com.fenletra.helix.Helix
import com.fenletra.helix.HelixCookieJar
import com.fenletra.helix.HelixInterceptor
import com.fenletra.helix.TokenSet
import com.fenletra.helix.services.authentication.AuthenticationServiceProxy
import com.fenletra.helix.services.authentication.RollingKeyV3AuthenticationService
import com.fenletra.helix.services.authentication.RollingKeyV4AuthenticationService
import com.fenletra.helix.services.authentication.dto.AuthDeviceRequest
import com.fenletra.helix.services.authentication.dto.AuthRequest
import com.fenletra.helix.services.authentication.dto.LoginRequest
import com.fenletra.helix.services.authentication.dto.RequestLoginMode
import com.fenletra.helix.services.authentication.dto.VerifyNetCodeRequest
import com.fenletra.helix.services.registration.RegistrationService
import com.fenletra.helix.services.registration.dto.Device
import com.fenletra.helix.services.registration.dto.DeviceRegistrationRequest
import com.fenletra.services.RxServiceResultRetrofitCallAdapterFactory
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.ServiceProxy
import com.fenletra.tools.environments.ServiceType
import com.fenletra.tools.environments.config.Dp2
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.Fol
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpInFol
import com.fenletra.tools.environments.config.ServiceConfigHelix
import com.fenletra.tools.json.GsonJsonParser
import com.google.gson.Gson
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.io.Closeable
import java.lang.reflect.Method
import java.util.UUID
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's service stack (Helix with its interceptor and cookie jar, the DP token interceptor, ServiceFactory and its
 * call adapter) wired as ServiceFactoryModule wires it, against a bank stand-in started on a free loopback port.
 */
internal class StandInConnection : Closeable {
    /**
     * Port 0 lets the system choose a free port, which is read back through server.port.
     */
    val server = BankStandIn.start(0)
    /**
     * A random id per connection, sent in the login, NetCode and registration requests, so each
     * connection registers a new device.
     */
    val deviceId = UUID.randomUUID().toString()
    val host = "http://localhost:${server.port}"
    private val gson = Gson()
    /**
     * The Helix and FOL configs point at the local host, and dp2Config uses Dp2.Mock on the same
     * host, so every service type reaches this one server.
     */
    val helixConfig: ServiceConfigHelix = ServiceConfigHelix(Fol.FolEnv(host)).setContainerId("NetBank.App").setContainerVersion("v1")
    val folConfig = ServiceConfigDpInFol(Fol.FolEnv(host))
    val dp2Config = ServiceConfigDp2(Dp2.Mock(host))
    /**
     * Shared by HelixRetrofitResultHandler and the tests, which use it to turn responses into
     * displayed messages.
     */
    val messages = HelixMessagesAdapter()

    /**
     * A ServiceProxy that adds nothing: newProxyInstance returns the implementation itself, run
     * does nothing and invoke returns null. Services from the factory are therefore the plain
     * Retrofit ones.
     */
    private val passThrough = object : ServiceProxy {
        override fun run(shouldRun: () -> Boolean) = Unit
        override fun <T> newProxyInstance(serviceImpl: T, serviceInterface: Class<T>, serviceType: ServiceType): T = serviceImpl
        override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? = null
    }
    /**
     * The cookie jar is shared by Helix and by every client built from client.newBuilder(), so
     * cookies set at login travel with later calls.
     */
    private val cookieJar = HelixCookieJar(helixConfig, Environment.Mock, CookieManagerWrapper(RuntimeEnvironment.getApplication()))
    private val client = OkHttpClient.Builder().cookieJar(cookieJar).build()
    /**
     * The token refresher returns null and declines DP refresh, and the observer always reports
     * the app in the foreground. Neither refresh nor background handling comes into play during
     * tests.
     */
    val helix = Helix(
        helixConfig, deviceId, client, cookieJar,
        object : DpRollingKeyTokenRefresher {
            override suspend fun refreshToken(token: String): TokenSet? = null
            override fun refreshTokenSync(token: String): TokenSet? = null
            override fun shouldUseDpForTokenRefresh() = false
        },
        GsonJsonParser(gson), passThrough,
        object : HelixAppInBackgroundObserver {
            override fun isInBackground(): BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
        },
    )
    /**
     * Adds DpCallInterceptor to the shared client. It gets its tokens from helix through
     * HelixDigitalPlatformTokenHandler, so calls need a prior authenticate.
     */
    val dpClient: OkHttpClient = client.newBuilder().addInterceptor(DpCallInterceptor(HelixDigitalPlatformTokenHandler(helix), helix)).build()
    /**
     * Both bindings deliver Rx results on the io scheduler. Helix services get HelixInterceptor
     * and HelixRetrofitResultHandler; DP services use dpClient and DpRetrofitResultHandler.
     */
    val factory: ServiceFactory = ServiceFactory(passThrough)
        .bind(
            type = ServiceType.Helix,
            retrofitBuilder = Retrofit.Builder()
                .addCallAdapterFactory(RxServiceResultRetrofitCallAdapterFactory.createWithScheduler(Schedulers.io(), HelixRetrofitResultHandler(messages)))
                .addConverterFactory(GsonConverterFactory.create(gson)),
            okHttpClient = client.newBuilder().addInterceptor(HelixInterceptor(helix)).build(),
        )
        .bind(
            type = ServiceType.DP,
            retrofitBuilder = Retrofit.Builder()
                .addCallAdapterFactory(RxServiceResultRetrofitCallAdapterFactory.createWithScheduler(Schedulers.io(), DpRetrofitResultHandler(gson)))
                .addConverterFactory(GsonConverterFactory.create(gson)),
            okHttpClient = dpClient,
        )

    /**
     * Wraps the V3 and V4 rolling key services. The trailing lambda always returns true, so
     * whatever choice it controls is the same for every call.
     */
    val authentication = AuthenticationServiceProxy(
        factory.create(RollingKeyV3AuthenticationService::class.java, helixConfig, DeploymentChannel.Fol),
        factory.create(RollingKeyV4AuthenticationService::class.java, helixConfig, DeploymentChannel.Fol),
    ) { true }

    /**
     * Every Helix service is created with helixConfig on the FOL channel.
     */
    fun <T> helixService(service: Class<T>): T = factory.create(service, helixConfig, DeploymentChannel.Fol)

    /** Signs on with the client number, steps up with the NetCode and registers this device; gives its magicId. */
    fun register(): String {
        val auth = authentication.loginUserAndPassword(AuthRequest(CLIENT_NUMBER, PASSWORD, APPLICATION, true, AuthDeviceRequest(deviceId))).blockingGet()
        // The login's tokens go to Helix before the NetCode calls, so those and the registration
        // run in that session.
        helix.authenticate(auth.authentication, auth.nstToken, auth.token, auth.dpToken).blockingFirst()
        authentication.requestNetCode().blockingGet()
        // The requested NetCode is verified with NETCODE and the same deviceId as the login.
        authentication.verifyNetCode(VerifyNetCodeRequest(NETCODE, "rolling-key", null, "Pixel", "Google", deviceId)).blockingGet()
        val device = Device(null, null, null, "5.32.0.2471", "Android", "Google", "Pixel", "15", deviceId, "Android")
        // Registration returns the magicId that password logins require.
        return helixService(RegistrationService::class.java).registerDevice(DeviceRegistrationRequest(device = device, rollingKey = "rolling-key")).blockingGet().magicId
    }

    /** Registers this device and logs on with the password, as the log-on screen does; Helix then holds the session. */
    fun logOn() {
        // register runs first, as an argument, so each logOn registers the device anew before
        // logging on with the password.
        val response = authentication.loginPassword(LoginRequest(password = PASSWORD, rollingKey = "rolling-key-auth", magicId = register(), applicationName = APPLICATION, mode = RequestLoginMode.NORMAL)).blockingGet()
        helix.authenticate(response.authentication, response.nstToken, response.token, response.dpToken).blockingFirst()
    }

    /**
     * Stops the server; BankStandInTest calls this after each test.
     */
    override fun close() = server.stop()

    /**
     * Credentials the server accepts for its customer. Tests use them for successful logins and
     * change them to get refusals.
     */
    companion object {
        // The stand-in's customer, as the README gives it.
        const val CLIENT_NUMBER = "24681357"
        const val PASSWORD = "Harbour42"
        const val NETCODE = "135790"
        const val APPLICATION = "FenleTra"
    }
}
