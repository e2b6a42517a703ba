// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the calls of access and everyday banking
// that the dashboard's jobs make, at the paths and in the JSON of the app's services and models, from the state in
// Bank and EverydayState: forgotten log-on details (the card and PIN that identify the customer, the NetCode, the
// client number and a new password), search over the customer's transactions, a transaction's details, transaction
// alert rules, notification settings (which features the customer can set, bills alerts), the notification centre's
// feed, the accounts' statements and their settings (nickname, hidden), and new customers' onboarding: its content,
// their party and its identity check, and the address service's searches (its own host, pointed here).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

/** What the bank keeps for the calls below. */
internal class EverydayState {
    /** The card the customer identifies with when log-on details are forgotten, and its PIN. */
    val cardNumber = "5353000012345678"
    val cardPin = "2468"

    /** The forgotten-details flows under way, by the context token the app sends back at each step. */
    val forgotten = mutableMapOf<String, Forgotten>()

    class Forgotten(val magicId: String?) {
        var netCodeVerified = false
    }

    /** The customer's transaction alert rules (the app's AccountRuleDto "rules"), by the account's number hash. */
    val alertRules = mutableMapOf<String, JsonArray>()

    /** The customer's bills notification choices (BPAY View, the app's feature "bpayview"): by delivery type, each alert on or off. */
    val billsNotifications = linkedMapOf(
        "Push" to linkedMapOf("BillArrival" to true, "DueIn3Days" to true, "DueToday" to true, "Overdue" to true),
        "Email" to linkedMapOf("BillArrival" to false, "DueIn3Days" to false, "DueToday" to false, "Overdue" to false),
    )

    /** The notifications the bank has for the customer (the notification centre's feed, the app's NotificationItem): none. */
    val notifications = mutableListOf<Map<String, Any>>()

    /** The addresses the address service knows (its AddressResult: street line, suburb, state, postcode, delivery point). */
    val addresses = listOf(
        listOf("1 Harbour Street", "Sydney", "NSW", "2000", "50123401"),
        listOf("12 George Street", "Sydney", "NSW", "2000", "50123412"),
        listOf("3 Bridge Road", "Glebe", "NSW", "2037", "50223403"),
        listOf("5 Collins Street", "Melbourne", "VIC", "3000", "60123405"),
        listOf("20 Queen Street", "Brisbane City", "QLD", "4000", "70123420"),
    ).map { (line, suburb, state, postcode, dpid) ->
        mapOf("address_line" to line, "locality" to suburb, "state" to state, "postcode" to postcode, "dpid" to dpid, "country" to "Australia", "country_code" to "AU")
    }

    /** New customers' parties (profiles) made by the onboarding's party call, by their party id (plmId). */
    val parties = linkedMapOf<String, Party>()

    /** A new customer's details, the token of their identity check and whether they let the bank check documents. */
    class Party(val details: JsonObject, val idpToken: String) {
        var documentConsent = false
    }

    /** The bank's key for card PINs: the app encrypts the PIN with its public half. */
    val pinKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()!!
}

private val transactionDetails = Regex("/(?:netbank/EnrichedTransactions/v0|retail/enrichedtransactions\\.edge/v1)/transactions/accountIdentifier-([^/]+)/details")

private val billsNotification = Regex("/innovate/notificationSettings/notification/bpayview(?:/(Push|Email)/([^/]+))?")

private val notificationFeed = Regex("/innovate/DigitalAssistant/v\\d+/feed")

private val addressSearch = Regex("/dt_webservice/dt\\.asmx/DtSearch(AddressLinePredictive|AddressLineAdvanced|Postcode)_jsonp")

private val rollingKeyService = Regex("/Neon/Apps/ESD\\.NetBank\\.Authentication\\.RollingKey4?/v[34]/App/services/(.+)")

/** The answer to [call] when it is one of the calls above, else null. */
internal fun Routes.everyday(method: String, call: Call): Answer? {
    if (method == "POST" && call.path == "/customer-products-and-services/relationship-management/v1/search") return withDpSession(call) { search(call) }
    if (method == "POST" && call.path == "/Neon/Apps/ESD.Accounts.Statements/v1/App/Statements/GetStatementsList") return withHelixSession(call) { statements(call) }
    if (method == "POST" && call.path == "/xapi/individual-party-onboarding/v2/content") return onboardingContent(call)
    if (method == "POST" && call.path == "/xapi/individual-party-onboarding/v2/party") return createParty(call)
    if (method == "GET" && call.path == "/retail/digitalidentityverification.mobile/v1/customers/session") return identityCheck(call, consent = false)
    if (method == "POST" && call.path == "/retail/digitalidentityverification.mobile/v1/customers/consent") return identityCheck(call, consent = true)
    if (method == "POST" && call.path == "/retail/accounts/v1/accounts/preferences") return withDpSession(call) { accountPreferences(call) }
    if (call.path == "/innovate/notificationpreferences/v0/rules") return withDpSession(call) { alertRules(method, call) }
    if (method == "GET" && call.path == "/innovate/notificationSettings/notification/eligibility") return withDpSession(call) { notificationEligibility(call) }
    if (method == "POST" && notificationFeed.matches(call.path)) return withDpSession(call) { ok(mapOf("feed" to bank.everyday.notifications, "errors" to emptyList<Any>())) }
    billsNotification.matchEntire(call.path)?.let { return withDpSession(call) { _ -> billsNotifications(method, call, it.groupValues[1], it.groupValues[2]) } }
    transactionDetails.matchEntire(call.path)?.takeIf { method == "GET" }?.let { return withDpSession(call) { _ -> transactionDetails(call, it.groupValues[1]) } }
    addressSearch.matchEntire(call.path)?.takeIf { method == "GET" }?.let { return addresses(call, it.groupValues[1]) }
    val service = rollingKeyService.matchEntire(call.path)?.groupValues?.get(1)?.takeIf { method == "POST" }
    return when (service) {
        "getPublicKey" -> ok(mapOf("publicKey" to URLEncoder.encode(Base64.getEncoder().encodeToString(bank.everyday.pinKeys.public.encoded), "UTF-8")))
        "forgotten-details/identify-and-verify-customer-by-card" -> identifyByCard(call)
        "forgotten-details/step-up-send-unauthenticated-netcode" -> forgotten(call) { _, context -> ok(mapOf("context" to context)) }
        "forgotten-details/step-up-verify-unauthenticated-netcode" -> forgotten(call) { flow, context ->
            if (call.body.string("netCode") != bank.netCode) return@forgotten ok(mapOf("errorMessages" to listOf(WRONG_NETCODE)))
            flow.netCodeVerified = true
            ok(mapOf("context" to context))
        }
        "forgotten-details/retrieve-netbank-id" -> forgotten(call, verified = true) { _, _ -> ok(mapOf("netBankId" to bank.clientNumber)) }
        "forgotten-details/reset-password-and-login" -> forgotten(call, verified = true) { flow, context -> resetPassword(call, flow, context) }
        else -> null
    }
}

/** The customer names a card and its PIN (encrypted for the bank's key); a match starts a forgotten-details flow. */
private fun Routes.identifyByCard(call: Call): Answer {
    val pin = runCatching {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.DECRYPT_MODE, bank.everyday.pinKeys.private) }
        val json = String(cipher.doFinal(Base64.getDecoder().decode(call.body.string("cardPin"))), Charsets.UTF_8)
        JsonParser.parseString(json).asJsonObject.string("pin")
    }.getOrNull()
    if (call.body.string("cardNumber")?.filter(Char::isDigit) != bank.everyday.cardNumber || pin != bank.everyday.cardPin) {
        return ok(mapOf("errorType" to "CardNumberPinNotMatch", "errorMessages" to listOf(CARD_PIN_MISMATCH)))
    }
    val context = Bank.token()
    bank.everyday.forgotten[context] = EverydayState.Forgotten(call.body.string("magicId"))
    return ok(mapOf("errorType" to "None", "maskedMobileNumber" to "04XX XXX " + bank.mobileNumber.takeLast(3), "context" to context))
}

/** A step of a forgotten-details flow, named by the context token the app sends back ("Context"). */
private fun Routes.forgotten(call: Call, verified: Boolean = false, answer: (EverydayState.Forgotten, String) -> Answer): Answer {
    val context = call.body.string("Context")
    val flow = context?.let { bank.everyday.forgotten[it] }?.takeIf { !verified || it.netCodeVerified }
        ?: return ok(mapOf("errorMessages" to listOf(FLOW_EXPIRED)))
    return answer(flow, context)
}

/** The new password replaces the old one, and the customer's registered device is logged on with it. */
private fun Routes.resetPassword(call: Call, flow: EverydayState.Forgotten, context: String): Answer {
    val newPassword = call.body.string("newPassword").orEmpty()
    if (bank.passwordMatches(bank.clientNumber, newPassword)) return ok(mapOf("errorMessages" to listOf(SAME_PASSWORD)))
    bank.changePassword(newPassword)
    bank.everyday.forgotten.remove(context)
    val device = bank.deviceOfMagicId(flow.magicId)
        ?: return ok(loginResult(Routes.LOGON_RESULT_DEVICE_NOT_REGISTERED) + mapOf("warningMessages" to listOf(Routes.NOT_REGISTERED)))
    return ok(loginResult(Routes.LOGON_RESULT_SUCCESS) + bank.startSession(device.uniqueDeviceId, Routes.LOA_PASSWORD).tokens())
}

/**
 * Search: the customer's transactions (in the accounts the app names, or all) whose description holds the query, newest
 * first, as the one domain the app asks for (BANK_TRANSACTIONS); other domains come back empty.
 */
private fun Routes.search(call: Call): Answer {
    val query = call.body.string("query").orEmpty().trim()
    val named = call.body.getAsJsonArray("arrangements")?.mapNotNull { it.asJsonObject.string("id") }.orEmpty()
    val found = bank.accounts.filter { named.isEmpty() || it.number in named || it.numberWithoutBsb in named }
        .flatMap { account -> account.transactions.filter { it.description.contains(query, ignoreCase = true) }.map { account to it } }
        .sortedByDescending { it.second.time }
    val domains = call.body.getAsJsonArray("domains")?.mapNotNull { it.asJsonObject.string("domain_id") }.orEmpty()
    return ok(mapOf("search_domain_results" to domains.map { domain ->
        val items = if (domain == "BANK_TRANSACTIONS") found else emptyList()
        mapOf(
            "domain_id" to domain,
            "meta" to mapOf("total_records" to items.size, "current_page" to 1, "total_pages" to 1, "incomplete_total" to false),
            "supporting_data" to mapOf("total_value" to mapOf("amount" to items.sumOf { it.second.amount }.toDouble(), "currency" to "AUD")),
            "search_item_results" to items.mapIndexed { i, (account, t) ->
                mapOf(
                    "caption" to t.description, "item_id" to t.id, "order" to i,
                    "supporting_data" to mapOf("bank_transaction_data" to mapOf(
                        "date" to Bank.TIMESTAMP.format(t.time), "amount" to t.amount.toDouble(), "currency" to "AUD", "status" to "POSTED",
                        "arrangement" to account.number, "product_family" to account.productCode, "account_name" to account.name,
                    )),
                )
            },
        )
    }))
}

/**
 * Statements: the bank issues each account's statement on the first of every month, for the month before; the list holds
 * the last [STATEMENT_MONTHS] of them, newest first.
 */
private fun Routes.statements(call: Call): Answer {
    val number = call.body.string("accountNumber")
    val account = bank.accounts.firstOrNull { it.number == number || it.numberWithoutBsb == number }
        ?: return ok(mapOf("messages" to listOf(error("The account could not be found."))))
    val firstOfMonth = java.time.LocalDate.now().withDayOfMonth(1)
    val issued = (0 until STATEMENT_MONTHS).map { firstOfMonth.minusMonths(it.toLong()) }
    return ok(mapOf(
        "number" to account.number, "name" to account.name, "messages" to emptyList<Any>(),
        "statements" to issued.map { mapOf("statementId" to "${account.id}-${it.year}${"%02d".format(it.monthValue)}", "statementIssueDate" to Bank.TIMESTAMP.format(it.atStartOfDay())) },
    ))
}

private const val STATEMENT_MONTHS = 3

/**
 * Account settings: the body is a list of {accountNumber, nickname, isHidden}; each account named keeps its new nickname
 * and whether it is hidden. An account the customer doesn't hold refuses the whole list (400), changing nothing.
 */
private fun Routes.accountPreferences(call: Call): Answer {
    val changes = runCatching { JsonParser.parseString(call.text).asJsonArray.map { it.asJsonObject } }.getOrNull()
        ?: return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "A list of account preferences is needed"))))
    val accounts = changes.map { change -> bank.accounts.firstOrNull { it.number == change.string("accountNumber") || it.numberWithoutBsb == change.string("accountNumber") } }
    if (accounts.any { it == null }) return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Account not found"))))
    changes.zip(accounts).forEach { (change, account) ->
        change.string("nickname")?.let { account!!.name = it }
        change.get("isHidden")?.takeIf { it.isJsonPrimitive }?.let { account!!.hidden = it.asBoolean }
    }
    return ok(emptyMap<String, Any>())
}

/** A transaction's details (its receipt), in the account the app names by its identifier ("productCode+number"). */
private fun Routes.transactionDetails(call: Call, id: String): Answer {
    val t = bank.accountOfIdentifier(call.header("x-param-map-accountIdentifier"))?.transactions?.firstOrNull { it.id == id }
        ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Transaction not found"))))
    return ok(mapOf(
        "id" to t.id, "description" to t.description, "timestamp" to Bank.TIMESTAMP.format(t.time),
        "money" to mapOf("amount" to t.amount.toDouble(), "currency" to "AUD"), "status" to "posted", "type" to "other",
        "category" to "uncategorised", "canShare" to false, "secondaryHints" to emptyList<Any>(), "subtype" to t.subtype,
    ))
}

/**
 * Which notification features the customer can set, for each feature the app names ("notifications", comma-separated):
 * bills (bpayview) and transaction alerts (with a transaction account) are open to the customer; Essential Super and
 * overdraw alerts need products the customer doesn't hold.
 */
private fun Routes.notificationEligibility(call: Call): Answer {
    val features = call.query["notifications"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
    return ok(mapOf("notifications" to features.map { feature ->
        val status = when (feature.lowercase()) {
            "bpayview" -> "Eligible"
            "transactions" -> if (bank.accounts.any { "IsTransactional" in it.types }) "Eligible" else "NotEligible"
            "essentialsuper", "overdraw" -> "NotEligible"
            else -> "FeatureNotAvailable"
        }
        mapOf("type" to feature, "status" to status)
    }))
}

/** Bills notifications: a GET lists the customer's choices by delivery type; a PUT to .../{Push|Email}/{alertType} keeps one. */
private fun Routes.billsNotifications(method: String, call: Call, delivery: String, alertType: String): Answer {
    val choices = bank.everyday.billsNotifications
    if (method == "GET" && delivery.isEmpty()) {
        return ok(mapOf("data" to choices.map { (type, alerts) ->
            mapOf("deliveryType" to type, "messagePreferences" to alerts.map { (alert, on) -> mapOf("alertType" to alert, "isEnabled" to on, "isReadOnly" to false) })
        }))
    }
    val alerts = choices[delivery]?.takeIf { method == "PUT" && alertType in it }
        ?: return ok(mapOf("code" to "Error", "message" to "This notification can't be changed."))
    alerts[alertType] = call.body.get("isEnabled")?.asBoolean ?: return ok(mapOf("code" to "Error", "message" to "No setting was given."))
    return ok(mapOf("code" to "OK"))
}

/** Transaction alerts: a PUT keeps an account's rules (none turns its alerts off); a GET lists the accounts' rules. */
private fun Routes.alertRules(method: String, call: Call): Answer = when (method) {
    "PUT" -> {
        val hash = call.body.getAsJsonObject("account")?.string("hash")
        if (hash == null || bank.accounts.none { it.numberHash == hash }) Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Account not found"))))
        else ok(emptyMap<String, Any>()).also { bank.everyday.alertRules[hash] = call.body.getAsJsonArray("rules") ?: JsonArray() }
    }
    else -> ok(bank.everyday.alertRules.map { (hash, rules) -> mapOf("account" to mapOf("hash" to hash), "rules" to rules, "applyForAllAccounts" to false) })
}

/**
 * New customers' onboarding content (the app's ZPOContentResponse, the AEM pages v2 form): the pages its screens ask for
 * by key, from the welcome's Join to the residential address; one intent, opening an everyday account.
 */
private fun Routes.onboardingContent(call: Call): Answer {
    if (call.body.string("contentNodePath") == ADDRESS_LOOKUP_CONTENT) return ok(addressLookupContent())
    if (call.body.string("contentNodePath") == IDV_CONTENT) return ok(identityCheckContent())
    if (call.body.string("contentNodePath") != ONBOARDING_CONTENT) return Answer(404, emptyMap<String, Any>())
    fun page(key: String, heading: String, button: String? = null, vararg more: Pair<String, Any>) =
        mapOf("pageKey" to key, "analyticsPage" to key, "heading" to heading) + listOfNotNull(button?.let { "primaryButton" to mapOf("title" to it) }) + more
    fun labels(vararg names: String) = "fieldLabels" to names.map { mapOf("label" to it, "errorText" to "Please enter your ${it.lowercase()}") }
    val steps = listOf("Your details", "Verify your identity", "Secure your profile")
    return ok(mapOf(
        "callUsSupportContact" to "13 22 21",
        "pre-idv" to mapOf("id" to "pre-idv", "pages" to listOf(
            page(INTENT_PAGE, "What would you like to do?", null, "tiledOptionsGroup" to listOf(mapOf("heading" to "Bank with us", "tiledOptions" to listOf(
                mapOf("id" to EVERYDAY_INTENT, "label" to "Open an everyday account", "helperText" to "An account for your day-to-day banking", "pictogramAndroid" to "pictogram_accounts48", "analyticsTag" to EVERYDAY_INTENT),
            )))),
            page("before-you-begin", "Before you begin", "Continue", "subCopy" to "You'll need an Australian ID and to be 16 or over.",
                "pictoPointsV2" to listOf(mapOf("pictogramAndroid" to "pictogram_accounts48", "body" to "An Australian driver licence, passport or Medicare card"))),
            page("contact-details", "How can we contact you?", "Next", "subHeading" to "We'll use these to keep in touch.", labels("Mobile number", "Email")),
            page("review-your-contact-details", "Review your contact details", "Next", labels("Mobile number", "Email")),
            page("manual-entry-get-to-know-you-better", "Let's get to know you better", "Next", labels("First name", "Middle name", "Last name"),
                "listPickers" to listOf(mapOf("label" to "Title", "helperText" to "Select your title", "options" to listOf("Mr", "Ms", "Mrs", "Mx", "Dr")))),
            page("manual-entry-more-details", "A few more details", "Next", labels("Title", "Residential address", "Date of birth")),
        )),
        "intentsV2-1" to mapOf("items" to listOf(mapOf(
            "intentID" to EVERYDAY_INTENT,
            "checkpoint1Page" to page("checkpoint-screen-1", "Open an everyday account in three steps", "Get started",
                "bulletPointsV2" to steps.mapIndexed { i, it -> mapOf("label" to it, "stepState" to if (i == 0) "in-progress" else "") }),
        ))),
        "errorsV2" to mapOf("pages" to listOf(page("generic-error-preidv", "Something went wrong", "Try again"))),
        "content" to mapOf("pages" to listOf(
            page("terms-and-conditions", "Before we create your profile", "Accept and continue", "subCopy" to "Please read and accept these terms.",
                "secondaryButton" to mapOf("title" to "Decline"),
                "listItems" to listOf(mapOf("label" to "Terms and conditions"), mapOf("label" to "Privacy statement", "linkUrl" to "https://www.bank.example/privacy"))),
        )),
    ))
}

/**
 * A new customer's party (the app's ZpoCifRequest): made from their person, contact and address details, each of which
 * it needs; answers its ids and the token of the identity check that follows (ZpoCreateCifResponse).
 */
private fun Routes.createParty(call: Call): Answer {
    val person = call.body.getAsJsonObject("personDetails")
    if (person?.string("firstName").isNullOrBlank() || person?.string("lastName").isNullOrBlank() || person?.string("dateOfBirth").isNullOrBlank() ||
        call.body.getAsJsonObject("contactDetails")?.string("mobileNumber").isNullOrBlank() || call.body.getAsJsonObject("addressDetails")?.string("postCode").isNullOrBlank()) {
        return Answer(400, mapOf("errors" to listOf(mapOf("code" to "400", "message" to "Incomplete details"))))
    }
    val plmId = Bank.token()
    val party = EverydayState.Party(call.body, Bank.token()).also { bank.everyday.parties[plmId] = it }
    return ok(mapOf("plmId" to plmId, "cifId" to (1_000_000_000L + bank.everyday.parties.size).toString(), "idpToken" to party.idpToken))
}

/**
 * The identity check of a new customer's party (bearer: its idpToken): the documents it can take, and the next step,
 * the documents' consent until the customer gives it (POST consent, "document"), then the choice of a document.
 */
private fun Routes.identityCheck(call: Call, consent: Boolean): Answer {
    val party = bank.everyday.parties.values.firstOrNull { it.idpToken == call.header("Authorization")?.removePrefix("Bearer ") }
        ?: return Answer(401, mapOf("errors" to listOf(mapOf("code" to "401", "message" to "Unauthorised"))))
    if (consent && call.body.string("consent") == "document") party.documentConsent = true
    return ok(mapOf(
        "nextStep" to if (party.documentConsent) "idSelection" else "consent",
        "documents" to listOf("driverLicence", "passport", "medicare").map { mapOf("documentType" to it, "isComplete" to false) },
    ))
}

/**
 * The address service (its own host; netbank.addressLookupUrl points the app here): the addresses whose words the typed
 * line's words name (the last may be a word's start), or a postcode's suburbs; at most ResultLimit of them.
 */
private fun Routes.addresses(call: Call, search: String): Answer {
    val found = if (search == "Postcode") {
        bank.everyday.addresses.filter { it["postcode"] == call.query["Postcode"] }.map { it - "address_line" - "dpid" }.distinct()
    } else {
        val typed = call.query["AddressLine"].orEmpty().lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        bank.everyday.addresses.filter { address ->
            val words = listOf("address_line", "locality", "state", "postcode").flatMap { address.getValue(it).lowercase().split(" ") }
            typed.isNotEmpty() && typed.dropLast(1).all { it in words } && words.any { it.startsWith(typed.last()) }
        }
    }
    return ok(mapOf("items" to found.take(call.query["ResultLimit"]?.toIntOrNull() ?: found.size)))
}

/** The identity check's content (its IdvContentResponse): the choice of a document and the driver licence's scan tips. */
private fun identityCheckContent(): Map<String, Any> {
    fun cta(text: String, key: String) = mapOf("text" to text, "interactionKey" to key)
    fun link(text: String, key: String) = cta(text, key) + ("url" to "https://www.bank.example/$key")
    return mapOf(
        "idSelection" to mapOf(
            "title" to "Verify your identity", "description" to "Choose an ID to scan",
            "documentList" to listOf(
                mapOf("type" to "driverLicence", "title" to "Driver licence", "description" to "Australian driver licence"),
                mapOf("type" to "passport", "title" to "Passport"),
                mapOf("type" to "medicare", "title" to "Medicare card"),
            ),
            "continueCTA" to cta("Continue", "continue"), "consentCTA" to cta("Agree and continue", "agree"),
            "collectionNoticeLink" to link("Collection notice", "collection-notice"), "secondaryLink" to link("I don't have these IDs", "no-id"),
            "consentSecondaryLink" to link("I don't have these IDs", "no-id"),
            "consentMessage" to "We'll check your ID with the issuer.",
            "noSelectedIdAlert" to mapOf("title" to "Choose an ID", "message" to "Please choose an ID to continue.", "okCTA" to cta("OK", "ok")),
        ),
        "helpScanDocument" to mapOf("instructions" to listOf(mapOf(
            "type" to "driverLicence", "title" to "Scan your driver licence", "subTitle" to "Front side first",
            "descriptionTop" to "Place your licence on a dark surface.", "accessibilityTextForImage" to "A driver licence",
            "image" to mapOf("dark" to "https://www.bank.example/licence-dark.png", "light" to "https://www.bank.example/licence-light.png"),
            "tipsTitle" to "Tips", "tips" to listOf("Use good light", "Avoid glare"),
            "scanCTA" to cta("Start scan", "start-scan") + ("confirmation" to mapOf("title" to "Allow camera", "message" to "The scan uses your camera.",
                "allowCTA" to cta("Allow", "allow"), "dontAllowCTA" to cta("Don't allow", "dont-allow"))),
            "links" to emptyList<Any>(),
        ))),
    )
}

/** The address lookup's two pages (its AddressLookupContentResponse): the search and the manual entry. */
private fun addressLookupContent() = mapOf("content" to mapOf("pages" to listOf(
    mapOf("pageKey" to "address-lookup", "analyticsPage" to "address-lookup", "heading" to "What's your residential address?",
        "inputFields" to listOf(mapOf("label" to "Residential address", "placeholder" to "Start typing your address")),
        "actions" to listOf(mapOf("label" to "Enter address manually", "type" to "Tertiary"))),
    mapOf("pageKey" to "manual-address-entry", "analyticsPage" to "manual-address-entry", "heading" to "Enter your address",
        "inputFields" to listOf(
            mapOf("label" to "Street address", "key" to "street-address-field"),
            mapOf("label" to "Suburb", "key" to "suburb-field"),
            mapOf("label" to "State", "key" to "state-field", "type" to "ListPicker", "options" to listOf("NSW", "VIC", "QLD", "WA", "SA", "TAS", "ACT", "NT")),
            mapOf("label" to "Postcode", "key" to "postcode-field"),
        ),
        "actions" to listOf(mapOf("label" to "Next", "type" to "Primary"))),
)))

private const val IDV_CONTENT = "content/api/app/identityverification.jsoncnt.json"
private const val ADDRESS_LOOKUP_CONTENT = "content/api/app/address-lookup/address-lookup-zeroproduct.jsoncnt.json"
private const val ONBOARDING_CONTENT = "content/api/app/customeronboarding/fullkycjourney/onboarding.jsoncnt.json"
private const val INTENT_PAGE = "intentV3a"
private const val EVERYDAY_INTENT = "everyday-account"

internal const val CARD_PIN_MISMATCH = "The card number and PIN you entered don't match our records."
internal const val WRONG_NETCODE = "The NetCode you entered is incorrect. Please try again."
internal const val FLOW_EXPIRED = "Your session has expired. Please start again."
internal const val SAME_PASSWORD = "Your new password must be different from your current password."
