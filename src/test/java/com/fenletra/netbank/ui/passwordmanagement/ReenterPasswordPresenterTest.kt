/*
 * Runs the re-enter-password presenter against a coroutine-support fake whose scope and every
 * dispatcher are Dispatchers.Unconfined. This means the change-password coroutine finishes inside
 * onNextClicked and the tests can assert straight after it. The password model fake logs each call
 * and answers with a success. The view fake logs method names only.
 */
package com.fenletra.netbank.ui.passwordmanagement

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.passwordmanagement.analytics.PasswordManagementAnalytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class ReenterPasswordPresenterTest {

    /**
     * Proxy passes null arguments for a method without parameters. They become an empty array, so
     * the fakes can drop or index them without null checks.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    private val viewCalls = mutableListOf<String>()
    private val changeCalls = mutableListOf<List<Any?>>()
    // kept strongly: the presenter holds its view weakly
    private val reenterView = proxy<ReenterPasswordView> { name, _ -> viewCalls += name; null }

    /**
     * A suspend method is called with a trailing Continuation argument, and the model fake drops
     * it. A logged change therefore holds only the method name, the new password and the
     * correlation id.
     */
    private val presenter = ReenterPasswordPresenter(
        proxy<CoroutineSupport> { name, _ ->
            when (name) {
                "getPresenterScope" -> CoroutineScope(Dispatchers.Unconfined)
                "getDispatcherProvider" ->
                    CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
                else -> null
            }
        },
        proxy<PasswordManagementResponseModel> { name, args ->
            changeCalls += listOf<Any?>(name) + args.dropLast(1)
            Result.success(ReasonMessages.empty(), ReasonStatus.empty())
        },
        PasswordManagementAnalytics(proxy<Analytics> { _, _ -> null })
    ).apply { attachView(reenterView) }

    @Test
    fun matchingPasswordIsChangedWithTheFlowsCorrelationIdThenTheFlowCloses() {
        // Equal entries cause one change carrying the flow's correlation id, wrapped in a progress
        // show and hide, and then onPasswordChanged.
        presenter.onNextClicked("Harbour43", "Harbour43", "corr-1")

        assertEquals(listOf(listOf("onChangePassword", "Harbour43", "corr-1")), changeCalls)
        assertEquals(listOf("showProgressDialog", "hideProgressDialog", "onPasswordChanged"), viewCalls)
    }

    @Test
    fun anotherPasswordShowsTheMatchErrorAndChangesNothing() {
        // Unequal entries stop before the model is called and before any progress dialog appears.
        presenter.onNextClicked("Harbour43", "Harbour44", "corr-1")

        assertEquals(emptyList<List<Any?>>(), changeCalls)
        assertEquals(listOf("showPasswordMatchError"), viewCalls)
    }
}
