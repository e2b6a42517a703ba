/*
 * Robolectric starts a custom FenleTraApplication whose appComponent is a proxy that only hands
 * out a real DeviceRegistrationHandler. That handler's storage answers "magic-1" to any get call.
 * The provider is then queried directly, and the returned cursor must hold that value for both
 * projections.
 */
package com.fenletra.netbank.provider

import com.fenletra.business.authentication.dto.ApplicationId
import com.fenletra.business.authentication.utils.AndroidInfoResolver
import com.fenletra.business.authentication.utils.ApplicationVersionInfo
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.core.kiasecurity.KiaLibrary
import com.fenletra.netbank.application.FenleTraApplication
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.AppComponent
import com.fenletra.netbank.data.FenleTraDataContract.MagicNumberEntry
import com.fenletra.registration.DeRegistrationHandler
import com.fenletra.storage.DataStorage
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every fake answers each call from the method name only, with null by default, and it is shared
 * by the application and the handler's builders.
 */
private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

/** The magic id can be read with the contract's own projection, or with none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagicNumberContentProviderTest.MagicIdApplication::class)
class MagicNumberContentProviderTest {

    /** An app whose registration storage holds the magic id "magic-1". */
    class MagicIdApplication : FenleTraApplication() {
        /**
         * Lazy, so the component is built on first access, after the application object exists,
         * because AndroidInfoResolver is given this.
         */
        override val appComponent: AppComponent by lazy {
            // One ApplicationId fake is reused for the device id provider, the version info and
            // the handler.
            val appId = fake<ApplicationId>()
            val resolver = AndroidInfoResolver(this)
            // The bare fake() arguments take their type from the constructor parameter and return
            // null for everything. Only the storage fake returns a value, "magic-1", for any call
            // named get.
            val registration = DeviceRegistrationHandler(
                fake<DataStorage> { name -> if (name == "get") "magic-1" else null }, fake(), fake(),
                CbaDeviceIdProvider(fake(), resolver, appId), KiaLibrary(), SelectedEnvironment(Environment.Mock),
                ApplicationVersionInfo(appId, "1.0"), appId, "1.0", resolver, fake(),
                DeRegistrationHandler(emptySet()), CoroutinesDispatcherProvider()
            )
            // Answers only getDeviceRegistrationHandler, the JVM name of that accessor, and null
            // for every other call.
            fake<AppComponent> { name -> if (name == "getDeviceRegistrationHandler") registration else null }
        }
    }

    @Test
    fun theMagicIdIsReturnedForTheContractProjectionAndForNoProjection() {
        // Constructed directly and queried without going through a ContentResolver.
        val provider = MagicNumberContentProvider()
        // Runs the same check once with the contract's projection and once with a null projection.
        for (projection in listOf(MagicNumberEntry.PROJECTION_ALL, null)) {
            // !! fails the test on a null cursor, and use closes each cursor before the next pass.
            provider.query(MagicNumberEntry.CONTENT_URI, projection, null, null, null)!!.use { cursor ->
                cursor.moveToFirst()
                // getColumnIndexOrThrow throws if the magic number column is missing from the
                // projection's result.
                assertEquals("magic-1", cursor.getString(cursor.getColumnIndexOrThrow(MagicNumberEntry.MAGIC_NUMBER_COLUMN)))
            }
        }
    }
}
