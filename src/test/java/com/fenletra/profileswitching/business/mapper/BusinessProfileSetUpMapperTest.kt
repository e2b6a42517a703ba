/*
 * Checks how service business models map to domain ones. An entity or account that lacks a
 * required field is dropped from the result; a balance that lacks a field is skipped inside an
 * account the mapper otherwise keeps; null confirmation texts become empty strings.
 */
package com.fenletra.profileswitching.business.mapper

import com.fenletra.profileswitching.business.api.domain.Balance as DomainBalance
import com.fenletra.profileswitching.business.domain.ConfirmationContent
import com.fenletra.profileswitching.data.services.business.model.Account
import com.fenletra.profileswitching.data.services.business.model.Balance
import com.fenletra.profileswitching.data.services.business.model.BusinessEntity
import com.fenletra.profileswitching.data.services.business.model.ConfirmationContentResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BusinessProfileSetUpMapperTest {

    private val mapper = BusinessProfileSetUpMapper()

    /**
     * Every field is filled by default, so each test nulls only the field it is about.
     */
    private fun account(
        id: String? = "a1",
        formattedMaskedAccountNumber: String? = "xx 1234",
        balances: List<Balance>? = listOf(Balance(10.5, "AUD"))
    ) = Account(
        id = id, name = "Everyday", accountNumber = "1234", businessCifs = listOf("cif1"),
        formattedAccountNumber = "06 2000 1234", formattedMaskedAccountNumber = formattedMaskedAccountNumber,
        isNumberMasked = true, isHidden = false, productCode = "DDA", productSubCode = "01",
        balances = balances
    )

    @Test
    fun entitiesWithoutCifOrNameAreDroppedAndTheRestKept() {
        // Of three entities, one lacks its cif and one its name; only "c1" with "Acme" is left, in
        // input order.
        val entities = mapper.mapToBusinessEntities(
            listOf(BusinessEntity("c1", "Acme"), BusinessEntity(null, "NoCif"), BusinessEntity("c3", null))
        )

        assertEquals(listOf("c1" to "Acme"), entities.map { it.cif to it.name })
    }

    @Test
    fun accountMissingAnIdentityFieldIsDropped() {
        // A null id is enough to drop the whole account.
        assertTrue(mapper.mapToAccounts(listOf(account(id = null))).isEmpty())
    }

    @Test
    fun accountMissingItsMaskedNumberOrBalancesIsDropped() {
        // The first account lacks its masked number and the second its balances; only "kept"
        // survives.
        val accounts = mapper.mapToAccounts(
            listOf(account(formattedMaskedAccountNumber = null), account(balances = null), account(id = "kept"))
        )

        assertEquals(listOf("kept"), accounts.map { it.id })
    }

    @Test
    fun incompleteBalanceIsSkippedWhileTheAccountIsKept() {
        // Three balances: null amount, null currency, and complete. Only Balance(4.0, "AUD") is
        // mapped, as a domain Balance, and the account stays.
        val accounts = mapper.mapToAccounts(
            listOf(account(balances = listOf(Balance(null, "AUD"), Balance(3.0, null), Balance(4.0, "AUD"))))
        )

        assertEquals(listOf(DomainBalance(4.0, "AUD")), accounts.single().balances)
    }

    @Test
    fun missingConfirmationTextsBecomeEmptyStrings() {
        // The header "Done" is kept, while the null description and button text map to "" rather
        // than failing.
        assertEquals(
            ConfirmationContent(header = "Done", description = "", buttonText = ""),
            mapper.mapToConfirmationContent(ConfirmationContentResponse("Done", null, null))
        )
    }
}
