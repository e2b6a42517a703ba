/*
 * Holds the recategorisation footer row from its binding's root. There is no bind override and the
 * binding is not kept, so the footer shows its layout exactly as inflated.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderCategoryDrilldownRecatFooterBinding
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder

class CategoryDrillDownRecategorisationFooterHolder(
    viewBinding: ViewHolderCategoryDrilldownRecatFooterBinding
) : MySpendViewHolder<CategoryDrillDownRecategorisationFooterHolder, MySpendViewHolder.Behaviour>(
    viewBinding.root
)
