/*
 * Checks the email-editing view model's path from entering an email, through the code challenge,
 * to the save result. It uses the Robolectric runner with a plain Application. The use-case fake
 * serves the stored email and content, and answers challenge and update calls from the mutable
 * reply fields. It also records each such call with its arguments. Each UI event is checked by the
 * view state it leaves behind, and the recorded calls show when the use case is reached. Analytics
 * is a fake that returns null for every call.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.EditEmailContent
import com.fenletra.cards.clicktopay.business.model.EditEmailViewData
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.business.model.UpdateEmailResult
import com.fenletra.cards.clicktopay.business.usecases.EditClickToPayProfileUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.EditEmailContract.UiEvent
import com.fenletra.cards.clicktopay.ui.contract.EditEmailContract.UiState
import com.fenletra.netbank.analytics.Analytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditEmailViewModelTest {

    /**
     * Outcome screens for a finished and a pending save; the tests check that each is shown for
     * the matching result.
     */
    private val success = ManageCardsOutcomeContent("Email updated", "Done", "OK")
    private val pending = ManageCardsOutcomeContent("Update pending", "Wait", "OK")
    private val content = EditEmailContent("Edit email", "desc", "Email", "Save", success, pending)

    /**
     * Each entry is the method name followed by its two arguments, in call order.
     */
    private val calls = mutableListOf<List<Any?>>()
    /**
     * Changed within a test to steer the next challenge or update result.
     */
    private var challengeReply: ClickToPayResult = ClickToPayResult.Success
    private var updateReply: UpdateEmailResult = UpdateEmailResult.Success

    /**
     * Unlike the other fakes, this one takes no default and passes on every method, so the when
     * below decides which calls are allowed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * storedEmail is what the use case reports as the current address; null shows up as an empty
     * email in the initial state.
     */
    private fun viewModel(storedEmail: String? = "old@mail.com") = EditEmailViewModel(
        fake<EditClickToPayProfileUseCase> { name, args ->
            when (name) {
                "getEditEmailViewData" -> EditEmailViewData(storedEmail, content)
                "challengeEmailAddress" -> challengeReply.also { calls += listOf(name, args[0], args[1]) }
                "updateEmailAddress" -> updateReply.also { calls += listOf(name, args[0], args[1]) }
                else -> error(name)
            }
        },
        ClickToPayAnalytics(fake<Analytics> { _, _ -> null })
    )

    @Test
    fun newEmailIsChallengedThenItsSixDigitCodeSavesIt() {
        val vm = viewModel()
        // The initial state is read straight after construction, so loading the stored email has
        // already finished.
        assertEquals(UiState.ValidEmail(email = "old@mail.com", content = content), vm.viewState.value)

        // A well-formed new email is challenged with true and moves to code entry with an empty
        // code.
        vm.onUiEvent(UiEvent.ValidateEmailEntryRequested("new@mail.com", content))
        assertEquals(UiState.VerificationCode(email = "new@mail.com", code = "", content = content), vm.viewState.value)

        // A six-digit code, leading zero included, is sent to updateEmailAddress, and success
        // shows the success content.
        vm.onUiEvent(UiEvent.ValidateCodeEntryRequested("new@mail.com", "012345", content))
        assertEquals(UiState.SaveEmailSuccessful(success), vm.viewState.value)
        assertEquals(
            listOf(listOf("challengeEmailAddress", "new@mail.com", true), listOf("updateEmailAddress", "new@mail.com", "012345")),
            calls
        )
    }

    @Test
    fun malformedEmailOrCodeIsRejectedWithoutACall() {
        val vm = viewModel(storedEmail = null)
        assertEquals(UiState.ValidEmail(email = "", content = content), vm.viewState.value)

        // An address without a dot after the @ is marked invalid without any challenge.
        vm.onUiEvent(UiEvent.ValidateEmailEntryRequested("new@mail", content))
        assertEquals(UiState.InvalidEmail("new@mail", content), vm.viewState.value)

        // Five digits, or a code with a letter in it, is rejected locally without a call.
        vm.onUiEvent(UiEvent.ValidateCodeEntryRequested("new@mail.com", "12345", content))
        assertEquals(UiState.VerificationCodeInvalid("new@mail.com", "12345", content), vm.viewState.value)
        vm.onUiEvent(UiEvent.ValidateCodeEntryRequested("new@mail.com", "12a456", content))
        assertEquals(UiState.VerificationCodeInvalid("new@mail.com", "12a456", content), vm.viewState.value)

        // None of the rejected entries reached the use case.
        assertEquals(emptyList<List<Any?>>(), calls)
    }

    @Test
    fun resentCodeTooSoonAsksToWaitAndAFailedChallengeShowsTheError() {
        val vm = viewModel()
        // A resend too soon is challenged with false and keeps code entry open with showDialog
        // set, asking the user to wait.
        challengeReply = ClickToPayResult.WaitBeforeNextApiCall
        vm.onUiEvent(UiEvent.NewCodeRequested("new@mail.com", content, false))
        assertEquals(UiState.VerificationCode("new@mail.com", "", content, showDialog = true), vm.viewState.value)
        assertEquals(listOf(listOf<Any?>("challengeEmailAddress", "new@mail.com", false)), calls)

        // A failed resend moves to ChallengeEmailFailed with the email and a true flag.
        challengeReply = ClickToPayResult.Error
        vm.onUiEvent(UiEvent.NewCodeRequested("new@mail.com", content, false))
        assertEquals(UiState.ChallengeEmailFailed("new@mail.com", true, content), vm.viewState.value)
    }

    @Test
    fun serverVerdictOnTheCodeChoosesTheNextScreen() {
        val vm = viewModel()
        // Each update verdict maps to one next screen; Delayed falls under the general
        // SaveEmailFailed.
        val outcomes = mapOf(
            UpdateEmailResult.Pending to UiState.SaveEmailPending(pending),
            UpdateEmailResult.InvalidCode to UiState.VerificationCodeInvalid("new@mail.com", "654321", content),
            UpdateEmailResult.InvalidEmail to UiState.SaveEmailFailedBadEmail("new@mail.com", "654321", content),
            UpdateEmailResult.Delayed to UiState.SaveEmailFailed("new@mail.com", "654321", content),
        )
        // The same view model handles every round, so each verdict is shown to decide the screen
        // regardless of the state left by the one before.
        outcomes.forEach { (reply, expected) ->
            updateReply = reply
            vm.onUiEvent(UiEvent.ValidateCodeEntryRequested("new@mail.com", "654321", content))
            assertEquals(expected, vm.viewState.value)
        }
    }
}
