/*
 * Builds the RecyclerView list for a family page from display items that callers append one at a
 * time, each add pairing a list mutation with a notify call for the affected position. Reminder
 * and offer items are replaced in place when one of their kind already exists, so adding them only
 * through those methods keeps at most one of each. getItemViewType maps each item's subtype to a
 * ViewType ordinal. onCreateViewHolder turns that ordinal back into a ViewType to build the
 * matching holder with its module factory and callback. onBindViewHolder then hands the item at
 * that position to whichever holder was built.
 */
package com.fenletra.productcatalogue.ui.familypage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.ui.base.HeadingModule
import com.fenletra.productcatalogue.ui.base.SubHeadingModule
import com.fenletra.productcatalogue.ui.databinding.ViewApplicationProgressBinding
import com.fenletra.productcatalogue.ui.familypage.viewholder.ApplicationReminderViewHolder
import com.fenletra.productcatalogue.ui.familypage.viewholder.FamilyPageHeadingViewHolder
import com.fenletra.productcatalogue.ui.familypage.viewholder.FamilyPageSubHeadingViewHolder
import com.fenletra.productcatalogue.ui.familypage.viewholder.SubcategoryModuleViewHolder
import com.fenletra.productcatalogue.ui.familypage.viewholder.ToolsAndCalculatorsViewHolder
import com.fenletra.productcatalogue.ui.module.product.FamilyPageOffersModule
import com.fenletra.productcatalogue.ui.module.product.SubcategoryModule
import com.fenletra.productcatalogue.ui.module.product.ToolsAndCalculatorsModule

/**
 * The five callbacks are held for the adapter's lifetime and passed into holders as they are
 * created; heading and subheading holders get none.
 */
class FamilyPageAdapter(
    private val subcategoryClickListener: (Subcategory) -> Unit,
    private val toolsAndCalculatorClickListener: (ToolCalculator) -> Unit,
    private val offerClickListener: (TargetedOffer) -> Unit,
    private val onApplicationReminderClickListener: (ApplicationProgressData) -> Unit,
    private val onApplicationReminderMoreOptionsListener: () -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    // The ordinal of each entry is used as the RecyclerView view type
    enum class ViewType {
        /**
         * Both getItemViewType and onCreateViewHolder go through this enum, so reordering entries
         * stays consistent, and since the when in onCreateViewHolder is an exhaustive expression,
         * a new entry will not compile until it has a branch there.
         */
        FamilyPageHeading,
        FamilyPageSubHeading,
        Subcategory,
        ToolsAndCalculators,
        FamilyPageOffer,
        ApplicationReminder
    }

    /**
     * Private, so it changes only through the add methods below, each of which notifies
     * RecyclerView right after changing it so positions stay in step.
     */
    private val familyPageItems: MutableList<FamilyPageDisplayItem> = mutableListOf()

    /**
     * Only valid right after an append, when size - 1 is the new item's index; appending to a list
     * of 3 items notifies position 3.
     */
    private fun notifyInsertAtEndOfList() = notifyItemInserted(familyPageItems.size - 1)

    fun addHeading(heading: FamilyPageDisplayItem.FamilyPageHeadingItem) {
        familyPageItems.add(heading)
        notifyInsertAtEndOfList()
    }

    fun addOrUpdateApplicationReminder(applicationReminderItem: FamilyPageDisplayItem.ApplicationReminderItem) {
        // indexOfLast yields -1 when no reminder exists, which takes the append branch; otherwise
        // the existing slot is overwritten and rebound with notifyItemChanged, keeping its
        // position.
        familyPageItems.indexOfLast { it is FamilyPageDisplayItem.ApplicationReminderItem }.also {
            if (it < 0) {
                familyPageItems.add(applicationReminderItem)
                notifyInsertAtEndOfList()
            } else {
                familyPageItems[it] = applicationReminderItem
                notifyItemChanged(it)
            }
        }
    }

    fun addOrUpdateFamilyPageOffers(familyPageOffer: FamilyPageDisplayItem.OfferDisplayItem) {
        // Same add-or-replace as the reminder: with items [heading, offer, subheading], a new
        // offer replaces index 1 instead of being appended at index 3.
        familyPageItems.indexOfLast { it is FamilyPageDisplayItem.OfferDisplayItem }.also {
            if (it < 0) {
                familyPageItems.add(familyPageOffer)
                notifyInsertAtEndOfList()
            } else {
                familyPageItems[it] = familyPageOffer
                notifyItemChanged(it)
            }
        }
    }

    fun addSubHeading(subHeading: FamilyPageDisplayItem.FamilyPageSubHeadingItem) {
        familyPageItems.add(subHeading)
        notifyInsertAtEndOfList()
    }

    fun addSubcategoriesItem(subcategories: FamilyPageDisplayItem.SubcategoriesDisplayItem) {
        familyPageItems.add(subcategories)
        notifyInsertAtEndOfList()
    }

    fun addToolsAndCalculatorsItem(toolsAndCalculators: FamilyPageDisplayItem.ToolsAndCalculatorsDisplayItem) {
        familyPageItems.add(toolsAndCalculators)
        notifyInsertAtEndOfList()
    }

    override fun getItemCount(): Int = familyPageItems.size

    /**
     * This when is an expression without an else, so it covers every item subtype and a new
     * subtype must be mapped here before it compiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (familyPageItems[position]) {
            is FamilyPageDisplayItem.FamilyPageHeadingItem -> ViewType.FamilyPageHeading
            is FamilyPageDisplayItem.FamilyPageSubHeadingItem -> ViewType.FamilyPageSubHeading
            is FamilyPageDisplayItem.ApplicationReminderItem -> ViewType.ApplicationReminder
            is FamilyPageDisplayItem.OfferDisplayItem -> ViewType.FamilyPageOffer
            is FamilyPageDisplayItem.SubcategoriesDisplayItem -> ViewType.Subcategory
            is FamilyPageDisplayItem.ToolsAndCalculatorsDisplayItem -> ViewType.ToolsAndCalculators
        }.ordinal
    }

    /**
     * The holder was built from this position's view type, so it receives the item kind it
     * expects; a holder class not listed here is silently left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val familyPageItem = familyPageItems[position]
        when (holder) {
            is FamilyPageHeadingViewHolder -> holder.bind(familyPageItem)
            is FamilyPageSubHeadingViewHolder -> holder.bind(familyPageItem)
            is SubcategoryModuleViewHolder -> holder.bind(familyPageItem)
            is ToolsAndCalculatorsViewHolder -> holder.bind(familyPageItem)
            is FamilyPageOfferViewHolder -> holder.bind(familyPageItem)
            is ApplicationReminderViewHolder -> holder.bind(familyPageItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // values()[viewType] reverses the ordinal from getItemViewType; an int outside the enum's
        // range would throw ArrayIndexOutOfBoundsException.
        return when (ViewType.values()[viewType]) {
            ViewType.FamilyPageHeading -> FamilyPageHeadingViewHolder(
                { HeadingModule(parent.context) }
            )

            ViewType.FamilyPageSubHeading -> FamilyPageSubHeadingViewHolder(
                { SubHeadingModule(parent.context) }
            )

            ViewType.Subcategory -> SubcategoryModuleViewHolder(
                { SubcategoryModule(parent.context) },
                subcategoryClickListener
            )

            ViewType.ToolsAndCalculators -> ToolsAndCalculatorsViewHolder(
                { ToolsAndCalculatorsModule(parent.context) },
                toolsAndCalculatorClickListener
            )

            ViewType.FamilyPageOffer -> FamilyPageOfferViewHolder(
                offerClickListener = offerClickListener,
                view = { FamilyPageOffersModule(parent.context) }
            )

            // Unlike the other holders, which get a lambda that builds their module view, this one
            // gets a binding inflated now, with attachToParent false because RecyclerView attaches
            // the view itself.
            ViewType.ApplicationReminder -> ApplicationReminderViewHolder(
                ViewApplicationProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onApplicationReminderClickListener,
                onApplicationReminderMoreOptionsListener
            )
        }
    }
}
