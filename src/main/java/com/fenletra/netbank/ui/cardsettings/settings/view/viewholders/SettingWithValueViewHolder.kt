/*
 * Binds one card-setting row: a tile with a label and a description, a divider, and a tap that is
 * reported to CardSettingsBehaviour. bind first clears click state left by a previous item, then
 * picks a per-type setup. Each setup fills the label, using a string resource when the item has no
 * label, then the description and the spoken text. Most setups attach a tap callback only when the
 * item's data is available. setLook styles the tile by its place in the group, and since every
 * setup makes the divider visible, setLook's hiding only sticks if it runs after bind.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsDescriptionBinding
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getContentDescription
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getDescription
import com.fenletra.netbank.ui.cardsettings.settings.extensions.isDataUnavailable

class SettingWithValueViewHolder(
    val viewBinding: ListItemCardSettingsDescriptionBinding,
    private val behaviour: CardSettingsBehaviour,
) : SettingsBaseViewHolder(viewBinding.root) {

    /**
     * Captured once at construction, before setLook swaps in rounded drawables, so that a middle
     * row can get back the layout's original background after the holder was reused for a first or
     * last row.
     */
    private val defaultTileBackground = viewBinding.tile.background

    /**
     * Each supported item type sets up its own label, description, accessibility text and click
     * handling. Item types not listed get no further setup after the shared reset.
     */
    override fun bind(item: CardSettingListItem) {
        resetRow()
        when (item) {
            is CardSettingListItem.ParentalControl -> {
                setUpParentalControlItem(item)
            }
            is CardSettingListItem.ContactlessPayment -> {
                setUpContactlessPaymentsItem(item)
            }
            is CardSettingListItem.DailyLimit -> {
                setUpDailyLimitItem(item)
            }
            is CardSettingListItem.InternationalPayments -> {
                setUpInternationalPaymentsItem(item)
            }
            is CardSettingListItem.OnlinePayments -> {
                setUpOnlinePaymentsItem(item)
            }
            is CardSettingListItem.OnlineIntPayments -> {
                setUpOnlineIntPaymentsItem(item)
            }
            is CardSettingListItem.ATMCashAdvances -> {
                setUpATMCashAdvancesItem(item)
            }
            is CardSettingListItem.TempLockStatic -> {
                setUpTempLockStatic()
            }
            is CardSettingListItem.ReviewDigitalWallets -> {
                setupReviewDigitalWallet(item)
            }
            is CardSettingListItem.CardConnectionRegularPayments -> {
                setupRegularPayments(item)
            }
            else -> {
                // nothing to do
            }
        }
    }

    private fun resetRow() {
        // Rows with unavailable data set no listener, so a reused row must not keep the previous
        // row's listener or its clickable state.
        viewBinding.root.setOnClickListener(null)
        // Android's setOnClickListener makes a view clickable again, so only rows whose setup
        // attaches a listener end up clickable after this reset.
        viewBinding.root.isClickable = false
    }

    private fun setupRegularPayments(item: CardSettingListItem.CardConnectionRegularPayments) {
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            // The item's own label takes precedence, and the resource string is used only when
            // that label is null.
            tile.label = item.label ?: tile.context.getString(CardSettingsResources.string.regular_payments)
            root.setOnClickListener {
                behaviour.onRegularPaymentsClicked()
            }
            // Content description
            root.contentDescription = tile.label
        }
    }

    private fun setupReviewDigitalWallet(item: CardSettingListItem.ReviewDigitalWallets) {
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = item.label ?: tile.context.getString(CardSettingsResources.string.review_digital_wallets)
            root.setOnClickListener {
                behaviour.onReviewDigitalWalletsClicked()
            }
            // Like the regular payments row, this row puts its spoken text on root, and the text
            // is the label alone, without any description.
            root.contentDescription =
                tile.label
        }
    }

    /**
     * A fixed row with a set label, icon and description and no tap handling. Its divider and tile
     * margins are set to zero so that both sit flush with their constraints.
     */
    private fun setUpTempLockStatic() {
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = tile.context.getString(CardSettingsResources.string.card_locked_temporary)
            tile.iconResId = CardSettingsResources.drawable.ic_card_setting_lock
            tile.description = tile.context.getString(CardSettingsResources.string.settings_lock_card_for_ach_description)

            // The cast requires the divider's parent to be a ConstraintLayout, and assigning
            // layoutParams back is what makes the changed margins take effect in layout.
            divider.layoutParams = (divider.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
            }

            tile.layoutParams = (tile.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
            }
        }
    }

    private fun setUpContactlessPaymentsItem(item: CardSettingListItem.ContactlessPayment?) {
        val context = viewBinding.tile.context
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = item?.label
                ?: tile.context.getString(
                    CardSettingsResources.string.contactless_payments,
                )
            // Unlike the rows that check isDataUnavailable, this listener is attached whatever the
            // item's state.
            root.setOnClickListener { behaviour.onContactlessPaymentsClicked() }
            item
                ?.let { tile.description = item.getDescription(context) }
                ?: context.getString(BaseResources.string.unavailable)
        }
    }

    private fun setUpParentalControlItem(item: CardSettingListItem.ParentalControl) {
        val context = viewBinding.tile.context
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = item.label
                ?: tile.context.getString(
                    CardSettingsResources.string.parental_control,
                )
            tile.description = item.getDescription(context)
            // The label and the item's accessibility text are joined through a two-part template.
            // The second part comes from getContentDescription, not from the description shown on
            // screen.
            tile.contentDescription =
                root.context.getString(
                    CardSettingsResources.string.accessibility_template_two_parts,
                    tile.label.toString(),
                    item.getContentDescription(context),
                )
            // When data is unavailable, no listener is attached and resetRow has already cleared
            // the old one, so the row stays non-clickable.
            if (!item.isDataUnavailable()) {
                // A null limitAmount, lockAndLimits or isCardLocked yields false. The value is
                // read at bind time, so a tap reports the lock state of the item last bound.
                val isCardLocked = item.limitAmount?.lockAndLimits?.isCardLocked ?: false
                root.setOnClickListener {
                    behaviour.onParentalControlClicked(isCardLocked)
                }
            }
        }
    }

    private fun setUpDailyLimitItem(item: CardSettingListItem.DailyLimit) {
        val context = viewBinding.tile.context
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = item.label
                ?: tile.context.getString(
                    CardSettingsResources.string.daily_withdrawal_limit,
                )
            // isUserSteppedUp is passed to both the shown description and the spoken one, so both
            // follow the same flag.
            tile.description = item.getDescription(context, item.isUserSteppedUp)
            tile.contentDescription =
                root.context.getString(
                    CardSettingsResources.string.accessibility_template_two_parts,
                    tile.label.toString(),
                    item.getContentDescription(context, item.isUserSteppedUp),
                )
            // This row is tappable even when its data is unavailable, because it does not check
            // isDataUnavailable.
            root.setOnClickListener { behaviour.onDailyLimitClicked() }
            // Add action label information for assistive technologies.
            ViewCompat.setAccessibilityDelegate(
                viewBinding.tile,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat,
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // Built each time node info is requested, so it uses the tile's current
                        // label and description rather than the values at bind time.
                        val customContentDescription = viewBinding.root.context.getString(
                            CardSettingsResources.string.accessibility_template_two_parts,
                            viewBinding.tile.label,
                            viewBinding.tile.description,
                        )
                        // An action with ACTION_CLICK's id and a label gives the click action a
                        // spoken label for assistive technologies. It adds no new behaviour, and
                        // the tap itself is still handled by root's listener.
                        info.addAction(
                            AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK,
                                customContentDescription,
                            ),
                        )
                    }
                },
            )
        }
    }

    private fun setUpInternationalPaymentsItem(item: CardSettingListItem.InternationalPayments) {
        val context = viewBinding.tile.context
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = item.label
                ?: tile.context.getString(
                    CardSettingsResources.string.international_payments,
                )
            tile.description = item.getDescription(context)
            tile.contentDescription =
                root.context.getString(
                    CardSettingsResources.string.accessibility_template_two_parts,
                    tile.label.toString(),
                    item.getContentDescription(context),
                )

            // As in the parental control row, a row with unavailable data gets no listener and
            // stays non-clickable after resetRow.
            if (!item.isDataUnavailable()) {
                root.setOnClickListener { behaviour.onInternationalPaymentsClicked() }
            }
        }
    }

    private fun setUpOnlinePaymentsItem(item: CardSettingListItem.OnlinePayments) {
        val context = viewBinding.tile.context
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = item.label
                ?: tile.context.getString(
                    CardSettingsResources.string.online_payments,
                )
            tile.description = item.getDescription(context)
            tile.contentDescription =
                root.context.getString(
                    CardSettingsResources.string.accessibility_template_two_parts,
                    tile.label.toString(),
                    item.getContentDescription(context),
                )
            if (!item.isDataUnavailable()) {
                root.setOnClickListener { behaviour.onOnlinePaymentsClicked() }
            }
        }
    }

    private fun setUpOnlineIntPaymentsItem(item: CardSettingListItem.OnlineIntPayments) {
        val context = viewBinding.tile.context
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = item.label
                ?: tile.context.getString(
                    CardSettingsResources.string.online_int_payments,
                )
            tile.description = item.getDescription(context)
            tile.contentDescription =
                root.context.getString(
                    CardSettingsResources.string.accessibility_template_two_parts,
                    tile.label.toString(),
                    item.getContentDescription(context),
                )
            if (!item.isDataUnavailable()) {
                root.setOnClickListener { behaviour.onOnlineIntPaymentsClicked() }
            }
        }
    }

    private fun setUpATMCashAdvancesItem(item: CardSettingListItem.ATMCashAdvances) {
        val context = viewBinding.tile.context
        with(viewBinding) {
            divider.visibility = View.VISIBLE
            tile.label = item.label
                ?: tile.context.getString(
                    CardSettingsResources.string.atm_cash_advances,
                )

            tile.description = item.getDescription(context)
            tile.contentDescription =
                root.context.getString(
                    CardSettingsResources.string.accessibility_template_two_parts,
                    tile.label.toString(),
                    item.getContentDescription(context),
                )
            if (!item.isDataUnavailable()) {
                root.setOnClickListener { behaviour.onATMCashAdvancesClicked() }
            }
            // Besides the tile's spoken text set above, root also gets text, built from the label
            // and the description shown on screen rather than from getContentDescription.
            root.contentDescription =
                root.context.getString(
                    CardSettingsResources.string.accessibility_template_two_parts,
                    tile.label,
                    tile.description,
                )
        }
    }

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        with(viewBinding) {
            when {
                // This combined case must come before isFirst alone, or a one-row group would
                // match isFirst and get only top rounding. Example: isFirst=true and isLast=true
                // give no divider and a panel rounded at both ends.
                isFirst && isLast -> {
                    divider.visibility = View.GONE
                    // A drawable is loaded from the item view's context on each call, so each row
                    // gets its own background instance.
                    tile.background = ContextCompat.getDrawable(
                        itemView.context,
                        CardSettingsResources.drawable.panel_rounded_top_and_bottom,
                    )
                }
                isFirst -> {
                    divider.visibility = View.GONE
                    tile.background = ContextCompat.getDrawable(
                        itemView.context,
                        CardSettingsResources.drawable.panel_rounded_top,
                    )
                }
                isLast -> {
                    // A last row that is not also first keeps its divider, unlike a first row, and
                    // gets only bottom rounding.
                    divider.visibility = View.VISIBLE
                    tile.background = ContextCompat.getDrawable(
                        itemView.context,
                        CardSettingsResources.drawable.panel_rounded_bottom,
                    )
                }
                // Middle rows show the divider and get the tile's original layout background.
                !isFirst && !isLast -> {
                    divider.visibility = View.VISIBLE
                    tile.background = defaultTileBackground
                }
            }
        }
    }
}
