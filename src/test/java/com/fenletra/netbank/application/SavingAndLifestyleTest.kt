/*
 * Drives the app through AppDriver much as a user would. Each test registers, moves by visible
 * text, by "#id" selectors or by opening the app's own links with ACTION_VIEW intents, and checks
 * screen text with expect. Data a test needs is first placed in app.bank.bank: accounts, feature
 * switches and the saving records. Afterwards the test reads the same records to confirm that the
 * bank received what the user did. Some tests enlarge the screen with qualifiers so lower rows get
 * laid out. One test swaps in the NetworkUp shadow so network callbacks fire.
 */
package com.fenletra.netbank.application

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowConnectivityManager
import server.Bank
import server.Saving

/**
 * Jobs 30 to 34 from the dashboard's secondary navigation, behind the FIDO licence check, against the bank's
 * stand-in: money plan, spending, investing and the lifestyle hubs.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavingAndLifestyleTest {

    /**
     * JUnit builds the class anew for each test, so each test gets its own AppDriver rule.
     */
    @get:Rule
    val app = AppDriver()

    /**
     * With no investing switch set, the hub shows its error body, and its OK button leads on to
     * the Money plan.
     */
    @Test
    fun investingShowsTheHubsOwnPageWhileTheBankHasItSwitchedOff() {
        app.register().click("Investing").expect("Investing hub generic error body").click("Honeycomb cta ok").expect("Money plan")
    }

    /**
     * The switch key is written before register(), so it is already set when the app first reaches
     * the bank.
     */
    @Test
    fun theInvestingHubSwitchedOnTakesACustomerWithoutTradingAccountsToOpeningOne() {
        // the bank has its investing hub switched on; the customer holds no trading account yet
        app.bank.bank.switches["FenleTra/App/InvestingHub/FeatureEnabled"] = "Enabled"
        // The password is typed twice, into fields 0 and 1, as entry and confirmation. The
        // customer's name is expected both on the details check and on the hub afterwards. There
        // the new account shows AUD 0.00.
        app.register().click("Investing").expect("Welcome to investing").click("Open an account")
            .click("Share trading account").expect("Open a share trading account")
            .click("Get started").expect("Check your details").expect("${app.bank.bank.firstName} ${app.bank.bank.lastName}").click("Next")
            .expect("Important documents").click("Agree").expect("Choose a password")
            .type(0, "Shares2026").type(1, "Shares2026").click("Open account").expect("Your share trading account is open")
            .click("Done").expect("${app.bank.bank.firstName} ${app.bank.bank.lastName}").expect("AUD 0.00")

        // single() fails unless exactly one trading application was recorded.
        val application = app.bank.bank.saving.tradingApplications.single()
        assertEquals("CSL-01", application.offeringCode)
        // The account saved with the application must be the bank's only CSL account, so opening
        // one added exactly that account.
        assertEquals(listOf(application.account), app.bank.bank.accounts.filter { it.productCode == "CSL" })
    }

    @Test
    fun aCustomerWithAShareTradingAccountSeesItInTheInvestingHub() {
        // the bank has its investing hub switched on; the customer holds a share trading account with 10 shares of Harbour Mining
        app.bank.bank.switches["FenleTra/App/InvestingHub/FeatureEnabled"] = "Enabled"
        // Adds a sixth account with product code CSL and a zero balance, the code the opening test
        // filters on.
        app.bank.bank.accounts += Bank.Account(6, "Share trading account", "Share Trading", "", "1234567", BigDecimal.ZERO, "CSL", emptyList(), "01")
        // Ten units priced 100.00 and 120.00. The hub's AUD 1,200.00 is 10 × 120.00, and the
        // $200.00 (+20.00%) is 10 × (120.00 − 100.00), which is 200 of the 1,000 paid.
        app.bank.bank.saving.holdings += Saving.Holding(app.bank.bank.accounts.last(), "HBM", "Harbour Mining", 10, BigDecimal("100.00"), BigDecimal("120.00"))
        // The first account's balance before the buy, kept so the debit can be checked afterwards.
        val cash = app.bank.bank.accounts.first().balance
        // Buys 5 units at $120.00. The review total of $610.00 is $10.00 more than the 5 × $120.00
        // = $600.00 for the units themselves.
        app.register().click("Investing").expect("Share trading account").expect("AUD 1,200.00")
            .expect("${app.bank.bank.firstName} ${app.bank.bank.lastName}")
            .click("Share trading account").expect("Harbour Mining (HBM)").expect("$1,200.00").expect("$200.00 (+20.00%)")
            .expect("Trade").expect("Watchlist")
            .click("Trade").click("Search shares").type(0, "HBM").click("Harbour Mining").expect("$120.00")
            .click("Buy").click("Next").type(0, "5").click("Review order").expect("$610.00").click("Place buy order").click("Yes").expect("Order placed")

        // 10 + 5 = 15 units, still held as a single holding.
        assertEquals(15, app.bank.bank.saving.holdings.single().units)
        // compareTo ignores BigDecimal scale, while equals would reject 1390.0 against 1390.00. A
        // result of 0 means the balance fell by exactly 610.00.
        assertEquals(0, (cash - BigDecimal("610.00")).compareTo(app.bank.bank.accounts.first().balance))
    }

    @Test
    fun aSavingsGoalSetInTheMoneyPlanReachesTheBank() {
        // Sets a 3000 goal for "Holiday Fund" with the reason "Beach trip", then declines the
        // automated saving, so the confirmation reads "Non automated".
        app.register().click("Money plan").click("Saving tab title").click("Money plan save goal tile empty button text")
            .click("Holiday Fund").click("Holiday").type(0, "3000", done = true).click("#buttonOK")
            .click("#buttonDate").click("Btn done").type(0, "Beach trip", done = true).type(0, "Holiday Fund", done = true)
            .click("Button no thanks").expect("Goal summary end date 1,750 your holiday").click("#buttonConfirm").expect("Non automated")

        val goal = app.bank.bank.saving.goals.single()
        // The goal's account takes its name from the chosen tile, and its reason from the text
        // typed.
        assertEquals(listOf("Holiday Fund", "Beach trip"), listOf(goal.account.name, goal.reason))
        assertEquals(0, goal.amount.compareTo(BigDecimal(3000)))
    }

    @Test
    fun smartSavingSetUpFromEverydayToSaverIsRecordedByTheBankAndShownOnItsStatusPage() {
        // The onboarding is opened by link from the activity current after registration, not from
        // a dashboard tile.
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://smartsavings/onboarding")))
        // Takes the automatic route from Smart Access to NetBank Saver. It then changes the saving
        // style to approving each transfer, and finally changes the destination to GoalSaver.
        app.expect("Save without thinking about it").click("Next").expect("You stay in control").click("Get started")
            .expect("Intelligent saving onboarding disclosure").click("Accept").click("#autoRootView").click("Smart Access").click("NetBank Saver")
            .click("#confirmButton").expect("You're all set").click("Next").expect("Bill check").click("More options").click("Settings")
            .expect("From account ending 5678").expect("To account ending 6789").expect("Save automatically")
            .click("Saving style").click("Approve each transfer").click("Save").expect("Smart saving settings").expect("Approve each transfer")
            .click("Accounts").click("Smart Access").click("Next").click("GoalSaver").click("Intelligent saving setting save").expect("To account ending 7890")

        assertEquals("Active", app.bank.bank.saving.smartSaving)
        // Entries may be null, hence the ?. call, and only the text after each entry's last hyphen
        // is kept. The two numbers end in 5678 and 7890, the "ending" digits shown as From and To.
        assertEquals(listOf("Manual", "06200012345678", "06200034567890"), app.bank.bank.saving.smartSavingSetup.map { it?.substringAfterLast('-') })
    }

    @Test
    fun aSmartSavingTransferApprovedOnItsStatusPageMovesTheMoneyAndIsListedInItsTransfers() {
        // The same onboarding as above, on the manual route.
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://smartsavings/onboarding")))
        app.click("Next").click("Get started").click("Accept").click("#manualRootView").click("Smart Access").click("NetBank Saver")
            .click("#confirmButton").click("Next").click("Transfer now").click("Dashboard tile saving approve transfer confirm now")
            .expect("Smart saving to Savings").click("#viewTransfer").expect("Intelligent saving transaction duration saving cycle").expect("$540")

        // toPlainString keeps scale, so each balance must match with exactly two decimals.
        assertEquals(listOf("2000.75", "10540.00"), app.bank.bank.accounts.take(2).map { it.balance.toPlainString() })
    }

    @Test
    fun aTripRegisteredFromTheTravelLinkReachesTheBank() {
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://travelform?from=search")))
        // NEXT is the shared text of each travel step's Next button. "#text_input_layout_name"
        // opens the destination picker.
        app.click("Get started").click(NEXT).click(NEXT).click("#text_input_layout_name").click("Japan").click("More options").click("Done")
            .click(NEXT).click(NEXT).click("Submit travel data")

        app.expect("Travel form confirm text noneligible")
        // One trip is recorded, with Japan as its only destination.
        assertEquals(listOf(listOf("JPN")), app.bank.bank.saving.trips.map { it.destinations })
    }

    @Test
    fun cashFlowShowsThisMonthsMoneyInAndOutFromTheBanksTransactionsAndTheSpendingsCategories() {
        // The first day of this month. A transaction counts when its date is not before this day.
        val thisMonth = LocalDate.now().withDayOfMonth(1)
        val moves = app.bank.bank.accounts.first().transactions.filter { !it.time.toLocalDate().isBefore(thisMonth) }.map { it.amount }
        // Negatives are negated and summed, so -12.00 and -30.50 give "$42.50". The format groups
        // thousands and keeps two decimals.
        val moneyOut = "$%,.2f".format(moves.filter { it.signum() < 0 }.sumOf { it.negate() })
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://cashflowview")))

        // Income is the sum of the positive amounts. sumOf over an empty list gives zero, which
        // shows as "$0.00".
        app.expect("Cash flow graph income").expect("$%,.2f".format(moves.filter { it.signum() > 0 }.sumOf { it })).expect(moneyOut)
        // The spending bar is found by the start of its content description among the screen's
        // texts. first throws if no bar is shown.
        app.click(app.screen().first { it.startsWith("Cashflow monthly summary bar content description Cash flow graph spending") })
            .expect("Myspend spending category summary month title").expect(moneyOut)
    }

    @Test
    fun cashFlowsIncomePageAndASpendingCategorysTransactionsShowTheBanksTransactions() {
        val thisMonth = LocalDate.now().withDayOfMonth(1)
        val moves = app.bank.bank.accounts.first().transactions.filter { !it.time.toLocalDate().isBefore(thisMonth) }
        // The month's first spending transaction. first throws if the month has none.
        val spent = moves.first { it.amount.signum() < 0 }
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://cashflowview")))

        // The shared start of both bars' content descriptions, followed by "income" or "spending".
        val bar = "Cashflow monthly summary bar content description Cash flow graph "
        app.expect(bar + "income")
        app.click(app.screen().first { it.startsWith(bar + "income") })
            .expect("Myspend income category summary month title").expect("$%,.2f".format(moves.filter { it.amount.signum() > 0 }.sumOf { it.amount })).back()
            .expect(bar + "spending")
        // An uncategorised spend is listed with its minus sign before the dollar sign, e.g. -12.00
        // shows as "-$12.00".
        app.click(app.screen().first { it.startsWith(bar + "spending") })
            .click("Uncategorised").expect(spent.description).expect("-$%,.2f".format(spent.amount.negate()))
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the account's page lays out its history
    fun anAccountsSpendInsightShowsThisMonthsTopCategoryAndOpensItsCategoriesAndTransactions() {
        val everyday = app.bank.bank.accounts.first()
        // Index 0 with the current time places Book Nook within this month and at the head of the
        // history.
        everyday.transactions.add(0, Bank.Transaction("T90", "Book Nook", LocalDateTime.now(), BigDecimal("-12.00")))
        // This month's spending on the account, now including the 12.00 just added, is what the
        // insight's top category shows.
        val spent = everyday.transactions.filter { it.amount.signum() < 0 && !it.time.toLocalDate().isBefore(LocalDate.now().withDayOfMonth(1)) }
            .sumOf { it.amount.negate() }
        // the account's page opens over the transaction notifications' onboarding (three pages)
        app.register().click("Everyday Account").click("#button_next").click("#button_next").click("#button_next")
            .expect("Top category on $%,.2f Uncategorised".format(spent)).click("See your monthly spend")
            .expect("Myspend category summary tool bar spend").click("Uncategorised").expect("Book Nook").expect("-$12.00")
    }

    @Test
    fun superOpensFromItsLinkWithTheBanksPageForACustomerWithoutIt() {
        // A customer without super is shown the bank's introduction, with its calculator.
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://essentialsuper/home")))
        app.expect("Super made simple").expect("Retirement calculator")
    }

    @Test
    fun insurancesClaimPageOpensFromItsLinkAndTellsWhoHandlesTheClaim() {
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://insurance/startclaim")))
        app.expect("Make a claim").click("Who handles my claim?").expect("Our insurance partner handles claims")
    }

    @Test
    @Config(shadows = [NetworkUp::class])
    fun anOfferActivatedInTheRewardsHubReachesTheBank() {
        // The rewards hub loads its offers only after NetworkUp reports an available network.
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://commbankrewards")))
        app.expect("5% back at Corner Cafe").expect("\$10 back at Book Nook").click("Activate").expect("Reward activated title")

        // Two offers are kept in order. Only the one activated changed its status.
        assertEquals(listOf("New", "Activated"), app.bank.bank.saving.offers.map { it.status })
    }

    @Test
    fun productOffersOpenFromTheirLinkWithTheProductsAndTheirFamilies() {
        app.register().current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cba.fenletra.phone://products/offers")))
        app.expect("Superannuation").click("Term deposits").expect("Term deposits. Heading")
    }

    @Test
    fun applyForAProductOnTheDashboardOpensTheAppLibrarysProducts() {
        // benefits finder and credit score open their NetBank pages in the browser, signed on
        app.register().click("Benefits finder").click("Credit score")
        // Benefits finder and credit score each record their NetBank path, in the order they were
        // tapped.
        assertEquals(listOf("netbank/dp2app/digital/benefitsfinder/rebates?type=Business", "netbank/dp2app/digital/creditscore"), app.bank.bank.saving.jumps.values.toList())
        // The products, opened from the dashboard's secondary navigation, list Superannuation
        // among savings and investments.
        app.click("Secondary nav apply for product").click("Savings and investments").expect("Superannuation")
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp") // the accounts list lays out the sixth row
    fun aTermDepositsTermsShowFromTheAccountsTabAndItsMaturityInstructionsOpenOnNetBank() {
        val bank = app.bank.bank
        // A sixth account flagged "IsTermDeposit", with product code TDA and 20,000.00 in it.
        bank.accounts.add(Bank.Account(6, "Term Deposit", "Term Deposit", "062000", "67890123", BigDecimal("20000.00"), "TDA", listOf("IsTermDeposit")))
        // The rate 4.35, the 12-month term and the maturity date are each expected on the
        // manage-deposit page.
        bank.saving.termDeposits.add(Saving.TermDeposit(bank.accounts.last(), BigDecimal("4.35"), 12, LocalDate.of(2027, 3, 1)))
        // The term deposit switch is written before registering, like the investing one.
        bank.switches["FenleTra/App/AccountManagement/TermDeposit"] = "Enabled"
        // The row is found by its accessibility text, since the account's name appears on several
        // rows.
        app.register().click("#dashboard_accounts").click(app.screen().first { it.contains("name accessibility Term Deposit") })
            .click("#account_actions_manage_deposit").expect("$20,000.00").expect("4.35").expect("12 months").expect("01 Mar 2027")
            .click("#maturityInstructionBackground")

        // the app changes maturity instructions on the deposit's NetBank page, which it opens signed on
        assertEquals(listOf("netbank/dp2app/retail/termdeposit/maturity?accountNumber=${bank.accounts.last().numberHash}"), bank.saving.jumps.values.toList())
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp") // the accounts list lays out the sixth row
    fun aHomeInsurancePolicyShowsWhatItInsuresFromTheAccountsTabAndItsClaimStartsThere() {
        val bank = app.bank.bank
        bank.accounts.add(Bank.Account(6, "Home Insurance", "Home Insurance", "062000", "67890123", BigDecimal("0.00"), "HOM", emptyList()))
        // The policy's claim link is the same insurance link opened by the claim test, so "make
        // claim" lands on "Make a claim".
        bank.saving.policies.add(Saving.Policy(bank.accounts.last(), "12 Harbour Street, Sydney", "Home and contents", "13 24 23", "cba.fenletra.phone://insurance/startclaim"))
        app.register().click("#dashboard_accounts").click(app.screen().first { it.contains("name accessibility Home Insurance") })
            .expect("12 Harbour Street, Sydney").expect("Home and contents").expect("13 24 23")
            .click("Accounts menu make claim").expect("Make a claim").expect("Start a claim")
    }

    private companion object {
        /**
         * The travel form's Next button text, used on each of its steps.
         */
        const val NEXT = "Travel next button text view"
    }

    /** A device with a connection: a network request's callback hears of the active network (Robolectric's never calls back). */
    @Implements(ConnectivityManager::class)
    class NetworkUp : ShadowConnectivityManager() {
        /**
         * Registers as usual, then tells the callback of the active network.
         */
        @Implementation
        override fun registerNetworkCallback(request: NetworkRequest, networkCallback: ConnectivityManager.NetworkCallback) {
            super.registerNetworkCallback(request, networkCallback)
            // Posting to the main looper makes onAvailable run when the looper next idles, after
            // registerNetworkCallback has returned.
            Handler(Looper.getMainLooper()).post { networkCallback.onAvailable(activeNetwork) }
        }
    }
}
