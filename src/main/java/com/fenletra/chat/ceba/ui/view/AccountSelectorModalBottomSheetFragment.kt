/*
 * Shows a modal bottom sheet that lists the account choices passed in its arguments, lets the user
 * pick one, and hands the choice to the ChatPresenter. The presenter holds the selection state:
 * the selected and previous positions and the pending Action/ActionSelector pair. The adapter
 * reports taps back through onNotifyChange and onUpdate, and the fragment reads that state from
 * the presenter and writes it back. onViewCreated builds the list and expands the sheet, while
 * onCreateDialog pins a confirm button to the bottom once the dialog shows. A flag decides whether
 * dismissal reports a cancel.
 */
package com.fenletra.chat.ceba.ui.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.ChatPresenter
import com.fenletra.chat.ceba.ui.NotifyChangeListener
import com.fenletra.chat.ceba.ui.SelectedAccountDataUpdateListener
import com.fenletra.chat.ceba.ui.adapter.AccountSelectorBottomSheetAdapter
import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorParentViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountSelectorModalBottomSheetFragment : Hilt_AccountSelectorModalBottomSheetFragment(),
    NotifyChangeListener,SelectedAccountDataUpdateListener {


    @Inject
    lateinit var currencyUtils: CurrencyUtils

    /**
     * All selection state lives here rather than in the fragment, so the adapter, confirm button
     * and cancel button all read and write the same position.
     */
    @Inject
    lateinit var chatPresenter: ChatPresenter

    private lateinit var accountSelectorBottomSheetAdapter: AccountSelectorBottomSheetAdapter

    private var binding: AccountSelectorParentViewBinding by viewBinding()

    /**
     * While true, any dismissal reports a cancellation in onDismiss. Only a confirm with a
     * selected position sets it to false.
     */
    private var isShouldCallCancelApi: Boolean = true

    /**
     * The button lives in a layout inflated in onCreateDialog, not in the binding, so it is looked
     * up by id. A position of -1 means nothing is selected, so the user sees the prompt text
     * instead of confirming.
     */
    private fun confirmButtonClick(confirmButtonView: View) {
        confirmButtonView.findViewById<ButtonActionSmallEmphasisCenter>(R.id.confirm_button)
            .setOnClickListener {
                if (chatPresenter.getAccountSelectedPosition() == -1)
                    binding.infoAccountSelectText.visibility = View.VISIBLE
                else {
                    isShouldCallCancelApi = false
                    onConfirmClick()
                }
            }
    }

    /**
     * Clears the stored position before confirming, so the next opening of the sheet starts with
     * no selection. The sheet is dismissed and the choice forwarded only when both halves of the
     * presenter's pair are non-null; otherwise it stays open.
     */
    private fun onConfirmClick() {
        chatPresenter.updateAccountSelectedPosition(-1)
        val action = chatPresenter.getActionAndActionSelector().first
        val actionSelector = chatPresenter.getActionAndActionSelector().second
        if (actionSelector != null && action != null) {
            // Dismissing first runs onDismiss with the flag already false, so no cancel is
            // reported for a confirmed choice.
            dismiss()
            chatPresenter.onAccountSelected(action, actionSelector)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base dialog fragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The material coordinator and container views are looked up once the dialog is showing.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            val coordinatorLayout =
                bottomSheetDialog?.findViewById<CoordinatorLayout>(com.google.android.material.R.id.coordinator)
            val fullBottomLayout =
                bottomSheetDialog?.findViewById<FrameLayout>(com.google.android.material.R.id.container)
            // Inflated without a parent, so its layout params are set by hand below.
            val buttonLayout = dialog.layoutInflater.inflate(R.layout.confirm_button_view, null)

            buttonLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            // The button goes into the outer container rather than the sheet, with bottom gravity,
            // so it stays fixed while the sheet is dragged or scrolled.
            fullBottomLayout?.addView(buttonLayout)

            // Keep the sheet content above the confirm button pinned to the bottom
            buttonLayout.post {
                val coordinatorLayoutMarginParam =
                    coordinatorLayout?.layoutParams as? ViewGroup.MarginLayoutParams
                // The coordinator's bottom margin is set to the button's measured height, so the
                // sheet ends above the button. For example, a 56 px button gives a 56 px margin.
                coordinatorLayoutMarginParam?.let { layoutParams ->
                    buttonLayout.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    layoutParams.bottomMargin =
                        buttonLayout.measuredHeight
                    fullBottomLayout?.requestLayout()
                }
            }
            // The listener is attached on each show, to the button just inflated for that show.
            confirmButtonClick(buttonLayout)
        }
        return dialog
    }

    companion object {
        const val KEY_ACCOUNT_LIST = "KEY_ACCOUNT_LIST"
        const val KEY_ATTACHMENT_ACTION = "KEY_ATTACHMENT_ACTION"

        /**
         * bundleOf stores both values as Serializable entries, which onViewCreated reads back with
         * getSerializable under the same keys.
         */
        fun getInstance(
            attachment: Attachment,
            accountList: MutableList<ActionSelector>
        ): AccountSelectorModalBottomSheetFragment {
            return AccountSelectorModalBottomSheetFragment().apply {
                arguments = bundleOf(
                    KEY_ACCOUNT_LIST to accountList,
                    KEY_ATTACHMENT_ACTION to attachment
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here so the viewBinding delegate holds the binding for the view's lifetime.
        binding = AccountSelectorParentViewBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Runs for every kind of dismissal: confirm, the cancel button, the back button, a swipe or an
     * outside tap. Only the confirm path has cleared the flag.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isShouldCallCancelApi){
            chatPresenter.onAccountSelectorCancelled()
            isShouldCallCancelApi = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNotifyChange() {
        binding.infoAccountSelectText.visibility = View.GONE
        accountSelectorBottomSheetAdapter.selectedAccountPositionInList(chatPresenter.getAccountSelectedPosition())

        if(chatPresenter.getAccountSelectedPreviousItemPosition() != -1){
            accountSelectorBottomSheetAdapter.notifyItemChanged(chatPresenter.getAccountSelectedPreviousItemPosition())
        }
        accountSelectorBottomSheetAdapter.notifyItemChanged(chatPresenter.getAccountSelectedPosition())
    }


    /**
     * The initial position comes from the presenter, so a position other than -1 shows as already
     * selected when the list first appears.
     */
    private fun setAdapterData(mutableList: MutableList<ActionSelector>, attachment: Attachment) {
        accountSelectorBottomSheetAdapter =
            AccountSelectorBottomSheetAdapter(
                attachment = attachment,
                accountListData = mutableList,
                notifyChangeListener = this,
                selectedAccountDataUpdateListener = this
            )
        accountSelectorBottomSheetAdapter.selectedAccountPositionInList(chatPresenter.getAccountSelectedPosition())
        with(binding.bottomsheetAccountsList) {
            addItemDecoration(DividerFullItemDecoration(context))
            adapter = accountSelectorBottomSheetAdapter
        }
    }

    /**
     * A match-parent height plus the expanded state makes the sheet open at full height instead of
     * a peek height.
     */
    private fun setBottomSheetBehaviour(behavior: BottomSheetBehavior<View>) {
        binding.bottomSheet.setupFullHeight()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun View.setupFullHeight() {
        val layoutParams = this.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding
        super.onViewCreated(view, savedInstanceState)
       // API 33 and later use the typed getSerializable, and older versions use the untyped call
       // with a cast.
       val accountList =  if(Build.VERSION.SDK_INT >= 33) {
           requireArguments().getSerializable(KEY_ACCOUNT_LIST, java.io.Serializable::class.java) as MutableList<ActionSelector>?
       } else {
           requireArguments().getSerializable(KEY_ACCOUNT_LIST) as MutableList<ActionSelector>?
       }
        val attachment =  if(Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(KEY_ATTACHMENT_ACTION, Attachment::class.java)
        } else {
            requireArguments().getSerializable(KEY_ATTACHMENT_ACTION) as Attachment?
        }
        if ( accountList != null && attachment != null) {
            // The parent is the sheet frame that carries the BottomSheetBehavior.
            // BottomSheetBehavior.from throws if that view has none.
            val bottomSheetInBehaviour = view.parent as View
            val behavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from(bottomSheetInBehaviour)
            setAdapterData(accountList, attachment)
            setBottomSheetBehaviour(behavior)
        } else {
            // Missing arguments close the sheet, and onDismiss then reports a cancel because the
            // flag is still true.
            dismiss()
        }
        // Clears the selection and dismisses, and onDismiss then reports the cancel.
        binding.cancelButton.setOnClickListener {
            chatPresenter.updateAccountSelectedPosition(-1)
            dismiss()
        }
    }

    /**
     * The adapter receives this fragment as its SelectedAccountDataUpdateListener, and this passes
     * its updated action, selector and card position straight to the presenter.
     */
    override fun onUpdate(
        action: Action,
        actionSelector: ActionSelector,
        cardAddPostion: Int
    ) {
        chatPresenter.updateAccountSelectorData(actionSelector, action, cardAddPostion)
    }

}
