/*
 * Binds the section header row by setting its title and subtitle from two fixed string resources;
 * no model fields are read, so every section row shows the same text.
 */
package com.fenletra.chat.ceba.ui.statementselector.viewholder

import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorCallBack
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.StatementSelectorSectionItemBinding

/**
 * Represents a viewHolder for section items in the Statement Selector RecyclerViewAdapter
 *
 * @param viewBinding The view binding for the section card item.
 */
internal class StatementSelectorSectionCardViewHolder(private val viewBinding: StatementSelectorSectionItemBinding) :
    StatementSelectorParentViewHolder(viewBinding.root) {

    override fun onBind(
        statementSelectorWrapperModel: CebaStatementSelectorWrapperModel,
        iCebaStatementSelectorCallBack: ICebaStatementSelectorCallBack,
    ) {
        // Only the section subtype is bound, and the callback is not used by this row kind.
        if (statementSelectorWrapperModel is CebaStatementSelectorWrapperModel.CebaStatementSelectorSectionModel) {
            viewBinding.statementSelectorSection.text =
                viewBinding.root.resources.getString(R.string.past_issued_statement)
            viewBinding.statementSelectorSubsection.text =
                viewBinding.root.resources.getString(R.string.upto_years_text)
        }
    }
}
