/*
 * Picks the tooltip screen's view state once, during construction, from the navigation arguments.
 * The content argument is mapped to row items. If the mapped list or the header is null, or no
 * item has both a non-empty header and description, a fallback state chosen by screen type is
 * published. Otherwise the header and the whole list are published. Intentions are ignored.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel

import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.SpendControlToolTipFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.view.TooltipViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper.SpendLimitsViewMapper
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject

class SpendControlToolTipViewModel @Inject constructor(
    private val arguments: SpendControlToolTipFragmentArgs,
    private val mapper: SpendLimitsViewMapper
) : BaseViewModel<
        SpendControlToolTipViewState,
        SpendControlToolTipEvent,
        SpendControlToolTipIntention>(
    defaultViewState = SpendControlToolTipViewState.Default
) {

    /**
     * Runs before the later declarations, but it only reads constructor parameters and the
     * getter-only spendControlScreen, which has no backing field to be uninitialised.
     */
    init {
        initialise()
    }

    override fun onIntention(intention: SpendControlToolTipIntention) {}

    private val spendControlScreen get() = arguments.spendControlScreen

    private fun handleFallbackContent() {
        updateViewState {
            // This when has no else branch, so a new SpendControlsScreen value needs its own
            // fallback state here.
            when (spendControlScreen) {
                SpendControlsScreen.SPEND_LIMIT -> SpendControlToolTipViewState.FallBackSpendLimitContent
                SpendControlsScreen.SPEND_CAP -> SpendControlToolTipViewState.FallBackSpendCapContent
            }
        }
    }

    private fun handleSuccessContent(
        toolTipHeader: String,
        toolTipList: List<TooltipViewItem>
    ) {
        updateViewState {
            SpendControlToolTipViewState.SuccessWithContent(
                heading = toolTipHeader,
                toolTipInfoList = toolTipList
            )
        }
    }

    /**
     * Needs only one complete item. For example, [("A",""),("B","b")] returns true, and the
     * incomplete first row is still passed on.
     */
    private fun isToolTipContentAvailable(list: List<TooltipViewItem>) : Boolean {
        return list.any{ it.header.isNotEmpty() && it.description.isNotEmpty() }
    }

    private fun initialise() = arguments.let { args ->
        val toolTipContent = args.spendControlToolTipContent
        val toolTipContentList = mapper.mapSpendLimitToolTipContentToViewItem(
            spendControlToolTipResultArgs = toolTipContent
        )
        val toolTipHeader = toolTipContent?.toolTipHeader
        if (toolTipContentList == null || toolTipHeader == null) {
            handleFallbackContent()
        } else {
            if(isToolTipContentAvailable(toolTipContentList)){
                handleSuccessContent(toolTipHeader, toolTipContentList)
            }
            else{
                handleFallbackContent()
            }
        }
    }
}
