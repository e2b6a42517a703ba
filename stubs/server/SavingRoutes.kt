// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the calls of saving, spending, investing and
// lifestyle features (savings goals, spending cycle and cash flow), at the paths and in the JSON of the app's services
// and models, from the state in Saving (below). Calls it doesn't know get 404 from Routes.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.crypto.Cipher

/** What the bank keeps for saving: the customer's savings goals, each on one of the customer's saver accounts. */
internal class Saving {
    class Goal(
        val id: String, val account: Bank.Account, val name: String, val reason: String?, val amount: BigDecimal, val category: String?,
        val subcategory: String?, val timeframe: JsonObject?, val start: LocalDate, val end: LocalDate, val balanceAtCreation: BigDecimal,
    ) {
        var status = "Active"
    }

    val goals = mutableListOf<Goal>()

    /** Overseas trips the customer registered: where (alpha-3 codes) and when. */
    class Trip(val departure: LocalDate, val back: LocalDate, val destinations: List<String>, val contactNotes: String?)

    val trips = mutableListOf<Trip>()

    /** A cashback offer at a merchant the bank shows the customer: New until the customer activates it. */
    class Offer(val id: String, val merchant: String, val headline: String, val description: String, val days: Int) {
        var status = "New"
    }

    val offers = listOf(
        Offer("OF1", "Corner Cafe", "5% back at Corner Cafe", "Spend \$10 or more with your card.", 30),
        Offer("OF2", "Book Nook", "\$10 back at Book Nook", "Spend \$50 or more in one go.", 14),
    )

    /** Smart saving (sweeps from a transaction account to a saver): the customer hasn't signed up to it. */
    var smartSaving = "Inactive"

    /** The smart saving set-up the customer chose: saving style, account to save from, saver to save to. */
    var smartSavingSetup = emptyList<String?>()

    /** Smart saving settings the customer changed after set-up, by the app's preference name (NotificationPreference, MaxPerTransfer, PausedTill...). */
    val smartSavingChanges = mutableMapOf<String, String?>()

    /** A day's smart saving transfer ("SS-" and the day) the customer approved (Made: the money moved) or Declined. */
    class Sweep(val id: String, val amount: BigDecimal, val date: LocalDate, val from: Bank.Account, val to: Bank.Account, val status: String)

    val sweeps = mutableListOf<Sweep>()

    /** A term deposit the customer holds: its account, rate (% a year), term and the day it matures. */
    class TermDeposit(val account: Bank.Account, val rate: BigDecimal, val months: Int, val maturity: LocalDate)

    val termDeposits = mutableListOf<TermDeposit>()

    /** An insurance policy the customer holds, on its account: what it insures, its kind, its claims line and claim link. */
    class Policy(val account: Bank.Account, val insured: String, val type: String, val phone: String, val claimUrl: String)

    val policies = mutableListOf<Policy>()

    /** Shares held in a share trading account (a CSL account): units bought at a price, and the market's price now. */
    class Holding(val account: Bank.Account, val code: String, val description: String, var units: Int, val purchasePrice: BigDecimal, var price: BigDecimal) {
        val value: BigDecimal get() = price * units.toBigDecimal()
        val change: BigDecimal get() = (price - purchasePrice) * units.toBigDecimal()
    }

    val holdings = mutableListOf<Holding>()

    /** Applications to open a share trading account: the offering applied for, its reference number and the account opened. */
    class TradingApplication(val reference: Long, val offeringCode: String, val dividendRedirection: Boolean?, val account: Bank.Account)

    val tradingApplications = mutableListOf<TradingApplication>()

    /** NetBank pages the app opened in the browser (targetPageUrl), by the one-time token of each jump. */
    val jumps = mutableMapOf<String, String>()
    private var nextGoal = 1

    fun add(account: Bank.Account, name: String, reason: String?, amount: BigDecimal, category: String?, subcategory: String?, timeframe: JsonObject?, end: LocalDate) =
        Goal("G${nextGoal++}", account, name, reason, amount, category, subcategory, timeframe, LocalDate.now(), end, account.balance).also { goals.add(it) }

    fun activeGoal(account: Bank.Account) = goals.firstOrNull { it.account == account && it.status == "Active" }

    companion object {
        /** Where a trip can be registered to: name, alpha-3 code. */
        val DESTINATIONS = listOf("Fiji" to "FJI", "Indonesia" to "IDN", "Japan" to "JPN", "New Zealand" to "NZL", "United Kingdom" to "GBR", "United States" to "USA")

        /** Credit card products that come with overseas travel insurance; the customer's Low Rate card (MCD) does not. */
        val TRAVEL_INSURED_CARDS = setOf("PLT", "DMD")

        /** GoalSaver (45) and NetBank Saver (46, 66) accounts can hold a goal. */
        val SAVERS = setOf("45", "46", "66")

        /** What smart saving leaves in the account it saves from (inferred). */
        val SAFE_BALANCE = BigDecimal("2000")
        const val WEEKS_PER_STAGE = 4
    }
}

internal fun Routes.savingRoutes(method: String, call: Call): Answer? {
    val path = call.path
    val goals = "/innovate/SavingsGoals/v0/"
    val travel = "/Neon/Apps/ESD.Travel.Services/v1/App/Travel/"
    val deals = "/innovate/ShoppingDeals/v0/"
    val smart = "/retail/intelligentsavings.edge/v1/"
    return when {
        method == "GET" && path == goals + "accounts/goalsHistory" -> withDpSession(call) { ok(goalsHistory()) }
        method == "GET" && path == goals + "accounts" -> withDpSession(call) { ok(eligibleAccounts()) }
        method == "GET" && path == goals + "goals" -> withDpSession(call) { ok(mapOf("goals" to bank.saving.goals.filter { it.status == "Active" }.map { goal(it) })) }
        method == "POST" && path == goals + "goals" -> withDpSession(call) { createGoal(call.body) }
        method == "GET" && path.startsWith(goals + "goals/") -> withDpSession(call) {
            bank.saving.goals.firstOrNull { it.id == path.removePrefix(goals + "goals/") }?.let { ok(goal(it)) } ?: goalError(404, "The goal could not be found.")
        }
        method == "GET" && path == "/retail/spendlimits/limits/allCategories" -> withDpSession(call) { ok(spendSummary()) }
        method == "GET" && path == "/retail/spendlimits/cycleSettings" -> withDpSession(call) { ok(cycleSettings()) }
        method == "GET" && path == "/innovate/cashflow/cashflow/summary" -> withDpSession(call) { cashFlowSummary(call, null) }
        method == "GET" && path.startsWith("/innovate/cashflow/cashflow/summary/") -> withDpSession(call) { cashFlowSummary(call, path.substringAfterLast('/')) }
        method == "GET" && path == "/innovate/cashflow/cashflow/categories" -> withDpSession(call) { cashFlowCategories(call) }
        method == "GET" && path.startsWith("/innovate/cashflow/transactions/") -> withDpSession(call) {
            categoryTransactions(call, path.removePrefix("/innovate/cashflow/transactions/").split('/'))
        }
        method == "GET" && path.startsWith("/innovate/cashflow/cashflow/spendTracker/") -> withDpSession(call) {
            cashFlowAccount(path.substringAfterLast('/'))?.let { cashFlowCategories(call, listOf(it), "Spend") } ?: Answer(404, emptyMap<String, Any>())
        }
        method == "GET" && path.startsWith("/innovate/cashflow/insights/") -> withDpSession(call) {
            cashFlowAccount(path.substringAfterLast('/'))?.let { ok(spendingInsight(it)) } ?: Answer(404, emptyMap<String, Any>())
        }
        method == "POST" && path.endsWith("/App/services/sso/get-jump-url") -> withHelixSession(call) { ok(jumpUrl(call)) }
        method == "POST" && path == travel + "GetTravelInsuranceEligibility" -> withHelixSession(call) { ok(mapOf("eligibleAccount" to insuredCard())) }
        method == "POST" && path == travel + "GetOverseasTravelDestinations" -> withHelixSession(call) {
            ok(mapOf("destinations" to Saving.DESTINATIONS.mapIndexed { i, (name, code) -> mapOf("name" to name, "countryAlpha3Code" to code, "popularityOrder" to i + 1) }))
        }
        method == "POST" && path == travel + "CreateTravelItinerary" -> withHelixSession(call) { registerTrip(call.body) }
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == NON_ES_HOME -> ok(nonEsHome())
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == HUB_SECTIONS -> ok(hubSections())
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == CLAIMS_LANDING -> ok(claimsLanding())
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == PRODUCTS_LANDING -> ok(productsLanding())
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == APP_LIBRARY -> ok(appLibrary())
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == INVESTING_HUB -> ok(investingHub())
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == INVESTING_BROADCAST -> ok(emptyMap<String, Any>())
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == TRADING_WELCOME -> ok(tradingWelcome())
        path.startsWith(ORIGINATION) || call.body.string("contentNodePath") == TRADING_APPLICATION -> tradingOrigination(method, call)
        method == "GET" && path == "/investment-services/investment-portfolio-analysis/v1/investment-entity-portfolio" -> withDpSession(call) {
            ok(investingPortfolio(call.query["product_group"]))
        }
        method == "GET" && path.startsWith("/retail/investmenttracker/sharesaccounts/") -> withDpSession(call) {
            tradingAccounts().firstOrNull { it.numberHash == path.substringAfterLast('/') }?.let { ok(sharesAccount(it)) } ?: Answer(404, emptyMap<String, Any>())
        }
        method == "GET" && path == "/custody-collateral-documents/investment-account/v1/investment-account/legal-entities" -> withDpSession(call) {
            ok(legalEntities(call.query["product_id"]))
        }
        method == "GET" && path == smart + "customer/status" -> withDpSession(call) { ok(mapOf("status" to bank.saving.smartSaving)) }
        method == "GET" && path == smart + "accounts/eligibleaccounts" -> withDpSession(call) { ok(smartSavingAccounts()) }
        method == "GET" && path == smart + "content/onboarding" -> withDpSession(call) { ok(smartSavingContent()) }
        method == "POST" && path == smart + "customer/onboard" -> withDpSession(call) {
            bank.saving.smartSavingSetup = listOf("savingStyle", "transactionAccount", "savingsAccount").map { call.body.string(it) }
            bank.saving.smartSaving = "Active"
            ok(emptyMap<String, Any>())
        }
        method == "GET" && path == smart + "dashboard/details" -> withDpSession(call) { ok(smartSavingDashboard()) }
        method == "GET" && path == smart + "dashboard/transactions" -> withDpSession(call) { ok(smartSavingMoves(call.query["duration"])) }
        method == "GET" && path == smart + "customer/preferences" -> withDpSession(call) { ok(smartSavingPreferences()) }
        method == "POST" && path == smart + "customer/preferences" -> withDpSession(call) { changeSmartSaving(call.text) }
        method == "POST" && path == smart + "payment/transfer" -> withDpSession(call) { answerSweep(call.body.string("correlationId"), approve = true) }
        method == "POST" && path == smart + "payment/cancel" -> withDpSession(call) { answerSweep(call.body.string("correlationId"), approve = false) }
        method == "GET" && path == smart + "content/settings" -> withDpSession(call) { ok(smartSavingSettingsContent()) }
        method == "GET" && path == deals + "deals/offers" -> withDpSession(call) { ok(offers()) }
        method == "POST" && path == deals + "deals/activate" -> withDpSession(call) { activateOffer(call.body) }
        method == "POST" && path == "/innovate/termdeposit/v0/api/termdepositdetails/details" -> withDpSession(call) { termDeposit(call.body) }
        method == "GET" && path.startsWith("/innovate/InsuranceDetails/v0/policies/") -> withDpSession(call) { policy(path.substringAfterLast('/')) }
        else -> tradeRoutes(method, call)
    }
}

/**
 * The month's spending on the customer's transaction accounts, against the limits the customer set (none yet: the
 * stand-in's transactions carry no categories, so the app offers to set limits up).
 */
private fun Routes.spendSummary(): Map<String, Any?> {
    val today = LocalDate.now()
    val start = today.withDayOfMonth(1)
    val end = start.plusMonths(1)
    val spent = bank.accounts.filter { it.productSubCode !in Saving.SAVERS }.flatMap { it.transactions }
        .filter { it.amount.signum() < 0 && !it.time.toLocalDate().isBefore(start) }.sumOf { -it.amount }
    return mapOf(
        "frequency" to "Monthly", "cycleDaysLeft" to ChronoUnit.DAYS.between(today, end),
        "cycleProportionComplete" to ChronoUnit.DAYS.between(start, today).toDouble() / ChronoUnit.DAYS.between(start, end),
        "cycleResetDate" to end.toString(), "totalAmountSpent" to amount(spent), "categories" to emptyList<Any>(),
        "categoryBudgetStatus" to "NewToBank", "isCustom" to false, "startDate" to start.toString(), "endDate" to end.minusDays(1).toString(),
    )
}

/** The customer's spending cycle: calendar months (the customer set none), resetting on the 1st. */
private fun cycleSettings(): Map<String, Any> {
    val today = LocalDate.now()
    val reset = today.withDayOfMonth(1).plusMonths(1)
    return mapOf("frequency" to "Monthly", "cycleDaysLeft" to ChronoUnit.DAYS.between(today, reset), "cycleResetDate" to reset.toString(), "predicted" to false)
}

/**
 * Cash flow: for each calendar month from fromDate's to toDate's (yyyy-MM-dd), money out (debits, as positive totals)
 * and money in (credits) of the customer's transaction accounts (or of the one account of accountHash), with their
 * counts; the key is the month's first day.
 * Asked for one type (Spend, Income), it also gives that type's monthly average over the months with any.
 */
private fun Routes.cashFlowSummary(call: Call, type: String?): Answer {
    val from = call.query["fromDate"]?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
    val to = call.query["toDate"]?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
    if (from == null || to == null || to.isBefore(from)) return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Invalid date range"))))
    val accounts = cashFlowAccounts(call)
    val months = generateSequence(from.withDayOfMonth(1)) { it.plusMonths(1) }.takeWhile { !it.isAfter(to) }.toList()
    val items = months.map { month ->
        mapOf(
            "key" to month.toString(), "startDate" to month.toString(), "endDate" to month.plusMonths(1).minusDays(1).toString(),
            "spend" to cashFlowTotal(monthMoves(month, -1, accounts)), "income" to cashFlowTotal(monthMoves(month, 1, accounts)),
        )
    }
    val sign = mapOf("Spend" to -1, "Income" to 1)[type] ?: return ok(mapOf("isCustom" to false, "items" to items))
    val totals = months.map { month -> monthMoves(month, sign, accounts).sumOf { it.amount.abs() } }.filter { it.signum() > 0 }
    val average = if (totals.isEmpty()) BigDecimal.ZERO else totals.sumOf { it }.divide(totals.size.toBigDecimal(), 2, RoundingMode.HALF_UP)
    return ok(mapOf("isCustom" to false, "items" to items, "transactionAverage" to mapOf("average" to amount(average), "countOfMonths" to totals.size)))
}

/**
 * A month's categories of one transaction type (forDate the month's first day) on the customer's transaction accounts
 * (or on one account: accountHash, or the spend tracker's): the stand-in's transactions carry no categories, so all of
 * them are Uncategorised.
 */
private fun Routes.cashFlowCategories(call: Call, accounts: List<Bank.Account> = cashFlowAccounts(call), type: String? = call.query["transactionType"]): Answer {
    val month = call.query["forDate"]?.let { runCatching { LocalDate.parse(it.take(10)).withDayOfMonth(1) }.getOrNull() }
    val sign = mapOf("Spend" to -1, "Income" to 1)[type]
    if (month == null || sign == null) return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Invalid request"))))
    val moves = monthMoves(month, sign, accounts)
    return ok(mapOf("isCustom" to false, "categoryDetails" to listOf(
        mapOf("category" to "Uncategorised", "totalSpend" to amount(moves.sumOf { it.amount.abs() }), "transactionCount" to moves.size),
    ).filter { moves.isNotEmpty() }))
}

/**
 * A category's transactions of one type (DEBIT, CREDIT or ALL) from fromDate to toDate (yyyy-MM-dd) on the customer's
 * transaction accounts, or on the one account whose hash comes first (hash/category/type): all of them are
 * Uncategorised (see cashFlowCategories), other categories have none.
 */
private fun Routes.categoryTransactions(call: Call, segments: List<String>): Answer {
    val from = call.query["fromDate"]?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
    val to = call.query["toDate"]?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
    val signs = mapOf("DEBIT" to setOf(-1), "CREDIT" to setOf(1), "ALL" to setOf(-1, 1))[segments.last()]
    val accounts = if (segments.size == 3) listOfNotNull(cashFlowAccount(segments[0])) else cashFlowAccounts()
    if (segments.size !in 2..3 || accounts.isEmpty() || from == null || to == null || signs == null) return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Invalid request"))))
    val items = accounts.flatMap { account ->
        account.transactions.filter { segments[segments.size - 2] == "Uncategorised" && it.amount.signum() in signs && it.time.toLocalDate() in from..to }.map { account to it }
    }
    return ok(mapOf("status" to "OK", "transactions" to items.map { (account, transaction) ->
        mapOf(
            "id" to transaction.id, "timestamp" to Bank.TIMESTAMP.format(transaction.time), "description" to transaction.description,
            "money" to mapOf("amount" to transaction.amount.toDouble(), "currency" to "AUD"), "category" to "Uncategorised",
            "status" to "Posted", "type" to if (transaction.amount.signum() < 0) "Debit" else "Credit", "feeName" to "",
            "account" to mapOf("productSystemCode" to account.productCode, "accountNumber" to account.number),
        )
    }))
}

/** The month's debits (sign -1) or credits (1) on the customer's transaction accounts (or on [accounts]). */
private fun Routes.monthMoves(month: LocalDate, sign: Int, accounts: List<Bank.Account> = cashFlowAccounts()) = accounts.flatMap { it.transactions }
    .filter { it.time.toLocalDate().withDayOfMonth(1) == month && it.amount.signum() == sign }

private fun Routes.cashFlowAccounts() = bank.accounts.filter { it.productSubCode !in Saving.SAVERS }

/** The customer's account of that number hash whose spending cash flow follows (not a saver). */
private fun Routes.cashFlowAccount(hash: String) = cashFlowAccounts().firstOrNull { it.numberHash == hash }

/** The one account of the call's accountHash, or without one the customer's transaction accounts. */
private fun Routes.cashFlowAccounts(call: Call) = call.query["accountHash"]?.let { listOfNotNull(cashFlowAccount(it)) } ?: cashFlowAccounts()

/**
 * An account's spend insight: this month's debits so far, all Uncategorised (the top category), against last month's
 * to the same day; the overspend is told only where last month had spending to compare and this month's is more.
 */
private fun spendingInsight(account: Bank.Account): Map<String, Any?> {
    val today = LocalDate.now()
    fun spent(from: LocalDate, to: LocalDate) = account.transactions.filter { it.amount.signum() < 0 && it.time.toLocalDate() in from..to }.sumOf { -it.amount }
    val thisMonth = spent(today.withDayOfMonth(1), today)
    val lastMonth = spent(today.minusMonths(1).withDayOfMonth(1), today.minusMonths(1))
    val over = (thisMonth - lastMonth).takeIf { lastMonth.signum() > 0 && it.signum() > 0 }
    return mapOf(
        "topCategory" to "Uncategorised".takeIf { thisMonth.signum() > 0 }, "categorySpend" to thisMonth.toDouble(),
        "totalSpendThisPeriod" to thisMonth.toDouble(), "totalSpendLastPeriod" to lastMonth.toDouble(), "overspendDeltaAmount" to over?.toDouble(),
        "thisPeriod" to today.withDayOfMonth(1).toString(), "lastPeriod" to today.minusMonths(1).withDayOfMonth(1).toString(),
    )
}

private fun cashFlowTotal(items: List<Bank.Transaction>) = mapOf("total" to amount(items.sumOf { it.amount.abs() }), "count" to items.size)

/** NetBank's page the app asks for, opened in the browser with a one-time token that signs the session on there. */
private fun Routes.jumpUrl(call: Call): Map<String, String> {
    val target = call.body.string("targetPageUrl").orEmpty().removePrefix("/")
    val token = Bank.token().also { bank.saving.jumps[it] = target }
    return mapOf("jumpUrl" to "http://localhost:${call.exchange.localAddress.port}/$target${if ("?" in target) "&" else "?"}sso=$token")
}

private fun Routes.savers() = bank.accounts.filter { it.productSubCode in Saving.SAVERS }

private fun Routes.goalAccount(account: Bank.Account, goal: Saving.Goal? = null) = mapOf(
    "bsb" to account.bsb, "number" to account.numberWithoutBsb, "hash" to account.numberHash, "productCode" to account.productCode,
    "nickname" to account.name, "balanceAtCreation" to goal?.balanceAtCreation?.toDouble(), "balance" to account.balance.toDouble(),
    "availableFunds" to account.balance.toDouble(),
)

private fun amount(value: BigDecimal) = mapOf("amount" to value.setScale(2, RoundingMode.HALF_UP).toDouble(), "currency" to "AUD")

/** Each saver account with its active goal: the goal tracker's eligibility and the money plan's goal states. */
private fun Routes.goalsHistory() = mapOf(
    "isCustomerEligible" to "true",
    "accounts" to savers().map { account ->
        mapOf(
            "nickname" to account.name, "bsb" to account.bsb, "number" to account.numberWithoutBsb, "productCode" to account.productCode,
            "productSubCode" to account.productSubCode, "formattedAccountNumber" to "${account.bsb} ${account.numberWithoutBsb}",
            "availableFunds" to account.balance.toDouble(),
            "goals" to listOfNotNull(bank.saving.activeGoal(account)).map { goal ->
                goal(goal) + mapOf("goalType" to "Goal", "isEmergencyFund" to false, "progress" to historyProgress(goal))
            },
        )
    },
)

private fun Routes.eligibleAccounts() = mapOf(
    "accounts" to savers().map { account ->
        mapOf(
            "bsb" to account.bsb, "number" to account.numberWithoutBsb, "productCode" to account.productCode, "productSubCode" to account.productSubCode,
            "goals" to listOfNotNull(bank.saving.activeGoal(account)).map { mapOf("id" to it.id) },
        )
    },
    "productRules" to mapOf("minDepositToReceiveBonusInterest" to emptyList<Any>()),
)

private fun Routes.goal(goal: Saving.Goal) = mapOf(
    "id" to goal.id, "name" to goal.name, "reason" to goal.reason, "amount" to amount(goal.amount), "timeframe" to goal.timeframe,
    "category" to goal.category, "subcategory" to goal.subcategory, "startDate" to goal.start.toString(),
    "isTimeout" to goal.end.isBefore(LocalDate.now()), "account" to goalAccount(goal.account, goal), "status" to goal.status,
)

/**
 * The goal's weeks from its start to its end, in stages of four: each week's target is an even share of what was left
 * to save when the goal began, and what has been saved since then fills the weeks in order.
 */
private fun historyProgress(goal: Saving.Goal): Map<String, Any?> {
    val today = LocalDate.now()
    val weeks = maxOf(1, ChronoUnit.WEEKS.between(goal.start, goal.end).toInt())
    val stages = (weeks + Saving.WEEKS_PER_STAGE - 1) / Saving.WEEKS_PER_STAGE
    val week = minOf(weeks - 1, ChronoUnit.WEEKS.between(goal.start, today).toInt())
    val stage = week / Saving.WEEKS_PER_STAGE
    val target = (goal.amount - goal.balanceAtCreation).max(BigDecimal.ZERO).divide(BigDecimal(weeks), 2, RoundingMode.UP)
    var saved = (goal.account.balance - goal.balanceAtCreation).max(BigDecimal.ZERO)
    val stageWeeks = (stage * Saving.WEEKS_PER_STAGE until minOf(weeks, (stage + 1) * Saving.WEEKS_PER_STAGE)).map {
        val paid = saved.min(target).also { saved -= it }
        mapOf("target" to amount(target), "paid" to amount(paid))
    }
    val stageEnd = goal.start.plusWeeks(((stage + 1) * Saving.WEEKS_PER_STAGE).toLong()).let { if (it.isAfter(goal.end)) goal.end else it }
    val due = target.multiply(BigDecimal(week - stage * Saving.WEEKS_PER_STAGE))
    val paidInStage = stageWeeks.sumOf { (it["paid"] as Map<*, *>)["amount"] as Double }
    return mapOf(
        "timeRemaining" to "${ChronoUnit.DAYS.between(today, goal.end)} days",
        "totalStages" to stages,
        "currentStageIndex" to stage + 1,
        "aheadAmount" to maxOf(0.0, paidInStage - due.toDouble()),
        "currentStage" to mapOf(
            "isOnStage" to true, "currentWeek" to week - stage * Saving.WEEKS_PER_STAGE + 1, "remainingDays" to ChronoUnit.DAYS.between(today, stageEnd),
            "weeks" to stageWeeks, "isOnTrack" to (paidInStage >= due.toDouble()), "amountPaid" to paidInStage,
        ),
    )
}

/** Sets a goal on one of the customer's saver accounts that holds none yet, to save an amount by an end date or in a period. */
private fun Routes.createGoal(body: JsonObject): Answer {
    val account = body.getAsJsonObject("account")?.let { bank.account(it.string("bsb"), it.string("number")) }
        ?.takeIf { it.productSubCode in Saving.SAVERS } ?: return goalError(400, "Goals can only be set on a savings account.")
    if (bank.saving.activeGoal(account) != null) return goalError(409, "This account already has a goal.")
    val name = body.string("name")?.trim().orEmpty()
    val amount = body.getAsJsonObject("amount")?.string("amount")?.toBigDecimalOrNull()
    if (name.isEmpty() || amount == null || amount.signum() <= 0) return goalError(400, "Please enter the goal's name and amount.")
    val timeframe = body.getAsJsonObject("timeframe")
    val end = when (timeframe?.string("type")) {
        "endDate" -> timeframe.string("endDate")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        "period" -> LocalDate.now().plusYears(timeframe.string("years")?.toLongOrNull() ?: 0).plusMonths(timeframe.string("months")?.toLongOrNull() ?: 0)
        else -> null
    }
    if (end == null || end.isBefore(LocalDate.now().plusDays(7))) return goalError(400, "Please choose a date at least a week away.")
    val goal = bank.saving.add(account, name, body.string("reason"), amount, body.string("category"), body.string("subcategory"), timeframe, end)
    return ok(mapOf("id" to goal.id))
}

private fun Routes.goalError(status: Int, message: String) = Answer(status, mapOf("errors" to listOf(mapOf("code" to status.toString(), "message" to message))))

/** The customer's credit card account that comes with travel insurance, if any (Helix account field names). */
private fun Routes.insuredCard() = bank.accounts.firstOrNull { "IsCard" in it.types && it.productCode in Saving.TRAVEL_INSURED_CARDS }?.let {
    mapOf("accountId" to it.id, "accountName" to it.name, "accountNumber" to it.number, "productCode" to it.productCode)
}

/** Registers an overseas trip: known destinations, departing today or later, returning no earlier (dates yyyy-MM-dd). */
private fun Routes.registerTrip(body: JsonObject): Answer {
    val departure = body.string("departureDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    val back = body.string("returnDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    val codes = body.getAsJsonArray("destinations")?.mapNotNull { it.asJsonObject.string("countryAlpha3Code") }.orEmpty()
    val error = when {
        departure == null || back == null -> "Please enter your departure and return dates."
        departure.isBefore(LocalDate.now()) -> "Your departure date can't be in the past."
        back.isBefore(departure) -> "Your return date can't be before your departure date."
        codes.isEmpty() || codes.any { code -> Saving.DESTINATIONS.none { it.second == code } } -> "Please choose where you're going."
        else -> null
    }
    if (error != null) return ok(mapOf("ErrorMessages" to listOf(error)))
    bank.saving.trips.add(Saving.Trip(departure!!, back!!, codes, body.string("contactNotes")))
    return ok(mapOf("messages" to emptyList<Any>()))
}

private const val NON_ES_HOME = "content/api/app/essential-super-v2/non-es-customer/v1.jsoncnt.json"

/** The super home for a customer without an Essential Super account (NonESContentResponse): joining, tools, learning. */
private fun nonEsHome(): Map<String, Any?> {
    fun image(name: String) = mapOf("light" to "https://www.bank.example/super/$name-light.png", "dark" to "https://www.bank.example/super/$name-dark.png")
    fun link(text: String, url: String, tag: String) = mapOf("text" to text, "link" to url, "analyticsTag" to tag)
    return mapOf("home" to mapOf(
        "stepOptions" to mapOf(
            "superImage" to image("super"), "letsGoAction" to link("Let's go", "https://www.bank.example/super/join", "join-super"),
            "text" to "Super made simple", "description" to "Open Essential Super in a few minutes and see it next to your accounts.",
        ),
        "toolsAndCalculators" to mapOf(
            "text" to "Tools and calculators",
            "tncList" to listOf(mapOf("pictogram" to "superannuation", "text" to "Retirement calculator", "description" to "See what you could retire with.",
                "link" to "https://www.bank.example/super/calculator", "analyticsTag" to "retirement-calculator")),
            "externalLinkAlert" to mapOf("text" to "You're leaving the app", "actions" to listOf(mapOf("text" to "Continue", "analyticsTag" to "continue"), mapOf("text" to "Cancel", "analyticsTag" to "cancel"))),
        ),
        "learn" to mapOf("text" to "Learn about super", "cardsList" to listOf(mapOf(
            "cardImage" to image("learn"), "text" to "Combine your super", "description" to "Bring your super funds together in one account.",
            "primaryCTA" to link("Find out how", "https://www.bank.example/super/combine", "combine-super"),
        ))),
        "disclaimer" to mapOf(
            "text" to "Things you should know", "description" to listOf(mapOf("text" to "Consider the product disclosure statement before you decide.")),
            "linkItems" to listOf(link("Product disclosure statement", "https://www.bank.example/super/pds", "pds")),
        ),
        "analyticsPage" to "non-es-customer-home",
    ))
}

private const val INVESTING_HUB = "content/api/app/investing/investingHub/v3/portfolioContent.jsoncnt.json"
private const val INVESTING_BROADCAST = "content/api/app/investing/investingHub/v3/broadcastContent.jsoncnt.json"

/** The investing hub's portfolio page copy (InvestingHubContentResponse): welcome, ready to invest, open an account. */
private fun investingHub() = mapOf(
    "welcome" to mapOf("title" to "Welcome to investing", "subtitle" to "Your investments in one place", "body" to "Open an account to start investing."),
    "readyToInvest" to mapOf("title" to "Ready to invest?", "body" to "Buy and sell shares on the ASX.", "buttonName" to "Open an account"),
    "openAnAccount" to mapOf("title" to "Open an account", "body" to "Choose an account to open.", "options" to listOf(
        mapOf("name" to "Share trading account", "productId" to "CSL-01", "analyticsName" to "share-trading",
            "url" to "cba.fenletra.phone://investmenttradingorigination/welcome?offeringcode=CSL-01&contentnodepath=$TRADING_WELCOME"),
    )),
    "dataSet" to mapOf("mappings" to listOf(mapOf("productId" to "CSL-01", "analyticsId" to "share-trading"))),
    "errorMessage" to mapOf("messages" to emptyList<Any>(), "defaults" to mapOf(
        "commSec" to "We can't show your share trading accounts right now.", "everydayInvesting" to "We can't show your investments right now.")),
    "disclaimer" to mapOf("title" to "Important information", "body" to "Investing carries risk.", "links" to emptyList<Any>()),
    "disclaimerNoAccounts" to mapOf("body" to "Investing carries risk.", "links" to emptyList<Any>()),
)

private fun Routes.tradingAccounts() = bank.accounts.filter { it.productCode == "CSL" }

private fun aud(value: BigDecimal) = mapOf("amount" to value.setScale(2).toPlainString(), "currency" to "AUD")

/** A change in value (AmountChange): its amount, direction and percentage of what was paid. */
private fun amountChange(change: BigDecimal, paid: BigDecimal) = mapOf("amount" to aud(change.abs()),
    "direction" to when (change.signum()) { 1 -> "UP"; -1 -> "DOWN"; else -> "NONE" },
    "percentage" to if (paid.signum() == 0) 0f else (change * BigDecimal(100)).divide(paid, 2, RoundingMode.HALF_UP).toFloat())

/** A share trading account's holdings and their value (CommSecAccount), from the shares held in it. */
private fun Routes.sharesAccount(account: Bank.Account): Map<String, Any?> {
    val held = bank.saving.holdings.filter { it.account == account && it.units > 0 }
    val paid = held.sumOf { it.purchasePrice * it.units.toBigDecimal() }
    val change = amountChange(held.sumOf { it.change }, paid)
    return mapOf("totalValue" to aud(held.sumOf { it.value }), "totalChange" to change, "todaysChange" to amountChange(BigDecimal.ZERO, paid),
        "lastUpdated" to ZonedDateTime.now().toString(), "holdings" to held.map {
            mapOf("description" to it.description, "code" to it.code, "totalValue" to aud(it.value),
                "totalChange" to amountChange(it.change, it.purchasePrice * it.units.toBigDecimal()), "todaysChange" to amountChange(BigDecimal.ZERO, it.value),
                "amountContributed" to aud(it.purchasePrice * it.units.toBigDecimal()), "purchasePrice" to aud(it.purchasePrice),
                "unitsOwned" to it.units, "currentPrice" to aud(it.price), "lastUpdated" to ZonedDateTime.now().toString(),
                "accountProductType" to if (account.productSubCode == "11") "Pocket" else "Shares")
        })
}

/** The customer's trading accounts by legal entity (InvestmentAccountLegalEntitiesResponse): the customer's own, settled to the first account. */
private fun Routes.legalEntities(productId: String?): Map<String, Any?> {
    val settlement = bank.accounts.first()
    return mapOf("accountsGroupedByLegalEntities" to listOf(mapOf("legalEntityType" to "INDIVIDUAL", "clientRelationship" to "INDIVIDUAL_OWNER",
        "legalEntityName" to "${bank.firstName} ${bank.lastName}", "accounts" to tradingAccounts().filter { productId == null || productId == "${it.productCode}-${it.productSubCode}" }.map {
            mapOf("productId" to "${it.productCode}-${it.productSubCode}", "productCode" to it.productCode, "productSubProductCode" to it.productSubCode,
                "accountId" to it.number, "accountIdHash" to it.numberHash, "accountDisplayName" to it.name, "accountDisplayNumber" to it.number,
                "isStaffAccount" to false, "eligibleToBuy" to true, "eligibleToSell" to true, "canBuy" to true, "canSell" to true, "accountType" to "individual",
                "settlementAccount" to mapOf("bsb" to settlement.bsb, "accountNumber" to settlement.numberWithoutBsb))
        })))
}

/** The customer's investment portfolio (InvestingHubPortfolioResponse): one individual entity with its trading accounts. */
private fun Routes.investingPortfolio(productGroup: String?): Map<String, Any?> {
    val accounts = tradingAccounts().filter { productGroup == null || productGroup == "CommSec" }
    fun change() = mapOf("changeAmount" to mapOf("amount" to "0.00", "currency" to "AUD"), "changeDirection" to "NONE", "changePercentage" to "0.00")
    fun value(account: Bank.Account) = bank.saving.holdings.filter { it.account == account }.sumOf { it.value }
    return mapOf("asAt" to ZonedDateTime.now().toString(), "entityPortfolioDetails" to if (accounts.isEmpty()) emptyList() else listOf(mapOf(
        "portfolioProductGroup" to "CommSec", "entityType" to "INDIVIDUAL", "entityName" to "${bank.firstName} ${bank.lastName}",
        "entityClientRelationship" to "INDIVIDUAL_OWNER", "currentValue" to aud(accounts.sumOf { value(it) }),
        "totalChange" to change(), "dailyChange" to change(),
        "portfolioDetails" to accounts.map { mapOf("productId" to "${it.productCode}-${it.productSubCode}", "accountId" to it.number, "accountIdHash" to it.numberHash,
            "accountDisplayName" to it.name, "currentValue" to aud(value(it)),
            "totalChange" to change(), "dailyChange" to change(), "portfolioAllocationPercentage" to "100") },
    )))
}

private const val INVESTMENT_TRACKER = "fenletra-app/commsecIntegration/investmentTracker/v3-0/content.js"

/** A trading account page's copy and its hero actions (InvestmentTrackerContentResponse); copy inferred. */
internal fun Routes.tradingContent(call: Call): Answer? = if (call.body.string("contentNodePath") != INVESTMENT_TRACKER) null else ok(mapOf(
    "ContentDocument" to mapOf("accountDetails" to mapOf("commsecAccountDetailsImportantInformation" to "Prices may be delayed by 20 minutes.",
        "commsecAccountDetailsDisclaimer" to "Values are indicative only.", "commsecAccountHoldingsDisclaimer" to "Holdings settle two days after a trade.",
        "actions" to listOf("cssTradeGeneric" to "Trade", "cssWatchlist" to "Watchlist").map { (id, label) ->
            mapOf("actionId" to id, "actionLabel" to label, "actionAccessibility" to label, "androidActionLink" to "", "isActive" to true) }))))

private const val TRADING_WELCOME = "content/api/app/investing/origination/welcome.jsoncnt.json"

/** Opening a share trading account: the welcome pages (InvestmentOriginationWelcomeContentResponse); copy inferred. */
private fun tradingWelcome() = mapOf("productId" to "CSL-01", "content" to listOf(
    mapOf("pageKey" to "welcome", "heading" to "Open a share trading account", "subcopy" to "Trade shares on the ASX from the app.",
        "primaryButton" to mapOf("title" to "Get started", "analyticsTag" to "get-started",
            "url" to "cba.fenletra.phone://investmenttradingorigination/openaccount?offeringcode=CSL-01&contentnodepath=$TRADING_APPLICATION")),
))

private const val ORIGINATION = "/investment-trading-origination/v1/"
private const val TRADING_APPLICATION = "content/api/app/investing/origination/sharetrading.jsoncnt.json"

/** The key the app encrypts the customer's new trading password with (EncryptionPolicy); the bank keeps the private half. */
private val tradingPasswordKey: KeyPair by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() }

/** Opening a share trading account: the application's pages, the customer's details, the password, the submission and its check. */
private fun Routes.tradingOrigination(method: String, call: Call): Answer? = when {
    method == "POST" && call.path == "/retail/contentservice.edge/v1/content" -> ok(tradingApplicationContent())
    method == "GET" && call.path == ORIGINATION + "customer-details" -> withDpSession(call) { ok(mapOf("title" to bank.title, "firstName" to bank.firstName,
        "lastName" to bank.lastName, "userNames" to if (tradingAccounts().isEmpty()) emptyList() else listOf(bank.clientNumber),
        "residentialAddress" to tradingAddress(), "postalAddress" to tradingAddress(), "mobile" to bank.mobileNumber.replace(" ", ""), "emailAddress" to bank.email)) }
    method == "GET" && call.path == ORIGINATION + "encryption-policy" -> withDpSession(call) { ok(mapOf("identifier" to "trading-1", "scheme" to "RSA", "paddingMode" to "PKCS1",
        "pem" to "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(tradingPasswordKey.public.encoded) + "\n-----END PUBLIC KEY-----\n")) }
    method == "POST" && call.path == ORIGINATION + "validate-password" -> withDpSession(call) {
        val valid = tradingPassword(call.body.getAsJsonObject("encryptedPassword"))?.let { it.length in 8..16 && it.any(Char::isLetter) && it.any(Char::isDigit) } == true
        ok(mapOf("validationStatus" to if (valid) "Successful" else "Failed", "validationMessages" to emptyList<Any>()))
    }
    method == "POST" && call.path == ORIGINATION + "submit-application" -> withDpSession(call) { submitTradingApplication(call.body) }
    method == "POST" && call.path == ORIGINATION + "check-application" -> withDpSession(call) {
        bank.saving.tradingApplications.firstOrNull { it.reference == call.body.get("referenceNumber")?.asLong }
            ?.let { ok(mapOf("accountCreatedSuccessfully" to bank.accounts.contains(it.account))) } ?: Answer(404, emptyMap<String, Any>())
    }
    else -> null
}

private fun Routes.tradingAddress() = bank.mailingAddress.let { mapOf("addressLine" to it["AddressLine1"], "suburb" to it["Suburb"], "state" to it["State"],
    "postcode" to it["Postcode"], "country" to it["Country"]) }

/** The password the customer chose, decrypted with the bank's private key (EncryptedPassword: data, identifier); null if absent or unreadable. */
private fun Routes.tradingPassword(encrypted: JsonObject?): String? = encrypted?.string("data")?.let { data ->
    runCatching { String(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, tradingPasswordKey.private) }
        .doFinal(Base64.getMimeDecoder().decode(data))) }.getOrNull()
}

/** A share trading application (OriginationSubmitApplicationRequest): a customer without a trading login must choose a password; the account opens at once. */
private fun Routes.submitTradingApplication(body: JsonObject): Answer {
    val offering = body.string("offeringCode")?.split('-')
    if (offering?.size != 2 || offering[0] != "CSL") return Answer(400, mapOf("message" to "Unknown offering"))
    if (tradingAccounts().isEmpty() && tradingPassword(body.getAsJsonObject("encryptedPassword")) == null) return Answer(400, mapOf("message" to "A password is required"))
    val account = Bank.Account(bank.accounts.maxOf { it.id } + 1, "Share trading account", "Share Trading", "", (1234500 + bank.accounts.size).toString(), BigDecimal.ZERO,
        "CSL", emptyList(), offering[1])
    val application = Saving.TradingApplication(7000000L + bank.saving.tradingApplications.size + 1, body.string("offeringCode")!!,
        body.get("dividendRedirection")?.takeIf { it.isJsonPrimitive }?.asBoolean, account)
    bank.saving.tradingApplications += application
    bank.accounts += account
    return ok(mapOf("referenceNumber" to application.reference))
}

/** The share trading application's pages and closing messages (InvestmentOriginationContentResponse: content.steps, content.messages); copy inferred. */
private fun tradingApplicationContent() = mapOf("productId" to "CSL-01", "page_title" to "Open a share trading account", "content" to mapOf(
    "steps" to listOf(
        mapOf("pageKey" to "customer-details", "heading" to "Check your details", "primaryButton" to mapOf("title" to "Next", "analyticsTag" to "next")),
        mapOf("pageKey" to "important-documents", "heading" to "Important documents", "subcopy" to "Read these documents before you open your account.",
            "linkFooter" to "By agreeing you accept the terms and conditions.", "primaryButton" to mapOf("title" to "Agree", "analyticsTag" to "agree"),
            "links" to listOf(mapOf("title" to "Terms and conditions", "url" to "https://www.bank.example/sharetrading/terms.pdf", "analyticsTag" to "terms"))),
        mapOf("pageKey" to "choose-password", "heading" to "Choose a password", "subcopy" to "You'll use it to log on to share trading.",
            "points" to listOf("8 to 16 characters", "At least one letter and one number"), "primaryButton" to mapOf("title" to "Open account", "analyticsTag" to "open-account")),
    ),
    "messages" to listOf(
        mapOf("pageKey" to "confirmation", "heading" to "Your share trading account is open", "subcopy" to "Your reference number is {reference-number}.",
            "primaryButton" to mapOf("title" to "Done", "analyticsTag" to "done", "url" to "cba.fenletra.phone://investinghub")),
        mapOf("pageKey" to "processing", "heading" to "We've received your application", "subcopy" to "Your reference number is {reference-number}.",
            "primaryButton" to mapOf("title" to "Done", "analyticsTag" to "done", "url" to "cba.fenletra.phone://investinghub")),
    ),
))

private const val HUB_SECTIONS = "content/api/app/rewards-hub/hub-sections.jsoncnt.json"

/** The rewards hub's page: its heading and sections (OffersHubContent); new offers go in the hero section. */
private fun hubSections() = mapOf(
    "pageHeading" to "Rewards", "pillButtonOneText" to "Activated",
    "section-content" to listOf(mapOf("module" to "hero-section", "order" to 1, "enabled" to true, "heading" to "Top picks for you",
        "emptyStateHeading" to "No offers right now", "errorStateHeading" to "We couldn't load your offers")),
)

/** The customer's offers (OffersResponse): new ones as hero deals, activated ones in the history. */
private fun Routes.offers(): Map<String, Any?> {
    fun deal(offer: Saving.Offer) = mapOf(
        "template" to "REWARDS", "headline" to offer.headline, "description" to offer.description, "decisionId" to "D-${offer.id}",
        "primaryActionLabel" to "Activate",
        "attributes" to mapOf(
            "offerId" to offer.id, "merchantName" to offer.merchant, "status" to offer.status, "offerType" to "CASHBACK",
            "redemptionChannel" to "BOTH", "daysRemaining" to offer.days, "endDate" to LocalDate.now().plusDays(offer.days.toLong()).toString(),
        ),
    )
    val (activated, fresh) = bank.saving.offers.partition { it.status == "Activated" }
    return mapOf("heroDeals" to fresh.map(::deal), "activeAndRedeemedDeals" to mapOf("deals" to activated.map(::deal)))
}

/** Activates one of the customer's new offers (ActivateRewardOfferRequest); an unknown or activated one is refused. */
private fun Routes.activateOffer(body: JsonObject): Answer {
    val offer = bank.saving.offers.firstOrNull { it.id == body.string("offerId") && it.status == "New" }
        ?: return Answer(400, mapOf("errorInfo" to mapOf("errorOutputs" to listOf(mapOf("errorCode" to "E004", "errorDesc" to "This offer can't be activated.")))))
    offer.status = "Activated"
    return ok(emptyMap<String, Any>())
}

/** A term deposit's terms (TermDepositDetailsResponse), by its account (BranchId, AccountNumber with or without the BSB); its
 * maturity instructions are changed on its NetBank page, which the app opens signed on (ssoUrl). */
private fun Routes.termDeposit(body: JsonObject): Answer {
    val deposit = bank.saving.termDeposits.firstOrNull {
        it.account.bsb == body.string("BranchId") && body.string("AccountNumber") in setOf(it.account.number, it.account.numberWithoutBsb)
    } ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Term deposit not found"))))
    return ok(mapOf("termDepositData" to mapOf(
        "interestRate" to deposit.rate.toDouble(), "termDuration" to "${deposit.months} months", "maturityDate" to "${deposit.maturity}T00:00:00",
        "ssoUrl" to "netbank://netbank/dp2app/retail/termdeposit/maturity?accountNumber=${deposit.account.numberHash}",
    )))
}

/** An insurance policy's details (InsuranceAccountDetailsResponse) by its account's number. */
private fun Routes.policy(number: String): Answer {
    val policy = bank.saving.policies.firstOrNull { it.account.number == number }
        ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Policy not found"))))
    return ok(mapOf("description" to policy.insured, "type" to policy.type, "helpPhone" to policy.phone, "helpUrl" to policy.claimUrl))
}

private const val CLAIMS_LANDING = "content/api/app/insurance/general-insurance/v1/claims-landing.jsoncnt.json"

/** Insurance's claims page (ClaimsLandingResponse): what a claim needs, where it starts and who handles it. */
private fun claimsLanding(): Map<String, Any?> {
    fun label(text: String) = mapOf("label" to text)
    fun button(type: String, text: String, tag: String, action: String, url: String? = null) =
        mapOf("type" to type, "title" to label(text), "analyticsTag" to tag, "action" to action, "actionURL" to url)
    return mapOf(
        "heading" to label("Make a claim"),
        "body" to listOf(
            mapOf("type" to "Paragraph", "content" to label("Have these ready before you start:")),
            mapOf("type" to "BulletList", "items" to listOf(label("Your policy number"), label("What happened and when"))),
        ),
        "buttons" to listOf(
            button("Primary", "Start a claim", "start-claim", "Url", "https://www.bank.example/insurance/claims"),
            button("Secondary", "Who handles my claim?", "claim-partner", "ShowPartnershipDetails"),
        ),
        "partnershipDetails" to mapOf(
            "resultStatus" to "Info", "heading" to label("Our insurance partner handles claims"),
            "body" to "Home and car claims are handled by the insurer named on your policy.",
            "buttons" to listOf(button("Primary", "Got it", "claim-partner-dismiss", "Dismiss")),
        ),
    )
}

private const val PRODUCTS_LANDING = "content/api/app/products/landingfamily.jsoncnt.json"

/** The product catalogue's landing page (ProductsResponse): the personal products, one tile list. */
private fun productsLanding(): Map<String, Any?> {
    fun tile(order: Int, label: String, keyline: String, pictogram: String) =
        mapOf("order" to order, "enabled" to true, "label" to label, "keyline" to keyline, "pictogram" to pictogram, "productId" to label.lowercase().replace(' ', '-'))
    val tiles = listOf(
        tile(1, "Term deposits", "Lock in a rate for a term you choose", "savings"),
        tile(2, "Superannuation", "Essential Super, next to your accounts", "superannuation"),
        tile(3, "Insurance", "Home, car and travel cover", "insurance"),
    )
    return mapOf("label" to "Products", "shouldCache" to false, "content" to listOf(mapOf(
        "label" to "Personal", "order" to 1, "enabled" to true,
        "sections" to listOf(mapOf("order" to 1, "module" to "product-tiles-list", "enabled" to true, "content" to tiles)),
    )))
}

private const val APP_LIBRARY = "content/api/app/Dashboard/app-library-v2.jsoncnt.json"

/** The app library (AppLibraryV2Response): personal products and features, each opening its in-app link; none for business. */
private fun appLibrary(): Map<String, Any?> {
    fun app(id: String, title: String, link: String) =
        mapOf("id" to id, "title" to title, "pictogram" to "", "link" to link, "minVersionAndroid" to "1.0.0", "enabled" to true)
    fun section(id: Int, title: String, vararg apps: Map<String, Any?>) = mapOf("id" to id, "sectionTitle" to title, "enabled" to true, "apps" to apps.toList())
    return mapOf("retailProfile" to mapOf(
        "products" to listOf(section(1, "Products", app("PRODUCT_OFFERS", "Savings and investments", "cba.fenletra.phone://products/offers"))),
        "features" to listOf(section(2, "Features", app("MONEY_PLAN", "Money plan", "cba.fenletra.phone://moneyplan"))),
    ), "businessProfile" to mapOf("products" to emptyList<Any>(), "features" to emptyList<Any>()))
}

/** Smart saving's accounts: the customer's everyday (DDA) accounts to save from and saver accounts to save to. */
private fun Routes.smartSavingAccounts(): Map<String, Any?> {
    fun account(it: Bank.Account) = mapOf(
        "number" to it.bsb + it.numberWithoutBsb, "bsb" to it.bsb, "numberWithoutBsb" to it.numberWithoutBsb, "productCode" to it.productCode,
        "productSubCode" to it.productSubCode, "productName" to it.productName, "balance" to amount(it.balance),
        "formattedNumber" to "${it.bsb} ${it.numberWithoutBsb}",
    )
    return mapOf(
        "transactionAccounts" to bank.accounts.filter { it.productCode == "DDA" && it.productSubCode !in Saving.SAVERS }.map { account(it) },
        "savingsAccounts" to savers().map { account(it) }, "isTransactionAccountsFiltered" to false, "isSavingsAccountsFiltered" to false,
    )
}

/** Smart saving's onboarding copy (OnboardingContentResponse; inferred). */
private fun smartSavingContent() = mapOf(
    "introduction1" to mapOf("title" to "Save without thinking about it", "body" to "Smart saving moves spare money from your everyday account to your saver."),
    "introduction2" to mapOf("title" to "You stay in control", "body" to "Choose how much to save at most, and pause or stop whenever you like."),
    "complete" to mapOf("title" to "You're all set", "body1" to "We'll look at your balance each day.", "body2" to "We'll tell you before we move money.", "body3" to "Change your settings any time."),
    "productInfo" to mapOf("content" to "Smart saving is free and works with your existing accounts."),
    "termsAndCondition" to mapOf("content" to "Transfers happen at most once a day and never below your safe balance."),
    "savingStyleInfo" to mapOf("content" to "Automatic moves money for you; manual asks you first."),
    "chooseSavingOption" to mapOf("title" to "How would you like to save?", "autoDescription" to "Save automatically", "manualDescription" to "Approve each transfer"),
    "transferFrom" to mapOf("title" to "Save from", "subtitle" to "Choose the account to move money from"),
    "transferTo" to mapOf("title" to "Save to", "subtitle" to "Choose the saver to move money to"),
    "notification" to mapOf("title" to "Stay in the loop", "autoDescription" to "We'll tell you when we move money.", "manualDescription" to "We'll ask you before we move money.", "autoDisclaimer" to "", "manualDisclaimer" to ""),
)

/** Smart saving's status (DashboardResponse): this month's pay cycle, what was saved in it and its last transfer, the transfer waiting for approval. */
private fun Routes.smartSavingDashboard() = LocalDate.now().let { today ->
    mapOf(
        "customerStatus" to bank.saving.smartSaving, "payCycleStart" to today.withDayOfMonth(1).toString(),
        "payCycleEnd" to today.withDayOfMonth(today.lengthOfMonth()).toString(),
        "amountSavedInPayCycle" to amount(madeSweeps(today.withDayOfMonth(1)).sumOf { it.amount }),
        "lastTransaction" to madeSweeps(today.withDayOfMonth(1)).lastOrNull()?.let { sweepMove(it) },
        "notificationType" to proposedSweep()?.let { "SavingsDetected" },
        "calculatedSweep" to proposedSweep()?.let { (id, value) -> mapOf("correlationId" to id, "sweepAmount" to amount(value)) },
        "previousSweepPercentage" to 0.0, "currentSweepPercentage" to 0.0, "maxPerTransfer" to amount(smartSavingMaximum()),
        "pausedTill" to bank.saving.smartSavingChanges["PausedTill"].takeIf { bank.saving.smartSaving == "Paused" },
    )
}

/** The most smart saving moves at once (0: no limit), as last set. */
private fun Routes.smartSavingMaximum() = bank.saving.smartSavingChanges["MaxPerTransfer"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** The moves smart saving made in the pay cycle (this month) or this year (TransactionsResponse). */
private fun Routes.smartSavingMoves(duration: String?) = LocalDate.now().let { today ->
    val from = if (duration == "CurrentYear") today.withDayOfYear(1) else today.withDayOfMonth(1)
    mapOf(
        "totalSavedAmount" to amount(madeSweeps(from).sumOf { it.amount }), "transactions" to madeSweeps(from).map { sweepMove(it) }.reversed(),
        "toDate" to today.toString(), "fromDate" to from.toString(),
    )
}

/** The transfers smart saving made since [from], oldest first. */
private fun Routes.madeSweeps(from: LocalDate) = bank.saving.sweeps.filter { it.status == "Made" && !it.date.isBefore(from) }

/** A transfer smart saving made (Transaction): its number among those made, amount, day and accounts. */
private fun Routes.sweepMove(sweep: Saving.Sweep) = mapOf(
    "sweepNumber" to bank.saving.sweeps.filter { it.status == "Made" }.indexOf(sweep) + 1, "sweepAmount" to amount(sweep.amount),
    "date" to sweep.date.toString(), "description" to "Smart saving to ${sweep.to.name}", "fromAccountNumber" to sweep.from.number, "transactionId" to sweep.id,
)

/** The set-up's account ([index] 1: to save from, 2: to save to; sent as productCode-productSubCode-number) among the customer's. */
private fun Routes.smartSavingAccount(index: Int) =
    bank.saving.smartSavingSetup.getOrNull(index)?.let { chosen -> bank.accounts.firstOrNull { it.number == chosen.substringAfterLast('-') } }

/** Today's transfer waiting for approval when the customer approves each one: the money above the safe balance in the account
 *  saved from, whole dollars, at most the maximum per transfer; none once today's was approved or declined, or while not active. */
private fun Routes.proposedSweep(): Pair<String, BigDecimal>? {
    val id = "SS-" + LocalDate.now()
    val from = smartSavingAccount(1)
    if (from == null || smartSavingAccount(2) == null || bank.saving.smartSaving != "Active" || bank.saving.smartSavingSetup.firstOrNull() != "Manual" ||
        bank.saving.sweeps.any { it.id == id }
    ) return null
    val spare = (from.balance - Saving.SAFE_BALANCE).setScale(0, RoundingMode.DOWN)
    val value = smartSavingMaximum().takeIf { it.signum() > 0 }?.min(spare) ?: spare
    return if (value.signum() > 0) id to value else null
}

/** Approves (moves the money to the saver) or declines the transfer waiting for approval, by its correlation id. */
private fun Routes.answerSweep(correlationId: String?, approve: Boolean): Answer {
    val (id, value) = proposedSweep()?.takeIf { it.first == correlationId }
        ?: return Answer(404, mapOf("code" to "NOT_AVAILABLE", "message" to "No transfer is waiting for approval."))
    val from = smartSavingAccount(1)!!
    val to = smartSavingAccount(2)!!
    if (approve) bank.pay(Bank.Validated(from, to.bsb, to.numberWithoutBsb, to.name, value, "Smart saving"), LocalDateTime.now().withNano(0))
    bank.saving.sweeps.add(Saving.Sweep(id, value, LocalDate.now(), from, to, if (approve) "Made" else "Declined"))
    return ok(mapOf("code" to "IS000", "message" to if (approve) "Transfer made." else "Transfer declined."))
}

/** The customer's smart saving settings (SettingsResponse), from the set-up chosen at onboarding. */
private fun Routes.smartSavingPreferences() = bank.saving.smartSavingSetup.let { setup ->
    mapOf(
        "notificationPreference" to (bank.saving.smartSavingChanges["NotificationPreference"]?.toBoolean() ?: true), "savingStyle" to setup.getOrNull(0), "savingLevel" to "Low", "transactionAccount" to setup.getOrNull(1),
        "savingsAccount" to setup.getOrNull(2),
        "intelligentSavingsStatus" to if (bank.saving.smartSaving == "Inactive") "Stopped" else "Active", "maxPerTransfer" to amount(smartSavingMaximum()),
        "pausedTill" to bank.saving.smartSavingChanges["PausedTill"].takeIf { bank.saving.smartSaving == "Paused" },
    )
}

/** Changes smart saving's settings (a list of prefName/prefValue): style and accounts replace the set-up's, Status resumes,
 *  PausedTill pauses, IsStopped stops; the others are kept as they are sent. Answers the settings as they now are. */
private fun Routes.changeSmartSaving(text: String): Answer {
    val changes = runCatching { JsonParser.parseString(text).asJsonArray.map { it.asJsonObject } }.getOrNull()
        ?: return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "A list of settings is expected."))))
    val setupNames = listOf("SavingStyle", "SelectedTransactionAccount", "SelectedSavingsAccount")
    changes.forEach { change ->
        val name = change.string("prefName").orEmpty()
        val value = change.string("prefValue")
        when (name) {
            in setupNames -> bank.saving.smartSavingSetup = List(setupNames.size) { if (it == setupNames.indexOf(name)) value else bank.saving.smartSavingSetup.getOrNull(it) }
            "Status" -> bank.saving.smartSaving = value ?: bank.saving.smartSaving
            "PausedTill" -> bank.saving.smartSaving = "Paused"
            "IsStopped" -> if (value == "true") bank.saving.smartSaving = "Inactive"
        }
        if (name !in setupNames) bank.saving.smartSavingChanges[name] = value
    }
    return ok(smartSavingPreferences())
}

/** Smart saving's settings copy (SettingContentResponse; inferred). */
private fun smartSavingSettingsContent() = mapOf(
    "settings" to mapOf(
        "title" to "Smart saving settings", "notification" to mapOf("title" to "Notifications", "automaticSavingDescription" to "Tell me when money moves",
            "manualSavingDescription" to "Ask me before money moves"),
        "transferOption" to mapOf("title" to "Saving style", "automatic" to "Save automatically", "approve" to "Approve each transfer"),
        "editAccounts" to mapOf("title" to "Accounts", "fromAccount" to "From account ending \${accountNumber}", "toAccount" to "To account ending \${accountNumber}"),
        "maxPerTransfer" to "Maximum per transfer", "pauseSaving" to "Pause saving", "stopSaving" to "Stop saving",
    ),
    "editSavingOption" to mapOf("title" to "Saving style", "automaticTitle" to "Save automatically", "automaticDescription" to "We move money for you.",
        "approveTitle" to "Approve each transfer", "approveDescription" to "We ask you first.", "description" to "", "disclaimer" to ""),
    "editTransferFrom" to mapOf("title" to "Save from", "subtitle" to "Choose the account to move money from", "description" to ""),
    "editTransferTo" to mapOf("title" to "Save to", "subtitle" to "Choose the saver to move money to", "description" to ""),
    "editMaxPerTransfer" to mapOf("title" to "Maximum per transfer", "setLimitTitle" to "Set a limit", "setLimitDescription" to "We'll never move more than this at once.",
        "chooseAmountText" to "Choose an amount", "enterAmountText" to "Enter an amount", "enterAmountPlaceholderText" to "Amount"),
    "editPauseSaving" to mapOf("title" to "Pause saving", "subtitle" to "Choose when to start again"),
    "editPauseSavingConfirmation" to mapOf("title" to "Saving paused", "subtitle" to "We'll start again on the day you chose."),
    "stopSavingReason" to mapOf("title" to "Why are you stopping?", "reasons" to listOf("I want to save another way", "Something else")),
    "stopSavingConfirmation" to mapOf("title" to "Stop smart saving?", "description" to "We'll stop moving money for you.", "stopActionText" to "Stop",
        "cancelActionText" to "Cancel"),
    "manualTransferThingsToKnow" to mapOf("content" to "You approve each transfer before we move money."),
)

// share trading: search, asset overview and the order pad ------------------------------------------------------- //

private const val TRADE_PROXY = "fenletra-app/commsecIntegration/proxyScreen/v1-0/content.js"
private const val TRADE_SEARCH = "fenletra-app/commsecIntegration/commSecSharesSearch/v1-0/content.js"
private const val TRADE_OVERVIEW = "fenletra-app/commsecIntegration/asset-overview/commsecdomestic/v1-0/content.js"
private const val TRADE_ORDER_PAD = "fenletra-app/investmentTrading/domestic/v1-0/content.js"
private const val ORDER_PAD_PROXY = "content/api/app/investing/orderPadProxy/v1/contents.jsoncnt.json"

/** The share trading screens' copy: proxy, share search, domestic overview and the domestic order pad's screens; copy inferred. */
internal fun Routes.tradeContent(call: Call): Answer? = when (call.body.string("contentNodePath")) {
    TRADE_PROXY -> ok(mapOf("ContentDocument" to mapOf("proxyDetails" to mapOf(
        "commSecGetAQuoteDeeplink" to "https://www.bank.example/shares/quote", "commSecStockDetailsDeeplink" to "https://www.bank.example/shares/stock",
        "commSecGooglePlayStoreDeeplink" to "https://play.google.com/store/apps/details?id=example.shares", "domesticAssetOverviewDeeplink" to "cba.fenletra.phone://domesticassetoverview",
        "domesticAustralianSharesSearchDeeplink" to "cba.fenletra.phone://domesticsearch", "commSecOrdersDeeplink" to "https://www.bank.example/shares/orders",
        "androidCommSecWatchlist" to "https://www.bank.example/shares/watchlist"))))
    TRADE_SEARCH -> {
        fun details(title: String, text: String) = mapOf("title" to title, "description" to text,
            "lightModeImagePath" to "https://www.bank.example/shares/search-light.png", "darkModeImagePath" to "https://www.bank.example/shares/search-dark.png")
        fun search(marketPlace: String, exchange: String, title: String) = mapOf("marketPlace" to marketPlace, "assetOverviewProxyDeeplink" to "cba.fenletra.phone://domesticassetoverview",
            "search" to details("Find a share", "Search by company name or code."), "noResults" to details("No results for", "Check the name or code."),
            "shareTitle" to title, "searchHint" to "Search shares", "providedByTitle" to "Prices provided by the exchange", "disclaimer" to "Prices may be delayed by 20 minutes.",
            "exchangeCode" to exchange)
        ok(mapOf("ContentDocument" to mapOf("domesticSearch" to search("domestic", "ASX", "Australian shares"),
            "internationalSearch" to search("international", "NYSE", "International shares"), "exchangeCode" to mapOf("exchangeCode" to "NYSE"))))
    }
    TRADE_OVERVIEW -> ok(mapOf("ContentDocument" to mapOf("assetDetails" to mapOf("aboutTitle" to "About", "priceTitle" to "Price",
        "performance" to mapOf("title" to "Performance", "high52week" to "52 week high", "low52week" to "52 week low", "marketCapital" to "Market cap"),
        "dividends" to mapOf("title" to "Dividends", "mostRecent" to "Most recent", "dividendYield" to "Yield", "franking" to "Franking",
            "dividendPerShare" to "Dividend per share", "dividendStability" to "Stability", "exDividendDate" to "Ex-dividend date", "payDate" to "Pay date"),
        "sectorTitle" to "Sector", "disclaimer" to "Prices may be delayed by 20 minutes.", "errorMessage" to "This information isn't available right now.",
        "actions" to listOf("csdBuySpecific" to "Buy", "csdSellSpecific" to "Sell").map { (id, label) ->
            mapOf("actionId" to id, "actionLabel" to label, "actionAccessibility" to label, "androidActionLink" to "") }))))
    TRADE_ORDER_PAD -> ok(mapOf("ContentDocument" to orderPadContent()))
    else -> null
}

/**
 * The share trading calls, from the shares in Saving.holdings: a market's symbols, a share's detail and price, the share
 * trading marketplace's rules (market orders only), the order pad proxy's copy, a quote and a market order.
 */
internal fun Routes.tradeRoutes(method: String, call: Call): Answer? {
    val instruments = "/information-providers/financial-instrument/v1/financial-instrument/"
    val path = call.path
    return when {
        method == "GET" && path.startsWith(instruments) && path.endsWith("/symbols") -> withDpSession(call) {
            val (marketPlace, exchange) = path.removePrefix(instruments).split('/')
            ok(mapOf("marketPlace" to marketPlace, "symbols" to bank.saving.holdings.filter { exchange == "ASX" }.distinctBy { it.code }.map {
                mapOf("stockCode" to it.code, "description" to it.description, "exchangeCode" to exchange, "securityType" to "Equity", "countryCode" to "AU")
            }))
        }
        method == "POST" && path == "/retail/contentservice.edge/v1/content" && call.body.string("contentNodePath") == ORDER_PAD_PROXY -> ok(mapOf(
            "actions" to listOf("domesticOrigination" to "cba.fenletra.phone://investmenttradingorigination?offeringcode=EQCDIA").map { (id, link) ->
                mapOf("actionId" to id, "actionLabel" to "Open an account", "actionAccessibility" to "Open an account", "androidActionLink" to link, "isActive" to true) },
            "mappings" to listOf(mapOf("marketPlace" to "domestic", "productId" to "CSL-01"), mapOf("marketPlace" to "pocketEtf", "productId" to "CSL-11"))))
        method == "GET" && path == instruments + "marketplaces/CSL/01" -> withDpSession(call) {
            ok(mapOf("name" to "domestic", "recurringInvestmentEnabled" to false, "exchange" to "ASX", "currencyPrecision" to "2", "limitOrderEnabled" to false,
                "ruleEnabled" to false, "ruleCapabilities" to emptyList<Any>()))
        }
        method == "GET" && path.startsWith(instruments) && path.endsWith("/price") -> withDpSession(call) {
            bank.saving.holdings.firstOrNull { it.code == path.split('/').dropLast(1).last() }?.let {
                ok(mapOf("price" to aud(it.price), "marketPlacePlaceName" to "domestic", "timeStamp" to OffsetDateTime.now().toString(), "marketStatus" to "Open", "stockStatus" to "Open"))
            } ?: Answer(404, emptyMap<String, Any>())
        }
        method == "POST" && path == "/market-trading/quote-management/v1/quote-management/quote/estimate" -> withDpSession(call) { quote(call.body)?.let { ok(it) } ?: Answer(404, emptyMap<String, Any>()) }
        method == "POST" && path == "/market-trading/market-order/v1/market-order/order" -> withDpSession(call) { placeOrder(call.body) }
        method == "GET" && path.startsWith(instruments) && path.endsWith("/detail") -> withDpSession(call) {
            val (marketPlace, exchange, code) = path.removePrefix(instruments).split('/')
            bank.saving.holdings.firstOrNull { it.code == code }?.let {
                ok(mapOf("stockCode" to it.code, "name" to it.description, "exchangeCode" to exchange, "exchangeName" to "Australian Securities Exchange",
                    "price" to aud(it.price), "movement" to aud(BigDecimal.ZERO), "movementPercentage" to 0.0, "currentDateTime" to ZonedDateTime.now().toString(),
                    "marketPlace" to marketPlace, "lastTraded" to ZonedDateTime.now().toString(), "isDelayed" to false))
            } ?: Answer(404, emptyMap<String, Any>())
        }
        else -> null
    }
}

/** Brokerage on an order (inferred). */
private val BROKERAGE = BigDecimal("10.00")

/** A quote for an order (QuoteEstimateResponse): the units at the share's price now, plus brokerage; null for a share the bank doesn't know. */
private fun Routes.quote(body: JsonObject): Map<String, Any?>? {
    val share = bank.saving.holdings.firstOrNull { it.code == body.string("stockCode") } ?: return null
    val units = (body.string("amount") ?: body.string("quantity"))?.toBigDecimalOrNull()?.toInt() ?: 0
    val amount = share.price * units.toBigDecimal()
    val total = if (body.string("orderType") == "sell") amount - BROKERAGE else amount + BROKERAGE
    return mapOf("accountId" to body.string("accountId"), "fee" to aud(BROKERAGE), "marketPlace" to (body.string("marketPlace") ?: "domestic"),
        "nextTradeDate" to OffsetDateTime.now().toString(), "orderAmount" to aud(amount), "priceAtTime" to OffsetDateTime.now().toString(),
        "totalPrice" to aud(total), "unitPrice" to aud(share.price), "units" to units)
}

/**
 * Places a market order (MarketOrderResponse): a buy moves the total from the settlement account (the customer's first) into units
 * of the share in the trading account; a sell the other way. Refused when the money or the units aren't there.
 */
private fun Routes.placeOrder(body: JsonObject): Answer {
    val quote = quote(body) ?: return Answer(404, emptyMap<String, Any>())
    val account = tradingAccounts().firstOrNull { it.number == body.string("accountId") } ?: return Answer(404, emptyMap<String, Any>())
    val share = bank.saving.holdings.first { it.code == body.string("stockCode") }
    val units = quote["units"] as Int
    val total = share.price * units.toBigDecimal() + if (body.string("orderType") == "sell") -BROKERAGE else BROKERAGE
    val settlement = bank.accounts.first()
    val held = bank.saving.holdings.firstOrNull { it.account == account && it.code == share.code }
    val buy = body.string("orderType") != "sell"
    if (units <= 0 || (buy && settlement.balance < total) || (!buy && (held?.units ?: 0) < units)) {
        return ok(mapOf("status" to "Rejected", "vettingMessages" to emptyList<Any>()))
    }
    settlement.balance = if (buy) settlement.balance - total else settlement.balance + total
    (held ?: Saving.Holding(account, share.code, share.description, 0, share.price, share.price).also { bank.saving.holdings += it }).units += if (buy) units else -units
    return ok(mapOf("instructionId" to "O${System.currentTimeMillis()}", "status" to "Confirmed",
        "vettingMessages" to emptyList<Any>(), "instructionType" to if (body.string("limitPrice") == null) "Market" else "Limit",
        "tradeDate" to OffsetDateTime.now().toString()))
}

/** The domestic order pad's screens' copy, by screen (shared, buy, sell), as the app caches it; copy inferred. */
private fun orderPadContent(): Map<String, Any?> {
    fun shared(vararg copy: Pair<String, Any?>) = mapOf("shared" to mapOf(*copy))
    fun error(title: String) = mapOf("title" to title, "description" to "Please try again later.", "contactInformation" to null, "primaryButtonTitle" to "Close")
    fun confirm(label: String, title: String) = mapOf("launchButtonLabel" to label, "confirmationTitle" to title, "confirmationDescription" to "",
        "primaryActionLabel" to "Yes", "secondaryActionLabel" to "No")
    return mapOf(
        "errorScenarios" to shared("hardVetting" to mapOf("title" to "We can't place this order", "primaryButtonTitle" to "Close"),
            "softVetting" to mapOf("title" to "Please check this order", "primaryButtonTitle" to "Continue", "secondaryButtonTitle" to "Cancel"),
            "generic52" to error("Something went wrong"), "dynamic" to error("We couldn't do that"), "confirmOrderError" to error("We couldn't place your order"),
            "multipleAccounts" to error("Choose an account"), "ineligibleToBuySell" to error("This account can't trade"), "insufficientBalance" to error("Not enough money")),
        "welcomePage" to shared("title" to "Buy shares", "buttonTitle" to "Next", "info" to null, "disclaimer" to null,
            "welcomePageContent" to listOf(mapOf("pictogramNameAndroid" to "pictogram_features_shares64", "description" to "Choose how many shares to buy."))),
        "orderPad" to mapOf("shared" to mapOf("reviewButtonTitle" to "Review order", "maximumInvestmentMessage" to "That's more than you can trade",
            "insufficientFundMessage" to "Not enough money", "approximateInstrumentValue" to "Approximate value", "emptyInvestmentAmountInputMessage" to "Enter the number of units",
            "minimumInvestmentMessage" to "Enter at least one unit", "secondTitle" to "Market order", "availableBalanceMessage" to "Available",
            "inputTextFieldLabel" to "Units", "amountInput" to "9", "unitInput" to "7", "disclosureInfo" to null,
            "recurringInvestment" to mapOf("dialogueConfirmation" to mapOf("title" to "", "description" to "", "confirmActionTitle" to "", "cancelActionTitle" to ""))),
            "buy" to mapOf("title" to "Buy"), "sell" to mapOf("title" to "Sell")),
        "orderReview" to mapOf("shared" to mapOf("title" to "Review order", "secondTitle" to "", "investmentAmountLabel" to "Amount", "units" to "Units",
            "unitPrice" to "Price per unit", "fee" to "Brokerage", "handlingLabel" to "Order",
            "handlingValues" to listOf(mapOf("type" to "marketOrder", "value" to "At market", "marketOrderValues" to "MarketToLimit")), "estimatedTotal" to "Estimated total",
            "sellHive" to "", "orderType" to "Order type", "limitOrder" to mapOf("orderTypeValue" to "Limit", "unitPriceValue" to "Limit price"),
            "marketOrder" to mapOf("orderTypeValue" to "Market", "unitPriceValue" to "Market price"), "expiry" to "Expiry", "expiryValue" to "",
            "accountNameLabel" to "Account name", "accountTypeLabel" to "Account type", "accountTypeValue" to "Share trading", "accountNumberLabel" to "Account number",
            "disclaimerV2" to "Prices may move before your order is placed.", "cancelTrade" to confirm("Cancel", "Cancel this order?")),
            "buy" to mapOf("confirmTrade" to confirm("Place buy order", "Place this order?")), "sell" to mapOf("confirmTrade" to confirm("Place sell order", "Place this order?"))),
        "orderReceipt" to shared("inMarket" to mapOf("title" to "Order placed", "description" to "Your order is with the market."),
            "outMarket" to mapOf("title" to "Order placed", "description" to "Your order goes to the market when it opens."),
            "regularBuy" to mapOf("title" to "Order placed", "description" to ""), "marketOrder" to mapOf("title" to "Order placed", "description" to ""),
            "limitOrder" to mapOf("title" to "Order placed", "description" to ""), "primaryAction" to mapOf("actionId" to "done", "label" to "Done", "accessibility" to "Done"),
            "secondaryAction" to null, "poweredBy" to null),
    )
}
