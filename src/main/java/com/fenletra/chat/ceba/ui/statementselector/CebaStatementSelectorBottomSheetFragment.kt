/*
 * Shows a statement list inside an expanded bottom sheet. The list reaches the fragment through
 * getInstance and the listeners through setListeners, and both are held only in memory, so both
 * calls must come before the view is created. onViewCreated builds the adapter and the cancel
 * button from those values. showStatementErrorView and the error view's own button then switch
 * visibility between the list and the error cell, and they work only while a binding exists.
 */
package com.fenletra.chat.ceba.ui.statementselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.ui.statementselector.adapter.CebaStatementSelectorAdapter
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorCallBack
import com.fenletra.chat.ceba.ui.statementselector.listeners.ICebaStatementSelectorTracker
import com.fenletra.netbank.ui.ceba.databinding.StatementSelectorParentViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing an account's statements (account card, year sections, statements). A tap
 * on a statement goes to the callback; a statement that can't be shown turns the sheet into its
 * error view until "go back" is tapped.
 */
internal class CebaStatementSelectorBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Only getInstance sets this, and it is not written to the saved state bundle, so a fragment
     * recreated by the system finds it null.
     */
    private var statementList: List<CebaStatementSelectorWrapperModel>? = null
    private var callBack: ICebaStatementSelectorCallBack? = null
    /**
     * The tracker is optional; each tracking call is skipped while it is null.
     */
    private var tracker: ICebaStatementSelectorTracker? = null
    /**
     * Non-null only from onCreateView to onDestroyView; methods that touch views return early
     * outside that window.
     */
    private var binding: StatementSelectorParentViewBinding? = null

    /**
     * The callback is copied into the adapter and the cancel handler when the view is created, so
     * calling this later changes only what the tracker calls reach.
     */
    fun setListeners(callBack: ICebaStatementSelectorCallBack, tracker: ICebaStatementSelectorTracker) {
        this.callBack = callBack
        this.tracker = tracker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        StatementSelectorParentViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = statementList
        val listener = callBack
        // The list and listeners are handed over in memory; a sheet recreated without them closes.
        if (list == null || listener == null) {
            dismiss()
            return
        }
        val viewBinding = binding ?: return
        viewBinding.bottomsheetStatementList.adapter = CebaStatementSelectorAdapter(list, listener)
        viewBinding.cancelButton.setOnClickListener {
            listener.onStatementSelectorCloseButtonClick()
            dismiss()
        }
        // The behaviour belongs to the sheet container, which is this view's parent. Forcing
        // STATE_EXPANDED opens the whole list at once instead of at peek height.
        BottomSheetBehavior.from(view.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only a hide, as when the sheet is dragged down, is tracked; the other state
                    // changes and slide offsets are ignored.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        tracker?.trackStatementSelectorDragDown()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }

    /**
     * Replaces the list with the error view for the statement of [statementDate]; its button
     * brings the list back.
     */
    fun showStatementErrorView(statementDate: String, errorTitle: String, buttonText: String) {
        val viewBinding = binding ?: return
        with(viewBinding.bottomsheetStatementListError) {
            pdfErrorCellTitle.text = errorTitle
            // Adding the date to the spoken text tells a screen reader user which statement
            // failed, while the visible title stays generic.
            pdfErrorCellTitle.contentDescription = "$errorTitle $statementDate"
            pdfErrorCellButton.text = buttonText
            // The click handler is set again on every call, so it always restores the list shown
            // under the latest error.
            pdfErrorCellButton.setOnClickListener {
                tracker?.trackStatementTryAgainButtonClick()
                root.isVisible = false
                viewBinding.bottomsheetStatementList.isVisible = true
            }
            root.isVisible = true
        }
        viewBinding.bottomsheetStatementList.isVisible = false
        // Counted as a page load each time the error view appears, not once per sheet.
        tracker?.trackStatementSelectorPageLoad()
    }

    override fun onDestroyView() {
        // Cleared before the super call so that no late caller can reach views that are being torn
        // down while the fragment itself stays alive.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the fragment and stores the list in a field rather than in arguments.
         */
        fun getInstance(statementList: List<CebaStatementSelectorWrapperModel>) =
            CebaStatementSelectorBottomSheetFragment().apply { this.statementList = statementList }
    }
}
