// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the calls of business banking, help and
// contact, links and new customers, at the paths and in the JSON of the app's services and models, from the state in
// Contact (below). Calls it doesn't know fall through to Routes' others (and so to 404).
package server

import com.google.gson.Gson
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** What the bank keeps for help and contact: the calls the customer asked for, each with its one-time PIN. */
internal class Contact {
    class CallRequest(val queue: String, val topic: String?, val pin: String, val expires: Instant)

    val calls = mutableListOf<CallRequest>()
    private var nextPin = 4811

    fun requestCall(queue: String, topic: String?): CallRequest {
        calls.removeAll { it.expires.isBefore(Instant.now()) }
        return CallRequest(queue, topic, (nextPin++).toString(), Instant.now().plusSeconds(CALL_PIN_SECONDS)).also { calls.add(it) }
    }

    /** Seconds a caller waits: each call asked for and not yet expired is ahead of the next one. */
    fun waitTime(queue: String) = calls.count { it.queue == queue && it.expires.isAfter(Instant.now()) } * SECONDS_PER_CALL

    companion object {
        const val CALL_PIN_SECONDS = 600L
        const val SECONDS_PER_CALL = 150
    }
}

/** The customer's messaging conversation with the bank: one thread, which the customer writes to and staff answer. */
internal class Messaging {
    class Message(val id: Int, val timestamp: Long, val fromCustomer: Boolean, val text: String, var read: Boolean)

    val messages = mutableListOf<Message>()

    fun send(text: String) = Message(messages.size + 1, System.currentTimeMillis(), true, text, true).also { messages.add(it) }

    fun unread() = messages.count { !it.fromCustomer && !it.read }

    fun markRead(ids: Collection<Int>) = messages.filter { it.id in ids }.forEach { it.read = true }
}

/**
 * The businesses the customer acts for (each a CIF and a name; their accounts are the ones with that businessCif) and
 * the business profiles set up in the app, each with the accounts it shows.
 */
internal class Business {
    class Entity(val cif: String, val name: String)
    class Profile(val id: String, val name: String, val cifs: List<String>, var accounts: List<Bank.Account>)

    val entities = mutableListOf<Entity>()
    val profiles = mutableListOf<Profile>()
    /** The merchant facilities (account numbers) whose declaration the customer has accepted. */
    val merchantDeclarations = mutableSetOf<String>()
    /** The cash flow coach's conversations: the accounts each looks at and its messages (the customer's and the coach's). */
    val coachConversations = mutableListOf<CoachConversation>()
    /** The businesses' loans (better business loans: repayment details by the account's hash). */
    val loans = mutableListOf<Bank.Loan>()
    private var nextProfile = 1

    fun addProfile(name: String, cifs: List<String>, accounts: List<Bank.Account>) =
        Profile("BP${nextProfile++}", name, cifs, accounts).also { profiles.add(it) }
}

internal class CoachConversation(val id: String, val accounts: List<Bank.Account>, val createdAt: OffsetDateTime) {
    class Message(val id: String, val senderId: String, val type: String, val content: String, val metadata: Map<String, Any>? = null)

    val messages = mutableListOf<Message>()
    private val added = java.lang.Object()

    fun add(senderId: String, type: String, content: String, metadata: Map<String, Any>? = null) =
        Message("${id}-M${messages.size + 1}", senderId, type, content, metadata).also { messages.add(it); synchronized(added) { added.notifyAll() } }

    /** Waits up to [millis] for a message past the first [count]. */
    fun awaitPast(count: Int, millis: Long) = synchronized(added) { if (messages.size <= count) added.wait(millis) }
}

/** The ratings and comments customers send from the app's surveys. */
internal class Feedback(val journeyId: String, val rating: Int?, val comments: String?)

internal fun Routes.businessRoutes(method: String, call: Call): Answer? {
    val path = call.path
    return when {
        method == "GET" && path.startsWith(COMMERCIAL_LOAN) && path.endsWith("/repayment-details") ->
            bank.business.loans.firstOrNull { path == "$COMMERCIAL_LOAN${it.account.numberHash}/repayment-details" }?.let { ok(repaymentDetails(it)) }
        method == "POST" && path.startsWith(COMMERCIAL_LOAN) && path.endsWith("/repayment-amount") ->
            bank.business.loans.firstOrNull { path == "$COMMERCIAL_LOAN${it.account.numberHash}/repayment-amount" }?.let { changeRepayment(it, call) }
        method == "POST" && path == RETAIL_CONTENT && call.body.string("contentNodePath") == BBL_CHANGE_REPAYMENT_CONTENT -> ok(emptyMap<String, Any>())
        method == "POST" && path == RETAIL_CONTENT && call.body.string("contentNodePath") == BBL_MANAGE_CONTENT -> ok(emptyMap<String, Any>())
        method == "GET" && path == "/digital/voicecall/v0/voicecall/menus" -> withDpSession(call) { ok(contactMenu()) }
        method == "GET" && path == "/digital/voicecall/v0/voicecall/queueinfo" -> withDpSession(call) { queueInfo(call.query["queueName"]) }
        method == "POST" && path == "/digital/voicecall/v0/voicecall" -> withDpSession(call) { requestCall(call) }
        method == "GET" && path == "/digital/ChatMobile/v0/async-conversations/GetUnreadConversation" -> withDpSession(call) { ok(asyncReply(conversationModel())) }
        method == "POST" && path == "/digital/ChatMobile/v0/async-conversations" -> withDpSession(call) { asyncMessaging(call) }
        method == "POST" && path == CONTENT && call.body.string("contentNodePath") == APP_SURVEY -> ok(appSurvey())
        method == "POST" && path == "/innovate/CustomerFeedback/v0/ratings/submit" -> withDpSession(call) { submitFeedback(call) }
        method == "GET" && path == "$PROFILES/profile-eligibility/business/accounts" -> withDpSession(call) { ok(businessEntitiesAndAccounts()) }
        method == "GET" && path == "$PROFILES/profiles" -> withDpSession(call) { ok(mapOf("profiles" to bank.business.profiles.map { it.json() })) }
        method == "POST" && path == "$PROFILES/profiles" -> withDpSession(call) { createProfile(call) }
        method == "POST" && path.startsWith("$PROFILES/profiles/") -> withDpSession(call) { updateProfile(call, path.substringAfterLast('/')) }
        method == "POST" && path == RETAIL_CONTENT && call.body.string("contentNodePath") == PROFILE_CVP -> ok(profileCvp())
        method == "GET" && path == "/retail/enrichedtransactions.edge/v1/business-transactions/business-cashflow-summary" -> withDpSession(call) { cashFlowSummary(call) }
        method == "POST" && path == RETAIL_CONTENT && call.body.string("contentNodePath") == COACH_CONTENT -> ok(coachContent())
        method == "GET" && path == COACH -> withDpSession(call) { ok(mapOf("conversations" to bank.business.coachConversations.map { it.json() })) }
        method == "POST" && path == COACH -> withDpSession(call) { startCoachConversation(call) }
        method == "GET" && path.startsWith("$COACH/") && path.endsWith("/messages") -> withDpSession(call) { coachMessages(path, null) }
        method == "GET" && path.startsWith("$COACH/") && path.endsWith("/messages/updates") -> withDpSession(call) { coachMessages(path, call.query["since"]) }
        method == "POST" && path.startsWith("$COACH/") && path.endsWith("/messages") -> withDpSession(call) { askCoach(call, path) }
        method == "POST" && path == "$MERCHANTS/eligibility" -> withDpSession(call) { merchantEligibility(call) }
        method == "POST" && path == "$MERCHANTS/declaration-acceptance" -> withDpSession(call) { acceptMerchantDeclaration(call) }
        method == "POST" && path == RETAIL_CONTENT && call.body.string("contentNodePath") == MERCHANT_TERMS -> ok(merchantTerms())
        method == "GET" && path == "/innovate/business-insights/v1/insights" -> withDpSession(call) { ok(insightSummary()) }
        method == "POST" && path == RETAIL_CONTENT && call.body.string("contentNodePath") == CASH_FLOW_CONTENT -> ok(
            mapOf("disclaimer" to "Cash flow is worked out from the transactions of your business profile's accounts.",
                "summaryPageTiles" to listOf(mapOf("title" to "About business cash flow", "link" to "https://www.bank.example/business/cash-flow")))
        )
        method == "POST" && path == RETAIL_CONTENT && call.body.string("contentNodePath") == PROFILE_CONFIRMATION ->
            ok(mapOf("header" to "Your business profile is set up", "body" to "Switch to it from the dashboard.", "buttonTitle" to "View accounts"))
        else -> null
    }
}

// business profiles ---------------------------------------------------------------------------------------------- //

/**
 * The customer's businesses and the accounts they hold that no profile shows yet: a customer with neither banks
 * personally only, and the app says no business profile can be set up.
 */
private fun Routes.businessEntitiesAndAccounts(): Map<String, Any> {
    val business = bank.business
    val cifs = business.entities.map { it.cif }
    val inProfiles = business.profiles.flatMap { it.accounts }
    return mapOf(
        "businessEntities" to business.entities.map { mapOf("cif" to it.cif, "name" to it.name) },
        "accounts" to bank.accounts.filter { it.businessCif in cifs && it !in inProfiles }.map {
            val formatted = "${it.bsb.take(2)} ${it.bsb.drop(2)} ${it.numberWithoutBsb.take(4)} ${it.numberWithoutBsb.drop(4)}"
            mapOf(
                "id" to it.id.toString(), "name" to it.name, "accountNumber" to it.number, "businessCif" to listOf(it.businessCif),
                "formattedAccountNumber" to formatted, "formattedMaskedAccountNumber" to "xxxx ${it.numberWithoutBsb.takeLast(4)}",
                "isNumberMasked" to false, "isHidden" to it.hidden, "productCode" to it.productCode, "productSubCode" to it.productSubCode,
                "balances" to listOf(mapOf("amount" to it.balance.toDouble(), "currency" to "AUD")),
            )
        },
    )
}

/** A business profile: a name, the customer's businesses it is for and accounts of the customer's (by number and product). */
private fun Routes.createProfile(call: Call): Answer {
    val name = call.body.string("name")?.trim()
    val cifs = call.body.getAsJsonArray("businessEntities")?.mapNotNull { it.asJsonObject.string("cif") }.orEmpty()
    val accounts = profileAccounts(call)
    if (call.body.string("type") != "BUSINESS" || name.isNullOrEmpty() || cifs.isEmpty() || accounts == null ||
        cifs.any { cif -> bank.business.entities.none { it.cif == cif } }
    ) {
        return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "A business profile needs a name, known businesses and accounts"))))
    }
    return ok(bank.business.addProfile(name, cifs, accounts).json())
}

/** The accounts a profile shows, replaced by those the app sends. */
private fun Routes.updateProfile(call: Call, id: String): Answer {
    val profile = bank.business.profiles.firstOrNull { it.id == id }
        ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Profile not found"))))
    profile.accounts = profileAccounts(call)
        ?: return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Unknown account"))))
    return ok(profile.json())
}

/** The customer's accounts that [call]'s body names by number and product code; null when one isn't the customer's. */
private fun Routes.profileAccounts(call: Call): List<Bank.Account>? {
    val named = call.body.getAsJsonArray("accounts")?.map { it.asJsonObject } ?: return null
    val accounts = named.map { a -> bank.accounts.firstOrNull { it.number == a.string("accountNumber") && it.productCode == a.string("productCode") } }
    return accounts.takeIf { it.isNotEmpty() && null !in it }?.filterNotNull()
}

private fun Business.Profile.json() = mapOf(
    "id" to id, "type" to "BUSINESS", "name" to name, "businessEntities" to cifs.map { mapOf("cif" to it) },
    "accounts" to accounts.map { mapOf("id" to it.id.toString(), "source" to "USER") },
)

/** What a business profile offers, before the customer sets one up. */
private fun profileCvp() = mapOf(
    "header" to mapOf("title" to "Business profile", "subtitle" to "Your business banking in its own profile"),
    "body" to mapOf(
        "section1" to mapOf("title" to "Just your business accounts", "subtitle" to "Choose the accounts it shows", "imageReference" to "BUSINESS_PROFILE_ACCOUNTS"),
        "section2" to mapOf("title" to "Switch in a tap", "subtitle" to "Between personal and business", "imageReference" to "BUSINESS_PROFILE_SWITCH_PROFILE"),
    ),
    "footer" to mapOf("buttonTitle" to "Set up business profile", "secondButtonTitle" to "Maybe later"),
)

// business cash flow ----------------------------------------------------------------------------------------------- //

/**
 * Money in and out of the business accounts (those of the profile named, else all the businesses' accounts) in each
 * period: weekly the last 13 weeks (Monday to Sunday), monthly the months from fromDateTime to toDateTime (else the last 12).
 */
private fun Routes.cashFlowSummary(call: Call): Answer {
    val accounts = bank.business.profiles.firstOrNull { it.id == call.query["profileId"] }?.accounts ?: bank.accounts.filter { it.businessCif != null }
    val weekly = call.query["aggregationPeriod"] == "weekly"
    val periods = when {
        weekly -> (12L downTo 0L).map { LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(it) }.map { it to it.plusDays(6) }
        call.query["aggregationPeriod"] == "monthly" -> {
            val from = call.query["fromDateTime"]?.let { YearMonth.from(OffsetDateTime.parse(it)) } ?: YearMonth.now().minusMonths(11)
            val to = call.query["toDateTime"]?.let { YearMonth.from(OffsetDateTime.parse(it)) } ?: YearMonth.now()
            generateSequence(from) { it.plusMonths(1) }.takeWhile { it <= to }.map { it.atDay(1) to it.atEndOfMonth() }.toList()
        }
        else -> return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Unknown aggregation period"))))
    }
    val label = DateTimeFormatter.ofPattern("d MMM")
    return ok(mapOf("items" to periods.map { (from, to) ->
        val amounts = accounts.flatMap { it.transactions }.filter { it.time.toLocalDate() in from..to }.map { it.amount }
        mapOf(
            "key" to if (weekly) from.toString() else YearMonth.from(from).toString(), "fromDate" to from.toString(), "toDate" to to.toString(),
            "datesLabel" to "${from.format(label)} - ${to.format(label)}",
            "incomings" to mapOf("total" to cashFlowTotal(amounts.filter { it.signum() > 0 }.fold(BigDecimal.ZERO, BigDecimal::add))),
            "outgoings" to mapOf("total" to cashFlowTotal(amounts.filter { it.signum() < 0 }.fold(BigDecimal.ZERO, BigDecimal::add).negate())),
        )
    }))
}

// cash flow coach ------------------------------------------------------------------------------------------------- //

/** A conversation about the accounts named (masked: their BSB, then X's, then the number's last four digits); the coach opens with their month. */
private fun Routes.startCoachConversation(call: Call): Answer {
    val masked = call.body.getAsJsonArray("maskedAccountNumbers")?.map { it.asString.filter { c -> c.isDigit() || c == 'X' } }.orEmpty()
    val accounts = bank.accounts.filter { a -> masked.any { it.startsWith(a.bsb) && it.endsWith(a.numberWithoutBsb.takeLast(4)) } }
    if (accounts.isEmpty()) return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "No accounts"))))
    val conversation = CoachConversation("C${bank.business.coachConversations.size + 1}", accounts, OffsetDateTime.now())
    bank.business.coachConversations.add(conversation)
    conversation.answer(COACH_QUESTIONS[0])
    return ok(mapOf("id" to conversation.id))
}

/**
 * The conversation's messages; the updates: the coach's after the one named by since, as server-sent events, the stream
 * staying open for those to come (a comment each second while none do, till the app goes away).
 */
private fun Routes.coachMessages(path: String, since: String?): Answer {
    val conversation = bank.business.coachConversations.firstOrNull { it.id == path.removePrefix("$COACH/").substringBefore('/') }
        ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Conversation not found"))))
    if (since == null) return ok(mapOf("messages" to conversation.messages.map { it.json() }))
    var sent = conversation.messages.indexOfFirst { it.id == since } + 1
    fun events() = conversation.messages.drop(sent).also { sent += it.size }.filter { it.senderId != "user" }
        .joinToString("") { "event: message\ndata: ${Gson().toJson(it.json())}\n\n" }
    return ok(EventStream(events()) {
        try {
            conversation.awaitPast(sent, 1000)
        } catch (e: InterruptedException) {
            return@EventStream null
        }
        synchronized(bank) { events() }.ifEmpty { ":\n\n" }
    })
}

/** The customer's question is kept, and the coach answers it from the conversation's accounts. */
private fun Routes.askCoach(call: Call, path: String): Answer {
    val conversation = bank.business.coachConversations.firstOrNull { it.id == path.removePrefix("$COACH/").substringBefore('/') }
        ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Conversation not found"))))
    val question = call.body.getAsJsonArray("messages")?.firstOrNull()?.asJsonObject?.get("content")?.asString
        ?: return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "No message"))))
    conversation.add("user", "text", question)
    conversation.answer(question)
    return ok(emptyMap<String, Any>())
}

/** The coach's answer: this month's money in and out (with its chart), or the biggest payments in or out; then what else to ask. */
private fun CoachConversation.answer(question: String) {
    val month = accounts.flatMap { it.transactions }.filter { YearMonth.from(it.time) == YearMonth.now() }
    val moneyIn = month.filter { it.amount.signum() > 0 }.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }
    val moneyOut = month.filter { it.amount.signum() < 0 }.fold(BigDecimal.ZERO) { sum, it -> sum - it.amount }
    fun dollars(amount: BigDecimal) = "$" + "%,.2f".format(amount)
    fun biggest(incoming: Boolean) = month.filter { (it.amount.signum() > 0) == incoming }.sortedByDescending { it.amount.abs() }.take(3)
        .joinToString("; ") { "${it.description} ${dollars(it.amount.abs())}" }.ifEmpty { "none this month" }
    when (COACH_QUESTIONS.indexOf(question)) {
        1 -> add("bot", "text", "Your biggest payments in: ${biggest(true)}")
        2 -> add("bot", "text", "Your biggest payments out: ${biggest(false)}")
        0 -> {
            add("bot", "text", "This month ${dollars(moneyIn)} came in and ${dollars(moneyOut)} went out: " +
                "${dollars((moneyIn - moneyOut).abs())} ${if (moneyIn >= moneyOut) "more came in than went out" else "more went out than came in"}.")
            add("bot", "interactive", "", mapOf("for" to "cash-flow-summary", "type" to "bar-chart", "title" to "This month", "data" to listOf(
                mapOf("description" to "Money in", "value" to mapOf("amount" to moneyIn.setScale(2).toPlainString(), "currency" to "AUD")),
                mapOf("description" to "Money out", "value" to mapOf("amount" to moneyOut.setScale(2).toPlainString(), "currency" to "AUD")),
            )))
        }
        else -> add("bot", "text", "I can answer questions about your accounts' money in and out.")
    }
    add("bot", "interactive", "What else would you like to know?", mapOf("for" to "next-best-question", "type" to "single-choice",
        "choices" to COACH_QUESTIONS.map { mapOf("label" to it) }))
}

private fun CoachConversation.json() = mapOf(
    "id" to id, "createdAt" to createdAt.toString(), "engagementTitle" to "Cash flow", "status" to "open", "numberOfUnreadMessages" to 0,
    "lastMessage" to messages.last { it.content.isNotEmpty() }.content, "lastMessageAt" to createdAt.toString(),
)

private fun CoachConversation.Message.json() =
    mapOf("messageId" to id, "senderId" to senderId, "type" to type, "content" to content) + (metadata?.let { mapOf("metadata" to it) } ?: emptyMap())

private val COACH_QUESTIONS = listOf("How is my cash flow this month?", "Where did my money come from?", "What were my biggest payments?")

// business insights ----------------------------------------------------------------------------------------------- //

/** The insights of the businesses' accounts: this month's money in against last month's (up or down), and help to read them. */
private fun Routes.insightSummary(): Map<String, Any> {
    val accounts = bank.accounts.filter { it.businessCif != null }
    fun moneyIn(month: YearMonth) = accounts.flatMap { it.transactions }
        .filter { YearMonth.from(it.time) == month && it.amount.signum() > 0 }.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }
    val change = moneyIn(YearMonth.now()) - moneyIn(YearMonth.now().minusMonths(1))
    return mapOf(
        "insights" to listOf(mapOf(
            "trend" to if (change.signum() < 0) "down" else "up", "category" to "cash-flow-trend-mom",
            "title" to "Money in is ${if (change.signum() < 0) "down" else "up"} $${"%,.2f".format(change.abs())} on last month",
        )),
        "content" to mapOf("resource" to mapOf("header" to "Grow your business", "items" to listOf(mapOf(
            "imageUrl" to "https://www.bank.example/business/insights.png", "link" to "https://www.bank.example/business/insights",
            "type" to "article", "title" to "Making the most of your cash flow", "analyticsId" to "insights-cash-flow",
        )))),
    )
}

/** The cash flow coach's texts: its title, the accounts step, its settings and the disclosure a customer accepts first. */
private fun coachContent() = mapOf(
    "page_title" to "Cash flow coach",
    "accountSelection" to mapOf("content" to "Choose the accounts the coach looks at", "startButton" to "Start"),
    "settings" to mapOf("content" to "The accounts the coach looks at", "saveButton" to "Save", "speakToHumanUrl" to "cba.fenletra.phone://asyncmessaging"),
    "disclosure" to mapOf(
        "disclosureTitle" to "Before you start", "disclosureBody" to "The coach answers from your business accounts' transactions.",
        "disclosureButton1" to "Accept", "disclosureButton2" to "Not now", "disclosureButton3" to "Privacy", "privacyURL" to "https://www.bank.example/privacy",
    ),
)

// merchant services ----------------------------------------------------------------------------------------------- //

/** A merchant facility (MAS) of one of the customer's businesses: the customer may manage it once its declaration is accepted. */
private fun Routes.merchantAccount(call: Call) =
    bank.accounts.firstOrNull { it.number == call.body.string("accountNumber") && it.productCode == "MAS" && it.businessCif != null }

private fun Routes.merchantEligibility(call: Call): Answer {
    val account = merchantAccount(call) ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Merchant facility not found"))))
    return ok(mapOf("data" to mapOf("isUserEligible" to true, "isDeclarationAccepted" to (account.number in bank.business.merchantDeclarations))))
}

/** The declaration, in its version: accepted for the facility the app names. */
private fun Routes.acceptMerchantDeclaration(call: Call): Answer {
    val account = merchantAccount(call)
    if (account == null || call.body.string("attestationVersion") != MERCHANT_DECLARATION_VERSION) {
        return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Unknown facility or declaration version"))))
    }
    bank.business.merchantDeclarations.add(account.number)
    return ok(emptyMap<String, Any>())
}

/** The declaration a customer accepts before managing a merchant facility in the app (the stand-in's texts). */
private fun merchantTerms() = mapOf(
    "termsConditionsHeader" to "Before you manage your facility", "termsConditionsParagraph" to "Please read and accept.",
    "termsConditionsList" to listOf("You are authorised to act for the business."), "termsConditionsAttestation" to "I declare that:",
    "termsConditionsAttestationList" to listOf("the details I give are true"), "termsConditionsAttestationSubList" to emptyList<String>(),
    "termsConditionsTrailer" to "", "termsConditionsAck" to "I accept", "termsConditionsConfirm" to "Confirm", "termsConditionsCancel" to "Cancel",
    "attestationVersion" to MERCHANT_DECLARATION_VERSION,
)

private const val MERCHANT_TERMS = "content/api/app/merchants/terms-and-conditions/content.jsoncnt.json"
private const val MERCHANT_DECLARATION_VERSION = "1.0"
private const val MERCHANTS = "/innovate/merchantportal.edge/v1/merchants"

private fun cashFlowTotal(amount: BigDecimal) = mapOf("amount" to amount.toDouble(), "currency" to "AUD")

private const val COACH = "/xapi/cashflowassistant/v1/conversations"
private const val COACH_CONTENT = "content/api/app/BusinessCashFlowCoach/v1/coach-content.jsoncnt.json"
private const val CASH_FLOW_CONTENT = "content/api/app/business-cash-flow/content.jsoncnt.json"
private const val PROFILES = "/innovate/profilepreferences.edge/v1"
private const val COMMERCIAL_LOAN = "/xapi/session-dialogue-commercial-loan/commercial-loan/account/"
private const val BBL_MANAGE_CONTENT = "content/api/app/better-business-loan/Manage-account.jsoncnt.json"
private const val BBL_CHANGE_REPAYMENT_CONTENT = "content/api/app/better-business-loan/Change-repayment.jsoncnt.json"

/** A business loan's repayments: monthly, principal and interest, next due on the 1st of next month. */
private fun repaymentDetails(loan: Bank.Loan) = mapOf(
    "rateOfInterest" to loan.rate, "rateOfInterestType" to "variable", "repaymentType" to "principalAndInterest",
    "repaymentAmount" to loan.monthlyRepayment.toPlainString(), "repaymentAmountDisplayValue" to "%,.2f".format(loan.monthlyRepayment),
    "nextRepaymentDate" to LocalDate.now().plusMonths(1).withDayOfMonth(1).toString(), "repaymentFrequency" to "monthly", "craJourneyEnabled" to true,
    "minimumRepaymentRequired" to loan.minimumRepayment.toPlainString(), "minimumRepaymentRequiredDisplayValue" to "%,.2f".format(loan.minimumRepayment),
)

/** Sets the loan's monthly repayment to the body's repaymentSchedule.repaymentAmount, refusing less than the minimum. */
private fun changeRepayment(loan: Bank.Loan, call: Call): Answer {
    val amount = call.body.getAsJsonObject("repaymentSchedule")?.get("repaymentAmount")?.takeIf { it.isJsonPrimitive }?.asString
        ?.replace(Regex("[$,\\s]"), "")?.toBigDecimalOrNull()
    if (amount == null || amount < loan.minimumRepayment || amount.scale() > 2)
        return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "The repayment must be at least the minimum"))))
    loan.monthlyRepayment = amount.setScale(2)
    return Answer(200, mapOf("message" to "Your repayment is now $%,.2f monthly".format(loan.monthlyRepayment)))
}

private const val RETAIL_CONTENT = "/retail/contentservice.edge/v1/content"
private const val PROFILE_CVP = "content/api/app/profile-switching/business-profile/cvp.jsoncnt.json"
private const val PROFILE_CONFIRMATION = "content/api/app/profile-switching/business-profile/confirmationpage.jsoncnt.json"

// feedback ------------------------------------------------------------------------------------------------------- //

/** The app's survey (folder app-4, version v1-0): a rating out of five, then comments. */
private fun appSurvey() = mapOf(
    "ContentDocument" to mapOf(
        "content" to listOf(
            mapOf(
                "journeyId" to APP_SURVEY_JOURNEY,
                "questions" to listOf(
                    mapOf(
                        "id" to 1, "type" to "rating", "questionKey" to "rating", "omnitureTag" to "rating", "maxScore" to "5",
                        "text" to "How would you rate the app?", "feedbackTextLow" to "Not good", "feedbackTextHigh" to "Great",
                        "thanksHeading" to "Thanks for your feedback", "thanksMessage" to "It helps us improve the app.",
                    ),
                    mapOf(
                        "id" to 2, "type" to "text", "questionKey" to "comments", "omnitureTag" to "comments",
                        "text" to "Tell us more", "prompt" to "Your comments",
                    ),
                ),
                "answers" to emptyList<Any>(),
            )
        )
    )
)

private fun Routes.submitFeedback(call: Call): Answer {
    val journey = call.body.string("JourneyId")
    val rating = call.body.get("Rating")?.takeIf { it.isJsonPrimitive }?.asInt
    if (journey != APP_SURVEY_JOURNEY || (rating == null && call.body.string("Comments").isNullOrBlank())) {
        return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Feedback needs a known journey and a rating or comments"))))
    }
    bank.feedback.add(Feedback(journey, rating, call.body.string("Comments")))
    return ok(emptyMap<String, Any>())
}

private const val CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"
private const val APP_SURVEY = "fenletra-app/feedback/app-4/v1-0/content.js"
private const val APP_SURVEY_JOURNEY = "app-4"

// messaging ------------------------------------------------------------------------------------------------------ //

/**
 * Async messaging's invoke activities: the conversation's status (with the history request to send next), its history,
 * a message the customer sends and the messages the customer has read.
 */
private fun Routes.asyncMessaging(call: Call): Answer {
    val messaging = bank.messaging
    return when (call.body.string("name")) {
        STATUS -> ok(asyncReply(conversationModel(), listOf(mapOf("invokeActivityName" to HISTORY, "model" to mapOf("ConversationId" to CONVERSATION_ID)))))
        HISTORY -> ok(
            asyncReply(
                conversationModel() + mapOf("messages" to messaging.messages.map { it.json(bank) }),
                listOf(mapOf("invokeActivityName" to UPDATE_STATUS, "model" to mapOf("ConversationId" to CONVERSATION_ID))),
            )
        )
        UPDATE_STATUS -> {
            messaging.markRead(call.body.getAsJsonObject("cardActionModel")?.getAsJsonArray("activityIds")?.map { it.asInt }.orEmpty())
            ok(emptyList<Any>())
        }
        MESSAGE -> call.body.string("text")?.takeIf { it.isNotBlank() && call.body.string("type") == "message" }
            ?.let { ok(asyncReply(conversationModel() + mapOf("messages" to listOf(messaging.send(it).json(bank))))) }
            ?: Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "A message needs text"))))
        else -> ok(emptyList<Any>())
    }
}

private fun Routes.conversationModel() = mapOf(
    "isConversationAvailable" to true,
    "conversationId" to CONVERSATION_ID,
    "conversationStatus" to "Open",
    "engagementTitle" to "Messages",
    "numberOfUnreadMessages" to bank.messaging.unread(),
    "totalUnreadConversation" to if (bank.messaging.unread() > 0) 1 else 0,
    "totalConversation" to 1,
    "unreadMessages" to emptyList<Any>(),
)

private fun Messaging.Message.json(bank: Bank) = mapOf(
    "id" to id, "timestamp" to timestamp, "text" to text, "status" to if (read) "Read" else "Sent",
    "originatorRole" to if (fromCustomer) "Consumer" else "Agent",
    "originatorName" to if (fromCustomer) "${bank.firstName} ${bank.lastName}" else "Bank",
)

/** One reply activity whose card carries [apiModel] and, where given, the [actions] the app may send next. */
private fun asyncReply(apiModel: Map<String, Any?>, actions: List<Map<String, Any>>? = null) = listOf(
    mapOf(
        "type" to "message",
        "attachments" to listOf(mapOf("content" to mapOf("name" to "AsyncMessaging", "apiModel" to apiModel, "actions" to actions))),
    )
)

private const val CONVERSATION_ID = 1
private const val STATUS = "AsyncMessaging.RetrieveConversation.Status"
private const val HISTORY = "AsyncMessaging.RetrieveConversation.RetrieveHistory"
private const val UPDATE_STATUS = "AsyncMessaging.RetrieveConversation.UpdateStatus"
private const val MESSAGE = "AsyncMessaging.AsyncConversation"

// help and contact ------------------------------------------------------------------------------------------------- //

/** The lines a call can be put through to: general enquiries, open every day around the clock. */
private val queues = mapOf(QUEUE_GENERAL to "13 22 21")

private fun Routes.queueInfo(queue: String?): Answer {
    if (queue !in queues) return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Unknown queue"))))
    val hours = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        .map { mapOf("day" to it, "openTime" to "12:00 AM", "closeTime" to "11:59 PM") }
    return ok(mapOf("isOpen" to true, "expectedWaitTime" to bank.contact.waitTime(queue!!), "closedReason" to null, "businessHours" to hours))
}

/** A call to [queue]'s line: its number and a one-time PIN that tells the bank who is calling and why. */
private fun Routes.requestCall(call: Call): Answer {
    val queue = call.body.string("queueName")
    val number = queues[queue] ?: return ok(mapOf("phoneNumber" to null, "pin" to null, "expirationTime" to 0))
    val request = bank.contact.requestCall(queue!!, call.body.getAsJsonObject("context")?.string("INTERACTION_INTENT"))
    return ok(mapOf("phoneNumber" to number, "pin" to request.pin, "expirationTime" to Contact.CALL_PIN_SECONDS))
}

/**
 * The contact menu: topic 0 lists the topics under one section; each topic puts the customer through to personal
 * banking by a call (button type 2, on the general enquiries queue) or a message.
 */
private fun contactMenu(): Map<String, Any?> {
    val topics = listOf("2" to "Profile and settings", "3" to "Accounts", "4" to "Cards", "7" to "Online banking")
    val viewAll = menuItem("0", "How can we help?", null, "view-all") + mapOf(
        "Sections" to listOf(mapOf("SectionID" to "1", "SectionDisplayOrder" to "1", "SectionHeadingCopy" to "Choose a topic")),
    )
    return mapOf(
        "isVoiceCallAvailable" to true,
        "items" to listOf(viewAll) + topics.mapIndexed { i, (id, name) ->
            menuItem(id, name, "0", name.lowercase().replace(' ', '-')) + mapOf(
                "SectionID" to "1",
                "DisplayOrder" to "${i + 1}",
                "LineOfBusiness" to listOf(mapOf("LOBID" to "1", "Title" to "Personal banking")),
                "LOBActions" to listOf(
                    lobAction("2", "1", "Call us", "Speak to us about $name").plus("Queue" to QUEUE_GENERAL),
                    lobAction("1", "2", "Message us", "We'll reply in the app").plus("ButtonAction" to "cba.fenletra.phone://asyncmessaging"),
                ),
            )
        },
    )
}

private fun menuItem(id: String, name: String, parent: String?, intent: String) = mapOf(
    "TopicID" to id, "TopicName" to name, "TitleCopy" to name, "ParentTopicID" to parent, "IsNodeEnabled" to true, "Intent" to intent,
)

private fun lobAction(type: String, order: String, title: String, heading: String) = mapOf(
    "LOBID" to "1", "ButtonType" to type, "ButtonDisplayOrder" to order, "ButtonTitle" to title, "ButtonHeadingCopy" to heading,
    "ButtonHighlighted" to false, "ShowMassAffluentBadge" to "false",
    "ErrorHeadingCopy" to "We can't put you through", "ErrorSubheadingCopy" to "Please call us on <13 22 21>",
)

private const val QUEUE_GENERAL = "general-enquiries"
