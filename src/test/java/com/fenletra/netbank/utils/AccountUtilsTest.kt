/*
 * Checks the Account extension getImageName() by building accounts that differ only in
 * accountTypes, each type given as a KeyValuePair with the value true. With "IsSavings" listed
 * before "IsCard", the expected result is still "card". So the winner comes from a fixed type
 * order, not from list order. Keys are expected to match regardless of case, and a null list or an
 * unknown key gives "transactional".
 */
package com.fenletra.netbank.utils

import com.fenletra.helix.services.accounts.dto.Account
import com.fenletra.helix.services.accounts.dto.KeyValuePair
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountUtilsTest {

    /**
     * Every type is marked true, so no case here tests a type that is present with a false value.
     */
    private fun account(vararg types: String): Account = account(types.map { KeyValuePair(it, true) })

    private fun account(types: List<KeyValuePair>?) = Account(
        accountId = 1, accountNumber = null, productCode = null, productSubCode = null,
        accountNumberHash = null, accountName = null, bsb = null, accountNumberWithoutBsb = null,
        productName = null, ccpDescription = null, formattedAccountNumber = null, accountGroup = null,
        startDate = null, isOneToSign = false, isNumberMasked = false, isHidden = false,
        accountTypes = types, actionsAllowed = null, travelMoneyCardNumbers = null, balances = null,
        availableFunds = null, documents = null, isDigitalActivationAccount = false
    )

    @Test
    fun firstMatchingTypeWins_cardBeforeSavings() {
        assertEquals("card", account("IsSavings", "IsCard").getImageName())
        // IsBusiness maps to no image here, so savings is the only match.
        assertEquals("savings", account("IsSavings", "IsBusiness").getImageName())
    }

    @Test
    fun typeKeysMatchCaseInsensitively() {
        assertEquals("mortgage", account("ISMORTGAGE").getImageName())
        assertEquals("tmc", account("istravelmoney").getImageName())
    }

    @Test
    fun nullOrUnknownTypesFallBackToTransactional() {
        assertEquals("transactional", account(null).getImageName())
        assertEquals("transactional", account("IsSomethingElse").getImageName())
    }
}
