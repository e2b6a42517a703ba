/*
 * Runs MandateDetailsPresenter under Robolectric with the real model, display mapper, mandates
 * mapper and formatters. Reflection proxies answer for the repository, view, analytics, auth,
 * session and storage. The repository fake serves the agreement, the content copy and the decline,
 * and it records what each decline sends. The view fake records every method name in order and the
 * first argument of each. Coroutines use Unconfined dispatchers and the fakes never suspend, so
 * the presenter's work is done by the time onLoad or onDeclineConfirmed returns. The test checks
 * the load, then the decline and its hand-off to the confirmation screen.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.presenter

import android.os.Bundle
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.DeclineReason
import com.fenletra.helix.services.content.PaymentMandatesContentDocument
import com.fenletra.helix.services.content.PaymentMandatesCopy
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.core.coroutines.CoroutineSupportImpl
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.data.services.payments.dto.AllowedAction
import com.fenletra.netbank.data.services.payments.dto.ConfirmDeclineRequest
import com.fenletra.netbank.data.services.payments.dto.CreditorInformation
import com.fenletra.netbank.data.services.payments.dto.DebtorInformation
import com.fenletra.netbank.data.services.payments.dto.FrequencyInformation
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.netbank.data.services.payments.dto.PayIdAccountDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.PaymentInformation
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.business.utils.FrequencyFormatter
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper
import com.fenletra.paymentmandates.business.utils.StatusFormatter
import com.fenletra.paymentmandates.data.repository.MandateDetails
import com.fenletra.paymentmandates.data.repository.PaymentMandatesRepository
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.common.view.mandatedetailsbutton.MandateDetailsButtonData
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDeclineReason
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayMapper
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayModel
import com.fenletra.paymentmandates.ui.mandatedetails.view.MandateDetailsView
import com.fenletra.storage.DataStorageV2
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The PayTo agreement details: a new agreement loads and shows, and a confirmed decline goes to the model and on. */
@RunWith(RobolectricTestRunner::class)
class MandateDetailsPresenterTest {

    /**
     * hashCode and equals are answered by identity, so hash lookups and comparisons on a fake
     * never reach answer. Every other method, toString included, goes to answer with its name and
     * its raw argument array, which is null for methods with no parameters.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args)
            }
        } as T

    /**
     * View method names in the order they were called.
     */
    private val calls = mutableListOf<String>()
    /**
     * The first argument of each view method, by name. A later call of the same method overwrites
     * the earlier value, and a call with no arguments stores null.
     */
    private val shown = mutableMapOf<String, Any?>()
    /**
     * The first three arguments of each confirmDecline call.
     */
    private val declines = mutableListOf<List<Any?>>()

    /**
     * A CREATED agreement with actionRequired set and AUTHORISE and DECLINE allowed; the test
     * expects it to take the new-agreement path. The PayId details supply the linked account's
     * name and id.
     */
    private val mandate = MandateDetailsResponse(
        id = "m-1", status = MandateStatus.CREATED, actionRequired = true, portInitiated = false,
        validityStartDate = "2025-01-01T00:00:00+10:00", validityEndDate = null,
        shortDescription = "Gym membership", description = null, purposeCode = null,
        creditorInformation = CreditorInformation("Fit Gym", null),
        paymentInformation = PaymentInformation(
            FrequencyInformation(paymentFrequency = "Adhoc", pointInTime = null, countPerPeriod = 1, paymentExecuteNotBeforeTime = null),
            null, null, null, null, null, null, null
        ),
        debtorInformation = DebtorInformation("Sam", null, null, PayIdAccountDetailsResponse("sam@example.com", "Sam Citizen"), null),
        automaticExtensionIndicator = false, transferArrangement = null, additionalInformation = null,
        pendingActions = null, allowedActions = listOf(AllowedAction.AUTHORISE, AllowedAction.DECLINE),
        statusChangedBy = null, cancellationActionInformation = null,
    )

    /**
     * Every section is null except declineReasons, which holds the single code MD16. The decline
     * dialog is therefore expected to offer exactly that one reason.
     */
    private val content = PaymentMandatesCopy(
        PaymentMandatesContentDocument(
            agreementDetails = null, mandateHub = null, agreementDialogAuthorise = null, agreementDialogDecline = null,
            agreementDialogReauthorise = null, agreementDialogReauthoriseDecline = null, confirmationAuthorisation = null,
            confirmationDecline = null, confirmationReauthorisation = null, confirmationReauthorisationDecline = null,
            frequency = null, pointInTimeFormat = null, detailsFrequency = null, detailsPurpose = null, emptyHub = null,
            inactiveOnlyHub = null, declineReasons = mapOf("MD16" to DeclineReason("I've changed my mind")),
            declineReasonsReauthorisation = null, status = null, mandateParty = null, agreementDetailsError = null,
            unlimitedAmountAndDurationWarning = null, mandateHubError = null, mandateHubPartialError = null,
            agreementDetailsErrorDialog = null, statusSecondaryInformation = null, pauseInformation = null,
            transactionDrilldown = null,
        )
    )

    /**
     * Any repository method other than these three throws, so a new repository call from the
     * presenter fails this test with the method's name.
     */
    private val repository = fake<PaymentMandatesRepository> { name, args ->
        when (name) {
            "getMandateDetails" -> MandateDetails.Success(mandate)
            "getPaymentMandatesCopy" -> content
            "confirmDecline" -> {
                // Keeps the first three arguments, which the assertion below reads as the session
                // id, the mandate id and the request.
                declines += args!!.take(3)
                // Built with true and two nulls. The presenter is expected to treat it as success,
                // since the confirmation screen follows.
                Result<Nothing?, ReasonStatus>(true, null, null)
            }
            else -> throw UnsupportedOperationException(name)
        }
    }

    /** The presenter holds its view weakly: the test keeps the fake, or a collection drops its later calls. */
    private val mandateView = fake<MandateDetailsView> { name, args ->
        calls += name
        shown[name] = args?.firstOrNull()
        // Every view method gets null back; a view method with a primitive return type would throw
        // when the proxy returns null.
        null
    }

    /**
     * The switch returns true for every query, storage and accounts return null, UiAuthTools
     * throws on any use, and the session manager returns session-1 only for getSessionId.
     * attachView runs at construction, so the view is in place before onLoad.
     */
    private val presenter = MandateDetailsPresenter(
        fake<PaymentMandatesAnalytics> { _, _ -> null },
        PaymentMandatesModel(fake<PaymentMandatesSwitch> { _, _ -> true }, repository, fake<DataStorageV2> { _, _ -> null }),
        MandateDetailsDisplayMapper(ContentPlaceholdersManager(), fake<AccountsModel> { _, _ -> null }),
        ContentPlaceholdersManager().let { PaymentMandatesMapper(FrequencyFormatter(it), StatusFormatter(it)) },
        fake<UiAuthTools> { name, _ -> throw UnsupportedOperationException(name) },
        fake<MeltaTecSessionManager> { name, _ -> if (name == "getSessionId") "session-1" else null },
        CoroutineSupportImpl(CoroutinesDispatcherProvider(main = Dispatchers.Unconfined, io = Dispatchers.Unconfined)),
    ).apply { attachView(mandateView) }

    @Test
    fun `a new agreement is shown with its actions and a confirmed decline is sent and confirmed`() {
        // m-1 matches the mandate's id, and the application context comes from Robolectric.
        presenter.onLoad(RuntimeEnvironment.getApplication(), "m-1")

        // The order is checked as well as the names: the loading state wraps the setup calls, and
        // the new-agreement title comes before the page setup.
        assertEquals(
            listOf(
                "showLoadingState", "setNewMandateTitle", "setupMandateDetailsPage", "setupUneditableAccountView",
                "setupStatusField", "setupActionButtons", "setupDeclineReasonsDialogActions", "hideLoadingState",
            ),
            calls
        )
        val page = shown["setupMandateDetailsPage"] as MandateDetailsDisplayModel
        // The linked account's name and id come from the PayId details, not from the debtor name
        // Sam.
        assertEquals(listOf("Fit Gym", "Sam Citizen", "sam@example.com"), listOf(page.merchantName, page.linkedAccountName, page.linkedAccountId))
        // The stored argument is typed Any?, so the cast to a list of button data is unchecked.
        @Suppress("UNCHECKED_CAST")
        assertEquals(
            listOf(AllowedAction.AUTHORISE, AllowedAction.DECLINE),
            (shown["setupActionButtons"] as List<MandateDetailsButtonData>).map { it.action }
        )
        // MandateDeclineReason pairs the content map's key with its text.
        assertEquals(listOf(MandateDeclineReason("MD16", "I've changed my mind")), shown["setupDeclineReasonsDialogActions"])

        // Clearing here leaves only the view calls made by the decline.
        calls.clear()
        presenter.onDeclineConfirmed("MD16", "I've changed my mind")

        // Exactly one decline is sent. It carries the session id from MeltaTecSessionManager, the
        // id given to onLoad, and the code and text passed to onDeclineConfirmed.
        assertEquals(listOf(listOf("session-1", "m-1", ConfirmDeclineRequest("MD16", "I've changed my mind"))), declines)
        assertEquals(listOf("showConfirmationScreenPlaceholder", "showConfirmationScreen"), calls)
        // The Bundle is the first argument of showConfirmationScreen, and it is read back by key.
        val next = shown["showConfirmationScreen"] as Bundle
        assertEquals("declineConfirmed", next.getString("mandateResult"))
        // The display model handed on is equal to the one the page was set up with.
        assertEquals(page, next.getParcelable<MandateDetailsDisplayModel>("mandateDetailsData"))
    }
}
