package com.fenletra.chat.ceba.ui.statementselector.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorCallBack

/**
 * Represents an abstract parent viewHolder for the [RecyclerView.Adapter] in the CebaStatementSelectorAdapter,
 * serving as a base for specific view holders in the Statement Selector.
 *
 * @param itemView The view containing the statement selector item.
 */
internal abstract class StatementSelectorParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The adapter hands every holder the same callback, and the model passed in may be any
     * subtype, so each holder checks the subtype before binding.
     */
    abstract fun onBind(
        statementSelectorWrapperModel: CebaStatementSelectorWrapperModel,
        iCebaStatementSelectorCallBack: ICebaStatementSelectorCallBack,
    )
}
