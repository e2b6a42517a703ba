/*
 * Shows a scrolling list of business profile CVP screen items, choosing one of seven row layouts
 * from each item's subtype. RecyclerView first asks getItemViewType for a position's integer type.
 * It then passes that type to onCreateViewHolder to inflate a matching binding and holder, and
 * finally calls onBindViewHolder to fill the holder from the same list entry. The item list and
 * the three click callbacks are fixed at construction. The callbacks reach only the privacy and
 * footer holders.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.profileswitching.ui.databinding.BusinessCvpBackupImageItemBinding
import com.fenletra.profileswitching.ui.databinding.BusinessCvpContentImageItemBinding
import com.fenletra.profileswitching.ui.databinding.BusinessCvpContentTextItemBinding
import com.fenletra.profileswitching.ui.databinding.BusinessCvpFooterItemBinding
import com.fenletra.profileswitching.ui.databinding.BusinessCvpHeaderImageItemBinding
import com.fenletra.profileswitching.ui.databinding.BusinessCvpHeaderTextItemBinding
import com.fenletra.profileswitching.ui.databinding.BusinessCvpPrivacyItemBinding
import com.fenletra.profileswitching.ui.onboarding.view.viewholder.BusinessCvpBackupImageItemViewHolder
import com.fenletra.profileswitching.ui.onboarding.view.viewholder.BusinessCvpContentImageItemViewHolder
import com.fenletra.profileswitching.ui.onboarding.view.viewholder.BusinessCvpContentTextViewHolder
import com.fenletra.profileswitching.ui.onboarding.view.viewholder.BusinessCvpFooterItemViewHolder
import com.fenletra.profileswitching.ui.onboarding.view.viewholder.BusinessCvpHeaderImageItemViewHolder
import com.fenletra.profileswitching.ui.onboarding.view.viewholder.BusinessCvpHeaderTextViewHolder
import com.fenletra.profileswitching.ui.onboarding.view.viewholder.BusinessCvpPrivacyItemViewHolder

/**
 *
 * Adapter using [BusinessProfileCvpViewItem] Data Class to update items in Business Profile CVP view
 * @property displayItems [List<BusinessProfileCvpViewItem>] The list of items to display in the CVP view
 */
internal class BusinessProfileCvpAdapter(
    private val displayItems: List<BusinessProfileCvpViewItem>,
    private val onPrimaryButtonClicked: () -> Unit,
    private val onSecondaryButtonClicked: () -> Unit,
    private val onPrivacyUrlClicked: (url: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each item subtype to a file-private type constant. The when has no else branch, so
     * every subtype of BusinessProfileCvpViewItem must appear here. For example, a HeaderText item
     * at position 1 yields 1, which onCreateViewHolder turns into a
     * BusinessCvpHeaderTextViewHolder.
     */
    override fun getItemViewType(position: Int) = when (displayItems[position]) {
        is BusinessProfileCvpViewItem.HeaderImage -> VIEW_TYPE_HEADER_IMAGE
        is BusinessProfileCvpViewItem.HeaderText -> VIEW_TYPE_HEADER_TEXT
        is BusinessProfileCvpViewItem.ContentItemImage -> VIEW_TYPE_CONTENT_IMAGE
        is BusinessProfileCvpViewItem.ContentItemText -> VIEW_TYPE_CONTENT_TEXT
        is BusinessProfileCvpViewItem.Privacy -> VIEW_TYPE_PRIVACY_ITEM
        is BusinessProfileCvpViewItem.Footer -> VIEW_TYPE_FOOTER
        is BusinessProfileCvpViewItem.BackupImage -> VIEW_TYPE_BACKUP_IMAGE
    }

    /**
     * The list is a read-only val that the adapter never replaces, so the count stays the same for
     * the adapter's lifetime.
     */
    override fun getItemCount(): Int = displayItems.size

    /**
     * Binds by the item's subtype rather than by the holder's class. Each safe cast skips the bind
     * when the holder is of another class instead of throwing, which can only happen if this
     * mapping and onCreateViewHolder disagree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = displayItems[position]) {
            is BusinessProfileCvpViewItem.HeaderImage ->
                (holder as? BusinessCvpHeaderImageItemViewHolder)?.bind(item)
            is BusinessProfileCvpViewItem.HeaderText ->
                (holder as? BusinessCvpHeaderTextViewHolder)?.bind(item)
            is BusinessProfileCvpViewItem.ContentItemImage ->
                (holder as? BusinessCvpContentImageItemViewHolder)?.bind(item)
            is BusinessProfileCvpViewItem.ContentItemText ->
                (holder as? BusinessCvpContentTextViewHolder)?.bind(item)
            is BusinessProfileCvpViewItem.Privacy ->
                (holder as? BusinessCvpPrivacyItemViewHolder)?.bind(item)
            is BusinessProfileCvpViewItem.Footer ->
                (holder as? BusinessCvpFooterItemViewHolder)?.bind(item)
            // The backup image holder has nothing to bind
            is BusinessProfileCvpViewItem.BackupImage -> Unit
        }
    }

    /**
     * Receives only the integers produced by getItemViewType. Every binding is inflated with
     * attachToParent set to false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER_IMAGE -> BusinessCvpHeaderImageItemViewHolder(
                BusinessCvpHeaderImageItemBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_HEADER_TEXT -> BusinessCvpHeaderTextViewHolder(
                BusinessCvpHeaderTextItemBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_CONTENT_IMAGE -> BusinessCvpContentImageItemViewHolder(
                BusinessCvpContentImageItemBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_CONTENT_TEXT -> BusinessCvpContentTextViewHolder(
                BusinessCvpContentTextItemBinding.inflate(inflater, parent, false)
            )
            // Only the privacy row gets the URL callback, so link clicks there reach the adapter's
            // owner.
            VIEW_TYPE_PRIVACY_ITEM -> BusinessCvpPrivacyItemViewHolder(
                BusinessCvpPrivacyItemBinding.inflate(inflater, parent, false),
                onPrivacyUrlClicked
            )
            // The footer row receives both button callbacks, the primary one first, in the order
            // its constructor takes them.
            VIEW_TYPE_FOOTER -> BusinessCvpFooterItemViewHolder(
                BusinessCvpFooterItemBinding.inflate(inflater, parent, false),
                onPrimaryButtonClicked,
                onSecondaryButtonClicked
            )
            // Inflated like the other rows but given no callbacks, and onBindViewHolder never
            // binds it.
            VIEW_TYPE_BACKUP_IMAGE -> BusinessCvpBackupImageItemViewHolder(
                BusinessCvpBackupImageItemBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

}

/**
 * The type ids must stay distinct, because getItemViewType and onCreateViewHolder match on these
 * same values. A duplicate would make onCreateViewHolder return the first matching holder for both
 * types.
 */
private const val VIEW_TYPE_HEADER_IMAGE = 0
private const val VIEW_TYPE_HEADER_TEXT = 1
private const val VIEW_TYPE_CONTENT_IMAGE = 2
private const val VIEW_TYPE_CONTENT_TEXT = 3
private const val VIEW_TYPE_PRIVACY_ITEM = 4
private const val VIEW_TYPE_FOOTER = 5
private const val VIEW_TYPE_BACKUP_IMAGE = 6
