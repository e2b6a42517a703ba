// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the calls of the cards and credit jobs (the
// Cards tab and card settings, credit cards, loans), at the paths and in the JSON of the app's services and models,
// from the cards and accounts in Bank.
package server

import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Cipher

private val arrearsOptions = Regex("/innovate/AccountArrears/v0/arrears/([^/]+)/optionsContent")
private val activationDetails = Regex("/retail/cards\\.edge/v1/cards/([^/]+)/activation-details")

internal fun Routes.cards(method: String, call: Call): Answer? {
    val path = call.path
    val lockUnlock = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/"
    return when {
        method == "POST" && path == "/Neon/Apps/ESD.Cards.GetCards/v1/App/Cards/GetCards" -> withHelixSession(call) { ok(mapOf("cards" to bank.cards.map { card(it) }, "messages" to emptyList<Any>())) }
        method == "POST" && path == lockUnlock + "Cards/RetrieveLocks" -> withHelixSession(call) { locks(call, null) }
        method == "POST" && path.startsWith(lockUnlock + "Cards/") && (path.endsWith("Lock") || path.endsWith("TempStop")) ->
            withHelixSession(call) { locks(call, !path.contains("Delete")) }
        method == "POST" && path == lockUnlock + "Cards/RetrieveDailyWithdrawalLimit" -> withHelixSession(call) { withdrawalLimit(call, null) }
        method == "POST" && path == lockUnlock + "Cards/UpdateDailyWithdrawalLimit" -> withHelixSession(call) { withdrawalLimit(call, call.body.string("dailyWithdrawalLimit")) }
        method == "POST" && path == "/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/GetCreditLimitDetails" -> withHelixSession(call) { creditLimit(call) }
        method == "POST" && path == "/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/SetCardPin" -> withHelixSession(call) { setPin(call) }
        method == "POST" && path == lockUnlock + "Damaged/RetrieveDamagedDetails" -> withHelixSession(call) { damaged(call, replace = false) }
        method == "POST" && path == lockUnlock + "Damaged/CreateDamagedCard" -> withHelixSession(call) { damaged(call, replace = true) }
        method == "POST" && path == lockUnlock + "LostStolen/RetrieveLostAndStolenDetails" -> withHelixSession(call) { lostStolen(call, report = false) }
        method == "POST" && path == lockUnlock + "LostStolen/UpdateLostStolenStatus" -> withHelixSession(call) { lostStolen(call, report = true) }
        method == "POST" && path == "/Neon/Apps/ESD.Wallets.MembershipCards/v1/App/MembershipCard/CreateCards" -> withHelixSession(call) { addLoyaltyCards(call) }
        method == "GET" && activationDetails.matches(path) -> withDpSession(call) { activationDetails(activationDetails.matchEntire(path)!!.groupValues[1]) }
        method == "POST" && path == "/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/ActivateCardByCvc" -> withHelixSession(call) { activate(call) }
        method == "POST" && path == "/digital/CreditCardAwards.edge/v1/awardsHubDetails" -> withDpSession(call) { awardsHub(call) }
        method == "POST" && path == "/retail/accountstatements.edge/v1/statementdetail" -> withDpSession(call) { loanStatement(call) }
        method == "GET" && path == "/innovate/AccountArrears/v0/arrears" -> withDpSession(call) { arrears() }
        method == "GET" && arrearsOptions.matches(path) -> withDpSession(call) { arrearsOptions(arrearsOptions.matchEntire(path)!!.groupValues[1]) }
        method == "POST" && path == "/innovate/AccountArrears/v0/promiseToPay" -> withDpSession(call) { promiseToPay(call) }
        method == "POST" && path == "/Neon/Apps/ESD.Content.Services/v1/App/content/get-multiple-targeted-content" &&
            call.body.getAsJsonArray("Locations")?.map { it.asString } == listOf("CA-homeloan-hub-insights-mbox") ->
            withHelixSession(call) { ok(mapOf("ContentCollection" to emptyList<Any>(), "Errors" to emptyList<Any>())) } // no offer for the home loan
        method == "GET" && path == "/innovate/homeloanmaintenance.edge/v1/accounts/loandetail" -> withDpSession(call) { loanDetail(call) }
        method == "GET" && path == "/retail/accountdetails/v1/accounts/features" -> withDpSession(call) { accountFeatures(call) }
        method == "GET" && path == "/retail/bnpltransactions.edge/content" -> withDpSession(call) { ok(emptyMap<String, Any>()) }
        method == "GET" && path == "/retail/bnpltransactions.edge/repayments" -> withDpSession(call) { bnplRepayments(call) }
        else -> null
    }
}

/** The customer's loans in arrears (Arrears): each with what is overdue; none while the repayments are made. */
private fun Routes.arrears() = ok(mapOf("arrears" to bank.loans.filter { it.arrears.signum() > 0 }.map {
    mapOf("bsb" to it.account.bsb, "accountNumber" to it.account.numberWithoutBsb, "accountNumberHash" to it.account.numberHash, "amount" to it.arrears,
        "productCode" to it.account.productCode, "bucket" to 1, "isPaymentArranged" to (it.promise != null), "showPayLaterButton" to false,
        "showPromise" to (it.promise == null), "indicator" to mapOf("title" to "Payment overdue", "description" to "${dollars(it.arrears)} is overdue", "buttonText" to "View options"))
}))

/** The options of a loan in arrears (OptionsExperimentContent): pay now, promise to pay, call, financial assistance. */
private fun Routes.arrearsOptions(hash: String): Answer {
    val loan = bank.loans.firstOrNull { it.account.numberHash == hash && it.arrears.signum() > 0 } ?: return Answer(404, emptyMap<String, Any>())
    return ok(mapOf("title" to "Your ${loan.account.name} is overdue", "description" to "${dollars(loan.arrears)} is overdue on your loan.",
        "payNowButtonTitle" to "Pay now", "promiseButtonTitle" to "Promise to pay", "callUsButtonTitle" to "Call us",
        "assistanceButtonTitle" to "Need financial assistance", "assistanceButtonLink" to "https://www.bank.example/financial-assistance"))
}

/** A promise to pay a loan's arrears (PromiseServiceRequestModel): kept on the loan, which then shows a payment arranged. */
private fun Routes.promiseToPay(call: Call): Answer {
    val loan = bank.loans.firstOrNull { it.account.numberHash == call.body.string("accountNumberHash") } ?: return Answer(404, emptyMap<String, Any>())
    loan.promise = BigDecimal(call.body.string("promiseAmount")) to call.body.string("date").orEmpty()
    return ok(emptyMap<String, Any>())
}

/** An account's features (AccountDetailFeaturesResponse, header `accountNumberHash`): its overdraft, when one is arranged. */
private fun Routes.accountFeatures(call: Call): Answer {
    val account = bank.accounts.firstOrNull { it.numberHash == call.header("accountNumberHash") } ?: return Answer(404, emptyMap<String, Any>())
    val available = account.overdraftLimit + account.balance.min(BigDecimal.ZERO)
    return ok(mapOf("features" to listOfNotNull(if (account.overdraftLimit.signum() <= 0) null else mapOf("type" to "OverdraftLimit",
        "header" to mapOf("heading" to "Overdraft limit ${dollars(account.overdraftLimit)}", "subheading" to "${dollars(available)} of your overdraft available"),
        "props" to mapOf("limit" to mapOf("label" to "Limit", "value" to dollars(account.overdraftLimit)),
            "availableLimit" to mapOf("label" to "Available", "value" to dollars(available)),
            "usedLimit" to mapOf("label" to "Used", "value" to dollars(account.overdraftLimit - available)),
            "usedLimitPercentage" to ((account.overdraftLimit - available) * BigDecimal(100) / account.overdraftLimit).toFloat(), "desc" to "Overdraft",
            "features" to emptyList<Any>())))))
}

/** A home loan's details (HomeLoanDetails, header `accountnumber` without the BSB): its offset accounts and their total. */
private fun Routes.loanDetail(call: Call): Answer {
    val loan = bank.loans.firstOrNull { it.account.numberWithoutBsb == call.header("accountnumber") } ?: return Answer(404, emptyMap<String, Any>())
    return ok(mapOf(
        "totalOffsetBalance" to loan.offsets.fold(BigDecimal.ZERO) { sum, it -> sum + it.balance }.toPlainString(),
        "offsetAccounts" to loan.offsets.map { mapOf("accountNumber" to it.numberWithoutBsb, "stateBranch" to it.bsb, "availableBalance" to it.balance.toPlainString(),
            "ledgerBalance" to it.balance.toPlainString(), "isMisa" to false) },
    ))
}

/** A loan's statement details (AccountStatementDto): repayments, redraw available and progress, from the bank's loan. */
private fun Routes.loanStatement(call: Call): Answer {
    val loan = bank.loans.firstOrNull { it.account.number == call.body.string("accountNumber") } ?: return Answer(404, emptyMap<String, Any>())
    val paid = loan.borrowed + loan.account.balance
    return ok(mapOf(
        "paymentAmount" to loan.monthlyRepayment, "frequency" to "Monthly", "isNonDirectDebit" to false, "repaymentType" to "Principal and interest",
        "actualRedraw" to loan.redraw, "isRedrawApplicable" to true, "expectedMonthlyRepaymentAmount" to loan.monthlyRepayment,
        "interestRate" to mapOf("interestRateType" to "Variable", "rate" to loan.rate), "isFixedRateLoan" to false, "isInterestOnlyLoan" to false,
        "interestSavedCurrentFinancialYear" to interestSaved(loan).toPlainString(),
        "loanProgress" to mapOf("totalAmountBorrowed" to loan.borrowed.toPlainString(), "totalAmountPaid" to paid.toPlainString(),
            "totalPercentagePaid" to (paid * BigDecimal(100) / loan.borrowed).toInt()),
    ))
}

/** An awards credit card's points (AwardsHubResponse) for the account the call names, with the hub's headings. */
private fun Routes.awardsHub(call: Call): Answer {
    val card = bank.cards.firstOrNull { it.account.number == call.body.string("account") && it.awardPoints != null } ?: return Answer(404, emptyMap<String, Any>())
    return ok(mapOf(
        "accountNumber" to card.account.number, "pointsBalance" to card.awardPoints, "loyaltyAccountNumber" to "AW${card.id}${card.number.takeLast(4)}",
        "redeemValues" to emptyList<Any>(), "loyaltyPrograms" to emptyList<Any>(), "pointsBoost" to emptyList<Any>(),
        "content" to mapOf("awardsTitle" to "Awards", "awardsPointsText" to "Awards points", "redeemPointsText" to "Redeem your points"),
    ))
}

/** Loyalty cards added in the app's wallet (MembershipCard JSON): the bank keeps each under a new id and answers them with it. */
private fun Routes.addLoyaltyCards(call: Call): Answer {
    val cards = call.body.getAsJsonArray("membershipCards")?.map { card ->
        card.asJsonObject.deepCopy().apply { addProperty("membershipCardId", bank.loyaltyCards.size + 1) }.also { bank.loyaltyCards += it }
    }.orEmpty()
    return ok(mapOf("membershipCards" to cards))
}

/**
 * A buy now pay later account's repayments (RepaymentsData, header `account-number`): each purchase in its history is
 * repaid in four equal instalments, a fortnight apart from its date; the next payment is the earliest date's instalments.
 */
private fun Routes.bnplRepayments(call: Call): Answer {
    val account = bank.accounts.firstOrNull { it.productCode == "MCD" && it.productSubCode == "72" && it.number == call.header("account-number") }
        ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Account not found"))))
    val today = LocalDate.now()
    val purchases = account.transactions.filter { it.amount.signum() < 0 }.map { purchase ->
        purchase to (1..4).map { n -> Triple("${purchase.id}-$n", purchase.time.toLocalDate().plusWeeks(2L * n), purchase.amount.negate().divide(BigDecimal(4), 2, RoundingMode.HALF_UP)) }
    }
    val next = purchases.flatMap { it.second }.minOfOrNull { it.second }
    val due = purchases.flatMap { it.second }.filter { it.second == next }
    fun money(amount: BigDecimal) = "$" + "%,.2f".format(amount)
    return ok(mapOf(
        "emptyState" to "You have no repayments to make", "endOfListMessage" to "No more repayments", "pageToken" to null,
        "nextPayment" to next?.let { date -> mapOf(
            "heading" to "Next payment", "cellStyle" to "regular", "total" to money(due.fold(BigDecimal.ZERO) { sum, it -> sum + it.third }),
            "subheading" to "Due " + date.format(DateTimeFormatter.ofPattern("d MMM")), "paymentInstalmentIds" to due.map { mapOf("id" to it.first) },
        ) },
        "transactions" to purchases.map { (purchase, instalments) -> mapOf(
            "description" to purchase.description, "transactionId" to purchase.id, "underInstalmentThreshold" to false,
            "instalments" to instalments.mapIndexed { i, (id, date, amount) -> mapOf(
                "id" to id, "instalmentDate" to date.toString(), "originalInstalmentDueDate" to date.toString(), "instalmentNumber" to i + 1,
                "dateDescription" to date.format(DateTimeFormatter.ofPattern("d MMM")), "instalmentDescription" to "Instalment ${i + 1} of 4",
                "instalmentAmount" to money(amount), "bnplInstalmentStatus" to if (date.isBefore(today)) "overdue" else "pending",
            ) },
        ) },
        "isBNPLAccountInCollections" to false,
    ))
}

/** The interest the loan's offset accounts have saved since 1 July, at their balances today (simple daily interest). */
private fun interestSaved(loan: Bank.Loan): BigDecimal {
    val today = LocalDate.now()
    val days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.of(if (today.monthValue >= 7) today.year else today.year - 1, 7, 1), today)
    val offset = loan.offsets.fold(BigDecimal.ZERO) { sum, it -> sum + it.balance.max(BigDecimal.ZERO) }
    return (offset * BigDecimal(loan.rate) * BigDecimal(days)).divide(BigDecimal(36500), 2, RoundingMode.HALF_UP)
}

/** The bank's content for the cards jobs: the loyalty programmes whose cards the wallet can keep (MembershipCardResources). */
internal fun Routes.cardsContent(call: Call): Answer? = when (call.body.string("contentNodePath")) {
    "fenletra-app/loyalty-cards/card-details/v1-0/content.js" -> ok(mapOf("ContentDocument" to mapOf("MembershipCards" to listOf(
        mapOf("cardName" to "Fly Rewards", "barcodeType" to "CODE_128", "backgroundColour" to "1A4B8C", "textColour" to "FFFFFF", "membershipCardType" to "FLY"),
        mapOf("cardName" to "Grocer Points", "barcodeType" to "EAN_13", "backgroundColour" to "E87722", "textColour" to "000000", "membershipCardType" to "GROCER"),
    ))))
    "fenletra-app/collections/android/v2-0/content.js" -> ok(mapOf("ContentDocument" to mapOf("content" to listOf(mapOf(
        "title" to "Your options", "promiseAmountToPayTitle" to "How much can you pay now?", "promiseAmountToPayDescription" to "{amount} is overdue",
        "promiseActionSheetTitle" to "Promise to pay later", "promiseActionSheetDescription" to "Choose a date by which you will pay what is overdue.",
        "promiseActionSheetPrimaryActionText" to "Choose a date", "promiseActionSheetCancelActionText" to "Cancel",
    )))))
    "fenletra-app/collections/promise-to-pay/v3-0/content.js" -> ok(mapOf("ContentDocument" to mapOf("content" to listOf(mapOf(
        "promiseConfirmationTitle" to "Thanks for your promise", "promiseConfirmationDescription" to "We've noted your promise to pay \${amount} by \${date}.",
        "promiseConfirmationAlertTitle" to "Set up the payment?", "promiseConfirmationAlertDescription" to "You can schedule the payment now.",
        "promiseConfirmationAlertAffirmativeActionText" to "Schedule", "promiseConfirmationAlertDismissiveActionText" to "Not now",
        "promiseConfirmationManualTransferButtonText" to "Pay it myself", "promiseConfirmationSchedulePaymentButtonText" to "Schedule a payment",
        "promiseDateSelectionDateFieldDescription" to "Pay by", "promiseDateSelectionDescription" to "Promise to pay \${amount} by \${date} at the latest.",
        "promiseDateSelectionInfoDescription" to "Pick a date within the next 14 days.", "promiseMaxDays" to "14", "promiseReminderTitle" to "Set a reminder",
    )))))
    "fenletra-app/home-loan-insights/info-tile/v1-0/content.js" -> ok(mapOf("ContentDocument" to mapOf("content" to listOf(mapOf(
        "variableOffset" to listOf(mapOf("title" to "Your offset at work", "text" to "Every dollar in your offset account lowers the interest you pay.")),
        "variableNoOffset" to listOf(mapOf("title" to "Pay less interest", "text" to "An offset account linked to your loan lowers the interest you pay.")),
    )))))
    "fenletra-app/home-loans/redraw/content.js" -> ok(mapOf("ContentDocument" to mapOf("content" to listOf(mapOf(
        "balanceTitle" to "Additional repayments", "balanceDescription" to "What you have paid ahead of your repayments",
        "alternateBalanceDescription" to "You have no additional repayments to redraw yet",
        "reservedTitle" to "Reserved", "reservedDescription" to "Your next repayment of \${emra} is kept for it",
        "availableTitle" to "Available to redraw", "availableDescription" to "What you can transfer out of your home loan today",
        "thingsToKnowTitle" to "Things to know", "thingsToKnowDescription" to "A redraw adds to what you owe and may change your repayments.",
        "tellMeMoreTitle" to "How to redraw", "tellMeMoreDescription" to "Transfer from your home loan to one of your accounts.",
        "howRedrawWorksTitle" to "How redraw works", "howRedrawWorksDescription" to "Pay more than \${emra} a month and you can redraw the extra.",
    )))))
    else -> null
}

/** A credit card's limit (CreditLimitChange): its credit limit and the spending cap within it, both at the card's limit. */
private fun Routes.creditLimit(call: Call): Answer {
    val card = bank.cards.firstOrNull { it.credit && it.number == call.body.string("accountNumber") } ?: return ok(mapOf("messages" to listOf(error(NO_CARD))))
    val limit = mapOf(
        "minimumLimit" to 500, "currentLimit" to card.creditLimit, "maximumLimit" to 25000, "maximumApplyLimit" to 25000,
        "spendLimit" to card.creditLimit, "userIsPrimaryCardHolder" to true, "isSupportedProduct" to true, "allowedLimitSlabs" to emptyList<Any>(),
    )
    return ok(mapOf("creditLimitDetails" to limit, "spendLimitDetails" to limit, "messages" to emptyList<Any>()))
}

/** The card's locks (CardLockInfo); with [lock], the lock type the call names is first locked or unlocked. */
private fun Routes.locks(call: Call, lock: Boolean?): Answer {
    val card = bank.card(call.body.string("HashedCardNumber")) ?: return ok(mapOf("ErrorMessages" to listOf(NO_CARD)))
    val type = call.body.string("LockTypeName")
    if (lock != null) {
        if (type !in card.locks) return ok(mapOf("ErrorMessages" to listOf("This lock is not available for this card.")))
        card.locks[type!!] = lock
    }
    return ok(mapOf(
        "AtcReferenceId" to "ATC${card.id}",
        "IsUpdateSuccessful" to (lock != null),
        "LockTypeName" to type,
        "CardLocks" to card.locks.entries.mapIndexed { i, (name, locked) -> mapOf("LockType" to name, "Id" to "${i + 1}", "IsLocked" to locked) },
        "ErrorMessages" to emptyList<Any>(),
    ))
}

/** A new PIN for the card (SetCardPinRequest): the PIN comes encrypted for the bank's card PIN key, as {"nonce","pin"}. */
private fun Routes.setPin(call: Call): Answer {
    val card = bank.cards.firstOrNull { it.number == call.body.string("cardNumber") } ?: return ok(mapOf("messages" to listOf(error(NO_CARD))))
    val pin = pin(call)
    if (pin == null || !pin.matches(Regex("\\d{4}"))) return ok(mapOf("messages" to listOf(error("Please choose a 4 digit PIN."))))
    card.pin = pin
    return ok(mapOf("messages" to emptyList<Any>()))
}

/** A damaged card (RetrieveDamagedCardResponse): where its replacement goes; with [replace], a replacement is ordered. */
private fun Routes.damaged(call: Call, replace: Boolean): Answer {
    val card = bank.card(call.body.string("HashedCardNumber")) ?: return ok(mapOf("ErrorMessages" to listOf(NO_CARD)))
    if (card.status != "Active") return ok(mapOf("ErrorMessages" to listOf(NOT_ACTIVE)))
    if (!replace) return ok(mapOf("MailingAddress" to bank.mailingAddress, "ValidationCode" to "", "ErrorMessages" to emptyList<Any>()))
    card.replacementsOrdered++
    return ok(mapOf("IsIssuedDamagedSuccess" to true, "IsUnsafeActionDetected" to false, "ErrorMessages" to emptyList<Any>()))
}

/** A lost or stolen card (RetrieveLostCardResponse): whether it can be reported; with [report], it is blocked and a new one ordered. */
private fun Routes.lostStolen(call: Call, report: Boolean): Answer {
    val card = bank.card(call.body.string("HashedCardNumber")) ?: return ok(mapOf("ErrorMessages" to listOf(NO_CARD)))
    if (!report) return ok(mapOf("MailingAddress" to bank.mailingAddress, "IsLostAndStolenAvailable" to (card.status == "Active"), "ErrorMessages" to emptyList<Any>()))
    if (card.status != "Active") return ok(mapOf("IsLostAndStolenSuccess" to false, "ErrorMessages" to listOf(NOT_ACTIVE)))
    card.status = "Blocked"
    card.replacementsOrdered++
    return ok(mapOf("IsPartialSuccess" to false, "IsLostAndStolenSuccess" to true, "IsUnsafeActionDetected" to false, "ErrorMessages" to emptyList<Any>()))
}

/** The PIN of a call's cardPin, encrypted for the bank's card PIN key as {"nonce","pin"}; null if it can't be read. */
private fun Routes.pin(call: Call): String? = runCatching {
    val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.DECRYPT_MODE, bank.everyday.pinKeys.private) }
    JsonParser.parseString(String(cipher.doFinal(Base64.getDecoder().decode(call.body.string("cardPin"))), Charsets.UTF_8)).asJsonObject.string("pin")
}.getOrNull()

/** What the app hashes with the CVC the holder types to activate the card (ActivationDetailsResponse). */
private fun Routes.activationDetails(hash: String): Answer {
    val card = bank.card(hash) ?: return Answer(404, emptyMap<String, Any>())
    return ok(mapOf("lastFourDigits" to card.number.takeLast(4), "expiry" to card.expiry, "activationProductCode" to card.account.productCode,
        "activationSubProductCode" to card.account.productSubCode))
}

/** An inactive card activated with its CVC (hashed with its activation details, SHA-256 hex) and a new PIN (CardActivationResponse). */
private fun Routes.activate(call: Call): Answer {
    val card = bank.card(call.body.string("cardNumberHash")) ?: return ok(mapOf("messages" to listOf(error(NO_CARD))))
    val details = listOf(card.number.takeLast(4), card.expiry, card.account.productCode, card.account.productSubCode, card.cvc).joinToString("-")
    val cvcHash = MessageDigest.getInstance("SHA-256").digest(details.toByteArray()).joinToString("") { "%02x".format(it) }
    if (!cvcHash.equals(call.body.string("cvcHash"), ignoreCase = true)) return ok(mapOf("messages" to listOf(error("The CVC doesn't match the card."))))
    val pin = pin(call)
    if (pin == null || !pin.matches(Regex("\\d{4}"))) return ok(mapOf("messages" to listOf(error("Please choose a 4 digit PIN."))))
    if (card.status != "Inactive") return ok(mapOf("messages" to listOf(error("This card is already active."))))
    card.status = "Active"
    card.pin = pin
    return ok(mapOf("processedCards" to listOf(mapOf("cardNumber" to card.number, "cardSequenceNumber" to 1, "productCode" to card.account.productCode,
        "activated" to true, "pinChanged" to true)), "messages" to emptyList<Any>()))
}

/** The card's daily withdrawal limit and the limits it may take; with [to], the limit is first changed. */
private fun Routes.withdrawalLimit(call: Call, to: String?): Answer {
    val card = bank.cards.firstOrNull { it.number == call.body.string("cardNumber") } ?: return ok(mapOf("messages" to listOf(error(NO_CARD))))
    if (to != null && to !in DAILY_LIMITS) return ok(mapOf("messages" to listOf(error("Please choose one of the daily limits offered."))))
    to?.let { card.dailyLimit = it }
    return ok(mapOf("dailyWithdrawalLimit" to card.dailyLimit, "validLimits" to DAILY_LIMITS, "messages" to emptyList<Any>()))
}

private val DAILY_LIMITS = listOf("300", "600", "1000", "2000")
private const val NO_CARD = "The card could not be found."
private const val NOT_ACTIVE = "This card has already been cancelled."

private fun Routes.card(card: Bank.Card) = mapOf(
    "cardId" to card.id,
    "cardName" to card.name,
    "cardNumber" to "xxxx xxxx xxxx " + card.number.takeLast(4),
    "unformattedCardNumber" to card.number,
    "cardNumberHash" to card.numberHash,
    "cardType" to if (card.credit) "CreditCard" else "DebitCard",
    "cardProductCode" to card.account.productCode,
    "cardSequenceNumber" to 1,
    "cardStatus" to card.status,
    "canPayPass" to true,
    "isAward" to (card.awardPoints != null),
    "canModifyATMCashAdvance" to card.credit,
    "canModifyDailyWithdrawalLimit" to !card.credit,
    "isEligibleForLostStolenDamaged" to true,
    "linkedAccount" to mapOf(
        "accountId" to card.account.id,
        "accountName" to card.account.name,
        "accountNumber" to card.account.number,
        "accountNumberHash" to card.account.numberHash,
        "productCode" to card.account.productCode,
        "balances" to listOf(money(card.account.balance)),
        "availableFunds" to listOf(money(card.account.balance)),
    ),
)

/** An amount as the bank's messages write it ($2,650.00). */
private fun dollars(amount: BigDecimal) = "$" + "%,.2f".format(amount)
