/*
 * Checks that InvestmentTradingAccountMapper, built with a real EverydayInvestingAccountValidator,
 * flattens each legal entity's accounts into one InvestmentAccount list. Each account is stamped
 * with its entity's type and client relationship. Settlement BSB and number survive only when both
 * are present and the account reports no error. A null entity list, or a required field missing on
 * any account, makes the whole call throw.
 */
package com.fenletra.netbank.business.investmenttrading.mapper

import com.fenletra.dto.investmenttrading.dto.ErrorInfo
import com.fenletra.dto.investmenttrading.dto.InvestmentAccountDetailsResponse
import com.fenletra.dto.investmenttrading.dto.InvestmentAccountDetailsResponse.SettlementAccountDetailsDto
import com.fenletra.dto.investmenttrading.dto.InvestmentLegalEntityResponse
import com.fenletra.netbank.business.investmenttrading.validator.EverydayInvestingAccountValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class InvestmentTradingAccountMapperTest {

    private val mapper = InvestmentTradingAccountMapper(EverydayInvestingAccountValidator())

    /**
     * Every required field is set here. Tests vary the settlement details, error info and HIN, or
     * copy an account with a required field set to null.
     */
    private fun account(settlement: SettlementAccountDetailsDto?, errorInfo: ErrorInfo? = null, hin: String? = null) =
        InvestmentAccountDetailsResponse(
            productId = "P1", accountNumber = "123", accountNumberHash = "h123", accountDisplayName = "Pocket",
            accountDisplayNumber = "xx123", isStaffAccount = false, canBuy = true, canSell = false,
            settlementAccount = settlement, errorInfo = errorInfo, hinNumber = hin,
        )

    @Test
    fun everyEntitysAccountsAreFlattenedWithTheEntityTypeAndSettlementOnlyWhenValid() {
        val accounts = mapper.mapToInvestmentAccountsFromLegalEntities(listOf(
            InvestmentLegalEntityResponse("INDIVIDUAL", "OWNER", accounts = listOf(
                account(SettlementAccountDetailsDto("062000", "456"), hin = "H9"),
                account(SettlementAccountDetailsDto("062000", ""))
            )),
            InvestmentLegalEntityResponse("COMPANY", "POA", accounts = listOf(
                account(SettlementAccountDetailsDto("062000", "456"), errorInfo = ErrorInfo(code = "E42"))
            ))
        ))

        // The order follows the entities and then the accounts within each entity: two INDIVIDUAL
        // accounts, then one COMPANY account.
        assertEquals(listOf("INDIVIDUAL", "INDIVIDUAL", "COMPANY"), accounts.map { it.accountType })
        assertEquals("062000" to "456", accounts[0].settlementAccountBsb to accounts[0].settlementAccountNumber)
        assertEquals("H9", accounts[0].holderIdentificationNumber)
        // An empty settlement account number drops the BSB as well, not just the number.
        assertNull(accounts[1].settlementAccountBsb)
        // A null HIN on the response becomes an empty holderIdentificationNumber.
        assertEquals("", accounts[1].holderIdentificationNumber)
        // Complete settlement details are still dropped when the account carries error info. The
        // error code E42 itself is kept.
        assertNull(accounts[2].settlementAccountNumber)
        assertEquals("E42", accounts[2].errorCode)
        assertEquals("POA", accounts[2].clientRelationship)
    }

    @Test
    fun aMissingListOrRequiredFieldFailsTheWholeMapping() {
        // A null entity list throws IllegalArgumentException rather than producing an empty list.
        assertThrows(IllegalArgumentException::class.java) { mapper.mapToInvestmentAccountsFromLegalEntities(null) }
        assertThrows(IllegalArgumentException::class.java) {
            // canBuy set to null on the only account fails the mapping rather than skipping that
            // account.
            mapper.mapToInvestmentAccountsFromLegalEntities(listOf(
                InvestmentLegalEntityResponse("INDIVIDUAL", "OWNER", accounts = listOf(account(null).copy(canBuy = null)))
            ))
        }
    }
}
