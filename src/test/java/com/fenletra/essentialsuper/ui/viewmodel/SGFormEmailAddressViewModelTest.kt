/*
 * Tests how SGFormEmailAddressViewModel handles UI events, using a fake repository that logs each
 * email request and returns the answer field. Events go in through onUiEvent, and the test then
 * reads viewState. Submitting validates the address and sends only valid ones, setting the
 * loading, validation error, display and submit-error fields. InitData loads content whose pattern
 * can replace the built-in address check.
 */
package com.fenletra.essentialsuper.ui.viewmodel

import android.os.Looper
import com.fenletra.essentialsuper.ui.analytics.EssentialSuperAnalytics
import com.fenletra.essentialsuper.ui.contract.SGFormEmailAddressDisplayState
import com.fenletra.essentialsuper.ui.contract.SGFormEmailAddressUiEvent
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.essentialsuper.model.EmailValidationErrorType
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.SGFormTextInputContent
import com.fenletra.netbank.business.essentialsuper.model.SendToMyselfSection
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailRequest
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailResponse
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperSGFormRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SGFormEmailAddressViewModelTest {

    private val sent = mutableListOf<SGFormSendEmailRequest>()
    private var answer: Result<SGFormSendEmailResponse> = Result.success(SGFormSendEmailResponse("OK", true))

    /**
     * Analytics is a proxy that answers null to every call, so tracking calls do nothing.
     */
    private val viewModel = SGFormEmailAddressViewModel(
        object : EssentialSuperSGFormRepository {
            override suspend fun sendEmailToMyself(emailRequest: SGFormSendEmailRequest): Result<SGFormSendEmailResponse> {
                sent += emailRequest
                return answer
            }
        },
        EssentialSuperAnalytics(
            Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics
        )
    )

    /**
     * Idling Robolectric's main looper runs any work the event queued there, so viewState is
     * settled before the test reads it.
     */
    private fun submit(email: String) {
        viewModel.onUiEvent(SGFormEmailAddressUiEvent.SubmitEmail(SGFormSendEmailRequest(email, "123456"), "send", "page"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the regex varies: it is the third argument of SGFormTextInputContent. The account
     * number matches the one the tests submit.
     */
    private fun content(regex: String?) = SendToMyselfSection(
        title = "Email", description = "", sendEmail = EssentialSuperContent.CtaButton(Label("Send"), "send", ""),
        analyticsPage = "page", sgFormTextInput = SGFormTextInputContent(null, null, regex, null),
        errorAlert = null, accountNumber = "123456"
    )

    /**
     * A successful send logs exactly one request with the submitted address and account 123456,
     * ends loading, and shows SuccessState with that address.
     */
    @Test
    fun aValidAddressIsSentAndShownAsSent() {
        submit("jo.citizen@example.com.au")
        assertEquals(listOf(SGFormSendEmailRequest("jo.citizen@example.com.au", "123456")), sent)
        val state = viewModel.viewState.value
        assertFalse(state.isLoading)
        assertNull(state.validationErrorType)
        assertEquals(SGFormEmailAddressDisplayState.SuccessState("jo.citizen@example.com.au"), state.displayState)
    }

    /**
     * The built-in check gives EMPTY_FIELD for an empty address and INVALID for
     * jo.citizen@example. Neither reaches the repository.
     */
    @Test
    fun emptyOrMalformedAddressIsNotSentAndSaysWhy() {
        submit("")
        assertEquals(EmailValidationErrorType.EMPTY_FIELD, viewModel.viewState.value.validationErrorType)
        submit("jo.citizen@example")
        assertEquals(EmailValidationErrorType.INVALID, viewModel.viewState.value.validationErrorType)
        assertFalse(viewModel.viewState.value.isLoading)
        assertTrue(sent.isEmpty())

        viewModel.onUiEvent(SGFormEmailAddressUiEvent.ClearValidationError)
        assertNull(viewModel.viewState.value.validationErrorType)
    }

    @Test
    fun theContentPatternReplacesTheBuiltInOne() {
        viewModel.onUiEvent(SGFormEmailAddressUiEvent.InitData(content("^[a-z]+@bank\\.com$")))
        assertEquals(SGFormEmailAddressDisplayState.LoadedState, viewModel.viewState.value.displayState)
        submit("jo.citizen@example.com.au")
        assertEquals(EmailValidationErrorType.INVALID, viewModel.viewState.value.validationErrorType)
        submit("jo@bank.com")
        assertEquals(1, sent.size)

        viewModel.onUiEvent(SGFormEmailAddressUiEvent.InitData(null))
        assertEquals(SGFormEmailAddressDisplayState.ErrorState, viewModel.viewState.value.displayState)
    }

    /**
     * A failed Result from the repository sets showSubmitError and clears loading, and
     * DismissSubmitError turns the flag off again.
     */
    @Test
    fun aFailedSendShowsTheSubmitErrorUntilDismissed() {
        answer = Result.failure(IllegalStateException("down"))
        submit("jo@example.com")
        assertTrue(viewModel.viewState.value.showSubmitError)
        assertFalse(viewModel.viewState.value.isLoading)

        viewModel.onUiEvent(SGFormEmailAddressUiEvent.DismissSubmitError)
        assertFalse(viewModel.viewState.value.showSubmitError)
    }
}
