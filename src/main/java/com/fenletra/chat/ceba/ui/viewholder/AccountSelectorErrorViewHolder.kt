package com.fenletra.chat.ceba.ui.viewholder

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorErrorUiBinding

/**
 * Creates ths view holder for displaying errors when CEBA Account selection is invalid in the first step of the onboarding process
 *
 */
internal class AccountSelectorErrorViewHolder(
        private val viewBinding: AccountSelectorErrorUiBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Binds the error and error message to the corresponding view.
     *
     * @param accountSelectorWrapperModel Used to render the views.
     */
    fun bind(accountSelectorWrapperModel: CebaActionSelectorWrapper, showError: Boolean) {
        when (accountSelectorWrapperModel) {
            is CebaActionSelectorWrapper.ActionSelectorErrorStatus -> {
                // Without the error-status variant, visibility is never touched, so a recycled
                // holder keeps whatever state it last had.
                if (showError) showError() else hideError()
            }
            else -> {}
        }
    }

    private fun hideError() {
        viewBinding.errorInfoAccountSelectText.visibility = View.GONE
    }


    private fun showError() {
        viewBinding.errorInfoAccountSelectText.apply {
            visibility = View.VISIBLE
            // Focus is requested and accessibility focus is moved so screen readers announce the
            // error as soon as it appears.
            requestFocus()
            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

}
