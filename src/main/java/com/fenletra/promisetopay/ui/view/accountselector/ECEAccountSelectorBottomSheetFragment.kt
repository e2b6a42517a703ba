/*
 * Shows a full-height, non-cancellable bottom sheet listing the accounts passed to getInstance,
 * and reports the chosen one to a PromiseToPayListener. The adapter calls back through
 * onAccountSelection, which stores the account and clears the error, and through
 * onContinueButtonClick, which runs the same check as the continue button. That check forwards the
 * account and dismisses only when both an account and the listener are set; otherwise it shows the
 * inline error.
 */
package com.fenletra.promisetopay.ui.view.accountselector

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.domain.Account
import com.fenletra.promisetopay.ui.databinding.EceAccountSelectorBottomsheetParentViewBinding
import com.fenletra.promisetopay.ui.view.PromiseToPayListener
import com.fenletra.promisetopay.ui.view.accountselector.adapter.ECEAccountSelectorAdapter
import com.fenletra.promisetopay.ui.view.accountselector.extension.isLargeScale
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

internal class ECEAccountSelectorBottomSheetFragment : BottomSheetDialogFragment(),
    ECEAccountSelectorStateEventListener {

    private var binding: EceAccountSelectorBottomsheetParentViewBinding by viewBinding()

    private lateinit var eceAccountSelectorAdapter: ECEAccountSelectorAdapter

    /**
     * Stays uninitialised until the first selection; its isInitialized state is how the continue
     * check tells whether anything was picked.
     */
    private lateinit var selectedAccount: Account

    private lateinit var promiseToPayListener: PromiseToPayListener

    /**
     * Full display height in pixels, for example 2400 on a 2400-pixel-tall screen, used as the
     * peek height so even the collapsed sheet is screen-tall.
     */
    private val windowHeight: Int
        get() = resources.displayMetrics.heightPixels

    /**
     * Must be called before any button press; cancel reads this lateinit property without
     * checking it.
     */
    fun setPromiseToPayListener(promiseToPayListener: PromiseToPayListener) {
        this.promiseToPayListener = promiseToPayListener
    }

    private fun handleClickListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
            promiseToPayListener.onAccountSelectorBottomSheetClose()
        }

        binding.continueButton.setOnClickListener {
            checkIfUserChooseAnAccount()
        }
    }

    private fun setAdapterData(accountList: MutableList<Any>, isLargeScale: Boolean) {
        eceAccountSelectorAdapter = ECEAccountSelectorAdapter(isLargeScale, accountList, this)
        binding.bottomsheetAccountsList.apply {
            addItemDecoration(DividerFullItemDecoration(context))
            adapter = eceAccountSelectorAdapter
        }
    }

    /**
     * A later selection replaces the stored account and moves the adapter's selected position to
     * the new card.
     */
    override fun onAccountSelection(account: Account, cardPosition: Int) {
        showTitleAndHideError()
        eceAccountSelectorAdapter.selectedAccountPositionInList(cardPosition)
        selectedAccount = account
    }

    /**
     * When isLargeScale is true, the continue button is hidden, leaving this callback as the route
     * to the same check.
     */
    override fun onContinueButtonClick() {
        checkIfUserChooseAnAccount()
    }

    private fun checkIfUserChooseAnAccount() {
        if (::selectedAccount.isInitialized && ::promiseToPayListener.isInitialized) {
            promiseToPayListener.onAccountSelection(selectedAccount)
            dismiss()
        } else {
            showError()
        }
    }

    /**
     * The title turns INVISIBLE rather than GONE so it keeps its space, and accessibility focus
     * moves to the error so screen readers reach it at once.
     */
    private fun showError() {
        if (::promiseToPayListener.isInitialized) promiseToPayListener.noAccountSelectedError()
        binding.bottomSheetTitle.visibility = View.INVISIBLE
        binding.errorAccountSelectText.visibility = View.VISIBLE
        binding.errorAccountSelectText.performAccessibilityAction(ACTION_ACCESSIBILITY_FOCUS, null)
    }

    private fun showTitleAndHideError() {
        binding.bottomSheetTitle.visibility = View.VISIBLE
        binding.errorAccountSelectText.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EceAccountSelectorBottomsheetParentViewBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Fetches the Material dialog's sheet container; the !! throws if the dialog or container
        // is missing.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.let {
            it.layoutParams.height = MATCH_PARENT
            BottomSheetBehavior.from(it).apply {
                peekHeight = windowHeight
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside or pressing back no longer closes the sheet, so only the cancel and
        // continue paths dismiss it.
        isCancelable = false
        val accountsList = mutableListOf<Any>()
        // Android 13 and later use the typed getSerializable overload, older versions the
        // deprecated one. A missing list dismisses the sheet, and the setup below still runs with
        // an empty list.
        @Suppress("UNCHECKED_CAST")
        (requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(KEY_ACCOUNT_LIST, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(KEY_ACCOUNT_LIST)
            }
        } as List<Any>?)?.let(accountsList::addAll) ?: dismiss()
        val isLargeScale = binding.isLargeScale()
        setAdapterData(accountsList, isLargeScale)
        handleClickListeners()
        // The same isLargeScale value also goes to the adapter.
        binding.continueButton.visibility = if (isLargeScale) View.GONE else View.VISIBLE
    }

    companion object {
        const val KEY_ACCOUNT_LIST = "KEY_ACCOUNT_LIST"

        /**
         * bundleOf accepts the list only as a Serializable and throws otherwise; onViewCreated
         * reads it back under KEY_ACCOUNT_LIST.
         */
        fun getInstance(accountList: List<Account>) =
            ECEAccountSelectorBottomSheetFragment().apply {
                arguments =
                    bundleOf(KEY_ACCOUNT_LIST to accountList)
            }
    }
}
