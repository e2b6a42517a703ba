/*
 * Renders one card-setting row with a bold value, for credit limit, spending cap and
 * limit-per-transaction items. bind picks a setup method by item subtype. Each setup method sets
 * the icon, decides which texts to show and passes them to renderTextViews. renderTextViews
 * toggles visibility, counts the texts it shows and then re-anchors the icon through
 * alignIconVertically. setLook works apart from bind and styles the divider and rounded background
 * from the row's position in its group.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.CreditLimitItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.LimitPerTransactionItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem.SpendingCapItem
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsDescriptionBoldBinding

/**
 * viewBinding holds the row's views, and behaviour receives the click callbacks for each item
 * type.
 */
class SettingWithBoldValueViewHolder(
    val viewBinding: ListItemCardSettingsDescriptionBoldBinding,
    private val behaviour: SettingsBaseViewHolder.CardSettingsBehaviour,
) :
    SettingsBaseViewHolder(viewBinding.root) {

    /**
     * The icon's top is always tied to the text block's top. With two or more visible texts the
     * bottom constraint is cleared, so the icon sits at the top. With one or zero texts it is tied
     * to both edges, which centres it against that single line.
     */
    private fun alignIconVertically(numberOfTextViewsToShow: Int) {
        with(viewBinding) {
            ConstraintSet().apply {
                // Cloning copies the layout's current constraints first, so applyTo changes only
                // the icon's constraints and leaves the rest as they were.
                clone(settingTileLayout)
                connect(settingIcon.id, TOP, textLayout.id, TOP)
                if (numberOfTextViewsToShow > 1) {
                    clear(settingIcon.id, BOTTOM)
                } else {
                    connect(settingIcon.id, BOTTOM, textLayout.id, BOTTOM)
                }
                applyTo(settingTileLayout)
            }
        }
    }

    /**
     * Every text defaults to null, so callers pass only what they show. Each null text is hidden,
     * so a reused row does not keep text from an earlier bind. Alignment runs last because it
     * needs the final count of shown texts.
     */
    private fun renderTextViews(
        itemTitle: String? = null,
        value: String? = null,
        valueContentDescription: String? = null,
        subTitle: String? = null,
        error: String? = null,
    ) {
        with(viewBinding) {
            var numberOfTextViewsToShow = 0

            if (itemTitle != null) {
                itemTitleText.isVisible = true
                itemTitleText.text = itemTitle
                numberOfTextViewsToShow++
            } else {
                itemTitleText.isVisible = false
            }

            if (value != null) {
                valueText.isVisible = true
                valueText.text = value
                numberOfTextViewsToShow++
                if (valueContentDescription != null) {
                    valueText.contentDescription = valueContentDescription
                }
            } else {
                valueText.isVisible = false
            }

            if (subTitle != null) {
                subTitleText.isVisible = true
                subTitleText.text = subTitle
                numberOfTextViewsToShow++
            } else {
                subTitleText.isVisible = false
            }

            if (error != null) {
                errorText.isVisible = true
                errorText.text = error
                numberOfTextViewsToShow++
            } else {
                errorText.isGone = true
            }

            alignIconVertically(numberOfTextViewsToShow)
        }
    }

    /**
     * Availability depends on creditLimitChange, not on value. A null change shows only the error
     * text; otherwise the row shows the title and the formatted limit.
     */
    private fun setupCreditLimitItem(item: CreditLimitItem) {
        with(viewBinding) {
            settingIcon.setImageResource(R.drawable.ic_credit_limit)

            // If credit limit change detail is not available, we indicate it to the user.
            if (item.creditLimitChange != null) {
                renderTextViews(
                    itemTitle = itemView.context.getString(
                        R.string.credit_limit
                    ),
                    value = Format.formatCurrency(item.value),
                )
            } else {
                renderTextViews(
                    error = itemView.context.getString(
                        R.string.unable_to_show_credit_limit
                    ),
                )
            }

            // The lambda passed here calls the credit-limit callback. It is set in both branches,
            // so a row showing the error text is still wired to the callback.
            c.C(tile) { behaviour.onCreditLimitClicked() }
        }
    }

    private fun setupLimitPerTransactionItem(item: LimitPerTransactionItem) {
        with(viewBinding) {
            settingIcon.setImageResource(R.drawable.ic_limit_per_transaction)

            // If transaction limit detail is not available, we indicate it to the user.
            item.value?.let { itemValue ->
                val doubleValue = itemValue.toDouble()
                val itemValueText =
                    if (item.value == 0.0) {
                        itemView.context.getString(R.string.no_limit_set)
                    } else {
                        Format.formatCurrency(doubleValue)
                    }

                renderTextViews(
                    itemTitle = itemView.context.getString(
                        R.string.limit_per_transaction
                    ),
                    value = itemValueText,
                )
            } ?: renderTextViews(
                error = itemView.context.getString(
                    R.string.unable_to_show_limit_per_transaction
                ),
            )

            c.C(tile) { behaviour.onTransactionLimitClicked() }
        }
    }

    private fun setupSpendingCapItem(item: SpendingCapItem) {
        with(viewBinding) {
            settingIcon.setImageResource(R.drawable.ic_spending_cap)

            // If credit limit change detail is not available, we indicate it to the user.
            if (item.creditLimitChange != null) {
                // Only a positive cap counts as set. A value of 0.0 or below shows the set-cap
                // title with its subtitle, and the value text is hidden.
                if (item.value > 0.0) {
                    renderTextViews(
                        itemTitle = itemView.context.getString(
                            R.string.spending_cap
                        ),
                        value = Format.formatCurrency(item.value),
                    )
                } else {
                    renderTextViews(
                        itemTitle = itemView.context.getString(
                            R.string.set_spending_cap
                        ),
                        subTitle = itemView.context.getString(
                            R.string.avoid_over_credit_limit
                        ),
                    )
                }
            } else {
                renderTextViews(
                    error = itemView.context.getString(
                        R.string.unable_to_show_spending_cap
                    ),
                )
            }

            c.C(tile) { behaviour.onSpendingCapClicked() }
        }
    }

    /**
     * Items of any other subtype leave the row exactly as it was.
     */
    override fun bind(item: CardSettingListItem) {
        when (item) {
            is CreditLimitItem -> setupCreditLimitItem(item)
            is SpendingCapItem -> setupSpendingCapItem(item)
            is LimitPerTransactionItem -> setupLimitPerTransactionItem(item)
            else -> {}
        }
    }

    /**
     * The first row hides its divider and every other row shows it. Corners are rounded on top for
     * the first row, on the bottom for the last row, and on both for a single row.
     */
    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        with(viewBinding) {
            // Rows that are neither first nor last only show the divider and keep their current
            // background.
            when {
                isFirst && isLast -> {
                    divider.isGone = true
                    tile.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.panel_rounded_top_and_bottom
                    )
                }

                isFirst -> {
                    divider.isGone = true
                    tile.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.panel_rounded_top
                    )
                }

                isLast -> {
                    divider.isVisible = true
                    tile.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.panel_rounded_bottom
                    )
                }

                else -> divider.isVisible = true
            }
        }
    }
}
