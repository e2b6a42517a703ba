/*
 * Tests building the flat row list for the select accounts screen. The list opens with a main
 * header and a sub header and ends with a button. Each account group sits under its own header,
 * with entity accounts before other accounts, and a group without accounts gets no header.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import com.fenletra.profileswitching.business.api.domain.Account
import com.fenletra.profileswitching.business.api.domain.Balance
import com.fenletra.profileswitching.business.api.domain.ProfileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SelectAccountsItemsHelperTest {

    private val helper = SelectAccountsItemsHelper()

    /**
     * Fields derive from the id so rows can be told apart; balances default to null.
     */
    private fun account(id: String, balances: List<Balance>? = null) = Account(
        id = id, name = "Acc $id", accountNumber = "n$id", businessCifs = listOf("cif"),
        formattedAccountNumber = "f$id", formattedMaskedAccountNumber = "m$id", isNumberMasked = false,
        isHidden = false, productCode = "DDA", productSubCode = "01", balances = balances
    )

    @Test
    fun emptyListsGiveOnlyHeadersAndButton() {
        // With both lists empty, only the two headers and the button are left, and the main header
        // is for a business profile.
        assertEquals(
            listOf(
                SelectAccountsItem.MainHeaderItem(ProfileType.BUSINESS),
                SelectAccountsItem.SubHeaderItem,
                SelectAccountsItem.ButtonItem
            ),
            helper.buildItemList("Acme", emptyList(), emptyList())
        )
    }

    @Test
    fun entitySectionThenOtherSectionEachUnderItsHeaderBeforeTheButton() {
        // One entity account and two other accounts.
        val items = helper.buildItemList("Acme", listOf(account("e1")), listOf(account("o1"), account("o2")))

        assertEquals(
            listOf(
                "MainHeaderItem", "SubHeaderItem", "EntityAccountsHeaderItem", "e1",
                "MoreBusinessAccountHeaderItem", "o1", "o2", "ButtonItem"
            ),
            items.map { (it as? SelectAccountsItem.AccountItem)?.id ?: it::class.simpleName }
        )
        // The entity group header carries the name passed in as the first argument.
        assertEquals(SelectAccountsItem.EntityAccountsHeaderItem("Acme"), items[2])
    }

    @Test
    fun accountRowStartsUnselectedWithOnlyItsFirstBalance() {
        // With no entity accounts the entity header is absent, so index 3 is the first account
        // after the main header, the sub header and the other-accounts header.
        val row = helper.buildItemList(
            "Acme", emptyList(), listOf(account("o1", listOf(Balance(1.0, "AUD"), Balance(2.0, "USD"))))
        )[3] as SelectAccountsItem.AccountItem

        // Of the two balances only the first, 1.0 AUD, is put on the row.
        assertEquals(Balance(1.0, "AUD"), row.balance)
        assertFalse(row.isSelected)
    }
}
