/*
 * Shows a flat list of wrapper models as a RecyclerView with three row kinds: account card,
 * section header and statement. getItemViewType maps each model's itemType to a private int,
 * onCreateViewHolder turns that int into the matching binding and view holder, and
 * onBindViewHolder hands the model at that position, plus the one shared callback, to the holder's
 * onBind. The list and callback are fixed at construction, and this class never changes the list
 * or sends change notifications itself.
 */
package com.fenletra.chat.ceba.ui.statementselector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.data.model.StatementItemType
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorCallBack
import com.fenletra.chat.ceba.ui.statementselector.viewholder.StatementSelectorAccountCardViewHolder
import com.fenletra.chat.ceba.ui.statementselector.viewholder.StatementSelectorParentViewHolder
import com.fenletra.chat.ceba.ui.statementselector.viewholder.StatementSelectorSectionCardViewHolder
import com.fenletra.chat.ceba.ui.statementselector.viewholder.StatementSelectorStatementViewHolder
import com.fenletra.netbank.ui.ceba.databinding.StatementSelectorAccountCardItemBinding
import com.fenletra.netbank.ui.ceba.databinding.StatementSelectorSectionItemBinding
import com.fenletra.netbank.ui.ceba.databinding.StatementSelectorStatementItemBinding

/**
 * This class is responsible for holding the Statement Selector items & sections.
 */
internal class CebaStatementSelectorAdapter(
    private val listData: List<CebaStatementSelectorWrapperModel>,
    private val iCebaStatementSelectorCallBack: ICebaStatementSelectorCallBack,
) :
    RecyclerView.Adapter<StatementSelectorParentViewHolder>() {

    /**
     * Each holder checks the model's subtype itself and binds nothing on a mismatch, so the view
     * type chosen for a position must agree with the model stored there.
     */
    override fun onBindViewHolder(holder: StatementSelectorParentViewHolder, position: Int) {
        holder.onBind(listData[position], iCebaStatementSelectorCallBack)
    }

    /**
     * This method is responsible for creating view holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementSelectorParentViewHolder {
        // viewType comes from getItemViewType, so in practice only the values 1, 2 or 3 arrive
        // here.
        return when (viewType) {
            TYPE_ACCOUNT_DETAIL -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself; the parent is passed only so layout params resolve.
                StatementSelectorAccountCardViewHolder(StatementSelectorAccountCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ))
            }

            TYPE_SECTION -> {
                StatementSelectorSectionCardViewHolder(StatementSelectorSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ))
            }

            TYPE_STATEMENT -> {
                StatementSelectorStatementViewHolder(StatementSelectorStatementItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ))
            }

            else -> {
                // Reached only for a view type outside the companion constants, which
                // getItemViewType cannot return.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * With no else branch, this when must cover every StatementItemType case, so a new case fails
     * to compile until it gets a constant here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listData[position].itemType) {
            StatementItemType.TYPE_ACCOUNT_DETAIL -> TYPE_ACCOUNT_DETAIL
            StatementItemType.TYPE_SECTION -> TYPE_SECTION
            StatementItemType.TYPE_STATEMENT -> TYPE_STATEMENT
        }
    }

    /**
     * Private ints that decouple the model enum from RecyclerView view types; they only need to be
     * distinct from each other.
     */
    companion object {
        private const val TYPE_ACCOUNT_DETAIL = 1
        private const val TYPE_SECTION = 2
        private const val TYPE_STATEMENT = 3
    }
}
