/*
 * Shows a profile's accounts as one flat RecyclerView list of header rows and account rows. The
 * constructor passes the entity and other account lists to the mapper once. The resulting fixed
 * list then drives view types, holder creation and binding, with each item class tied to one view
 * type and one holder class. Selection changes on account rows go from the holders through the
 * adapter to the caller's onAccountSelection. The caller can use resetAccountSelection to mark an
 * account selected again and redraw that row.
 */
package com.fenletra.profileswitching.ui.common.modify.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.ui.common.modify.ModifyProfileAccountsItem
import com.fenletra.profileswitching.ui.common.modify.ModifyProfileAccountsItemMapper
import com.fenletra.profileswitching.ui.common.modify.view.viewholder.AccountDetailsViewHolder
import com.fenletra.profileswitching.ui.common.modify.view.viewholder.EntityAccountsHeaderViewHolder
import com.fenletra.profileswitching.ui.common.modify.view.viewholder.MainHeaderViewHolder
import com.fenletra.profileswitching.ui.common.modify.view.viewholder.OtherAccountsHeaderViewHolder
import com.fenletra.profileswitching.ui.common.modify.viewmodel.AccountItem
import com.fenletra.profileswitching.ui.databinding.ItemAccountBinding
import com.fenletra.profileswitching.ui.databinding.ItemModifyProfileAccountsEntityAccountsHeaderBinding
import com.fenletra.profileswitching.ui.databinding.ItemModifyProfileAccountsMainHeaderBinding
import com.fenletra.profileswitching.ui.databinding.ItemModifyProfileAccountsOtherAccountsHeaderBinding

/**
 * The view type values only need to be distinct, but getItemViewType and onCreateViewHolder must
 * agree on them.
 */
private const val VIEW_TYPE_MAIN_HEADER = 0
private const val VIEW_TYPE_ENTITY_ACCOUNTS_HEADER = 1
private const val VIEW_TYPE_OTHER_ACCOUNTS_HEADER = 2
private const val VIEW_TYPE_ACCOUNT_DETAILS = 3

/**
 * RecyclerView Adapter for displaying Modify Profile Accounts
 * Handles header view types and account view types
 */
class ModifyProfileAccountsAdapter(
    profileType: ProfileType,
    entityName: String,
    entityAccounts: List<AccountItem>,
    otherAccounts: List<AccountItem>,
    isBusinessProfileSetupFlow: Boolean,
    private val onAccountSelection: (accountId: String, isSelected: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once in init and never replaced, so the item count stays fixed; a row only changes
     * when resetAccountSelection mutates an item in place.
     */
    private val displayItems: List<ModifyProfileAccountsItem>

    init {
        val mapper = ModifyProfileAccountsItemMapper()
        displayItems = mapper.map(
            entityAccounts = entityAccounts,
            otherAccounts = otherAccounts,
            profileType = profileType,
            entityName = entityName,
            isBusinessProfileSetupFlow = isBusinessProfileSetupFlow
        )
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else, so it only compiles while it covers every item
        // subtype; a new subtype needs its own view type here and in onCreateViewHolder.
        return when (displayItems[position]) {
            is ModifyProfileAccountsItem.MainHeader -> VIEW_TYPE_MAIN_HEADER
            is ModifyProfileAccountsItem.EntityAccountsHeader -> VIEW_TYPE_ENTITY_ACCOUNTS_HEADER
            is ModifyProfileAccountsItem.OtherAccountsHeader -> VIEW_TYPE_OTHER_ACCOUNTS_HEADER
            is ModifyProfileAccountsItem.AccountDetails -> VIEW_TYPE_ACCOUNT_DETAILS
        }
    }

    override fun getItemCount(): Int = displayItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MAIN_HEADER -> {
                val binding = ItemModifyProfileAccountsMainHeaderBinding.inflate(inflater, parent, false)
                MainHeaderViewHolder(binding)
            }
            VIEW_TYPE_ENTITY_ACCOUNTS_HEADER -> {
                val binding = ItemModifyProfileAccountsEntityAccountsHeaderBinding.inflate(inflater, parent, false)
                EntityAccountsHeaderViewHolder(binding)
            }
            VIEW_TYPE_OTHER_ACCOUNTS_HEADER -> {
                val binding = ItemModifyProfileAccountsOtherAccountsHeaderBinding.inflate(inflater, parent, false)
                OtherAccountsHeaderViewHolder(binding)
            }
            VIEW_TYPE_ACCOUNT_DETAILS -> {
                val binding = ItemAccountBinding.inflate(inflater, parent, false)
                // The row reports toggles to handleAccountSelection, which keeps the caller's
                // callback private to the adapter.
                AccountDetailsViewHolder(binding, ::handleAccountSelection)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts skip binding instead of throwing when a holder does not match its item; a
        // match holds as long as both view type mappings agree.
        when (val item = displayItems[position]) {
            is ModifyProfileAccountsItem.MainHeader -> {
                (holder as? MainHeaderViewHolder)?.bind(item)
            }
            is ModifyProfileAccountsItem.EntityAccountsHeader -> {
                (holder as? EntityAccountsHeaderViewHolder)?.bind(item)
            }
            is ModifyProfileAccountsItem.OtherAccountsHeader -> {
                (holder as? OtherAccountsHeaderViewHolder)?.bind(item)
            }
            is ModifyProfileAccountsItem.AccountDetails -> {
                (holder as? AccountDetailsViewHolder)?.bind(item)
            }
        }
    }

    /**
     * Handles account selection changes and delegates to the selection handler.
     */
    private fun handleAccountSelection(accountId: String, isSelected: Boolean) {
        onAccountSelection(accountId, isSelected)
    }

    /**
     * Marks the account with the given ID as selected and refreshes its row.
     * Returns Unit if the account was found, null otherwise.
     */
    fun resetAccountSelection(accountId: String): Unit? {
        // find returns the first account row whose id matches; if ids repeat, only that first row
        // is updated.
        val item = displayItems.find { it is ModifyProfileAccountsItem.AccountDetails && it.id == accountId }
            as? ModifyProfileAccountsItem.AccountDetails

        return item?.let {
            // This only ever sets true, so it re-selects a row and never clears a selection; the
            // item's flag is mutated directly rather than replaced.
            item.isSelected = true
            // For example, with items [MainHeader, EntityAccountsHeader, a1, a2], resetting "a2"
            // selects a2 and notifies position 3. let returns the Unit from this call, which is
            // why a non-null result means a row was found.
            notifyItemChanged(displayItems.indexOf(item))
        }
    }
}
