/*
 * Renders the smart-savings tile of the money plan, switching among loading, error and four status
 * layouts held in view stubs. onCreateTile registers inflate listeners that store each stub's
 * binding in a lateinit field, so it has to run before bind touches any stub-backed view. bind
 * takes the listener and state from the entity, resets visibility through resetViews, then routes
 * Success to a status-specific binder, or shows the loading or error view. Each binder calls
 * inflateIfRequired, fills text and sends taps to the EventListener, which the container
 * implements.
 */
package com.fenletra.savings.smartsavings.ui.view.moneyplan

import androidx.core.view.isVisible

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.LayoutMoneyPlanIntelligentSavingActiveStateBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutMoneyPlanIntelligentSavingBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutMoneyPlanIntelligentSavingErrorStateBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutMoneyPlanIntelligentSavingInactiveStateBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutMoneyPlanIntelligentSavingOnHoldStateBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutMoneyPlanIntelligentSavingPausedStateBinding

import java.text.SimpleDateFormat
import java.util.Locale

class IntelligentSavingCell(
    private val viewBinding: LayoutMoneyPlanIntelligentSavingBinding
) : MoneyPlanCell(viewBinding.root, MoneyPlanCellType.INTELLIGENT_SAVINGS) {

    /**
     * Each of these fields is set only by the matching inflate listener from onCreateTile. Reading
     * one before its stub has inflated with that listener in place throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activeViewBinding: LayoutMoneyPlanIntelligentSavingActiveStateBinding
    private lateinit var inActiveViewBinding: LayoutMoneyPlanIntelligentSavingInactiveStateBinding
    private lateinit var pausedViewBinding: LayoutMoneyPlanIntelligentSavingPausedStateBinding
    private lateinit var holdViewBinding: LayoutMoneyPlanIntelligentSavingOnHoldStateBinding
    private lateinit var errorViewBinding: LayoutMoneyPlanIntelligentSavingErrorStateBinding

    /**
     * Replaced from the entity on every bind. While it is null, taps do nothing because of the
     * safe calls.
     */
    private var eventListener: EventListener? = null

    /**
     * Shows the saved amount and reveals the approve-transfer control only when a sweep is
     * pending. A tap on the inflated layout opens the dashboard with this Active status.
     */
    private fun bindActiveStatusView(activeInfo: SavingStatus.Active) {
        viewBinding.activeState.let {
            // Must come before activeViewBinding is used, since that field is filled only by the
            // inflate listener.
            it.inflateIfRequired()
            activeViewBinding.apply {
                savedAmt.text = activeInfo.savedAmount
                approveTransfer.isVisible = activeInfo.isSweepPending
                root.setOnClickListener {
                    eventListener?.showDashboard(activeInfo)
                }
            }
        }

    }

    /**
     * For a customer who is not enrolled, the turn-on button starts onboarding. The layout root
     * gets no click handler here.
     */
    private fun bindInActiveView() {
        viewBinding.inActiveState.let {
            it.inflateIfRequired()
            inActiveViewBinding.apply {
                turnOn.setOnClickListener {
                    eventListener?.startOnBoarding()
                }
            }
        }

    }

    private fun bindPausedState(pausedInfo: SavingStatus.Paused) {
        viewBinding.pausedState.let {
            it.inflateIfRequired()
            pausedViewBinding.apply {
                // Fills the resume-date argument of the string resource with the text from
                // getPausedDate.
                pausedDescription.text = root.context.getString(
                    R.string.entry_point_saving_resumes_on,
                    getPausedDate(pausedInfo)
                )
                root.setOnClickListener {
                    eventListener?.showDashboard(pausedInfo)
                }
            }
        }
    }

    /**
     * Takes the general SavingStatus so the OnHold object can be passed straight to showDashboard.
     * No text is set, only the tap.
     */
    private fun bindOnHoldState(savingInfo: SavingStatus) {
        viewBinding.onHoldState.run {
            inflateIfRequired()
            holdViewBinding.apply {
                root.setOnClickListener {
                    eventListener?.showDashboard(savingInfo)
                }
            }
        }
    }

    /**
     * Formats resumesOn with the shared EEE_dd_MMM_yyyy pattern under Locale.ENGLISH, so day and
     * month names stay English whatever the device locale is. A new formatter is built on each
     * call.
     */
    private fun getPausedDate(pausedInfo: SavingStatus.Paused): String {
        return SimpleDateFormat(DateFormat.EEE_dd_MMM_yyyy.pattern, Locale.ENGLISH).format(pausedInfo.resumesOn)
    }


    /**
     * InActive and OnHold are matched by equality as single objects, while Active and Paused are
     * matched by type so that their data reaches the binder.
     */
    private fun handleSuccessCellState(state: IntelligentSavingCellState.Success) {
        with(state.savingInfo.status) {
            when (this) {
                SavingStatus.InActive -> bindInActiveView()
                SavingStatus.OnHold -> bindOnHoldState(this)
                is SavingStatus.Active -> bindActiveStatusView(this)
                is SavingStatus.Paused -> bindPausedState(this)
            }
        }
    }


    /**
     * Sets the visibility of every state container from the flags the state exposes, before any
     * binder runs, so a container shown for an earlier state is not left visible by mistake. It
     * also clears the root click listener.
     */
    private fun resetViews(state: IntelligentSavingCellState) {
        viewBinding.apply {
            loadingState.isVisible = state.isLoading
            activeState.isVisible = state.isActive
            pausedState.isVisible = state.isPaused
            errorState.isVisible = state.isError
            inActiveState.isVisible = state.isInActive
            onHoldState.isVisible = state.isOnHold
            root.setOnClickListener(null)
        }
    }

    /**
     * Makes the error container visible explicitly after inflation, then sends a tap on it to
     * showError.
     */
    private fun showErrorState() {
        viewBinding.errorState.run {
            inflateIfRequired()
            isVisible = true
            errorViewBinding.root.setOnClickListener {
                eventListener?.showError()
            }
        }
    }

    /**
     * Only visibility changes here; no binding or click handler is attached while loading.
     */
    private fun showLoadingState() {
        viewBinding.loadingState.run {
            isVisible = true
        }
    }

    /**
     * Casts the entity to IntelligentSavingCellEntity, so any other entity type throws
     * ClassCastException. The listener is copied first and resetViews runs before the state path,
     * so earlier visibility and root clicks are cleared before new ones are set.
     */
    override fun bind(item: MoneyPlanCellEntity) {
        (item as IntelligentSavingCellEntity).run {
            this@IntelligentSavingCell.eventListener = this.eventListener
            resetViews(this.state)
            when (val cellState = state) {
                is IntelligentSavingCellState.Success -> handleSuccessCellState(cellState)
                IntelligentSavingCellState.Loading -> showLoadingState()
                IntelligentSavingCellState.Error -> showErrorState()
            }
        }
    }

    /**
     * Registers one inflate listener per stub so that each lateinit binding is created from the
     * inflated view. The binders read these fields right after inflateIfRequired, so this must run
     * before bind.
     */
    override fun onCreateTile() {
        viewBinding.activeState.setOnInflateListener { stub, inflated ->
            activeViewBinding = LayoutMoneyPlanIntelligentSavingActiveStateBinding.bind(inflated)
        }
        viewBinding.inActiveState.setOnInflateListener { stub, inflated ->
            inActiveViewBinding = LayoutMoneyPlanIntelligentSavingInactiveStateBinding.bind(inflated)
        }
        viewBinding.pausedState.setOnInflateListener { stub, inflated ->
            pausedViewBinding = LayoutMoneyPlanIntelligentSavingPausedStateBinding.bind(inflated)
        }

        viewBinding.onHoldState.setOnInflateListener { stub, inflated ->
            holdViewBinding = LayoutMoneyPlanIntelligentSavingOnHoldStateBinding.bind(inflated)
        }
        viewBinding.errorState.setOnInflateListener { stub, inflated ->
            errorViewBinding = LayoutMoneyPlanIntelligentSavingErrorStateBinding.bind(inflated)
        }
    }

    /**
     * Callbacks for taps on the tile. showDashboard receives the status the tapped layout was
     * bound with, startOnBoarding comes from the inactive turn-on button, and showError comes from
     * the error layout.
     */
    interface EventListener {
        fun showDashboard(state: SavingStatus)
        fun startOnBoarding()
        fun showError()
    }
}
