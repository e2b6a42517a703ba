/*
 * Checks how accountSelectorItemData turns AccountData into account selector items. The output
 * keeps input order and fixes the icon to the bank-accounts pictogram. Available funds become the
 * primary amount and the balance becomes the secondary one, both passed through
 * DecimalFormats.formatAmount.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.lumen.accountselector.AmountLabel
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.qrcardless.business.data.AccountData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AccountSelectorItemMapperTest {

    /**
     * Only name, number and the two amount strings vary between accounts, while the BSB and
     * product code are fixed. formattedAccountNumber, not accountNumber, is the value that later
     * shows up on the item.
     */
    private fun account(name: String, number: String, available: String, balance: String) = AccountData(
        accountBsb = "062000",
        accountName = name,
        accountNumber = number,
        accountNumberHash = "hash-$number",
        accountNumberWithBsb = "062000 $number",
        formattedAccountNumber = "06 2000 $number",
        accountBalance = balance,
        accountAvailableFunds = available,
        productCode = "DDA",
    )

    /**
     * The two accounts use different values for available and balance (1234.5 against 99.99), so a
     * swap of primary and secondary would fail.
     */
    @Test
    fun `accounts map to selector items in order, available funds first and balance second`() {
        val items = accountSelectorItemData(
            listOf(
                account("Everyday", "12345678", available = "1234.5", balance = "99.99"),
                account("Savings", "87654321", available = "10", balance = "2000"),
            )
        )

        assertEquals(2, items.size)
        val first = items[0]
        assertEquals("Everyday", first.accountName)
        assertEquals("06 2000 12345678", first.accountNumber)
        assertEquals(LumenPictogram.ProductsBankAccounts, first.defaultIcon)
        // Both of the following text fields are expected to be empty strings rather than derived
        // from the account.
        assertEquals("", first.cardVisualIconUrl)
        assertEquals("", first.contentDescription)
        assertEquals(AmountLabel.Available, first.amountText.primaryLabel)
        assertEquals(AmountLabel.Balance, first.amountText.secondaryLabel)
        // Expected amounts are built with the same formatter rather than written as literal text,
        // so only the field-to-label mapping is tested, not the number format.
        assertEquals(DecimalFormats.formatAmount("1234.5"), first.amountText.primaryAmount)
        assertEquals(DecimalFormats.formatAmount("99.99"), first.amountText.secondaryAmount)
        // Guards against both amount slots being filled from the same field.
        assertNotEquals(first.amountText.primaryAmount, first.amountText.secondaryAmount)

        assertEquals("Savings", items[1].accountName)
        assertEquals(DecimalFormats.formatAmount("2000"), items[1].amountText.secondaryAmount)
    }

    @Test
    fun `no accounts give no items`() {
        // An empty account list must yield an empty item list.
        assertEquals(emptyList<Any>(), accountSelectorItemData(emptyList()))
    }
}
