/*
 * Shows a bottom-sheet dialog where the user picks one account, built from an account list and an
 * attachment that getInstance puts in the arguments bundle. The adapter reports selection changes,
 * data updates and in-list confirm taps back through the three listener interfaces this fragment
 * implements. The fragment forwards them to the injected presenter, which holds the selected and
 * previous positions. Confirming needs a selected position other than -1, otherwise an error is
 * shown. Each dismissal resets the selection to -1 and, unless a confirm cleared the flag, tells
 * the presenter the selector was cancelled.
 */
package com.fenletra.chat.ceba.ui.accountselector

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.chat.ceba.ui.CebaAccountSelectorStateChangeListener
import com.fenletra.chat.ceba.ui.ChatPresenter
import com.fenletra.chat.ceba.ui.NotifyChangeListener
import com.fenletra.chat.ceba.ui.SelectedAccountDataUpdateListener
import com.fenletra.chat.ceba.ui.accountselector.adapter.CebaAccountSelectorBottomSheetAdapter
import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.ceba.databinding.ChatAccountSelectorParentViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

// Threshold for font scaling value when enabling large-scale font
private const val FONT_SCALE_THRESHOLD = 1.2f

// Maximum screen width (in dp) for enabling large-scale font
private const val SCREEN_WIDTH_THRESHOLD = 360

internal class CebaAccountSelectorBottomSheetFragment : Hilt_CebaAccountSelectorBottomSheetFragment(),
    NotifyChangeListener,
    SelectedAccountDataUpdateListener,
    CebaAccountSelectorStateChangeListener {

    @Inject
    lateinit var chatPresenter: ChatPresenter

    @Inject
    lateinit var currencyUtils: CurrencyUtils
    private var binding: ChatAccountSelectorParentViewBinding by viewBinding()
    private lateinit var accountSelectorBottomSheetAdapter: CebaAccountSelectorBottomSheetAdapter
    /**
     * Set once in onViewCreated. When true, the confirm action becomes the last list row and the
     * fixed confirm button is hidden.
     */
    private var isLargeScaleFontEnable = false
    /**
     * Stays true unless a confirm with a selection clears it, so the cancel button, back
     * navigation and missing arguments all lead onDismiss to report a cancel.
     */
    private var isShouldCallCancelApi = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatAccountSelectorParentViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reached from the in-list confirm row, which is only added in large-font mode. It runs the
     * same selection check as the fixed button.
     */
    override fun onConfirmButtonClick() {
        handleConfirmButtonAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding
        super.onViewCreated(view, savedInstanceState)
        isLargeScaleFontEnable = view.isLargeScaleEnable()
        // API 33 and later use the typed getSerializable overload, and older versions use the
        // untyped one. Both results are cast without checking element types.
        val accountsList: List<CebaActionSelectorWrapper>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    KEY_ACCOUNT_LIST,
                    java.io.Serializable::class.java
                ) as List<CebaActionSelectorWrapper>?
            } else {
                requireArguments().getSerializable(KEY_ACCOUNT_LIST) as List<CebaActionSelectorWrapper>?
            }

        val attachmentAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                KEY_ATTACHMENT_ACTION,
                Attachment::class.java
            )
        } else {
            requireArguments().getSerializable(KEY_ATTACHMENT_ACTION) as Attachment?
        }


        // Without both arguments there is nothing to show, so the sheet dismisses itself, and
        // onDismiss then reports a cancel.
        if (accountsList != null && attachmentAction != null) {
            // For example, three accounts in large-font mode give four rows, the last being
            // ActionSelectorConfirmButton.
            val list = if (isLargeScaleFontEnable) {
                accountsList.addConfirmButtonToList()
            } else {
                accountsList
            }

            // The fragment root's parent is the sheet container, and its behavior is set to
            // expanded.
            val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
            setAdapterData(list, attachmentAction)
            setBottomSheetBehaviour(bottomSheetBehavior)
        } else {
            dismiss()
        }

        binding.confirmButton.isVisible = !isLargeScaleFontEnable
        handleClickListeners()
    }

    private fun handleClickListeners() {
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { handleConfirmButtonAction() }
    }

    private fun handleConfirmButtonAction() {
        // -1 means no account has been chosen yet.
        if (chatPresenter.getAccountSelectedPosition() == -1) {
            updateShowErrorMessageState(true)
        } else {
            // Cleared before onConfirmClick dismisses the sheet, so that onDismiss skips the
            // cancel callback.
            isShouldCallCancelApi = false
            onConfirmClick()
        }
    }

    private fun View.isLargeScaleEnable(): Boolean {
        // Both conditions must hold. A fontScale of 1.3 on a 360dp-wide screen qualifies, 1.3 at
        // 411dp does not, and exactly 1.2 does not because the comparison is strict.
        return resources.configuration.fontScale > FONT_SCALE_THRESHOLD &&
                resources.configuration.screenWidthDp <= SCREEN_WIDTH_THRESHOLD
    }

    private fun List<CebaActionSelectorWrapper>.addConfirmButtonToList(): List<CebaActionSelectorWrapper> {
        return this + listOf(CebaActionSelectorWrapper.ActionSelectorConfirmButton)
    }

    private fun onConfirmClick() {
        val action = chatPresenter.getActionAndActionSelector().first
        val actionSelector = chatPresenter.getActionAndActionSelector().second
        // The sheet is dismissed before the selection is passed on. If the presenter lacks either
        // value, the sheet stays open.
        if (actionSelector != null && action != null) {
            dismiss()
            chatPresenter.onAccountSelected(action, actionSelector)
        }
    }

    private fun setAdapterData(accountList: List<CebaActionSelectorWrapper>, attachmentAction: Attachment) {
        // The fragment serves as all three listeners the adapter calls back.
        accountSelectorBottomSheetAdapter = CebaAccountSelectorBottomSheetAdapter(attachmentAction,
            accountList,
            this,
            this,
            this
        )

        binding.bottomsheetAccountsList.adapter = accountSelectorBottomSheetAdapter
    }

    private fun setBottomSheetBehaviour(behaviour: BottomSheetBehavior<View>) {
        // change the state of the bottom sheet
        val bottomSheet = binding.bottomSheet
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Full display height in pixels, used as the peek height.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = resources.displayMetrics
            return displayMetrics.heightPixels
        }

    /**
     * Makes the dialog's sheet container full height and sets its peek to the display height, so
     * the sheet opens fully expanded rather than at a partial peek.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val d = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        d.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(d)
        bottomSheetBehavior.peekHeight = windowHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the selection so the next time the selector opens it starts with nothing chosen.
        chatPresenter.updateAccountSelectedPosition(-1)
        if (isShouldCallCancelApi) {
            chatPresenter.onAccountSelectorCancelled()
            isShouldCallCancelApi = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNotifyChange() {
        updateShowErrorMessageState(false)
        accountSelectorBottomSheetAdapter.selectedAccountPositionInList(chatPresenter.getAccountSelectedPosition())
        if (chatPresenter.getAccountSelectedPreviousItemPosition() != -1) {
            accountSelectorBottomSheetAdapter.notifyItemChanged(chatPresenter.getAccountSelectedPreviousItemPosition())
        }
        accountSelectorBottomSheetAdapter.notifyItemChanged(
            chatPresenter.getAccountSelectedPosition()
        )
    }

    /**
     * Passes the adapter's values to the presenter unchanged, mapped to named arguments.
     */
    override fun onUpdate(action: Action, actionSelector: ActionSelector, cardAddPostion: Int) {
        chatPresenter.updateAccountSelectorData(
            selector = actionSelector,
            action = action,
            itemPosition = cardAddPostion
        )
    }

    private fun updateShowErrorMessageState(
        isShowErrorMessage: Boolean,
    ) {
        // The error state is redrawn through row 0, passing a payload. When the error is shown,
        // the list scrolls to that row.
        accountSelectorBottomSheetAdapter.showError = isShowErrorMessage
        accountSelectorBottomSheetAdapter.notifyItemChanged(0, Any())
        if (isShowErrorMessage) {
            binding.bottomsheetAccountsList.smoothScrollToPosition(0)
        }
    }

    companion object {
        const val KEY_ACCOUNT_LIST = "KEY_ACCOUNT_LIST"
        const val KEY_ATTACHMENT_ACTION = "KEY_ATTACHMENT_ACTION"

        /**
         * Both values go into the bundle under the keys onViewCreated reads. They must be
         * serializable, since they are read back with getSerializable.
         */
        fun getInstance(
            attachment: Attachment,
            accountList: List<CebaActionSelectorWrapper>,
        ) = CebaAccountSelectorBottomSheetFragment().apply {
            arguments = bundleOf(
                KEY_ACCOUNT_LIST to accountList,
                KEY_ATTACHMENT_ACTION to attachment,
            )
        }
    }
}
