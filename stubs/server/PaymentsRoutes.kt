// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the payments calls of the Pay tab's jobs -
// the customer's address book (saved payees and billers) - at the paths and in the JSON of the app's services and
// models, from the state in Payments.
package server

/** What the bank keeps for payments: the customer's saved payees and billers, seeded with one of each. */
internal class Payments {
    class Payee(val id: String, val name: String, val bsb: String, val accountNumber: String)

    class Biller(val id: String, val code: String, val name: String, val nickName: String?, val crn: String)

    val payees = mutableListOf(Payee("1001", "Sam Taylor", "082001", "11112222"))
    val billers = mutableListOf(Biller("2001", "23796", "City Water", null, "4455667788"))
}

private const val CONTACTS = "/Neon/Apps/ESD.Payments.Contacts/v1/App/"

/** The payments calls answered here, or null for the next part to answer. */
internal fun Routes.payments(method: String, call: Call): Answer? = when {
    method == "POST" && call.path == CONTACTS + "RetrieveAll" -> withHelixSession(call) { contacts(call) }
    else -> null
}

/** The address book: the saved payees' accounts, or the saved billers. */
private fun Routes.contacts(call: Call): Answer {
    val payments = bank.payments
    return ok(
        when (call.body.string("ContactType")) {
            "biller" -> mapOf("billers" to payments.billers.map {
                mapOf(
                    "payeeId" to it.id, "billerCode" to it.code, "billerName" to it.name, "nickName" to it.nickName,
                    "customerReferenceNumber" to it.crn, "contactType" to "biller",
                )
            })
            else -> mapOf("accounts" to payments.payees.map {
                mapOf(
                    "beneficiaryId" to it.id, "payeeId" to it.id, "beneficiaryName" to it.name, "bsb" to it.bsb,
                    "accountNumber" to it.accountNumber, "contactType" to "account",
                )
            })
        } + mapOf("messages" to emptyList<Any>(), "errorMessages" to emptyList<Any>())
    )
}
