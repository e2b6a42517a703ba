package com.fenletra.netbank.application

import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The start: the manifest's application builds its Hilt graph and runs its initializers in order (theme, logging,
 * session cache, analytics, Firebase's token, tap and pay, MeltaTec, ...) until the multi-factor one builds the FIDO
 * provider, which reads the FIDO SDK's licence asset. The asset is absent here and its check stays in force, so the
 * start stops there.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = ActualFenleTraApplication::class)
@LazyApplication(LazyLoad.ON)
class StartTest {

    @Test
    fun theStartRunsTheGraphUntilTheFidoLicenceCheck() {
        val failure = assertThrows(RuntimeException::class.java) { RuntimeEnvironment.getApplication() }
        val cause = generateSequence<Throwable>(failure) { it.cause }.first { it !is RuntimeException }
        assertEquals(FileNotFoundException::class.java, cause.javaClass)
        assertEquals("licence/daon.json", cause.message)
    }
}
