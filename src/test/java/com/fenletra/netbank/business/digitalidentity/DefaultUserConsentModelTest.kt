/*
 * Checks that the web account-sharing consent passes the session id, the selected account and the
 * agreed claim names to the repository. A reflection proxy stands in for
 * DigitalIdentityRepository. It records the first four arguments of sendAccountUserConsentForWeb
 * and then throws on every call, so the model's request is captured but nothing after it runs.
 * saveAccountSharingClaims is called first because the values later sent come only from the saved
 * claims.
 */
package com.fenletra.netbank.business.digitalidentity

import com.fenletra.digtalidentity.data.repository.digiid.DigitalIdentityRepository
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityErrorMapper
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityModelMapper
import com.fenletra.netbank.business.digitalidentity.model.Account
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingClaims
import com.fenletra.netbank.business.digitalidentity.model.AccountsClaimData
import com.fenletra.netbank.business.digitalidentity.model.ClaimsData
import com.fenletra.netbank.business.digitalidentity.model.CustomerClaimData
import com.fenletra.netbank.business.digitalidentity.model.SessionData
import com.fenletra.netbank.business.digitalidentity.model.VerifiedExtendedClaimData
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Account sharing on the web: the consent sends the session, the chosen account and the claims the customer agreed to. */
class DefaultUserConsentModelTest {

    @Test
    fun theWebConsentSendsTheChosenAccountAndTheAgreedClaims() = runBlocking {
        val sent = mutableListOf<Any?>()
        val repository = Proxy.newProxyInstance(DigitalIdentityRepository::class.java.classLoader,
            arrayOf(DigitalIdentityRepository::class.java)) { _, m, a ->
            if (m.name == "sendAccountUserConsentForWeb") sent.addAll(a!!.take(4))
            // Throwing ends the model's work right after the request is recorded. Any other
            // repository call also lands here, so the model cannot get past its first repository
            // call.
            throw IllegalStateException("stop after the request")
        } as DigitalIdentityRepository
        val model = DefaultUserConsentModel(repository, DigitalIdentityModelMapper(), DigitalIdentityErrorMapper())
        val everyday = Account("J Citizen", "062000", "100.00", "Everyday", "1234", "06200012345678", false, "DDA", "CDA")
        // Only the copy is marked selected, so sent[1] must carry its account number, not the
        // everyday account's.
        val savings = everyday.copy(nickname = "Savings", accountNumber = "06200087654321", isSelected = true)
        model.saveAccountSharingClaims(AccountSharingClaims(
            claims = null, merchant = null, session = SessionData("session-1", "flow-1", "pickup-1"), resumeURL = null,
            customerClaimData = CustomerClaimData(
                mandatoryClaimsData = listOf(ClaimsData("given_name,family_name", null, null)),
                optionalClaimsData = listOf(ClaimsData("email", null, null, isSelected = true), ClaimsData("phone", null, null)),
                accountsClaimData = AccountsClaimData("bank_account", null, listOf(everyday, savings)),
            ),
            verifiedClaimData = VerifiedExtendedClaimData("au_tdif", "{}"), isWebJourney = true,
        ))

        // runCatching swallows the proxy's exception, and the assertions then read only what was
        // recorded.
        runCatching { model.accountWebFlowConsent(true) }

        assertEquals("session-1", sent[0])
        // The second argument is the service-layer Account type, not the business model Account
        // built above, so the model converts the selected account before sending it.
        assertEquals("06200087654321", (sent[1] as com.fenletra.digtalidentity.data.service.digiid.model.Account).accountNumber)
        // The expected list shows four things: the mandatory entry is split at its comma into two
        // names, the selected optional email is kept, the unselected phone is dropped, and the
        // accounts claim name comes last.
        assertEquals(listOf("given_name", "family_name", "email", "bank_account"), sent[3])
    }
}
