/*
 * Binds one statement row: the issue date as clickable text, an optional financial-year label, and
 * a click that reports the row's account and statement through the callback. onBind checks the
 * model subtype first, then runs setDateText, the year toggle and handleClickListeners in turn.
 */
package com.fenletra.chat.ceba.ui.statementselector.viewholder

import android.view.View
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorCallBack
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.StatementSelectorStatementItemBinding

/**
 * Represents a view holder for individual statements in the Statement Selector.
 * This class handles the binding of statement data and manages click interactions.
 *
 * @param viewBinding The view binding for the statement item layout.
 */
internal class StatementSelectorStatementViewHolder(private val viewBinding: StatementSelectorStatementItemBinding) :
    StatementSelectorParentViewHolder(viewBinding.root) {

    override fun onBind(
        statementSelectorWrapperModel: CebaStatementSelectorWrapperModel,
        iCebaStatementSelectorCallBack: ICebaStatementSelectorCallBack,
    ) {
        if (statementSelectorWrapperModel is CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel) {
            setDateText(
                statementSelectorWrapperModel,
            )
            // The year shows only on rows flagged isYearNeedToShow; visibility is set on both
            // branches every bind so a reused row does not keep an earlier year.
            if (statementSelectorWrapperModel.isYearNeedToShow) {
                viewBinding.statementSelectorYear.visibility = View.VISIBLE
                viewBinding.statementSelectorYear.text = statementSelectorWrapperModel.statement.financialYear
            } else {
                viewBinding.statementSelectorYear.visibility = View.GONE
            }

            handleClickListeners(statementSelectorWrapperModel, iCebaStatementSelectorCallBack)
        }
    }

    private fun setDateText(
        cebaStatementSelectorModel: CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel,
    ) {
        // The parsed text feeds both the visible date and its accessibility label, so the two
        // always match.
        val parsedDate = ChatUtils.parseStatementDate(cebaStatementSelectorModel.statement.statementIssueDate)
        viewBinding.statementSelectorDate.text = parsedDate
        // Formats the parsed date into the chat_accessibility_text_button_label resource; the
        // StringBuilder is accepted because contentDescription takes any CharSequence.
        viewBinding.statementSelectorDate.contentDescription =
            StringBuilder().append(itemView.context.getString(R.string.chat_accessibility_text_button_label, parsedDate))
    }

    private fun handleClickListeners(
        statementSelectorWrapperModel: CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel,
        iCebaStatementSelectorCallBack: ICebaStatementSelectorCallBack,
    ) {
        // The listener is set anew on each bind and captures this model, so a click on a reused
        // row reports the statement bound now; only the date view reacts to clicks.
        viewBinding.statementSelectorDate.setOnClickListener {
            iCebaStatementSelectorCallBack.onStatementClick(
                statementSelectorWrapperModel.account,
                statementSelectorWrapperModel.statement,
            )
        }
    }
}
