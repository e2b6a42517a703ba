/*
 * Sends a new password through a presenter backed by a proxy authentication manager and a
 * recording view proxy. The manager answers with a ready Single holding a successful result. The
 * test then drains the main looper and compares what the manager received with what the view was
 * told.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.presenter

import android.os.Looper
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.BroadcastMessage
import com.fenletra.business.authentication.dto.ForceChangePasswordAndLoginResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordView
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Forced password change: the new password goes to the server with the current one, and a change
 * the server accepts moves on to the success scene with the log on's result.
 */
@RunWith(RobolectricTestRunner::class)
class NewPasswordPresenterTest {

    /**
     * Builds an interface fake that hands each call's method name and arguments to answer, with an
     * empty array in place of null for calls without arguments.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> answer(m.name, a ?: emptyArray()) })

    @Test
    fun anAcceptedChangeShowsTheSuccessSceneWithTheLogOnResult() {
        val sent = mutableListOf<Any?>()
        val broadcast = BroadcastMessage(messageId = 7, content = "Scheduled maintenance")
        val loginResult = LoginResult(isLoginSuccessful = true, broadcastMessages = listOf(broadcast))
        // Any manager method other than changePasswordAndLogin throws, so the presenter must reach
        // the server through that one method.
        val authenticationManager = proxy(AuthenticationManager::class.java) { name, args ->
            if (name != "changePasswordAndLogin") throw UnsupportedOperationException(name)
            sent.addAll(args)
            Single.just(Result.success(ForceChangePasswordAndLoginResult(loginResult), ReasonMessages.empty()))
        }
        val shown = mutableListOf<List<Any?>>()
        val view = proxy(NewPasswordView::class.java) { name, args ->
            if (name == "showPasswordChangeSuccess") shown.add(args.toList())
            null
        }
        val presenter = NewPasswordPresenter(authenticationManager)
        presenter.attachView(view)

        presenter.onNextClicked("Harbour42", "Lighthouse77")
        // Runs anything queued on Robolectric's paused main looper before the assertions, so
        // result handling posted there has happened.
        shadowOf(Looper.getMainLooper()).idle()

        // The two strings reach the manager in the order onNextClicked got them.
        assertEquals(listOf("Harbour42", "Lighthouse77"), sent)
        // Exactly one success call is expected, with arguments true, the single broadcast message,
        // and the log-on result's termsAndConditions and ccm.
        assertEquals(listOf(listOf(true, broadcast, loginResult.termsAndConditions, loginResult.ccm)), shown)
    }
}
