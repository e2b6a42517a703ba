/*
 * Shows the preference centre as a RecyclerView list that ListAdapter diffs on each submitted
 * list. An item's model subtype picks its view type in getItemViewType, onCreateViewHolder turns
 * that view type into the matching holder, and onBindViewHolder passes the item to the holder's
 * bind. Only the grouped and single toggle holders receive the behaviour callback.
 */
package com.fenletra.netbank.ui.preferencecentre.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceFooterBinding
import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceGroupHeaderBinding
import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceGroupSubItemBinding
import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceSingleBinding
import com.fenletra.netbank.ui.preferencecentre.viewholder.DisclaimerViewHolder
import com.fenletra.netbank.ui.preferencecentre.viewholder.PreferenceGroupHeaderViewHolder
import com.fenletra.netbank.ui.preferencecentre.viewholder.PreferenceGroupSubItemViewHolder
import com.fenletra.netbank.ui.preferencecentre.viewholder.PreferenceItemViewHolder
import com.fenletra.netbank.ui.preferencecentre.viewholder.PreferenceSingleViewHolder
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel

/**
 * The preference centre's list: group headers, grouped and single preference toggles, and the
 * disclaimer footer. Toggles are reported to [behaviour].
 */
internal class PreferenceAdapter(
    private val behaviour: PreferenceItemViewHolder.PreferenceListBehaviour
) : ListAdapter<PreferenceCentreAdapterModel, PreferenceItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Header, grouped toggle and footer each have their own type; every other model subtype is
     * drawn with the single toggle layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PreferenceCentreAdapterModel.PreferenceGroupDetailHeaderViewItem -> VIEW_TYPE_GROUP_HEADER
        is PreferenceCentreAdapterModel.PreferenceGroupPreferenceViewItem -> VIEW_TYPE_GROUP_SUB_ITEM
        is PreferenceCentreAdapterModel.FooterItemView -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_SINGLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Rows are inflated against the parent for layout params but not attached, because
        // RecyclerView attaches them itself; header and footer holders get no behaviour, so they
        // cannot report toggles.
        return when (viewType) {
            VIEW_TYPE_GROUP_HEADER ->
                PreferenceGroupHeaderViewHolder(ViewPreferenceGroupHeaderBinding.inflate(inflater, parent, false))
            VIEW_TYPE_GROUP_SUB_ITEM ->
                PreferenceGroupSubItemViewHolder(ViewPreferenceGroupSubItemBinding.inflate(inflater, parent, false), behaviour)
            VIEW_TYPE_FOOTER ->
                DisclaimerViewHolder(ViewPreferenceFooterBinding.inflate(inflater, parent, false))
            else ->
                PreferenceSingleViewHolder(ViewPreferenceSingleBinding.inflate(inflater, parent, false), behaviour)
        }
    }

    override fun onBindViewHolder(holder: PreferenceItemViewHolder, position: Int) {
        // The holder was created for this item's own view type, so bind receives the model subtype
        // it expects.
        holder.bind(getItem(position))
    }

    /**
     * The values only need to be distinct, since they pass from getItemViewType to
     * onCreateViewHolder and go nowhere else.
     */
    private companion object {
        const val VIEW_TYPE_GROUP_HEADER = 0
        const val VIEW_TYPE_GROUP_SUB_ITEM = 1
        const val VIEW_TYPE_SINGLE = 2
        const val VIEW_TYPE_FOOTER = 3

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PreferenceCentreAdapterModel>() {
            override fun areItemsTheSame(
                oldItem: PreferenceCentreAdapterModel,
                newItem: PreferenceCentreAdapterModel
            ): Boolean = if (oldItem is PreferenceCentreAdapterModel.PreferenceViewItem &&
                newItem is PreferenceCentreAdapterModel.PreferenceViewItem
            ) {
                // Preference rows keep their identity by prefName, so a new copy with the same
                // name and other fields changed is rebound in place rather than removed and
                // inserted.
                oldItem.preferenceDetails.prefName == newItem.preferenceDetails.prefName
            } else {
                // Headers, footers and mixed pairs are matched by equality, so any change to one
                // of them shows as a removal plus an insertion.
                oldItem == newItem
            }

            // Full equality decides whether a matched row needs rebinding.
            override fun areContentsTheSame(
                oldItem: PreferenceCentreAdapterModel,
                newItem: PreferenceCentreAdapterModel
            ): Boolean = oldItem == newItem
        }
    }
}
