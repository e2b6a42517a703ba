/*
 * Drives LoginViewModel through a password login that the faked AuthenticationManager refuses,
 * then checks the error, progress and input flags in the view state. The class-based fake() builds
 * any collaborator by reflection. Primitives and strings get default values, and Rx types get
 * empty or never-ending streams. Interfaces become proxies answering from a name map, and enums
 * get their first constant. Concrete classes are built through their widest constructor from faked
 * arguments, or allocated without a constructor if that throws. viewModel() builds LoginUseCase
 * this way and overrides only AuthenticationManager, analytics and logger. The test idles the main
 * looper before reading state so queued work has run.
 */
package com.fenletra.netbank.ui.login.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.business.login.LoginAnalytics
import com.fenletra.netbank.business.login.LoginErrorCodeHandler
import com.fenletra.netbank.business.login.LoginLogger
import com.fenletra.netbank.business.login.LoginUseCase
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager
import com.fenletra.netbank.ui.login.analytics.LoginUiAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import de.greenrobot.event.EventBus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Log on with the password: the server refuses the password and the screen shows the server's
 * reason in the app's error dialog, with the progress cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelTest {

    /**
     * Holds the second argument of each login call, which the test expects to be the typed
     * password.
     */
    private val loginCalls = mutableListOf<String>()

    /**
     * A failure carrying isNotAuthenticated and code M100, plus a reason message whose text is
     * what the dialog assertion expects.
     */
    private val refusal = Result.failure<LoginResult, ReasonMessages>(
        LoginResult(isNotAuthenticated = true, errorCode = "M100"),
        ReasonMessages.Builder().addError(ReasonMessages.Message("M100", "Your client number or password is incorrect.")).build()
    )

    /** Interfaces answer from [answers] by method name, else with an empty value of the return type. */
    private fun fake(type: Class<*>, answers: Map<String, (Array<Any?>) -> Any?> = emptyMap()): Any? = when {
        // Boxed and primitive forms get the same default, because a proxy method with a primitive
        // return type cannot return null.
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> false
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> 0
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> 0L
        type == String::class.java -> ""
        type == Unit::class.java || type == Void.TYPE -> Unit
        type == Completable::class.java -> Completable.complete()
        // Single, Observable and Flowable never emit, so an unstubbed request stays pending rather
        // than succeeding or failing. Maybe and Completable end at once.
        type == Single::class.java -> Single.never<Any>()
        type == Maybe::class.java -> Maybe.empty<Any>()
        type == Observable::class.java -> Observable.never<Any>()
        type == Flowable::class.java -> Flowable.never<Any>()
        type == List::class.java -> emptyList<Any>()
        // Any parameter type that Application fits, for example Context, receives the Robolectric
        // application.
        type.isAssignableFrom(android.app.Application::class.java) -> RuntimeEnvironment.getApplication()
        // A matching answers entry wins, with no-arg calls getting an empty array. If that entry
        // returns null, the call falls through as if unstubbed. Object methods get identity-based
        // answers, and everything else recurses on the return type.
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, a ->
            val args = a ?: emptyArray()
            answers[m.name]?.invoke(args) ?: when (m.name) {
                "toString" -> type.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> fake(m.returnType)
            }
        }
        // An enum gets its first declared constant.
        type.isEnum -> type.enumConstants.first()
        // Each parameter of the widest constructor is faked recursively. If construction throws,
        // Unsafe.allocateInstance gives an object whose constructor never ran, so all its fields
        // hold defaults.
        !Modifier.isAbstract(type.modifiers) && type.constructors.isNotEmpty() -> runCatching {
            val constructor = type.constructors.maxByOrNull { it.parameterCount }!!
            constructor.newInstance(*constructor.parameterTypes.map { fake(it) }.toTypedArray())
        }.getOrElse { unsafe.allocateInstance(type) }
        else -> null
    }

    /** Collaborators this path never reaches are left unbuilt when their own graph can't be faked. */
    private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    /**
     * Typed shortcut that casts the class-based fake to T.
     */
    private inline fun <reified T> fake(answers: Map<String, (Array<Any?>) -> Any?> = emptyMap()) =
        fake(T::class.java, answers) as T

    /**
     * Only the collaborators in given are real or scripted, and every other dependency is a
     * generic fake.
     */
    private fun viewModel(): LoginViewModel {
        // login records its password argument and answers at once with the refusal.
        val authenticationManager = fake<AuthenticationManager>(mapOf("login" to { args: Array<Any?> ->
            loginCalls += args[1] as String
            Single.just(refusal)
        }))
        // Wherever a constructor asks for one of these three types, it gets this instance instead
        // of a generic fake.
        val given = mapOf(
            AuthenticationManager::class.java to authenticationManager,
            LoginAnalytics::class.java to LoginAnalytics(fake()),
            LoginLogger::class.java to LoginLogger(),
        )
        // Requires exactly one public constructor, because single() throws otherwise. Parameters
        // come from given first, else from fake(), and unlike fake() there is no Unsafe fallback.
        fun <T> build(type: Class<T>): T = type.cast(type.constructors.single().let { constructor ->
            constructor.newInstance(*constructor.parameterTypes.map { given[it] ?: fake(it) }.toTypedArray())
        })
        // LoginErrorCodeHandler goes through build so that its own parameters also come from given
        // first. Every other LoginUseCase parameter is faked directly.
        val useCase = LoginUseCase::class.java.constructors.single().let { constructor ->
            constructor.newInstance(*constructor.parameterTypes.map {
                given[it] ?: if (it == LoginErrorCodeHandler::class.java) build(it) else fake(it)
            }.toTypedArray()) as LoginUseCase
        }
        // The user is reported as registered, and every other UiAuthTools call falls back to a
        // default.
        val authTools = fake<UiAuthTools>(mapOf("userIsRegisteredAsNetBankCustomer" to { _: Array<Any?> -> true }))
        // A fresh EventBus keeps anything posted here away from default-bus subscribers.
        // BiometricHelper is a concrete class, so fake() builds it from faked constructor
        // arguments or allocates it.
        return LoginViewModel(
            SavedStateHandle(),
            authTools,
            useCase,
            LoginUiAnalytics(fake()),
            fake<BiometricHelper>(),
            fake<OnboardingManager>(),
            fake(),
            LoginLogger(),
            EventBus()
        )
    }

    @Test
    fun aRefusedPasswordShowsTheServersReasonInTheErrorDialog() {
        val model = viewModel()
        // Precondition: the model starts in password mode.
        assertEquals(LoginMode.PASSWORD, model.viewState.value.loginMode)

        model.onUiEvent(LoginUiEvent.LoginWithPassword("secret12"))
        // Runs the tasks queued on the main looper, so the state reflects the refusal before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one login call reached the manager, carrying the typed password.
        assertEquals(listOf("secret12"), loginCalls)
        val state = model.viewState.value
        // The dialog shows the reason message's text, not the code M100.
        assertEquals("Your client number or password is incorrect.", state.error?.message)
        assertNull(state.loginProgress)
        assertEquals(false, state.isLoading)
        assertEquals(true, state.clearPasswordInput)
    }
}
