/*
 * Renders the profile screen as a RecyclerView of mixed tiles: action cards, personal details,
 * single actions, log off and app version. Each ProfileItem subtype maps to its own view type
 * code, and that code picks the layout binding and holder. Besides replacing the whole list, two
 * methods patch one tile in place by searching the current list for a matching item.
 */
package com.fenletra.profile.ui.legacy.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.profile.ui.databinding.ViewTileAppVersionBinding
import com.fenletra.profile.ui.databinding.ViewTileLogOffBinding
import com.fenletra.profile.ui.databinding.ViewTilePersonalDetailsBinding
import com.fenletra.profile.ui.databinding.ViewTileProfileActionsBinding
import com.fenletra.profile.ui.databinding.ViewTileSingleActionBinding
import com.fenletra.profile.ui.legacy.viewholder.LogOffViewHolder
import com.fenletra.profile.ui.legacy.viewholder.PersonalDetailsViewHolder
import com.fenletra.profile.ui.legacy.viewholder.ProfileActionsViewHolder
import com.fenletra.profile.ui.legacy.viewholder.ProfileItemViewHolder
import com.fenletra.profile.ui.legacy.viewholder.ProfileItemViewHolder.ProfileListBehaviour
import com.fenletra.profile.ui.legacy.viewholder.SingleActionViewHolder
import com.fenletra.profile.ui.legacy.viewholder.VersionViewHolder
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem.LogOffViewItem
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem.PersonalViewItem
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem.ProfileCardItemView
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem.SingleActionViewItem
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem.VersionViewItem

class ProfileAdapter(
    private val behaviour: ProfileListBehaviour,
) : RecyclerView.Adapter<ProfileItemViewHolder>() {

    /**
     * Setting a new list redraws every row. It is mutable because the update methods write into
     * it, so those writes also reach the list the caller assigned.
     */
    var items: MutableList<ProfileItem> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This when has no else branch, so a new ProfileItem subtype will not compile until it is
     * mapped here. It then also needs a branch in onCreateViewHolder, or creating its holder
     * throws.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ProfileCardItemView -> PROFILE_ACTIONS_ITEM
        is PersonalViewItem -> PERSONAL_DETAILS_ITEM
        is SingleActionViewItem -> SINGLE_ACTION_ITEM
        is LogOffViewItem -> LOG_OFF_ITEM
        is VersionViewItem -> VERSION_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemViewHolder {
        return when (viewType) {
            PROFILE_ACTIONS_ITEM -> {
                val binding = ViewTileProfileActionsBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                // Only this holder and PersonalDetailsViewHolder get the shared behaviour. The
                // rest are built from their binding alone.
                ProfileActionsViewHolder(binding, behaviour)
            }
            PERSONAL_DETAILS_ITEM -> {
                val binding = ViewTilePersonalDetailsBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                PersonalDetailsViewHolder(binding, behaviour)
            }
            SINGLE_ACTION_ITEM -> {
                val binding = ViewTileSingleActionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                SingleActionViewHolder(binding)
            }
            LOG_OFF_ITEM -> {
                val binding = ViewTileLogOffBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                LogOffViewHolder(binding)
            }
            VERSION_ITEM -> {
                val binding = ViewTileAppVersionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                VersionViewHolder(binding)
            }

            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the first PersonalViewItem and rebinds just that row. If the list has none, nothing
     * happens. Example: in [card, personal, logOff] the match is index 1, so only position 1
     * rebinds.
     */
    fun updatePersonalDetailItem(personalDetailItem: ProfileItem.PersonalViewItem) {
        val index = items.indexOfFirst { it is ProfileItem.PersonalViewItem }
        if (index != -1) {
            items[index] = personalDetailItem
            notifyItemChanged(index)
        }
    }

    fun updateSettingsCardItem(cardItemView: ProfileCardItemView) {
        // Only an action card whose id is 1 is replaced, and other cards stay as they are.
        // Example: cards with ids 0 and 1 at positions 0 and 2 give index 2. With no such card,
        // nothing changes.
        val index = items.indexOfFirst { it is ProfileCardItemView && it.id == 1 }
        if (index != -1) {
            items[index] = cardItemView
            notifyItemChanged(index)
        }
    }
}

/**
 * View type codes only need to be distinct within this adapter.
 */
private const val PROFILE_ACTIONS_ITEM = 1
private const val PERSONAL_DETAILS_ITEM = 2
private const val SINGLE_ACTION_ITEM = 3
private const val LOG_OFF_ITEM = 4
private const val VERSION_ITEM = 5
