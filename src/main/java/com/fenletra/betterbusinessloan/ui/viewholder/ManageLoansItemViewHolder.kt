/*
 * Renders one setting row of the loan management list. It picks an icon and a title for each kind
 * of setting item, shows or hides the text views, and re-anchors the icon to the text block
 * according to how many lines are visible. Binding runs from bind through bindSettingItem,
 * renderTextViews and alignIconVertically, then attaches a click listener that hands the item to
 * the shared behaviour. setUIByPosition is called separately with the row's place in its group to
 * choose the rounded background and the divider. Items that are not setting items leave the row as
 * it was.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.R as AppResources
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemManageLoanBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder.BetterBusinessLoanManageBehaviour
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.divider.Divider
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycomb.textstyle.Text14Left
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft

class ManageLoansItemViewHolder(
    viewBinding: ViewItemManageLoanBinding,
    private val behaviour: BetterBusinessLoanManageBehaviour
) : BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    private val divider: Divider = viewBinding.divider
    private var settingIcon: ImageView = viewBinding.settingIcon
    private var itemTitleText: Text14Left = viewBinding.itemTitleText
    private var valueText: Text14EmphasisLeft = viewBinding.valueText
    private var subTitleText: Text14SecondaryLeft = viewBinding.subTitleText
    private var errorText: Text14Left = viewBinding.errorText
    private var textLayout: LinearLayout = viewBinding.textLayout
    private var settingTileLayout: ConstraintLayout = viewBinding.settingTileLayout

    /**
     * Aligns the icon to the top of the text layout, and also to its bottom
     * unless more than one text view is shown ([numberOfTextViewsToShow])
     */
    private fun alignIconVertically(numberOfTextViewsToShow: Int) {
        // Cloning copies the tile's current constraints, so applying the set back changes only the
        // icon's top and bottom anchors.
        val constraintSet = ConstraintSet()
        constraintSet.clone(settingTileLayout)
        constraintSet.connect(
            settingIcon.id,
            ConstraintSet.TOP,
            textLayout.id,
            ConstraintSet.TOP
        )
        // Example: setting items pass only a title, so the count is 1 and the icon is anchored to
        // both the top and bottom of the text block, which centres it. With a title and a value
        // the count is 2, the bottom anchor is dropped and the icon stays at the top.
        if (numberOfTextViewsToShow > 1) {
            constraintSet.clear(
                settingIcon.id,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.connect(
                settingIcon.id,
                ConstraintSet.BOTTOM,
                textLayout.id,
                ConstraintSet.BOTTOM
            )
        }
        // Edits to the ConstraintSet do not reach the layout until it is applied, so this call
        // must come last.
        constraintSet.applyTo(settingTileLayout)
    }

    private fun bindSettingItem(
        item: BetterBusinessLoanManageListItem.SettingItem
    ) {
        // Each branch sets the icon and the title for one setting kind. ViewAccountDetails is
        // matched by equality rather than with is, because it is compared as a single value.
        when (item) {
            is BetterBusinessLoanManageListItem.SettingItem.ViewChangeRepaymentAmount -> {
                settingIcon.setImageResource(R.drawable.icon_control_recurring24)
                renderTextViews(
                    itemTitle = itemView.context.getString(
                        AppResources.string.view_change_repayment
                    )
                )
            }
            BetterBusinessLoanManageListItem.SettingItem.ViewAccountDetails -> {
                settingIcon.setImageResource(R.drawable.icon_control_settings24)
                renderTextViews(
                    itemTitle = itemView.context.getString(
                        AppResources.string.view_account_detail
                    )
                )
            }
            is BetterBusinessLoanManageListItem.SettingItem.ViewStatementsItem -> {
                settingIcon.setImageResource(R.drawable.icon_control_bills24)
                // A non-null labelFromAem wins; otherwise the bundled string resource supplies the
                // title.
                renderTextViews(
                    itemTitle = item.labelFromAem ?: itemView.context.getString(
                        AppResources.string.view_statements
                    )
                )
            }
            is BetterBusinessLoanManageListItem.SettingItem.ChatWithUs -> {
                settingIcon.setImageResource(R.drawable.icon_control_feedback24)
                renderTextViews(
                    itemTitle = item.labelFromAem ?: itemView.context.getString(
                        AppResources.string.chat_with_us
                    )
                )
            }
            is BetterBusinessLoanManageListItem.SettingItem.ExploreBusinessLoans -> {
                settingIcon.setImageResource(R.drawable.icon_control_search24)
                renderTextViews(
                    itemTitle = item.labelFromAem ?: itemView.context.getString(
                        AppResources.string.explore_business_loan
                    )
                )
            }
        }

        // The listener is replaced on every bind, so a recycled row reports the item it shows now
        // and not one it showed earlier.
        itemView.setOnClickListener {
            behaviour.onClickSettingPanel(item)
        }
    }

    private fun renderTextViews(
        itemTitle: String? = null,
        titleContentDescription: String? = null,
        value: String? = null,
        valueContentDescription: String? = null,
        subTitle: String? = null,
        error: String? = null
    ) {
        // Counts the visible text views so alignIconVertically can choose the icon anchors. Each
        // non-null argument makes its view visible and adds one; each null argument hides its view
        // with GONE so it takes no space.
        var numberOfTextViewsToShow = 0

        if (itemTitle != null) {
            itemTitleText.visibility = View.VISIBLE
            itemTitleText.text = itemTitle
            numberOfTextViewsToShow += 1
            // The accessibility delegate goes on the root view of the title's hierarchy, not on
            // the title itself. The only caller passes no titleContentDescription, so the node
            // gets a null description and the default "Button" role.
            itemTitleText.rootView.setAccessibilityInfo(
                contentDescription = titleContentDescription
            )
        } else {
            itemTitleText.visibility = View.GONE
        }

        if (value != null) {
            valueText.visibility = View.VISIBLE
            valueText.text = value
            numberOfTextViewsToShow += 1
            // Without a value description, the value view keeps whatever content description it
            // already had.
            if (valueContentDescription != null) {
                valueText.contentDescription = valueContentDescription
            }
        } else {
            valueText.visibility = View.GONE
        }

        if (subTitle != null) {
            subTitleText.visibility = View.VISIBLE
            subTitleText.text = subTitle
            numberOfTextViewsToShow += 1
        } else {
            subTitleText.visibility = View.GONE
        }

        if (error != null) {
            errorText.visibility = View.VISIBLE
            errorText.text = error
            numberOfTextViewsToShow += 1
        } else {
            errorText.visibility = View.GONE
        }

        // This must follow the visibility changes, because the anchor choice depends on the final
        // count.
        alignIconVertically(numberOfTextViewsToShow)
    }

    /**
     * Each time the accessibility node is built, the delegate keeps the default info from super
     * and then overrides the role and the content description. A later call replaces the earlier
     * delegate.
     */
    private fun View.setAccessibilityInfo(contentDescription: String?, roleDescription: String? = "Button") {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = roleDescription
                    info.contentDescription = contentDescription
                }
            }
        )
    }

    /**
     * Only setting items are drawn; any other item type leaves the views unchanged.
     */
    override fun bind(item: BetterBusinessLoanManageListItem) {
        if (item is BetterBusinessLoanManageListItem.SettingItem) {
            bindSettingItem(item)
        }
    }

    /**
     * Picks one of four backgrounds from the row's place in its group. The divider shows under
     * every row except a bottom row, and that includes a row that is both top and bottom. Example:
     * a group of three rows gets the top, plain and bottom backgrounds, with dividers under the
     * first two.
     */
    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        if (isAtTop && isAtBottom) {
            divider.visibility = View.GONE
            itemView.background = ContextCompat.getDrawable(
                itemView.context,
                AppResources.drawable.manage_panel_top_and_bottom
            )
        } else if (isAtTop) {
            divider.visibility = View.VISIBLE
            itemView.background = ContextCompat.getDrawable(
                itemView.context,
                AppResources.drawable.manage_panel_top
            )
        } else if (isAtBottom) {
            divider.visibility = View.GONE
            itemView.background = ContextCompat.getDrawable(
                itemView.context,
                AppResources.drawable.manage_panel_bottom
            )
        } else {
            divider.visibility = View.VISIBLE
            itemView.background = ContextCompat.getDrawable(
                itemView.context,
                AppResources.drawable.manage_panel
            )
        }
    }
}
