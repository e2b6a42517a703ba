package com.fenletra.netbank.application

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.netbank.feature.awardshub.view.AwardsHubActivity
import com.fenletra.netbank.feature.cards.activities.WalletActivity
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationSetUpActivity
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cardsettings.settings.presenter.WORKING_HOURS
import com.fenletra.netbank.ui.membershipcards.activities.MembershipCardAddActivity
import com.fenletra.netbank.ui.membershipcards.activities.MembershipCardViewActivity
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.math.BigDecimal
import server.Bank
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/** Jobs 24 to 29 from the dashboard, behind the FIDO licence check, against the bank's stand-in: cards and credit. */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
class CardsAndCreditTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun theCardsTabShowsTheCardsAndLocksTheDebitCard() {
        // The cards tab lists the debit card first, and the lock action acts on that card,
        // cards[0].
        app.register().click("#cards").expect("Debit Mastercard").expect("Low Rate Mastercard")
            .click("Action list lock card temporarily").click("Buy now pay later settings card confirm lock option")
            .expect("Card lock result title")

        assertEquals(true, app.bank.bank.cards[0].locks["Non-Recurring Transaction"])
    }

    @Test
    fun tapAndPaySetUpReachesTheCardProvisioningSdkWhichRefuses() {
        // Robolectric's package manager reports a system feature only once it is set, so NFC card
        // emulation is switched on before tap and pay is opened.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        app.register().click("Menu tap and pay title").click("#set_up_button")
            .expect(TokenisationSetUpActivity::class.java).expect("Generic error message")
    }

    @Test
    fun aLoyaltyCardIsAddedByItsNumberListedFavouritedAndViewed() {
        // Robolectric denies permissions that are not granted, so the camera is granted before the
        // add-card flow that can scan a card.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The flow skips scanning and types the number by hand, then leaves "Add another card"
        // with back to reach the wallet.
        app.register().click("#cards").click("#loyalty_cards").click("#btn_add_membership_card")
            .expect(MembershipCardAddActivity::class.java).expect("Grocer Points").click("Fly Rewards")
            .click("#membership_card_capture_will_not_scan_button").type(0, "60012345").click("#save_card_button")
            .click("Add another card").back()
            .expect(WalletActivity::class.java).expect("60012345").click("Favourite OFF").expect("Favourite ON")
            .click("#membership_card_background").expect(MembershipCardViewActivity::class.java).expect("60012345")

        val card = app.bank.bank.loyaltyCards.single()
        assertEquals("60012345", card["codeValue"].asString)
        // The app stores its favourite by the card's correlation id, so after tapping Favourite
        // the two must match.
        assertEquals(card["nativeCorrelationId"].asString, MembershipCardsUtils.getFavourite(app.current))
    }

    @Test
    fun theCreditCardsSettingsShowItsCreditLimitAndSpendingCap() {
        app.register().click("#cards").expect("Low Rate Mastercard")
        // Setting the pager's item moves the carousel to the second card, the credit card, without
        // a swipe gesture.
        app.current.findViewById<ViewPager2>(CardsResources.ViewIds.viewpager_cards_carousel).currentItem = 1
        // 40 rounds of 25 ms real sleep and 50 ms of looper time give the pager about 1 s of real
        // time and 2 s of main-thread time to finish its page animation.
        repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // the swipe settles
        app.click("Action list go to card settings").expect("Credit limit").expect("Spending cap").expect("$6,000.00")
    }

    @Test
    fun theAwardsCreditCardsPointsAreShownInItsAwardsHub() {
        // the bank has its awards hub switched on, and the credit card earns awards points
        app.bank.bank.switches["CBA/CreditCards/AwardsHub"] = "Enabled"
        // cards[1] is the credit card shown second in the carousel; 12500 appears as "12,500" with
        // a grouping comma.
        app.bank.bank.cards[1].awardPoints = 12500
        app.register().click("#cards").expect("Low Rate Mastercard")
        app.current.findViewById<ViewPager2>(CardsResources.ViewIds.viewpager_cards_carousel).currentItem = 1
        repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // the swipe settles
        // The awards action belongs to the credit card, so the carousel must first settle on item
        // 1 as above.
        app.click("Action list view awards").expect(AwardsHubActivity::class.java).expect("12,500 Awards points")
    }

    @Test
    fun aDamagedDebitCardIsReplacedToTheMailingAddress() {
        app.register().click("#cards").click("Action list report lsd").click("Lost stolen dialog damaged action")
            .expect("12 Harbour Street").click("#confirmAddressButton").expect("Card lost stolen damaged result body 2")

        // Confirming once orders one replacement; a second submit would make the count 2.
        assertEquals(1, app.bank.bank.cards[0].replacementsOrdered)
    }

    @Test
    fun aLostDebitCardIsBlockedInTheBanksHoursElseTheAppAsksToCall() {
        app.register().click("#cards").click("Action list report lsd").click("Lost stolen dialog lost action")
        // the app takes the report itself in the bank's hours (Sydney time), and outside them shows its call-us page
        if (ZonedDateTime.now(ZoneId.of("Australia/Sydney")).hour !in WORKING_HOURS) {
            app.expect("Card settings cancel card call us title")
            // Outside the hours only the call-us page is checked, and the card stays unblocked, so
            // the test ends here.
            return
        }
        app.expect("12 Harbour Street").click("Card settings button confirm").click("Cancel card dialog want to cancel card yes")
            .expect("Card lost stolen damaged result body 1")

        assertEquals("Blocked", app.bank.bank.cards[0].status)
    }

    @Test
    fun theDebitCardsDailyWithdrawalLimitIsRaised() {
        // The chosen limit "$2,000" is picked by its label in the picker, then confirmed twice:
        // picker and page.
        app.register().click("#cards").click("Action list go to card settings").click("Daily withdrawal limit")
            .click("$2,000").click("Dialog picker confirmation button").click("Btn confirm").expect("Card withdrawal limits title")

        assertEquals("2000", app.bank.bank.cards[0].dailyLimit)
    }

    @Test
    fun anInactiveDebitCardIsActivatedWithItsCvcAndANewPin() {
        // Set before register, so the app loads the card as not yet active and offers Activate.
        app.bank.bank.cards[0].status = "Inactive" // the card as the bank mails it
        // Field 0 takes the CVC on the first page; on the PIN page, fields 0 and 1 take the new
        // PIN and its repeat, which must match.
        app.register().click("#cards").click("Action list activate").click("Btn yes")
            .type(0, "123").click("Activate").type(0, "2468").type(1, "2468").click("#setPinButton")
            .expect("Card activation result title")

        assertEquals("Active", app.bank.bank.cards[0].status)
        assertEquals("2468", app.bank.bank.cards[0].pin)
    }

    @Test
    fun theDebitCardsPinIsChanged() {
        app.register().click("#cards").click("Action list go to card settings").expect("Daily withdrawal limit")
        // the settings list is longer than the screen: it scrolls to its last rows, as a swipe does
        val list = app.current.findViewById<RecyclerView>(app.current.resources.getIdentifier("recyclerViewSettings", "id", app.current.packageName))
        // Scrolling to the last index, itemCount − 1, brings the PIN row into the laid-out views;
        // adapter!! fails at once if the list has no adapter yet.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.click("Change card pin").type(0, "1357").type(1, "1357").click("Card settings set pin button")
            .expect("Card settings success body generic")

        assertEquals("1357", app.bank.bank.cards[0].pin)
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the accounts list lays out the home loan's row
    fun theHomeLoansDetailsShowItsBalanceAndRepayments() {
        // The home loan's details show its BSB-less number, its balance and its monthly direct
        // debit of $2,650.00.
        app.register().click("#dashboard_accounts").click(HOME_LOAN)
            .expect("2000 5678 9012").expect("-$350,000.00").expect("Loan statement direct debit frequency Monthly").expect("$2,650.00")
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the accounts list lays out the home loan's row
    fun aRedrawFromTheHomeLoanToTheEverydayAccountGoesThrough() {
        // The redraw page shows 22,350 as the redraw less the 2,650 additional repayment, which
        // fits a redraw of 25,000.
        app.register().click("#dashboard_accounts").click(HOME_LOAN).click("#learnRedrawIcon")
            .expect("Additional repayments").expect("- $2,650.00").expect("= $22,350.00").back()
            .click("#pay_and_transfer").click("#pay_and_transfer_transfer_between_accounts")
            .click("Acc select account from").click("Home Loan").click("Acc select account to").click("Everyday Account")
            .type(2, "500").type(3, "Redraw").click("#payment_detail_pay_btn").click("#payment_button_1").expect("N100000001")

        // The Everyday Account goes from 2,540.75 (the figure the offset insight shows) plus the
        // 500 redraw to 3,040.75.
        assertEquals(BigDecimal("3040.75"), app.bank.bank.accounts[0].balance)
        // accounts[4] is the home loan: −350,000 − 500 = −350,500 after the redraw.
        assertEquals(BigDecimal("-350500.00"), app.bank.bank.accounts[4].balance)
        // The redraw left on the loan drops by the same 500: 25,000 − 500 = 24,500.
        assertEquals(BigDecimal("24500.00"), app.bank.bank.loans[0].redraw)
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the accounts list lays out the home loan's row
    fun theHomeLoansInsightsShowItsProgressAndItsOffsetAccount() {
        // the bank has the home loan's insights switched on; the Everyday Account offsets the home loan
        app.bank.bank.switches["FenleTra/App/AccountDetailsRedesign/HomeLoansInsights"] = "Enabled"
        // Linked accounts count 1, the Everyday Account, whose balance $2,540.75 is the offset
        // shown.
        app.register().click("#dashboard_accounts").click(HOME_LOAN).click("Insights tab")
            .expect("Paid progress $150,000.00 $500,000.00").expect("Accounts linked 1").expect("$2,540.75")
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the accounts list lays out the home loan's row
    fun aPromiseToPayTheHomeLoansArrearsIsMade() {
        // the bank has promise to pay switched on; a home loan repayment is overdue
        app.bank.bank.switches["FenleTra/App/Arrears/PromiseToPay"] = "Enabled"
        // An arrears amount on the loan makes the dashboard show the overdue banner that this flow
        // starts from.
        app.bank.bank.loans[0].arrears = BigDecimal("2650.00")
        // Paying 0 now leaves the whole $2,650.00 to be promised by the chosen date.
        app.register().click("#dashboard_accounts").expect("$2,650.00 is overdue").click("View options")
            .expect("Your Home Loan is overdue").click("Promise to pay").expect("How much can you pay now?")
            .type(0, "0").click("Continue").click("Choose a date")
            .click("#agreeToPayDate").click(LocalDate.now(ZoneId.of("Australia/Sydney")).plusDays(1).dayOfMonth.toString()).click("OK")
            .click("Agree to pay agree text v2").expect("We've noted your promise to pay $2,650.00 by")

        // promise holds the amount first; only that part is asserted.
        assertEquals(BigDecimal("2650.00"), app.bank.bank.loans[0].promise?.first)
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp") // the accounts list lays out the sixth row
    fun aSmartAccessAccountsDetailsShowItsOverdraft() {
        // the bank has overdraft details switched on; the customer's Smart Access account has a $1,000 overdraft
        app.bank.bank.switches["FenleTra/App/LinesOfCredit/AdvancesAndOverdraftsDetails"] = "Enabled"
        // A balance of −250 against the $1,000 limit set next leaves 1,000 − 250 = $750.00 of
        // overdraft, as the details page is expected to show.
        val smartAccess = Bank.Account(6, "Smart Access", "Smart Access", "062000", "78901234", BigDecimal("-250.00"), "DDA", listOf("IsTransactional"), "54")
        smartAccess.overdraftLimit = BigDecimal("1000.00")
        app.bank.bank.accounts.add(smartAccess)
        // The row is tapped by its whole content description: name, the BSB and number 062000
        // 78901234 read digit by digit with spaces, then available and balance.
        app.register().click("#dashboard_accounts").click(
            "Accounts dashboard account name accessibility Smart Access" + "Accounts dashboard account number accessibility 0 6 2 0 0 0 7 8 9 0 1 2 3 4" +
                "Accounts dashboard account available accessibility -$250.00" + "Accounts dashboard account balance accessibility -$250.00"
        ).click("#button_next").click("#button_next").click("#button_next") // past the alerts onboarding
            .expect("Overdraft limit $1,000.00").expect("$750.00 of your overdraft available")
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp") // the accounts list lays out the sixth row
    fun theBuyNowPayLaterAccountShowsItsPurchasesInstalments() {
        // the customer's StepPay account, with one purchase, is at the bank before the app registers
        val stepPay = Bank.Account(6, "StepPay", "StepPay", "062000", "67890123", BigDecimal("-120.00"), "MCD", listOf("IsBuyNowPayLater"), "72")
        // One $120 purchase is the StepPay account's only transaction, and −120 is its whole
        // balance.
        stepPay.transactions.add(Bank.Transaction("P1", "Harbour Electronics", LocalDateTime.now(), BigDecimal("-120.00")))
        app.bank.bank.accounts.add(stepPay)
        // The expected "Instalment 4 of 4" of $30.00 is the $120 purchase split into four equal
        // parts: 120 / 4 = 30.
        app.register().click("#dashboard_accounts").click(
            "Accounts dashboard account name accessibility StepPay" + "Accounts dashboard account number accessibility 0 6 2 0 0 0 6 7 8 9 0 1 2 3" +
                "Accounts dashboard account available accessibility -$120.00" + "Accounts dashboard account balance accessibility -$120.00"
        ).expect("Next payment").expect("Harbour Electronics").expect("Instalment 4 of 4").expect("$30.00")
    }

    private companion object {
        /** The accounts list's home loan row, read out (and tapped) whole. */
        const val HOME_LOAN = "Accounts dashboard account name accessibility Home Loan" + "Accounts dashboard account number accessibility 0 6 2 0 0 0 5 6 7 8 9 0 1 2" +
            "Accounts dashboard account available accessibility $22,350.00" + "Accounts dashboard account balance accessibility -$350,000.00"
    }
}
