package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import com.fenletra.core.viewmodel.Intention

/**
 * What the user does on the simple balance customisation page.
 */
sealed interface CustomisationIntention : Intention {
    data object ClickCloseButton : CustomisationIntention
    data object ClickSaveButton : CustomisationIntention

    /**
     * Changes to the list of accounts; positions are the adapter's.
     */
    sealed interface ListBehaviour : CustomisationIntention {
        data class ClickUnselectedTile(val item: ViewItem.AccountItem) : ListBehaviour
        data class ClickRemoveButtonInSelectedTile(val item: ViewItem.AccountItem) : ListBehaviour
        data class MoveSelectedAccountTile(val fromPosition: Int, val toPosition: Int) : ListBehaviour
    }
}
