/*
 * Maps drill-down list items to integer view types and builds the matching view holder for each
 * type. When useRedesign is set at construction, it picks the redesigned header, error-state and
 * empty-state holders. The base adapter model asks itemToViewType for an item's number and later
 * passes that number to getViewHolder, so both when blocks must agree on the constants in the
 * companion object. Each holder that gets built is attached to the supplied behaviour before it is
 * returned. An unrecognised view type yields null and nothing is attached.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderCategoryDrilldownRecatFooterBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategoryDrilldownEmptyPageBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategoryDrilldownHeaderBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendErrorStateBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendTransactionBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderTransactionDateSectionBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownDateSectionItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownEmptyStateItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownErrorStateItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownFooterItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownHeaderItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownTransactionsItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownDrillDownDateSectionHolder
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownEmptyStateHolder
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownEmptyStateRedesignHolder
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownErrorStateHolder
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownErrorStateRedesignHolder
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownHeaderItemHolder
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownHeaderRedesignHolder
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownRecategorisationFooterHolder
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownTransactionsItemHolder
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.AbstractAdapterModel
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder

/**
 * useRedesign is fixed for the life of the instance, so switching layouts needs a new adapter
 * model. It only changes the header, error-state and empty-state types, while date sections,
 * transactions and the footer each have a single layout.
 */
class CategoryDrillDownAdapterModel(
    private val useRedesign: Boolean,
) : AbstractAdapterModel<CategoryDrillDownBaseItem>() {
    /**
     * Checks run top to bottom and the first matching class wins. Any item that is none of the six
     * listed classes, such as another subclass of CategoryDrillDownBaseItem, gets
     * VIEW_TYPE_TRANSACTION_UNKNOWN (100), which has no branch in getViewHolder and so produces a
     * null holder.
     */
    override fun itemToViewType(item: CategoryDrillDownBaseItem): Int = when {
        item is CategoryDrillDownHeaderItem -> VIEW_TYPE_CATEGORY_DRILLDOWN_HEADER
        item is CategoryDrillDownDateSectionItem -> VIEW_TYPE_CATEGORY_DRILLDOWN_DATESECTiON
        item is CategoryDrillDownTransactionsItem -> VIEW_TYPE_CATEGORY_DRILLDOWN_TRANSACTIONS
        item is CategoryDrillDownErrorStateItem -> VIEW_TYPE_CATEGORY_DRILLDOWN_ERROR_STATE
        item is CategoryDrillDownEmptyStateItem -> VIEW_TYPE_CATEGORY_DRILLDOWN_EMPTY_STATE
        item is CategoryDrillDownFooterItem -> VIEW_TYPE_CATEGORY_DRILLDOWN_RECAT_FOOTER
        else -> VIEW_TYPE_TRANSACTION_UNKNOWN
    }

    /**
     * Returns null only for a view type outside 0 to 5. Otherwise the holder's view is inflated
     * into parent with attachToRoot false, which leaves adding the view to the caller.
     */
    override fun getViewHolder(
        viewType: Int,
        parent: ViewGroup,
        behaviour: MySpendViewHolder.Behaviour,
    ): MySpendViewHolder<*, *>? {
        // One inflater taken from the parent's context serves every binding-based branch below.
        val inflater = LayoutInflater.from(parent.context)
        // The ?.also after this when attaches behaviour to whichever holder was built, so no
        // branch needs its own attach call, and a null result skips attaching.
        return when (viewType) {
            VIEW_TYPE_CATEGORY_DRILLDOWN_HEADER -> {
                // The redesigned header has its own binding class and takes it through the binding
                // parameter, whereas the other binding-based holders take viewBinding.
                if (useRedesign) {
                    CategoryDrillDownHeaderRedesignHolder(
                        binding = ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding.inflate(
                            inflater, parent, false,
                        ),
                    )
                } else {
                    CategoryDrillDownHeaderItemHolder(
                        viewBinding = ViewHolderMyspendCategoryDrilldownHeaderBinding.inflate(
                            inflater, parent, false,
                        ),
                    )
                }
            }
            VIEW_TYPE_CATEGORY_DRILLDOWN_DATESECTiON -> {
                CategoryDrillDownDrillDownDateSectionHolder(
                    viewBinding = ViewHolderTransactionDateSectionBinding.inflate(inflater, parent, false),
                )
            }
            VIEW_TYPE_CATEGORY_DRILLDOWN_TRANSACTIONS -> {
                CategoryDrillDownTransactionsItemHolder(
                    viewBinding = ViewHolderMyspendTransactionBinding.inflate(
                        inflater,
                        parent,
                        false,
                    ),
                )
            }
            VIEW_TYPE_CATEGORY_DRILLDOWN_ERROR_STATE -> {
                if (useRedesign) {
                    // The redesigned error state is built from a plain view inflated by layout
                    // resource id through inflateView rather than from a generated binding class.
                    CategoryDrillDownErrorStateRedesignHolder(
                        inflateView(
                            parent,
                            R.layout.view_holder_myspend_category_drilldown_error_state_redesign,
                        ),
                    )
                } else {
                    CategoryDrillDownErrorStateHolder(
                        viewBinding = ViewHolderMyspendErrorStateBinding.inflate(
                            inflater,
                            parent,
                            false,
                        ),
                    )
                }
            }
            VIEW_TYPE_CATEGORY_DRILLDOWN_EMPTY_STATE -> {
                // Like the redesigned error state, the redesigned empty state gets a view inflated
                // by layout id instead of a binding.
                if (useRedesign) {
                    CategoryDrillDownEmptyStateRedesignHolder(
                        inflateView(
                            parent,
                            R.layout.view_holder_myspend_category_drilldown_empty_state_redesign,
                        ),
                    )
                } else {
                    CategoryDrillDownEmptyStateHolder(
                        viewBinding = ViewHolderMyspendCategoryDrilldownEmptyPageBinding.inflate(
                            inflater,
                            parent,
                            false,
                        ),
                    )
                }
            }
            // The recategorisation footer has one layout regardless of useRedesign.
            VIEW_TYPE_CATEGORY_DRILLDOWN_RECAT_FOOTER -> {
                CategoryDrillDownRecategorisationFooterHolder(
                    viewBinding = ViewHolderCategoryDrilldownRecatFooterBinding.inflate(inflater, parent, false),
                )
            }
            else -> null
        }?.also { it.attach(behaviour) }
    }

    /**
     * Values 0 to 5 must stay distinct and each must appear in both itemToViewType and
     * getViewHolder. Adding an item type without a matching getViewHolder branch makes that item
     * produce a null holder, just as 100 does.
     */
    companion object {
        private const val VIEW_TYPE_CATEGORY_DRILLDOWN_HEADER = 0
        private const val VIEW_TYPE_CATEGORY_DRILLDOWN_DATESECTiON = 1
        private const val VIEW_TYPE_CATEGORY_DRILLDOWN_TRANSACTIONS = 2
        private const val VIEW_TYPE_CATEGORY_DRILLDOWN_ERROR_STATE = 3
        private const val VIEW_TYPE_CATEGORY_DRILLDOWN_EMPTY_STATE = 4
        private const val VIEW_TYPE_CATEGORY_DRILLDOWN_RECAT_FOOTER = 5
        private const val VIEW_TYPE_TRANSACTION_UNKNOWN = 100
    }
}
