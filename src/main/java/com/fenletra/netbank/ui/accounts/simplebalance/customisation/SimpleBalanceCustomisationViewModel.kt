/*
 * Drives the screen for choosing which accounts appear on the simple balance view, and in what
 * order. On creation it loads the stored setting once and builds a flat list of a subtitle, the
 * selected account rows, an optional separator and the unselected rows, then publishes it as
 * Loaded. Each list intention edits a copy of that list, applies the separator rule, replaces
 * viewItemList and publishes ListUpdate. Saving sends the selected account ids in list order with
 * the profile id and then closes the page. Closing asks for confirmation once any list intention
 * has arrived.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.ui.accounts.simplebalance.textForPrimaryField
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.Collections

class SimpleBalanceCustomisationViewModel @Inject constructor(
    private val simpleBalanceCustomisationManager: SimpleBalanceCustomisationManager,
    private val analytics: SimpleBalanceCustomisationAnalytics,
) : BaseViewModel<CustomisationState, CustomisationEvent, CustomisationIntention>(CustomisationState.Loading) {

    /**
     * Set by any list intention and never cleared, even if the user undoes the change; it decides
     * whether closing asks to save.
     */
    private var hasSettingsChanged = false

    private var profileId: String? = null

    /**
     * Assigned only after a successful load, then replaced by a fresh read-only copy on every
     * edit, so each published state holds its own list.
     */
    private lateinit var viewItemList: List<ViewItem>

    init {
        // A failing load is logged and the screen switches to Error, and no list is built.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            updateViewState { CustomisationState.Error }
        }) {
            simpleBalanceCustomisationManager.getSetting().let { setting ->
                profileId = setting.profileId
                with(mutableListOf<ViewItem>()) {
                    // The subtitle flag is true when the profile has any account, whether selected
                    // or not.
                    add(ViewItem.SubtitleItem(setting.selectedAccounts.isNotEmpty() || setting.unSelectedAccounts.isNotEmpty()))
                    addAll(setting.selectedAccounts.map { ViewItem.AccountItem(it, it.textForPrimaryField(), true) })
                    addAll(setting.unSelectedAccounts.map { ViewItem.AccountItem(it, it.textForPrimaryField(), false) })
                    addOrRemoveSeparatorIfNeeded(this)
                    viewItemList = this.toList()
                }
                updateViewState { CustomisationState.Loaded(viewItemList) }
                analytics.trackPage()
            }
        }
    }

    override fun onIntention(intention: CustomisationIntention) {
        when (intention) {
            is CustomisationIntention.ClickCloseButton -> {
                analytics.trackInteractionInToolbar("close")
                fireEvent(if (hasSettingsChanged) {
                    CustomisationEvent.ShowSaveConfirmation
                } else {
                    CustomisationEvent.ClosePage
                })
            }
            is CustomisationIntention.ClickSaveButton -> {
                analytics.trackInteractionInToolbar("save")
                // Ids come from the selected rows in their current list order, so a reorder is
                // saved too; the visibility flag is true when any account row exists.
                simpleBalanceCustomisationManager.saveSettingIfRequired(
                    accountIds = getAccountItems(viewItemList, true).map { it.account.id },
                    hasVisibleAccountsInProfile = viewItemList.filterIsInstance<ViewItem.AccountItem>().isNotEmpty(),
                    profileId = profileId,
                )
                fireEvent(CustomisationEvent.ClosePage)
            }
            is CustomisationIntention.ListBehaviour -> processListChangeBehaviour(intention)
        }
    }

    /**
     * Add the separation line between the two sets of accounts (list of accounts on dashboard and remain accounts),
     * or remove them if necessary.
     */
    private fun addOrRemoveSeparatorIfNeeded(viewItems: MutableList<ViewItem>) {
        // If there is any items in both accounts on dashboard and remain accounts, we have to show a separator to
        // split them
        if (getAccountItems(viewItems, true).isNotEmpty() && getAccountItems(viewItems, false).isNotEmpty()) {
            // No separation exists - add one
            if (viewItems.filterIsInstance<ViewItem.SeparatorItem>().isEmpty()) {
                // Inserted just before the first unselected row, e.g. [Subtitle, A(selected), B]
                // becomes [Subtitle, A, Separator, B].
                viewItems.add(viewItems.indexOfFirst { it is ViewItem.AccountItem && !it.isSelected }, ViewItem.SeparatorItem)
            }
        } else {
            viewItems.removeAll { it is ViewItem.SeparatorItem }
        }
    }

    /**
     * Return all selected or all unselected account items from [viewItems], depending on [isSelected].
     */
    private fun getAccountItems(viewItems: List<ViewItem>, isSelected: Boolean) =
        viewItems.filterIsInstance<ViewItem.AccountItem>().filter { it.isSelected == isSelected }

    private fun processListChangeBehaviour(behaviour: CustomisationIntention.ListBehaviour) {
        hasSettingsChanged = true
        // Edits go to a copy, and the result is published only after the separator rule has run on
        // it.
        val updatedList = viewItemList.toMutableList()
        when (behaviour) {
            is CustomisationIntention.ListBehaviour.ClickUnselectedTile -> {
                analytics.trackInteractionInList(interaction = "add-account", accountType = behaviour.item.account.salesProductCode)
                selectItem(updatedList, behaviour.item)
                addOrRemoveSeparatorIfNeeded(updatedList)
            }
            is CustomisationIntention.ListBehaviour.ClickRemoveButtonInSelectedTile -> {
                analytics.trackInteractionInList(interaction = "remove-account", accountType = behaviour.item.account.salesProductCode)
                unselectItem(updatedList, behaviour.item)
                addOrRemoveSeparatorIfNeeded(updatedList)
            }
            is CustomisationIntention.ListBehaviour.MoveSelectedAccountTile -> {
                (viewItemList[behaviour.fromPosition] as? ViewItem.AccountItem)?.account?.salesProductCode?.let {
                    analytics.trackInteractionInList(
                        interaction = "reorder-account",
                        accountType = it,
                    )
                }
                // Swap exchanges just these two entries; for neighbouring positions that is the
                // same as moving one row by one step.
                Collections.swap(updatedList, behaviour.fromPosition, behaviour.toPosition)
            }
        }
        viewItemList = updatedList.toList()
        updateViewState { CustomisationState.ListUpdate(viewItemList) }
    }

    private fun selectItem(list: MutableList<ViewItem>, item: ViewItem.AccountItem) {
        list.remove(item)
        // At most three accounts stay selected: when three are already selected, the topmost one
        // is moved to the unselected block first.
        if (getAccountItems(list, true).size >= 3) {
            unselectItem(list, getAccountItems(list, true).first())
        }
        val lastSelectedItemPosition = list.indexOfLast { it is ViewItem.AccountItem && it.isSelected }
        // A result of -1 means nothing is selected, so the item goes right after the subtitle at
        // index 1. Example: selecting D in [Subtitle, A, B, C, Separator, D] moves A to the end
        // and then puts D after C, giving [Subtitle, B, C, D, Separator, A].
        if (lastSelectedItemPosition > 0) {
            list.add(lastSelectedItemPosition + 1, item.copy(isSelected = true))
        } else {
            list.add(1, item.copy(isSelected = true))
        }
    }

    private fun unselectItem(list: MutableList<ViewItem>, item: ViewItem.AccountItem) {
        list.remove(item)
        val firstUnselectedItemPosition = list.indexOfFirst { it is ViewItem.AccountItem && !it.isSelected }
        // The item goes to the top of the unselected block; if there is no such block it is
        // appended, and addOrRemoveSeparatorIfNeeded adds the separator afterwards.
        if (firstUnselectedItemPosition > 0) {
            list.add(firstUnselectedItemPosition, item.copy(isSelected = false))
        } else {
            list.add(item.copy(isSelected = false))
        }
    }
}
