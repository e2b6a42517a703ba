/*
 * Wires a real IdvUseCase and CbaDeviceIdProvider over reflective proxies, asks IdvNavImpl for the
 * intent of an idv link, then checks the target activity, the navigation object in the extras and
 * the repository's device id. The device id starts in the DataStorage stub, goes through
 * CbaDeviceIdProvider into IdvNavImpl, and is read back from the same repository instance that the
 * use case holds.
 */
package com.fenletra.netbank.idv.ui.nav

import android.app.Application
import android.net.Uri
import com.fenletra.business.authentication.dto.ApplicationId
import com.fenletra.business.authentication.utils.AndroidInfoResolver
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.core.flag.Flag
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.encryption.encoding.Base64Encoding
import com.fenletra.netbank.idv.business.IdvSessionHelper
import com.fenletra.netbank.idv.business.IdvUseCase
import com.fenletra.netbank.idv.business.flag.IDVFraudDecisioningPlatformUpliftFlag
import com.fenletra.netbank.idv.business.mapper.DriversLicenceMapper
import com.fenletra.netbank.idv.business.mapper.IdvAemContentMapper
import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper
import com.fenletra.netbank.idv.business.mapper.MedicareMapper
import com.fenletra.netbank.idv.business.mapper.PassportMapper
import com.fenletra.netbank.idv.data.cache.IdvCache
import com.fenletra.netbank.idv.data.cache.IdvCacheLifetime
import com.fenletra.netbank.idv.data.repository.IdvRepository
import com.fenletra.netbank.idv.data.service.IdvContentService
import com.fenletra.netbank.idv.data.service.IdvService
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag
import com.fenletra.storage.DataStorage
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Identity check deeplink: the intent opens the compose host on the identity check flow, with the device id stored for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdvNavImplTest {

    /**
     * Builds a JDK dynamic proxy for the interface T that answers every call from the method name
     * alone and ignores the arguments. This includes equals, hashCode and toString. T must be an
     * interface, and a null answer to a method with a primitive return type throws when it is
     * called.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Answers "variation" with the fixed Boolean and every other call with a one-value flow of the
     * same Boolean, so a synchronous read and a flow read of the flag agree.
     */
    private inline fun <reified F : Flag<Boolean>> flag(on: Boolean): F = proxy { n -> if (n == "variation") on else flowOf(on) }

    @Test
    fun deeplinkWithTokenOpensTheIdentityCheckFlow() {
        // Unconfined runs coroutines started in this scope at once on the calling thread, so cache
        // work happens inside the calls under test.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The real cache and encoding are used, while both services answer every call with null.
        val repository = IdvRepository(
            proxy<IdvService> { null },
            proxy<IdvContentService> { null },
            IdvCache(scope, IdvCacheLifetime(scope, Dispatchers.Unconfined)),
            Base64Encoding(),
        )
        // The same mapper instance goes to both the session helper and the use case.
        val sessionMapper = IdvSessionResponseMapper(flag<ZPOVevoIntegrationFlag>(false))
        val aemMapper = IdvAemContentMapper()
        // The three document mappers share the one content mapper.
        val idvUseCase = IdvUseCase(
            repository, IdvSessionHelper(repository, sessionMapper), sessionMapper,
            DriversLicenceMapper(aemMapper), PassportMapper(aemMapper), MedicareMapper(aemMapper),
            flag<IDVFraudDecisioningPlatformUpliftFlag>(false),
        )
        val app = RuntimeEnvironment.getApplication()
        // The storage stub returns the id for any call named get, whatever the key, and null for
        // every other call.
        val deviceIdProvider = CbaDeviceIdProvider(
            proxy<DataStorage> { n -> if (n == "get") "A0R0123456789" else null },
            AndroidInfoResolver(app),
            proxy<ApplicationId> { null },
        )

        val intent = IdvNavImpl(idvUseCase, deviceIdProvider)
            .createDeeplinkIntent(app, Uri.parse("cba.fenletra.phone://idv?token=abc"))

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // The non-null cast throws if the extra is missing, so the test fails before the
        // assertions.
        @Suppress("DEPRECATION")
        val parameters = intent.getSerializableExtra("NavigationParameters") as ComposeNavigationHostActivity.NavigationParameters
        // Compares exact classes, so a subclass of IdvComponentNavigation would not pass.
        assertEquals(IdvComponentNavigation::class.java, parameters.componentNavigation.javaClass)
        // The value matches the storage stub, so the id has reached the repository by the time the
        // intent is returned.
        assertEquals("A0R0123456789", repository.deviceId)
    }
}
