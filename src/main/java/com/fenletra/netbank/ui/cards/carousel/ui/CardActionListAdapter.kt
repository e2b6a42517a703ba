/*
 * Renders a fixed list of card actions as RecyclerView tiles. getItemViewType maps each action
 * subtype to one of four layouts, onCreateViewHolder inflates the matching binding and holder, and
 * every holder gets the same behaviour callback. onBindViewHolder binds the action, then styles
 * the tile by where it sits in its section. An Awards tile always forms its own section. A
 * CardSettings tile directly before Awards closes the section above it.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.cards.carousel.ui.viewholders.ActionItemViewHolder
import com.fenletra.netbank.ui.cards.carousel.ui.viewholders.ActionItemWIthHeaderViewHolder
import com.fenletra.netbank.ui.cards.carousel.ui.viewholders.BaseActionViewHolder
import com.fenletra.netbank.ui.cards.carousel.ui.viewholders.DoubleActionItemViewHolder
import com.fenletra.netbank.ui.cards.carousel.ui.viewholders.OneActionItemViewHolder
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardListAction
import com.fenletra.netbank.ui.cards.databinding.ItemActionListBinding
import com.fenletra.netbank.ui.cards.databinding.ItemActionWithHeadertBinding
import com.fenletra.netbank.ui.cards.databinding.ItemOneButtonActionListBinding
import com.fenletra.netbank.ui.cards.databinding.ItemTwoButtonActionListBinding

internal class CardActionListAdapter(
    private val actionList: List<CardListAction>,
    private val behaviour: CardActionListBehaviour
) : RecyclerView.Adapter<BaseActionViewHolder>() {
    override fun onBindViewHolder(holder: BaseActionViewHolder, position: Int) {
        holder.bind(actionList[position])
        // Example list [CardSettings, Awards, Renew]: position 0 is first because it is index 0,
        // and last because Awards follows it. Position 1 (Awards) is both first and last. Position
        // 2 is only last, as the final item. In isLastTile, isLastItem is checked first and ||
        // short-circuits, so isLastInSection is not reached for the final position.
        holder.setLook(isFirstTile(position), isLastTile(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseActionViewHolder {
        return when (viewType) {
            TILE_SINGLE_ACTION -> {
                val binding = ItemActionListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActionItemViewHolder(binding, behaviour)
            }
            TILE_SINGLE_WITH_BUTTON_ACTION -> {
                val binding = ItemOneButtonActionListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OneActionItemViewHolder(binding, behaviour)
            }
            TILE_DOUBLE_ACTION -> {
                val binding = ItemTwoButtonActionListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DoubleActionItemViewHolder(binding, behaviour)
            }
            TILE_SINGLE_ACTION_WITH_HEADER -> {
                val binding = ItemActionWithHeadertBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActionItemWIthHeaderViewHolder(binding, behaviour)
            }
            else -> {
                val binding = ItemOneButtonActionListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OneActionItemViewHolder(binding, behaviour)
            }
        }
    }

    /**
     * Return true if this is the first element
     */
    private fun isFirstTile(position: Int): Boolean = position == 0 || (actionList[position] is CardListAction.Awards)

    /**
     * Return true if the tile always closes its section
     */
    private fun isLastByDesign(position: Int): Boolean = actionList[position] is CardListAction.Awards

    /**
     * Return true if this item is the last in its section
     */
    private fun isLastInSection(position: Int): Boolean {
        // The next element is read only when the current one is CardSettings, which is what lets a
        // CardSettings tile close the section before Awards.
        return actionList[position] is CardListAction.CardSettings && (
            actionList.size > position &&
                (actionList[position + 1] is CardListAction.Awards)
            )
    }

    /**
     * Return true if this is the last element of the list
     */
    private fun isLastItem(position: Int): Boolean = position == actionList.size - 1


    /**
     * Return true if the tile is the last of the list or of its section
     */
    private fun isLastTile(position: Int): Boolean =
        isLastItem(position) || isLastInSection(position) || isLastByDesign(position)

    /**
     * The list is fixed at construction, so the count and view types never change for this
     * adapter.
     */
    override fun getItemCount(): Int = actionList.size

    override fun getItemViewType(position: Int): Int {
        // This when is used as an expression with no else, so it compiles only while every
        // CardListAction subtype has a branch; adding a subtype means mapping it to a layout here.
        return when (actionList[position]) {
            is CardListAction.ActivateAndFindCard -> TILE_DOUBLE_ACTION
            is CardListAction.ActivateStepPayCard -> TILE_SINGLE_WITH_BUTTON_ACTION
            is CardListAction.ActivateTmcAndKeyCard -> TILE_SINGLE_WITH_BUTTON_ACTION
            is CardListAction.LockCardTemporarily -> TILE_SINGLE_ACTION
            is CardListAction.Awards -> TILE_SINGLE_ACTION_WITH_HEADER
            is CardListAction.AddToWallet -> TILE_SINGLE_ACTION
            is CardListAction.CardSettings -> TILE_SINGLE_ACTION
            is CardListAction.Renew -> TILE_SINGLE_ACTION
            is CardListAction.ReportCardLSD -> TILE_SINGLE_ACTION
            is CardListAction.SwitchDebitCard -> TILE_SINGLE_ACTION
            is CardListAction.ManageCreditLimit -> TILE_SINGLE_ACTION
        }
    }
}

/**
 * View type ids shared by getItemViewType and onCreateViewHolder; they must stay distinct, or two
 * layouts would collide.
 */
private const val TILE_SINGLE_ACTION = 0
private const val TILE_DOUBLE_ACTION = 1
private const val TILE_SINGLE_WITH_BUTTON_ACTION = 2
private const val TILE_SINGLE_ACTION_WITH_HEADER = 3
