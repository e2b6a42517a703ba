/*
 * Checks how EverydayInvestingAccountValidator chooses accounts for domestic and
 * everyday-investing products. From the current selection and the customer's account list, it
 * returns a DirectSelection, an AccountSelectionScreen with an optional preselected account, or
 * SelectionError. Accounts differ only in product type, client relationship and number, so each
 * case isolates one of these.
 */
package com.fenletra.netbank.business.investmenttrading.validator

import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import org.junit.Assert.assertEquals
import org.junit.Test

class EverydayInvestingAccountValidatorTest {
    private val validator = EverydayInvestingAccountValidator()

    /**
     * productId comes from the product type, which is what the validator sees. The number also
     * shapes the name and hash, so accounts with different numbers are unequal.
     */
    private fun account(type: InvestmentProductType, relationship: String = CLIENT_RELATIONSHIP_OWNER, number: String = "1") =
        InvestmentAccount(
            productId = type.productId, accountName = "n$number", accountNumber = number, accountNumberHash = "h$number",
            accountDisplayedNumber = number, accountType = "t", canBuy = true, canSell = true, isStaffAccount = false,
            clientRelationship = relationship, holderIdentificationNumber = "hin",
        )

    @Test
    fun `a valid domestic selection is taken directly when the list has no other domestic account`() {
        val selected = account(InvestmentProductType.Domestic)
        // The selected domestic account is not in the list, and the list holds only a PocketEtf
        // account, so there is no other domestic account.
        val result = validator.shouldDisplayDomesticAccountSelector(selected, listOf(account(InvestmentProductType.PocketEtf, number = "2")))
        assertEquals(AccountSelection.DirectSelection(selected), result)
    }

    @Test
    fun `a valid domestic selection among several domestic accounts opens the chooser preselected`() {
        val selected = account(InvestmentProductType.Domestic)
        val other = account(InvestmentProductType.Domestic, number = "2")
        val result = validator.shouldDisplayDomesticAccountSelector(selected, listOf(selected, other, account(InvestmentProductType.PocketEtf, number = "3")))
        // The chooser lists only the domestic accounts, in list order, drops the PocketEtf
        // account, and preselects the current selection.
        assertEquals(AccountSelection.AccountSelectionScreen(listOf(selected, other), selected), result)
    }

    @Test
    fun `a non-domestic selection with no domestic account is an error`() {
        // A PocketEtf selection against an empty list has no domestic account to fall back on.
        val result = validator.shouldDisplayDomesticAccountSelector(account(InvestmentProductType.PocketEtf), emptyList())
        assertEquals(AccountSelection.SelectionError, result)
    }

    @Test
    fun `a lone power of attorney everyday account still opens the chooser, a lone owner account is taken`() {
        val poa = account(InvestmentProductType.EverydayInvesting, CLIENT_RELATIONSHIP_POA)
        assertEquals(AccountSelection.AccountSelectionScreen(listOf(poa)), validator.shouldDisplayEverydayAccountSelector(null, listOf(poa)))
        val owner = account(InvestmentProductType.EverydayInvesting)
        assertEquals(AccountSelection.DirectSelection(owner), validator.shouldDisplayEverydayAccountSelector(null, listOf(owner)))
    }

    @Test
    fun `with no everyday account in the list an unknown relationship of the selection is an error`() {
        val selected = account(InvestmentProductType.EverydayInvesting, relationship = "Trustee")
        // The list holds only the selection itself, whose relationship "Trustee" is neither the
        // owner nor the POA constant, and the result is SelectionError.
        assertEquals(AccountSelection.SelectionError, validator.shouldDisplayEverydayAccountSelector(selected, listOf(selected)))
    }
}
