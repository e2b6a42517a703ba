/*
 * Shows a help screen of question-and-answer pairs about a spend control, driven by view states
 * from the fragment's view model. handleViewState either takes the heading and items carried in a
 * SuccessWithContent state or builds one of two fixed fallback sets from string resources. It then
 * hands them to configureContent, which sets the activity's action bar title and replaces the list
 * adapter. onCreateView inflates the binding, enforces authentication and applies edge-to-edge
 * padding before onViewCreated configures the toolbar, so the binding exists before any content is
 * drawn.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSpendControlTooltipBinding
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.view.TooltipAdapter
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.view.TooltipViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel.SpendControlToolTipEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel.SpendControlToolTipIntention
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel.SpendControlToolTipViewModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel.SpendControlToolTipViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpendControlToolTipFragment :
    Hilt_SpendControlToolTipFragment<SpendControlToolTipViewState, SpendControlToolTipEvent, SpendControlToolTipIntention, SpendControlToolTipViewModel>(),
    CommonDialogs {

    /**
     * Assigned in onCreateView; updateToolTipContent and onViewCreated read it, so they rely on
     * that assignment having happened first.
     */
    private var viewBinding: BuyNowPayLaterFragmentSpendControlTooltipBinding by viewBinding()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Scoped to this fragment by viewModels(), so the state survives configuration changes while
     * the fragment stays in the back stack.
     */
    override val viewModel: SpendControlToolTipViewModel by viewModels()

    override fun handleEvent(event: SpendControlToolTipEvent) {
        // The only branch is else, so every event is dropped; a new event type does nothing until
        // a branch for it is added here.
        when (event){
            else -> {}
        }
    }

    override fun handleViewState(viewState: SpendControlToolTipViewState) {
        when (viewState) {
            is SpendControlToolTipViewState.SuccessWithContent -> {
                // The heading and rows come straight from the state, with no resource lookup.
                configureContent(
                    heading = viewState.heading,
                    toolTipInfoList = viewState.toolTipInfoList,
                )
            }
            is SpendControlToolTipViewState.FallBackSpendLimitContent -> {
                // Uses the limit title and the four limit pairs from resources.
                configureContent(
                    heading = getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_title),
                    toolTipInfoList = getSpendLimitFallbackToolTipInfoList(),
                )
            }
            is SpendControlToolTipViewState.FallBackSpendCapContent -> {
                // Uses the cap title and the four cap pairs from resources.
                configureContent(
                    heading = getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_title),
                    toolTipInfoList = getSpendCapFallbackToolTipInfoList(),
                )
            }
            is SpendControlToolTipViewState.Default -> {}
        }
    }

    /**
     * Sets the title first and then the list; both replace whatever an earlier state showed.
     */
    private fun configureContent(
        heading: String,
        toolTipInfoList: List<TooltipViewItem>
    ) {
        initializePageTitle(heading)
        updateToolTipContent(toolTipInfoList)
    }

    private fun getSpendCapFallbackToolTipInfoList(): List<TooltipViewItem> {
        // Builds exactly four pairs in resource order, so the adapter shows question one at the
        // top and question four at the bottom.
        return listOf(
            TooltipViewItem(
                getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_description_question_one),
                getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_description_answer_one)
            ),
            TooltipViewItem(
                getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_description_question_two),
                getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_description_answer_two)
            ),
            TooltipViewItem(
                getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_description_question_three),
                getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_description_answer_three)
            ),
            TooltipViewItem(
                getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_description_question_four),
                getString(R.string.buy_now_pay_later_dsl_cap_tool_tip_description_answer_four)
            )
        )
    }

    private fun getSpendLimitFallbackToolTipInfoList(): List<TooltipViewItem> {
        return listOf(
            TooltipViewItem(
                getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_description_question_one),
                getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_description_answer_one)
            ),
            TooltipViewItem(
                getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_description_question_two),
                getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_description_answer_two)
            ),
            TooltipViewItem(
                getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_description_question_three),
                getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_description_answer_three)
            ),
            TooltipViewItem(
                getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_description_question_four),
                getString(R.string.buy_now_pay_later_dsl_limit_tool_tip_description_answer_four)
            )
        )
    }

    /**
     * The safe cast means a host that is not an AppCompatActivity, or has no support action bar,
     * gets no title and no error.
     */
    private fun initializePageTitle(toolTipHeading: String){
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(toolTipHeading)
    }

    /**
     * Each call builds a new layout manager and adapter, so a second state redraws every row
     * rather than diffing. For example, switching from the cap fallback to the limit fallback
     * swaps all four rows at once.
     */
    private fun updateToolTipContent(toolTipInfoList: List<TooltipViewItem>) {
        with(viewBinding.contentList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()

            adapter = TooltipAdapter(toolTipInfoList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BuyNowPayLaterFragmentSpendControlTooltipBinding.inflate(inflater, container, false)

        // Runs on every view creation, before content is shown, with this fragment passed as the
        // target of the check.
        authenticationEnforcer.enforceAuthentication(this)

        with(viewBinding.root) {
            // Padding goes on the root so the whole layout clears the system bars.
            applyEdgeToEdgePadding()
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // Runs after the view exists, so the toolbar view from the binding is already
            // inflated.
            configureToolbar(toolbar)
        }
    }
}
