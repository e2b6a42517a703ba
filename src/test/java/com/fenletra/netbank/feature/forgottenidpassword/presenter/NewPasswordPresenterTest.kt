/*
 * Drives NewPasswordPresenter.resetPasswordAndLogin against a proxy ForgottenPasswordManager that
 * returns a canned Single, and records each view call as its method name followed by its argument
 * list. Idling the main looper after the call lets results posted to the main thread reach the
 * view before the asserts. Each test checks either the whole sequence or only the last call, which
 * shows the outcome the presenter chose.
 */
package com.fenletra.netbank.feature.forgottenidpassword.presenter

import android.os.Looper
import com.fenletra.business.authentication.ForgottenPasswordManager
import com.fenletra.business.authentication.dto.ChangePasswordErrorConstants
import com.fenletra.business.authentication.dto.ChangePasswordResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.feature.forgottenidpassword.view.NewPasswordView
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Resetting a forgotten password: success, a password the server rejects, reason messages, no network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewPasswordPresenterTest {

    private val calls = mutableListOf<String>()
    private lateinit var screen: NewPasswordView // held strongly: the presenter keeps its view weakly

    /**
     * Fresh manager and view proxies are built on every run, and every manager method returns
     * answer.
     */
    private fun run(answer: Single<Result<ChangePasswordResult, ReasonMessages>>) {
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ForgottenPasswordManager::class.java)) { _, _, _ ->
            answer
        } as ForgottenPasswordManager
        // The name plus the list's toString gives entries such as onResetPasswordSuccess[n3wPass,
        // null], and a call with no arguments prints [].
        screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NewPasswordView::class.java)) { _, m, args ->
            calls += m.name + (args?.toList() ?: emptyList<Any?>()); null
        } as NewPasswordView
        NewPasswordPresenter(manager).apply { attachView(screen) }.resetPasswordAndLogin("ctx", "n3wPass")
        // Runs pending main looper tasks so a result posted there is delivered.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a successful reset logs in with the new password`() {
        run(Single.just(Result.success(null, ReasonMessages.empty())))
        // The progress dialog is shown and hidden, then the typed password is passed on for login
        // with a null second argument.
        assertEquals(listOf("showProgressDialog[]", "hideProgressDialog[]", "onResetPasswordSuccess[n3wPass, null]"), calls)
    }

    @Test
    fun `a password the server rejects reports its error type`() {
        // The view receives the rejected result's error constant unchanged.
        val rejected = ChangePasswordResult(ChangePasswordErrorConstants.ERROR_PASSWORD_TOO_SHORT)
        run(Single.just(Result.failure(rejected, ReasonMessages.empty())))
        assertEquals("onNewPasswordValidationFailed[2]", calls.last())
    }

    @Test
    fun `a failure with only a warning shows the warning`() {
        val reason = ReasonMessages.Builder().addWarning(ReasonMessages.Message("W1", "Try again later")).build()
        run(Single.just(Result.failure(null, reason)))
        // A warning with no error reaches the error dialog as its message, with null on both
        // sides.
        assertEquals("showErrorDialog[null, Try again later, null]", calls.last())
    }

    @Test
    fun `a failure with no messages shows the generic error`() {
        run(Single.just(Result.failure(null, ReasonMessages.empty())))
        // No reason messages at all falls back to the generic error.
        assertEquals("showGenericErrorLegacy[]", calls.last())
    }

    @Test
    fun `no network hides the progress and shows the no network error`() {
        // An IOException from the manager still hides the progress dialog before the no network
        // error.
        run(Single.error(IOException("offline")))
        assertEquals(listOf("showProgressDialog[]", "hideProgressDialog[]", "showNoNetworkError[]"), calls)
    }
}
