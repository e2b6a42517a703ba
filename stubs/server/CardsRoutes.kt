// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the calls of the cards and credit jobs (the
// Cards tab and card settings, credit cards, loans), at the paths and in the JSON of the app's services and models,
// from the cards and accounts in Bank.
package server

internal fun Routes.cards(method: String, call: Call): Answer? {
    val path = call.path
    val lockUnlock = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/"
    return when {
        method == "POST" && path == "/Neon/Apps/ESD.Cards.GetCards/v1/App/Cards/GetCards" -> withHelixSession(call) { ok(mapOf("cards" to bank.cards.map { card(it) }, "messages" to emptyList<Any>())) }
        else -> null
    }
}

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
    "isAward" to false,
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
