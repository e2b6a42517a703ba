/*
 * Builds a LoginServiceDelegate by reflection over its only public constructor, then passes login
 * a password the app must reject. The manager fake logs the password of any login call and throws.
 * The view fake accepts only showValidationError, and the test checks that the error was shown and
 * the server log stayed empty.
 */
package com.fenletra.netbank.feature.login.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.feature.login.view.LoginFragment
import com.fenletra.netbank.feature.login.view.LoginView
import com.fenletra.repository.authentication.LoginMode
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Legacy log on with the password: a password the app rejects is reported to the log-on screen
 * as its validation error and is never sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginServiceDelegateTest {

    private val serverCalls = mutableListOf<String>()
    private val validationErrors = mutableListOf<Any?>()

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> answer(m.name, a ?: emptyArray()) })

    /**
     * Gets the JVM's Unsafe singleton by reflection; its allocateInstance makes an object without
     * running any constructor, so fields keep their default values.
     */
    private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    private fun delegate(): LoginServiceDelegate {
        val authenticationManager = proxy(AuthenticationManager::class.java) { name, args ->
            if (name == "login") serverCalls += args[1] as String
            throw UnsupportedOperationException(name)
        }
        // single() throws unless the class has exactly one public constructor.
        val constructor = LoginServiceDelegate::class.java.constructors.single()
        // The collaborators other than the authentication manager are not reached before the
        // credentials pass the app's checks.
        val delegate = constructor.newInstance(*constructor.parameterTypes.map {
            when {
                it == AuthenticationManager::class.java -> authenticationManager
                // Other interfaces get a proxy that throws on every call; concrete classes are
                // allocated without running a constructor.
                it.isInterface -> proxy(it) { name, _ -> throw UnsupportedOperationException(name) }
                else -> unsafe.allocateInstance(it)
            }
        }.toTypedArray()) as LoginServiceDelegate
        // Set after construction; any view call other than showValidationError throws.
        delegate.loginView = proxy(LoginView::class.java) { name, args ->
            if (name == "showValidationError") validationErrors += args[0] else throw UnsupportedOperationException(name)
            null
        }
        return delegate
    }

    @Test
    fun aTooShortPasswordShowsTheValidationErrorWithoutCallingTheServer() {
        val subscription = delegate().login(AuthenticationManager.LoginType.PASSWORD, "abc12", LoginMode.NORMAL, false)

        // "abc12" has five characters. A null return means no request was started, and the only
        // error shown is PASSWORD_SHORT.
        assertNull(subscription)
        assertEquals(listOf(LoginFragment.ValidationError.PASSWORD_SHORT), validationErrors)
        assertEquals(emptyList<String>(), serverCalls)
    }
}
