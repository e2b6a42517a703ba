/*
 * Walks the Kit account sharing journey through four KitViewModel instances, one per screen. All
 * of them are built over the same fake model, and each gets a fresh SavedStateHandle. Only the
 * first screen receives client_id and request_uri; later screens get no arguments and work from
 * the model they share. The test checks each screen's page, the dialog on account selection, the
 * chosen account on review, the pair sent on confirm and the delayed return to Kit.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.business.digitalidentity.kit.KitModel
import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts
import com.fenletra.netbank.business.digitalidentity.kit.model.KitConfirmationResponse
import com.fenletra.netbank.business.digitalidentity.kit.model.KitContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitData
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitSession
import com.fenletra.netbank.business.digitalidentity.kit.model.KitYouthSaverAccount
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityErrorModel
import com.fenletra.netbank.ui.digitalidentity.kit.analytics.KitAnalytics
import com.fenletra.netbank.ui.digitalidentity.kit.utils.ReasonCodeKit
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract.KitViewState
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitUIEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KitViewModelTest {

    /**
     * Builds the same page content for a key every time, so expected states in assertions are
     * rebuilt with this helper.
     */
    private fun page(key: String) = KitPageContent(key, "Heading $key", "Step", null, null, null, null, null, null, null, null, null, null, null)

    private val first = KitYouthSaverAccount("062000", "11112222", "Sam", 10.0, false)
    private val second = KitYouthSaverAccount("062000", "33334444", "Sam", 20.0, false)

    /**
     * kitAccountSharing is lateinit, so reading it before a view model assigns it throws.
     */
    private class FakeKitModel(private val accounts: KitAccounts, private val content: KitContent) : KitModel {
        override lateinit var kitAccountSharing: KitAccounts
        override var kitData: KitData? = null
        // Each confirm call appends the list of pairs it was given.
        val sent = mutableListOf<List<Pair<String, String>>>()
        override suspend fun getAccountDetails(clientId: String, requestUri: String) = accounts
        override suspend fun getKitContent() = content
        override suspend fun sendYouthSaverAccounts(
            youthSaverAccountList: List<Pair<String, String>>, sessionID: String, flowId: String, pickupReferenceId: String
        ): KitConfirmationResponse {
            sent += youthSaverAccountList
            // Confirmation answers with code 00 and the link that the review screen later
            // navigates to.
            return KitConfirmationResponse("00", "https://kit.example/back")
        }
        override suspend fun getKitErrorContent() = DigitalIdentityErrorModel("Error", emptyList())
    }

    private class NoAnalytics : KitAnalytics {
        override fun trackPageLoad(pageName: String, productId: String, errorType: String?, errorMessage: String?, milestone: String?) = Unit
        override fun trackPage(reasonCode: ReasonCodeKit) = Unit
        override fun trackAction(pageName: String, interaction: String, productId: String) = Unit
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachScreenShowsItsPageAndTheChosenAccountIsSentBeforeGoingBackToKit() {
        val model = FakeKitModel(
            KitAccounts(listOf(first, second), KitSession("s", "f", "p"), "00"),
            KitContent(listOf("shareYourDetails", "accountSelection", "additionalInfo", "reviewAndConfirm").map(::page))
        )
        // Creates a new view model per screen and idles it so that its initial load has finished.
        fun screen(args: Map<String, Any?> = emptyMap()) = KitViewModel(model, SavedStateHandle(args), NoAnalytics()).also { idle() }

        val shareDetails = screen(mapOf("client_id" to "kit", "request_uri" to "urn:1"))
        assertEquals(KitViewState.ShowScreen(kitPageContent = page("shareYourDetails"), reasonCode = ReasonCodeKit.IS_ELIGIBLE), shareDetails.viewState.value)
        shareDetails.onUiEvent(KitUIEvent.NavigateToAccountSharingScreen)

        val accountSharing = screen()
        // The dialog shows while no account is ticked and goes away once the second account is
        // ticked.
        assertEquals(true, (accountSharing.viewState.value as KitViewState.ShowAccountReviewScreen).showDialog)
        accountSharing.onUiEvent(KitUIEvent.CheckBoxClicked(true, second))
        assertEquals(false, (accountSharing.viewState.value as KitViewState.ShowAccountReviewScreen).showDialog)
        accountSharing.onUiEvent(KitUIEvent.NavigateToAdditionalInfoScreen)

        val additionalInfo = screen()
        // This screen's state carries no reason code, unlike the first screen's.
        assertEquals(KitViewState.ShowScreen(kitPageContent = page("additionalInfo")), additionalInfo.viewState.value)
        additionalInfo.onUiEvent(KitUIEvent.NavigateToReviewConfirmScreen)

        val review = screen()
        val reviewState = review.viewState.value as KitViewState.ShowAccountReviewScreen
        assertEquals(page("reviewAndConfirm"), reviewState.kitPageContent)
        // Only the ticked account reaches review: 33334444 of the two accounts loaded.
        assertEquals(listOf("33334444"), reviewState.kitAccounts.youthSaverAccounts.map { it.accountNumber })

        review.onUiEvent(KitUIEvent.ReviewConfirm)
        idle()
        // Each sent pair is the account's first two fields, here 062000 and 33334444.
        assertEquals(listOf(listOf("062000" to "33334444")), model.sent)
        assertEquals(KitViewState.Loading, review.viewState.value)
        // The state stays Loading until three seconds of looper time pass. It then becomes
        // NavigateBackToKit with the confirm reply's link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(KitViewState.NavigateBackToKit("https://kit.example/back"), review.viewState.value)
    }
}
