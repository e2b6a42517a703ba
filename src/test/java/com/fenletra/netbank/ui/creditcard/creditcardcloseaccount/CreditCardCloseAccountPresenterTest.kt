/*
 * Walks CreditCardCloseAccountPresenter through eligibility, closure reasons, confirmation and
 * closing. It uses a hand-written model, fixed feature switches and a proxy view that logs each
 * view-interface call by name and arguments. Content pages are string-keyed entries in a HashMap
 * that the model hands back, and each test fills only the keys its path reads. The eligibility and
 * closing Singles are reassigned before the calls that subscribe to them. RxJava's IO and Android
 * main schedulers are replaced with trampoline, so each presenter call finishes its chain before
 * returning and the log can be checked straight away.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseEligibilityResponse
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseLoyaltyValues
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseResponse
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardCloseAccountsCancelled
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.CreditCardCloseAccountModel
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountContent
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountSubContent
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardClosureReason
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.switches.RecurringPaymentsSwitch
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditCardCloseAccountPresenterTest {

    /**
     * Each entry is a view method name with its arguments, in call order; shown reads the latest
     * entry for a name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val closeView = Proxy.newProxyInstance(
        CreditCardCloseAccountView::class.java.classLoader, arrayOf(CreditCardCloseAccountView::class.java)
    ) { _, method, args ->
        if (method.declaringClass == CreditCardCloseAccountView::class.java) calls += method.name to (args?.toList() ?: emptyList())
        null
    } as CreditCardCloseAccountView
    /**
     * Analytics calls are answered with null and not logged.
     */
    private val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics

    private var content = HashMap<String, CreditCardCloseAccountContent>()
    /**
     * Single.never() as the default means a test that does not set these gets no emission at all
     * rather than an error.
     */
    private var eligibility: Single<Result<CreditCardAccountCloseEligibilityResponse, Reason.None>> = Single.never()
    private var closing: Single<Result<CreditCardAccountCloseResponse, Reason.None>> = Single.never()

    private val model = object : CreditCardCloseAccountModel {
        override fun getAccountClosureEligibility(accountNumber: String, productCode: String) = eligibility
        override fun closeAccount(accountNumber: String, productCode: String) = closing
        override fun getCreditCardCloseAccountContent(): Single<HashMap<String, CreditCardCloseAccountContent>> = Single.just(content)
        // Points are shown whenever the balance is above zero. The eligibility results below carry
        // 12345, so the awards lines are shown.
        override fun shouldShowAwardsPoints(pointsBalance: Long, qantasFrequentFlyerOptIn: Boolean) = pointsBalance > 0
    }
    private val awards = object : AwardsHubUpliftSwitch {
        override val isAwardsHubUpliftEnabled = false
        override val isAwardsHubMessagesEnabled = false
        // Only the awards points switch is on.
        override val isAwardsPointsEnabled = true
        override val isAwardsHubEnabled = false
    }
    private val recurringPayments = object : RecurringPaymentsSwitch {
        override fun isRecurringPaymentsEnabled() = false
    }
    /**
     * attachView runs during construction, so every presenter call in the tests already has the
     * logging view.
     */
    private val presenter = CreditCardCloseAccountPresenter(model, awards, recurringPayments, analytics).also { it.attachView(closeView) }
    private val account = Account(1, "Card", "", "5500001", "5500001", null, "MC", "", null, "", "hash", null, null)

    @Before
    fun setUp() {
        // Set before each test; the presenter subscribes only inside test calls, after this.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting the plugins stops the trampoline schedulers from carrying over into other test
        // classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Positional constructor: only the named fields vary, the other slots are null and
     * separatorLine stays false unless asked for.
     */
    private fun sub(
        heading1: String? = null, heading3: String? = null, listItem: String? = null, cardInfo: String? = null,
        awardsPoints: String? = null, redeemPoints: String? = null, redeemPointsDefault: String? = null,
        achInfo: String? = null, separatorLine: Boolean = false, payoutAmount: String? = null, refundDue: String? = null
    ) = CreditCardCloseAccountSubContent(
        heading1, null, heading3, listItem, null, null, cardInfo, awardsPoints, redeemPoints, null,
        redeemPointsDefault, achInfo, null, separatorLine, payoutAmount, refundDue
    )

    /**
     * Title and alt text are derived from the button label, so values like "Alt Done" show which
     * page was used.
     */
    private fun page(button: String, vararg subs: CreditCardCloseAccountSubContent, reasons: List<CreditCardClosureReason> = emptyList()) =
        CreditCardCloseAccountContent(button, "Title $button", button, null, "Alt $button", null, subs.toMutableList(), reasons)

    /**
     * Every result lists one cancelled card as a name and a masked number, and loyalty values of
     * 12345 with true.
     */
    private fun eligible(isEligible: Boolean, reasons: List<String>? = null, payoff: String? = null, credit: String? = null) =
        Result.success(
            CreditCardAccountCloseEligibilityResponse(
                isEligible, reasons, payoff, credit,
                listOf(CreditCardCloseAccountsCancelled("Low Rate Mastercard", "xx 1234")),
                CreditCardAccountCloseLoyaltyValues(12345L, true)
            ), Reason.none()
        )

    /**
     * Separator rows built by the presenter must compare equal to this, since the sub-content
     * lists are compared by value.
     */
    private val separator = sub(separatorLine = true)

    /**
     * Uses the latest call, because several tests call onLoad more than once.
     */
    private fun shown(name: String) = calls.last { it.first == name }.second

    @Test
    fun anEligibleCardShowsItsCancelledCardsAndAwardsBeforeClosing() {
        // Expected outcome: heading1 passes through, and cardInfo becomes a separator, one
        // heading3 per cancelled-card field and another separator. The awards line becomes a
        // listItem with 12345 shown as bold 12,345, and redeemPoints becomes a listItem. The
        // default redeem line and the achInfo line are absent from the result.
        content["beforeYouBegin"] = page(
            "Continue",
            sub(heading1 = "Before you begin"),
            sub(cardInfo = "cards"),
            sub(awardsPoints = "You have {awardpoints} points"),
            sub(redeemPoints = "Redeem them first"),
            sub(redeemPointsDefault = "No points to redeem"),
            sub(achInfo = "Additional cardholders lose access")
        )
        eligibility = Single.just(eligible(true))

        presenter.onLoad(account, emptyList())

        assertEquals(
            listOf(
                "Continue",
                listOf(
                    sub(heading1 = "Before you begin"), separator, sub(heading3 = "Low Rate Mastercard"), sub(heading3 = "xx 1234"), separator,
                    sub(listItem = "You have <b>12,345</b> points"), sub(listItem = "Redeem them first")
                )
            ),
            shown("showBeforeYouBeginScreen")
        )
    }

    @Test
    fun anOwingOrInCreditCardShowsTheAmountWithoutAButton() {
        // Eligibility reasons are looked up as content keys.
        content["OutstandingPayoutAmt"] = page("Pay", sub(heading1 = "Pay first"), sub(payoutAmount = "You owe {payout_amount} today"))
        content["CreditBalance"] = page("Refund", sub(refundDue = "We owe you {refund_due}"))
        content["notEligible"] = page("Done", sub(heading1 = "Can't close"))

        // With both reasons present, only the payout page is shown. The payoff 120.50 fills
        // {payout_amount} as bold $120.50, in a heading3 between separators, and the third
        // argument is false.
        eligibility = Single.just(eligible(false, listOf("OutstandingPayoutAmt", "CreditBalance"), payoff = "120.50", credit = "9.00"))
        presenter.onLoad(account, emptyList())
        assertEquals(
            listOf("Pay", listOf(sub(heading1 = "Pay first"), separator, sub(heading3 = "You owe <b>$120.50</b> today"), separator), false),
            shown("showIneligibleScreen")
        )

        // With only CreditBalance, the refund page is used and the credit 9.00 fills {refund_due}.
        eligibility = Single.just(eligible(false, listOf("CreditBalance"), payoff = "120.50", credit = "9.00"))
        presenter.onLoad(account, emptyList())
        assertEquals(listOf("Refund", listOf(separator, sub(heading3 = "We owe you <b>$9.00</b>"), separator), false), shown("showIneligibleScreen"))

        // A reason with no page of its own falls back to notEligible, passed through unchanged,
        // with true as the third argument.
        eligibility = Single.just(eligible(false, listOf("CardBlocked")))
        presenter.onLoad(account, emptyList())
        assertEquals(listOf("Done", listOf(sub(heading1 = "Can't close")), true), shown("showIneligibleScreen"))
    }

    @Test
    fun failedEligibilityShowsTheErrorContentWhenThereIsSome() {
        content["error"] = page("Try again")

        // A failure result passes the error page to showErrorDialog. The Single.error that follows
        // passes null instead, as the expected list shows.
        eligibility = Single.just(Result.failure(CreditCardAccountCloseEligibilityResponse(false, null, null, null, null, null), Reason.none()))
        presenter.onLoad(account, emptyList())
        eligibility = Single.error(IllegalStateException("offline"))
        presenter.onLoad(account, emptyList())

        assertEquals(listOf(listOf(content["error"]), listOf<Any?>(null)), calls.filter { it.first == "showErrorDialog" }.map { it.second })
    }

    @Test
    fun closingGoesThroughSortedReasonsToTheSuccessScreenAndReportsTheResult() {
        content["beforeYouBegin"] = page("Continue")
        // The reasons are given out of order, carrying the numbers 2 and 1.
        content["closureReasons"] = page(
            "Next", reasons = mutableListOf(CreditCardClosureReason("FEES", "Fees", 2), CreditCardClosureReason("RATE", "Rate", 1))
        )
        content["areYouSure"] = page("Yes")
        content["successConfirmation"] = page("Done", sub(heading1 = "Closed"), sub(achInfo = "Tell your additional cardholder"))
        eligibility = Single.just(eligible(true))
        closing = Single.just(Result.success(CreditCardAccountCloseResponse(true, true, null, null, null, true, null), Reason.none()))

        presenter.onLoad(account, emptyList())
        presenter.onPrimaryButtonClicked()
        presenter.onReasonSelected("FEES")
        presenter.onConfirmationButtonClicked()
        presenter.onPrimaryButtonClicked()

        // The second argument lists the reasons sorted by their number, so RATE (1) comes before
        // FEES (2).
        assertEquals(listOf("RATE", "FEES"), (shown("showClosureReasonsScreen")[1] as List<*>).map { (it as CreditCardClosureReason).code })
        assertEquals(listOf(content["areYouSure"]), shown("showConfirmationDialog"))
        // On the success page, heading1 passes through and achInfo becomes a listItem; the button
        // and alt text come from the page.
        assertEquals(
            listOf("Done", "Alt Done", listOf(sub(heading1 = "Closed"), sub(listItem = "Tell your additional cardholder"))),
            shown("showSuccessfulConfirmationScreen")
        )
        // The last primary click sets the view result and then finishes, in that order.
        assertEquals(listOf("setViewResult", "finishView"), calls.map { it.first }.takeLast(2))
    }

    @Test
    fun aCardTheServerDidNotCloseIsShownAsNotEligible() {
        content["beforeYouBegin"] = page("Continue")
        content["OutstandingPayoutAmt"] = page("Pay", sub(payoutAmount = "{payout_amount}"))
        eligibility = Single.just(eligible(true))
        // The close call succeeds as a request but reports not closed, with the payout reason and
        // 15.00.
        closing = Single.just(
            Result.success(CreditCardAccountCloseResponse(false, false, listOf("OutstandingPayoutAmt"), "15.00", null, false, null), Reason.none())
        )

        presenter.onLoad(account, emptyList())
        // Confirmation follows onLoad directly, without going through the reasons screen.
        presenter.onConfirmationButtonClicked()
        presenter.onPrimaryButtonClicked()

        // The close response's reason picks the page and its amount fills the placeholder, with
        // the same layout as an ineligible load.
        assertEquals(listOf("Pay", listOf(separator, sub(heading3 = "<b>$15.00</b>"), separator), false), shown("showIneligibleScreen"))
        // After the ineligible screen, the view is finished.
        assertEquals("finishView", calls.last().first)
    }
}
