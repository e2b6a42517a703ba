/*
 * Builds StepUpPresenter with proxy fakes that all log into one calls list as the method name plus
 * bracketed arguments, storage writes and view calls included, so each test can check which
 * collaborators were reached. The AuthenticationManager fake answers verifyNetCode with the given
 * result and enableStp with success. The presenter runs on a trampoline scheduler, so the whole
 * chain finishes inside onNetCodeEntered.
 */
package com.fenletra.netbank.feature.validatemobilenumber.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.AuthLevel
import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.repository.authentication.StpModel
import com.fenletra.storage.DataStorage
import de.greenrobot.event.EventBus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A NetCode that steps the session up turns on straight-through payments; any other result shows why it
 * failed. Robolectric gives the exception handler's EventBus its main looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StepUpPresenterTest {

    private val calls = mutableListOf<String>()

    /**
     * Logs before answering, so calls also records methods whose answer is null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.toList() ?: emptyList<Any?>())
            answer(m.name, args)
        } as T

    private fun presenter(verified: Result<AuthenticationLevel, ReasonMessages>): StepUpPresenter {
        val auth = fake<AuthenticationManager> { name, _ ->
            when (name) {
                "verifyNetCode" -> Single.just(verified)
                "enableStp" -> Single.just(Result.success(Unit, ReasonMessages.empty()))
                else -> null
            }
        }
        // Storage returns null for every read, and its writes show up in calls.
        val storage = fake<DataStorage> { _, _ -> null }
        // The same storage fake backs both StpModel and the presenter, and the exception handler
        // gets a fresh EventBus of its own.
        return StepUpPresenter(StpModel(storage, null), Schedulers.trampoline(),
            HelixServiceExceptionHandler(EventBus()), storage, auth)
            .apply { attachView(fake<StepUpMvp.View> { _, _ -> null }) }
    }

    @Test
    fun steppedUpNetCodeEnablesStpAndShowsSuccess() {
        // A level with isSteppedUp true is what lets STP be enabled.
        val level = AuthenticationLevel(AuthLevel.PASSWORD, isSteppedUp = true)
        // The spaces around the code are trimmed before verification, as the logged 123456 shows,
        // and a six-digit code returns true.
        assertTrue(presenter(Result.success(level, ReasonMessages.empty())).onNetCodeEntered(" 123456 "))

        assertTrue(calls.contains("verifyNetCode[123456]"))
        assertTrue(calls.contains("enableStp[]"))
        // Enabling STP stores true under STPEnabledStatus.
        assertTrue(calls.contains("set[STPEnabledStatus, true]"))
        assertTrue(calls.contains("showSuccess[]"))
        // setServiceError is not called on success.
        assertFalse(calls.contains("setServiceError[]"))
    }

    @Test
    fun failedVerificationShowsItsFirstErrorAndSkipsStp() {
        val reason = ReasonMessages.Builder().addError(ReasonMessages.Message("E1", "Wrong NetCode")).build()
        // The failure result carries a null value with the error reason.
        presenter(Result.failure(null, reason)).onNetCodeEntered("654321")

        assertFalse(calls.contains("enableStp[]"))
        // The view gets null and the first error's text; the code E1 is not passed on.
        assertTrue(calls.contains("showNetCodeVerifyError[null, Wrong NetCode]"))
        assertTrue(calls.contains("setServiceError[]"))
        assertFalse(calls.contains("showSuccess[]"))
    }

    @Test
    fun netCodeOfWrongLengthIsRejectedWithoutAsking() {
        // Five digits fail validation, so false is returned and the service is never called.
        assertFalse(presenter(Result.failure(null, ReasonMessages.empty())).onNetCodeEntered("12345"))
        assertFalse(calls.any { it.startsWith("verifyNetCode") })
        assertTrue(calls.contains("showNetCodeValidateError[]"))
    }
}
