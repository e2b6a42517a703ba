// Stand-in of the bank's servers (not the bank's code, which can't be had here): a small HTTP server on loopback that
// answers the calls the app makes on its way from the start through device registration and log on to the
// dashboard's accounts, an account's history, a transfer between own accounts and a payment to anyone, at the paths,
// methods and JSON names of the app's services and models, from the state in Bank. The app reaches it in its Mock
// environment (http://localhost:8080), which it selects with -Dnetbank.environment=Mock. Start it with
// BankStandIn.start() (port 8080, or 0 for a free one) and stop it with stop(). Anything else gets 404.
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BankStandIn private constructor(private val http: HttpServer, private val executor: ExecutorService, internal val bank: Bank) {

    /** The port it listens on (the one asked for, or the free one it got for 0). */
    val port: Int get() = http.address.port

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    companion object {
        /** Starts a stand-in with a fresh state on the loopback [port]; 0 takes a free port. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 8080): BankStandIn {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            // a thread per call at once: an open event stream keeps its own
            val executor = Executors.newCachedThreadPool { Thread(it, "bank-stand-in").apply { isDaemon = true } }
            val bank = Bank()
            val routes = Routes(bank)
            http.createContext("/") { exchange -> exchange.use { routes.handle(it) } }
            http.executor = executor
            http.start()
            return BankStandIn(http, executor, bank)
        }
    }
}

/** What a handler answers: an HTTP status, a JSON body and headers. */
internal class Answer(val status: Int, val body: Any, val headers: Map<String, String> = emptyMap())

/**
 * A body of server-sent events (text/event-stream): [text] at once; with [next], the stream stays open and sends what
 * each call of it gives (it waits, without the bank's lock, for what comes) until it gives null or the app goes away.
 */
internal class EventStream(val text: String, val next: (() -> String?)? = null)

/** A web page (text/html). */
internal class Page(val html: String)

internal class Call(val exchange: HttpExchange, val path: String, val body: JsonObject, val text: String = "") {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The tokens the app sends: the nst/ast cookies and, for the Digital Platform, the bearer token. */
    val tokens: List<String>
        get() = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
            .filter { it.startsWith("nst=") || it.startsWith("ast=") }.map { it.substringAfter('=') } +
            listOfNotNull(header("Authorization")?.removePrefix("Bearer "))
}

internal class Routes(internal val bank: Bank) {
    private val gson = Gson()

    private val authPrefixes = listOf(
        "/Neon/Apps/ESD.NetBank.Authentication.RollingKey/v3/App/services/",
        "/Neon/Apps/ESD.NetBank.Authentication.RollingKey4/v4/App/services/",
        "/retail/rollingkeylogin.edge/Login/",
    )
    private val registration = "/Neon/Apps/ESD.Device.Registration/v1/App/"
    private val payAccount = "/Neon/Apps/ESD.Payments.PayAccount/v1/App/"
    private val containerSecurity = Regex("/Neon/Apps/([^/]+)/([^/]+)/App/services/security/(dp-auth-token|auth-token)")
    private val webAppPage = Regex("/Neon/Apps/([^/]+)/v1/App/")

    /** The bank's Helix web apps, by the endpoint the app navigates to, that the container opens (the manifest's exposes). */
    private val webApps = mapOf(
        "RetailBanking_InternationalMoneyTransfer" to "ESD.Payments.InternationalMoneyTransfer",
        "RetailBanking_PersonalLoan_Apply" to "ESD.Lending.PersonalLoanApply",
    )
    private val switchblade = Regex("/Switchblade\\.PublicProxy/v1/apps/[^/]+/[^/]+/actions/bootstrap")

    fun handle(exchange: HttpExchange) {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        // Helix's token calls post a form (grant_type=password); everything else posts JSON or nothing.
        val body = runCatching { JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject }.getOrNull() ?: JsonObject()
        val call = Call(exchange, exchange.requestURI.rawPath.replace(Regex("/{2,}"), "/"), body, text)
        val answer = synchronized(bank) { route(exchange.requestMethod, call) }
        val stream = answer.body as? EventStream
        val page = answer.body as? Page
        val bytes = (stream?.text ?: page?.html ?: gson.toJson(answer.body)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (stream != null) "text/event-stream" else if (page != null) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        answer.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        if (stream?.next != null) {
            // its length isn't known (0: chunked); each part goes out as it comes
            exchange.sendResponseHeaders(answer.status, 0)
            generateSequence(stream.text) { stream.next.invoke() }.forEach { exchange.responseBody.apply { write(it.toByteArray(Charsets.UTF_8)); flush() } }
            return
        }
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(method: String, call: Call): Answer {
        val path = call.path
        val auth = authPrefixes.firstOrNull { path.startsWith(it) }?.let { path.removePrefix(it) }
        businessRoutes(method, call)?.let { return it }
        return when {
            method == "POST" && auth == "loginUsernamePassword" -> loginUsernamePassword(call)
            method == "POST" && auth == "stepUpSendNetCode" -> withHelixSession(call) { sendNetCode() }
            method == "POST" && auth == "stepUpVerifyNetCode" -> withHelixSession(call) { verifyNetCode(call, it) }
            method == "POST" && auth == "loginPassword" -> loginPassword(call)
            method == "POST" && auth == "loginPin" -> loginPin()
            method == "POST" && auth == "loginDeviceOnly" -> loginDeviceOnly(call)
            method == "POST" && auth == "logOff" -> logOff(call)
            method == "POST" && path == registration + "getRegisteredDevices" -> withHelixSession(call) { registeredDevices() }
            method == "POST" && path == registration + "registerDevice" -> withHelixSession(call) { registerDevice(call, it) }
            method == "POST" && path == registration + "initializeApplication" -> withHelixSession(call) { initialiseApplication(call) }
            method == "POST" && path == registration + "termsandconditions" -> ok(termsAndConditions())
            method == "POST" && path == registration + "updateTermsAndConditions" -> withHelixSession(call) { acceptTerms(call) }
            method == "POST" && path == "/Neon/Apps/ESD.Customers.GetCustomers/v1/App/GetCustomers/GetContacts" -> withHelixSession(call) { contacts() }
            method == "GET" && path == "/retail/customerdetails.edge/api/Customer/getContacts" -> withDpSession(call) { contacts() }
            method == "POST" && containerSecurity.matches(path) -> containerSecurity.find(path)!!.destructured.let { (container, version, kind) -> containerToken(call, kind, container, version) }
            method == "GET" && webAppPage.matchEntire(path)?.groupValues?.get(1) in webApps.values -> webAppPage(path.split('/')[3])
            method == "POST" && switchblade.matches(path) -> switches()
            method == "POST" && path == "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content" -> content(call)
            method == "GET" && path == "/retail/accounts/v1/accounts" -> withDpSession(call) { accounts() }
            method == "GET" && (path == "/retail/enrichedtransactions.edge/v1/transactions" || path == "/netbank/EnrichedTransactions/v0/transactions") ->
                withDpSession(call) { transactions(call) }
            method == "POST" && path == "/Neon/Apps/ESD.Accounts.Transactions/v1/App/Transaction/GetTransactions" -> withHelixSession(call) { helixTransactions(call) }
            method == "POST" && path == payAccount + "ValidatePayAccount" -> withHelixSession(call) { validatePayAccount(call) }
            method == "POST" && path == payAccount + "PayAccount" -> withHelixSession(call) { payAccount(call) }
            else -> paymentServices(method, call) ?: cards(method, call) ?: payments(method, call) ?: savingRoutes(method, call) ?: everyday(method, call) ?: pushes(method, call) ?: Answer(404, emptyMap<String, Any>()).also { System.err.println("bank stand-in: no answer for $method $path ${call.body}") }
        }
    }

    // sessions ------------------------------------------------------------------------------------------------------ //

    /**
     * Helix calls carry the device id (CBADeviceID) on every request and the session's nst/ast cookie where the
     * connection lets secure cookies go; a call with neither known gets Helix's security fault.
     */
    internal fun withHelixSession(call: Call, answer: (Bank.Session) -> Answer): Answer =
        (call.tokens.firstNotNullOfOrNull { bank.sessionOfToken(it) } ?: bank.sessionOfDevice(call.header("CBADeviceID")))
            ?.let(answer)
            ?: Answer(401, emptyMap<String, Any>(), mapOf("SecurityFault" to """{"nonFunctional":[{"message":"UnAuthorised"}]}"""))

    /** Digital Platform calls carry the session's dp token as a bearer token; without it they get 401. */
    internal fun withDpSession(call: Call, answer: (Bank.Session) -> Answer): Answer =
        bank.sessionOfToken(call.header("Authorization")?.removePrefix("Bearer "))?.let(answer)
            ?: Answer(401, mapOf("errors" to listOf(mapOf("code" to "401", "message" to "Unauthorised"))))

    internal fun Bank.Session.tokens(): Map<String, Any> = mapOf(
        "nstToken" to nstToken,
        "token" to cstToken,
        "dpToken" to dpToken,
        "userContext" to mapOf("loa" to loa, "isSteppedUp" to steppedUp),
    )

    // log on and registration ----------------------------------------------------------------------------------- //

    private fun loginUsernamePassword(call: Call): Answer {
        val username = call.body.string("username")
        val deviceId = call.body.getAsJsonObject("device")?.string("UniqueDeviceId") ?: call.header("CBADeviceID")
        if (deviceId == null || !bank.passwordMatches(username, call.body.string("password"))) {
            return ok(mapOf("isAuthenticated" to false, "errorMessages" to listOf(WRONG_CREDENTIALS)))
        }
        val session = bank.startSession(deviceId, LOA_PASSWORD)
        return ok(
            session.tokens() + mapOf(
                "isAuthenticated" to true,
                "isOnBoarding" to false,
                "rollingKeySeed" to Bank.token(),
                "digitalActivationStatus" to emptyList<Int>(),
                "switches" to mapOf("allowStatementPreferenceUpdate" to false, "forcedChangePasswordEnabled" to false),
            )
        )
    }

    /** The NetCode is "sent" to the customer's mobile; the stand-in's customer knows it (see the README). */
    private fun sendNetCode() = ok(mapOf("rollingKeySeed" to Bank.token()))

    private fun verifyNetCode(call: Call, session: Bank.Session): Answer {
        if (call.body.string("netCode") != bank.netCode) {
            return ok(mapOf("errorMessages" to listOf("The NetCode you entered is incorrect. Please try again.")))
        }
        session.steppedUp = true
        return ok(session.tokens())
    }

    /** The content documents the app reads on its way to the dashboard, by content node; the stand-in holds no others. */
    private fun content(call: Call): Answer = when (call.body.string("contentNodePath")) {
        PRIVACY_NOTICE -> ok(mapOf("ContentDocument" to mapOf("privacyNotice" to mapOf(
            "htmlContent" to "<p>How the bank collects, uses and shares your personal information.</p>",
            "primaryCtaLabel" to "Accept",
        ))))
        else -> cardsContent(call) ?: paymentsContent(call) ?: mandatesContent(call) ?: tradingContent(call) ?: tradeContent(call) ?: Answer(404, emptyMap<String, Any>())
    }

    /** The terms and conditions in force, which a registered customer accepts once. */
    private fun termsAndConditions() = mapOf(
        "termsAndConditionsId" to TERMS_ID,
        "content" to mapOf(
            "heading" to "Terms and conditions",
            "subHeading" to "Please read and accept",
            "body" to "These terms apply to your use of the bank's app.",
            "footer" to "By accepting you agree to these terms.",
            "section" to listOf(mapOf("title" to "Using the app", "htmlContent" to "<p>How you may use the bank's app.</p>")),
        ),
        "fullContentUrl" to "https://terms.example/app",
        "htmlContent" to "<p>The terms and conditions of the bank's app.</p>",
        "messages" to emptyList<Any>(),
    )

    private fun acceptTerms(call: Call): Answer {
        if (call.body.string("termsAndConditionsId") != TERMS_ID.toString()) {
            return ok(failure("These terms and conditions are no longer in force."))
        }
        return ok(mapOf("messages" to emptyList<Any>()))
    }

    private fun registeredDevices() = ok(
        mapOf(
            "hasRegistrationSlotsExceeded" to false,
            "devices" to bank.devices.map {
                mapOf(
                    "isVerified" to true, "deviceName" to it.model, "appVersion" to it.appVersion, "deviceVendor" to it.vendor,
                    "deviceModel" to it.model, "osVersion" to it.osVersion, "uniqueDeviceId" to it.uniqueDeviceId, "os" to "Android",
                )
            },
            "messages" to emptyList<Any>(),
        )
    )

    private fun registerDevice(call: Call, session: Bank.Session): Answer {
        val device = call.body.getAsJsonObject("deviceInfo")
        val registered = bank.register(
            uniqueDeviceId = device?.string("uniqueDeviceId") ?: session.deviceId,
            model = device?.string("deviceModel"),
            vendor = device?.string("deviceVendor"),
            osVersion = device?.string("osVersion"),
            appVersion = device?.string("appVersion"),
        )
        return ok(mapOf("magicId" to registered.magicId, "trackerId" to Bank.token(), "switches" to noSwitches(), "broadcastMessages" to emptyList<Any>(), "messages" to emptyList<Any>()))
    }

    private fun initialiseApplication(call: Call) = ok(
        mapOf(
            "clientFullName" to "${bank.firstName} ${bank.lastName}".takeIf { call.query["includeClientName"] == "true" },
            "switches" to noSwitches(),
            "broadcastMessages" to emptyList<Any>(),
            "messages" to emptyList<Any>(),
        )
    )

    /**
     * A registered device (magicId) logs on with the customer's password. The rolling key the app sends with it is
     * encrypted for the bank's own key, which the stand-in doesn't have, so it is neither checked nor rolled on (no
     * authVector is returned, and the app keeps its key).
     */
    private fun loginPassword(call: Call): Answer {
        val device = registeredDevice(call) ?: return notRegistered()
        if (!bank.passwordMatches(bank.clientNumber, call.body.string("password"))) {
            return ok(loginResult(LOGON_RESULT_NOT_AUTHENTICATED) + mapOf("errorMessages" to listOf(WRONG_PASSWORD)))
        }
        return ok(loginResult(LOGON_RESULT_SUCCESS) + bank.startSession(device.uniqueDeviceId, LOA_PASSWORD).tokens())
    }

    /** The PIN set at registration travels only inside that encrypted rolling key, so the stand-in can't check one. */
    private fun loginPin() = ok(loginResult(LOGON_RESULT_DEVICE_AUTH_METHOD_DISABLED) + mapOf("errorMessages" to listOf(NO_PIN)))

    /** The start's rolling-key log on of a registered device: its session can only read (loa urn:rk). */
    private fun loginDeviceOnly(call: Call): Answer {
        val device = registeredDevice(call) ?: return notRegistered()
        return ok(loginResult(LOGON_RESULT_SUCCESS) + bank.startSession(device.uniqueDeviceId, LOA_ROLLING_KEY).tokens())
    }

    /** The device that [call]'s magicId names, when the call comes from that device. */
    private fun registeredDevice(call: Call): Bank.Device? =
        bank.deviceOfMagicId(call.body.string("magicId"))?.takeIf { device -> call.header("CBADeviceID").let { it == null || it == device.uniqueDeviceId } }

    private fun notRegistered() = ok(loginResult(LOGON_RESULT_DEVICE_NOT_REGISTERED) + mapOf("warningMessages" to listOf(NOT_REGISTERED)))

    internal fun loginResult(result: Int) = mapOf(
        "loginResult" to result, "isOnBoarding" to false, "registeredPin" to false, "mustChangePassword" to false,
        "switches" to mapOf("allowStatementPreferenceUpdate" to false, "forcedChangePasswordEnabled" to false),
    )

    private fun logOff(call: Call): Answer {
        (call.tokens.firstNotNullOfOrNull { bank.sessionOfToken(it) } ?: bank.sessionOfDevice(call.header("CBADeviceID")))?.let { bank.endSession(it) }
        return ok(mapOf("IsLoggedOff" to true))
    }

    /** Helix's own token calls: the dp token of the session, and for auth-token the session's level and the Helix manifest. */
    private fun containerToken(call: Call, kind: String, container: String, version: String): Answer {
        val session = bank.sessionOfDevice(call.header("CBADeviceID")) ?: call.tokens.firstNotNullOfOrNull { bank.sessionOfToken(it) }
        val manifest = helixManifest(call, container, version)
        return when {
            kind == "dp-auth-token" && session == null -> Answer(401, emptyMap<String, Any>())
            kind == "dp-auth-token" -> ok(mapOf("access_token" to session!!.dpToken))
            session == null -> ok(mapOf("userContext" to mapOf("loa" to LOA_ANONYMOUS, "isSteppedUp" to false), "manifest" to manifest))
            else -> ok(mapOf("userContext" to mapOf("loa" to session.loa, "isSteppedUp" to session.steppedUp), "dpAuthentication" to mapOf("access_token" to session.dpToken), "manifest" to manifest))
        }
    }

    /**
     * The Helix manifest: the apps as bindings, the container (containerOffset) first, whose UI invokes are the endpoints the
     * app navigates to, each bound (uid) to the web app that exposes it, which resolves to its page on the stand-in.
     */
    private fun helixManifest(call: Call, container: String, version: String): Map<String, Any> {
        val containerApp = mapOf("publisherId" to container.substringBeforeLast('.'), "appId" to container.substringAfterLast('.'), "version" to version,
            "invokes" to mapOf("ui" to webApps.map { (endpoint, app) -> mapOf("id" to endpoint, "uid" to "$app.$endpoint") }))
        val apps = webApps.map { (endpoint, app) ->
            mapOf("publisherId" to app.substringBefore('.'), "appId" to app.substringAfter('.'), "version" to "1",
                "exposes" to mapOf("ui" to listOf(mapOf("uid" to "$app.$endpoint", "interfaceId" to endpoint, "interfaceVersion" to "1", "httpVerb" to "GET",
                    "resolvesTo" to "http://localhost:${call.exchange.localAddress.port}/Neon/Apps/$app/v1/App/"))))
        }
        return mapOf("containerOffset" to 0, "bindings" to listOf(containerApp) + apps)
    }

    /** A web app's page: the bank's web apps aren't rebuilt, the page names the one opened. */
    private fun webAppPage(app: String) = ok(Page("<!DOCTYPE html><html><head><title>$app</title></head><body><h1>$app</h1></body></html>"))

    /** The bank's switches (Bank.switches): a switch not set there keeps the app's own default. */
    private fun switches() = ok(mapOf("data" to mapOf("lastSubscribedUnixTime" to System.currentTimeMillis() / 1000, "rules" to emptyList<Any>(),
        "evaluationResults" to bank.switches.map { (path, value) -> mapOf("featurePath" to path, "decisionResult" to value) })))

    private fun noSwitches() = mapOf("forcedUpgrade" to false, "imtMobile" to false, "stpEnabledStatus" to false, "cardlessCash" to mapOf("master" to true))

    private fun contacts() = ok(
        mapOf(
            "customer" to mapOf(
                "name" to "${bank.firstName} ${bank.lastName}",
                "individualName" to mapOf("firstName" to bank.firstName, "lastName" to bank.lastName),
                "type" to "Individual",
                "phones" to listOf(mapOf("type" to "mobile", "number" to bank.mobileNumber)),
                "eighteenPlus" to true,
            ),
            "messages" to emptyList<Any>(),
        )
    )

    // accounts and history ------------------------------------------------------------------------------------------ //

    private fun accounts(): Answer {
        val credits = bank.accounts.fold(BigDecimal.ZERO) { sum, it -> sum + it.balance.max(BigDecimal.ZERO) }
        val debits = bank.accounts.fold(BigDecimal.ZERO) { sum, it -> sum + it.balance.min(BigDecimal.ZERO) }
        return ok(
            mapOf(
                "accounts" to bank.accounts.map {
                    mapOf(
                        "id" to it.id.toString(),
                        "number" to it.number,
                        "numberHash" to it.numberHash,
                        "accountName" to it.name,
                        "bsb" to it.bsb,
                        "numberWithoutBsb" to it.numberWithoutBsb,
                        "formattedAccountNumber" to "${it.bsb.take(2)} ${it.bsb.drop(2)} ${it.numberWithoutBsb.take(4)} ${it.numberWithoutBsb.drop(4)}",
                        "isNumberMasked" to false,
                        "productName" to it.productName,
                        "productCode" to it.productCode,
                        "productSubCode" to it.productSubCode,
                        "groupName" to "Transaction",
                        "isOneToSign" to true,
                        "balances" to listOf(money(it.balance)),
                        "availableFunds" to listOf(money(bank.available(it))),
                        "actionsAllowed" to listOf("TransferFrom", "TransferTo", "ViewTransactions", "CardlessCashFrom", "SetAsSimpleBalance") + listOf("BpayFrom", "MakePaymentToPayID").takeIf { _ -> it.id == 1 }.orEmpty(),
                        "accountTypes" to it.types + listOfNotNull("IsDefaultDepositAccount".takeIf { _ -> it.id == 1 }),
                        "isHidden" to it.hidden,
                    )
                },
                "balanceSummary" to mapOf("totalCredits" to money(credits), "totalDebits" to money(debits), "netPosition" to money(credits + debits)),
                "messages" to emptyList<Any>(),
            )
        )
    }

    internal fun money(amount: BigDecimal) = mapOf("amount" to amount.setScale(2).toPlainString(), "currency" to "AUD")

    /** One page of history, newest first; the app's filters on description, dates and amounts apply. */
    private fun transactions(call: Call): Answer {
        val account = bank.accountOfIdentifier(call.header("x-param-map-accountIdentifier"))
            ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "404", "message" to "Account not found"))))
        val from = call.query["fromDate"]?.let { runCatching { java.time.LocalDate.parse(it.take(10)) }.getOrNull() }
        val to = call.query["toDate"]?.let { runCatching { java.time.LocalDate.parse(it.take(10)) }.getOrNull() }
        val fromAmount = call.query["fromAmount"]?.toBigDecimalOrNull()
        val toAmount = call.query["toAmount"]?.toBigDecimalOrNull()
        val items = account.transactions.filter { t ->
            call.query["description"].let { it.isNullOrBlank() || t.description.contains(it, ignoreCase = true) } &&
                (from == null || !t.time.toLocalDate().isBefore(from)) && (to == null || !t.time.toLocalDate().isAfter(to)) &&
                (fromAmount == null || t.amount.abs() >= fromAmount) && (toAmount == null || t.amount.abs() <= toAmount) &&
                when (call.query["creditDebitType"]?.lowercase()) {
                    "credit" -> t.amount.signum() > 0
                    "debit" -> t.amount.signum() < 0
                    else -> true
                }
        }
        return ok(
            mapOf(
                "status" to "complete",
                "transactions" to items.map {
                    mapOf(
                        "id" to it.id,
                        "description" to it.description,
                        "timestamp" to Bank.TIMESTAMP.format(it.time),
                        "money" to mapOf("amount" to it.amount.toDouble(), "currency" to "AUD"),
                        "status" to "posted",
                        "account" to mapOf("productSystemCode" to account.productCode, "accountNumber" to account.number),
                    )
                },
            )
        )
    }

    /** The Helix history the app falls back to, for the account it names by number and product code. */
    private fun helixTransactions(call: Call): Answer {
        val number = call.body.string("accountNumber")
        val account = bank.accounts.firstOrNull { it.number == number || it.numberWithoutBsb == number }
            ?: return ok(mapOf("messages" to listOf(error("The account could not be found."))))
        return ok(
            mapOf(
                "transactions" to account.transactions.map {
                    mapOf(
                        "transactionId" to it.id,
                        "description" to it.description,
                        "transactionDate" to Bank.TIMESTAMP.format(it.time),
                        "amount" to it.amount.toPlainString(),
                        "amountCurrencyCode" to "AUD",
                    )
                },
                "messages" to emptyList<Any>(),
            )
        )
    }

    // transfers and payments ------------------------------------------------------------------------------------------- //

    /**
     * Checks a transfer or payment as the app describes it (from one of the customer's accounts, to one of them or to
     * any other BSB and account number) and gives it a receipt number and a signature over what was checked.
     */
    private fun validatePayAccount(call: Call): Answer {
        val checked = checkPayment(call.body)
        val payment = checked.first ?: return ok(failure(checked.second!!))
        val receipt = bank.validate(payment.from, payment.toBsb, payment.toNumber, payment.toName, payment.amount, payment.reference)
        return ok(
            mapOf(
                "isSuccess" to true,
                "receiptNumber" to receipt,
                "signature" to bank.signature(receipt, payment.from, payment.toBsb, payment.toNumber, payment.amount),
                "schedule" to call.body.get("schedule"),
                "messages" to emptyList<Any>(),
                "errorMessages" to emptyList<Any>(),
                "isBiometricStepupRequired" to false,
            )
        )
    }

    /** Pays what ValidatePayAccount checked, once, when the app sends back the same payment, receipt and signature. */
    private fun payAccount(call: Call): Answer {
        val checked = checkPayment(call.body)
        val payment = checked.first ?: return ok(failure(checked.second!!))
        val receipt = call.body.string("receiptNumber")
        val validated = bank.takeValidated(receipt)
        if (receipt == null || validated == null || validated.from != payment.from || validated.toBsb != payment.toBsb ||
            validated.toNumber != payment.toNumber || validated.amount.compareTo(payment.amount) != 0 ||
            call.body.string("signature") != bank.signature(receipt, payment.from, payment.toBsb, payment.toNumber, payment.amount)
        ) {
            return ok(failure("This payment could not be confirmed. Please start it again."))
        }
        val now = LocalDateTime.now().withNano(0)
        val to = bank.pay(payment, now)
        return ok(
            mapOf(
                "isSuccess" to true,
                "receiptNumber" to receipt,
                "signature" to call.body.string("signature"),
                "transactionDateTime" to Bank.TIMESTAMP.format(now),
                "schedule" to call.body.get("schedule"),
                "availableBalance" to bank.available(payment.from).toPlainString(),
                "balances" to listOfNotNull(payment.from, to).map {
                    mapOf("accountId" to it.id, "bsb" to it.bsb, "accountNumber" to it.numberWithoutBsb, "balance" to it.balance, "availableBalance" to bank.available(it))
                },
                "messages" to emptyList<Any>(),
                "errorMessages" to emptyList<Any>(),
            )
        )
    }

    /** The payment [body] describes, or the message that refuses it. */
    private fun checkPayment(body: JsonObject): Pair<Bank.Validated?, String?> {
        val from = bank.account(body.string("fromBsb"), body.string("fromAccountNumber"))
            ?: return null to "The account to pay from could not be found."
        val toBsb = body.string("toBsb").orEmpty().replace("-", "").trim()
        val toNumber = body.string("toAccountNumber").orEmpty().replace(" ", "").trim()
        if (!toBsb.matches(Regex("\\d{6}")) || !toNumber.matches(Regex("\\d{4,10}"))) return null to "Please check the BSB and account number."
        if (toBsb == from.bsb && toNumber == from.numberWithoutBsb) return null to "Please choose a different account to pay to."
        val schedule = body.get("schedule")?.takeIf { it.isJsonObject }?.asJsonObject?.string("paymentScheduleType")
        if (schedule != null && schedule.replace(" ", "") != "PayNow") return null to "Only payments made now can be made here."
        val amount = body.string("amount")?.replace(Regex("[$,\\s]"), "")?.toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0 || amount.scale() > 2) return null to "Please enter a valid amount."
        if (amount > bank.available(from)) return null to INSUFFICIENT_FUNDS
        val toName = body.string("toAccountName") ?: bank.account(toBsb, toNumber)?.name.orEmpty()
        val reference = body.string("fromDescription") ?: body.string("toDescription").orEmpty()
        return Bank.Validated(from, toBsb, toNumber, toName, amount, reference) to null
    }

    internal fun failure(message: String) = mapOf(
        "isSuccess" to false, "messages" to listOf(error(message)), "errorMessages" to emptyList<Any>(), "isBiometricStepupRequired" to false,
    )

    internal fun error(description: String) = mapOf("type" to "Error", "description" to description, "suppress" to false)

    internal fun ok(body: Any) = Answer(200, body)

    internal fun JsonObject.string(name: String): String? = get(name)?.takeIf(JsonElement::isJsonPrimitive)?.asString

    companion object {
        const val LOGON_RESULT_NOT_AUTHENTICATED = 0
        const val LOGON_RESULT_SUCCESS = 1
        const val LOGON_RESULT_DEVICE_NOT_REGISTERED = 2
        const val LOGON_RESULT_DEVICE_AUTH_METHOD_DISABLED = 6
        const val LOA_PASSWORD = "urn:password"
        const val LOA_ROLLING_KEY = "urn:rk"
        const val LOA_ANONYMOUS = "urn:anonymous"
        const val TERMS_ID = 1
        const val PRIVACY_NOTICE = "fenletra-app/privacy-notice/v1-0/content.js"
        const val WRONG_CREDENTIALS = "The client number or password you entered is incorrect."
        const val WRONG_PASSWORD = "The password you entered is incorrect."
        const val NOT_REGISTERED = "This device is not registered for NetBank. Please register it again."
        const val NO_PIN = "Log on with your password."
        const val INSUFFICIENT_FUNDS = "The amount is more than the available balance of the account."
    }
}
