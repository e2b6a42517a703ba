/*
 * Shows an account's BSB and account number in a layout inflated into this FrameLayout, and sets
 * its share and accessibility state from AccountBasicInfo. setData fills both labels, then picks a
 * branch on isNumberMasked. The masked branch hides the share icon, clears the background and
 * gives screen readers the BSB plus the spaced last digits. The unmasked branch restores the
 * background and reads out the full number. When sharable, it also wires the click to
 * BaseAccountHeroBehaviour.onClickShareIcon and labels the click action for accessibility.
 */
package com.fenletra.accounts.details.ui.api.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.details.ui.api.R
import com.fenletra.accounts.details.ui.api.databinding.ViewAccountNumberAndBsbShareBinding
import com.fenletra.accounts.details.ui.api.list.BaseAccountHeroBehaviour
import kotlin.text.Regex
import kotlin.text.takeLast

/**
 * Display BSB and Account Number of an account.
 * By default the layout displays with share feature. If the share is not required, then set isSharable = false
 */
class AccountNumberAndBsbShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var viewBinding: ViewAccountNumberAndBsbShareBinding =
        ViewAccountNumberAndBsbShareBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Spaces out the trailing digits so a screen reader reads them one by one. For example,
     * "12345678" keeps "5678", and the regex appends a space after each character, giving "5 6 7 8
     * ". Input shorter than four characters is kept whole.
     */
    private fun getDescriptionForAccountNumber(accountNumber: String): String {
        return accountNumber
            .takeLast(LAST_FOUR_DIGITS)
            .replace(Regex("."), "$0 ")
    }

    /**
     * Replaces the generic click announcement on shareLayout with the
     * double_tap_to_share_account_number text. This is only called on the sharable path, so the
     * masked or non-sharable layouts get no custom action.
     */
    private fun setupAccessibilityForClickEvent() {
        ViewCompat.setAccessibilityDelegate(
            viewBinding.shareLayout,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    // Keeps the default node info before adding the labelled click action.
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    // Adds no action if resources or the string come back null.
                    host.resources
                        ?.getText(R.string.double_tap_to_share_account_number)
                        ?.let { actionDescription ->
                            info.addAction(
                                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                    AccessibilityNodeInfo.ACTION_CLICK,
                                    actionDescription
                                )
                            )
                        }
                }
            }
        )
    }

    private fun setupLayoutForMaskedNumber(accountBasicInfo: AccountBasicInfo) {
        viewBinding.apply {
            shareIcon.visibility = View.INVISIBLE
            // Resource id 0 clears the background, so the masked layout no longer looks tappable.
            shareLayout.setBackgroundResource(0) // remove the background
            shareLayout.contentDescription = context.getString(
                R.string.bsb_and_account_share_description_masked,
                accountBasicInfo.bsb,
                getDescriptionForAccountNumber(accountBasicInfo.accountNumber)
            )
        }
    }

    private fun setupLayoutForUnmaskedNumber(
        accountBasicInfo: AccountBasicInfo,
        eventBehaviours: BaseAccountHeroBehaviour?,
        isSharable: Boolean
    ) {
        viewBinding.apply {
            // Sets the background back explicitly, because an earlier masked setData call on this
            // view may have cleared it.
            shareLayout.background = ContextCompat.getDrawable(
                context,
                R.drawable.share_layout_background
            )
            shareLayout.contentDescription = context.getString(
                R.string.bsb_and_account_share_description,
                accountBasicInfo.bsb,
                accountBasicInfo.accountNumber
            )

            // isSharable is only consulted here; a masked number never shows the share icon,
            // whatever the caller passes.
            if (isSharable) {
                shareIcon.visibility = View.VISIBLE
                // With a null behaviour the click still registers but does nothing.
                shareLayout.setOnClickListener {
                    eventBehaviours?.onClickShareIcon(context)
                }
                setupAccessibilityForClickEvent()
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // between the two states.
                shareIcon.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Call this function to set the data into the share view.
     */
    fun setData(
        accountBasicInfo: AccountBasicInfo,
        baseAccountHeroBehaviour: BaseAccountHeroBehaviour?,
        isSharable: Boolean = true
    ) {

        // The labels show the raw bsb and accountNumber in both branches; only the description and
        // share state differ.
        viewBinding.apply {
            bsbLabel.text = accountBasicInfo.bsb
            accountNoLabel.text = accountBasicInfo.accountNumber

            if (accountBasicInfo.isNumberMasked) {
                setupLayoutForMaskedNumber(accountBasicInfo)
            } else {
                setupLayoutForUnmaskedNumber(accountBasicInfo, baseAccountHeroBehaviour, isSharable)
            }
        }
    }
}
