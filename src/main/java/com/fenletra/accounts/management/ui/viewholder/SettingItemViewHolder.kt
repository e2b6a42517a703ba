/*
 * Renders one account-management setting tile from a SettingItem and reports taps on it to the
 * behaviour. bind passes only SettingItem values to bindSettingItem. Each branch there sets the
 * icon and then calls renderTextViews, which shows or hides the title, value, subtitle and error
 * rows and counts how many are shown. That count goes to alignIconVertically, which rewires the
 * icon's constraints. setUIByPosition is called on its own and chooses the tile's background and
 * divider from where the tile sits in its group. Because every render sets the visibility of all
 * four rows, text from an earlier bind never stays visible.
 */
package com.fenletra.accounts.management.ui.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.fenletra.accounts.management.business.AccountFeeOptionsItem
import com.fenletra.accounts.management.business.AdvancePayLimitReductionItem
import com.fenletra.accounts.management.business.AutoPayItem
import com.fenletra.accounts.management.business.BuyNowPayLaterCloseAccountItem
import com.fenletra.accounts.management.business.BuyNowPayLaterPaymentMethodItem
import com.fenletra.accounts.management.business.BuyNowPayLaterSpendCapItem
import com.fenletra.accounts.management.business.BuyNowPayLaterSpendLimitItem
import com.fenletra.accounts.management.business.ChangeDirectDebitItem
import com.fenletra.accounts.management.business.ChangeRepaymentAccountItem
import com.fenletra.accounts.management.business.CloseAccountItem
import com.fenletra.accounts.management.business.ContactUsItem
import com.fenletra.accounts.management.business.CreditLimitItem
import com.fenletra.accounts.management.business.DischargeItem
import com.fenletra.accounts.management.business.EmergencyFundItem
import com.fenletra.accounts.management.business.EstimatedPayoutFigureItem
import com.fenletra.accounts.management.business.FindBranchItem
import com.fenletra.accounts.management.business.FixOrSplitLoanItem
import com.fenletra.accounts.management.business.GoalItem
import com.fenletra.accounts.management.business.IncreaseLoanAmountItem
import com.fenletra.accounts.management.business.InterestAndTaxSummaryItem
import com.fenletra.accounts.management.business.LinkOffsetAccountsItem
import com.fenletra.accounts.management.business.ManageAccountAuthoritiesItem
import com.fenletra.accounts.management.business.NickNameHideReorderItem
import com.fenletra.accounts.management.business.OverdrawNotificationItem
import com.fenletra.accounts.management.business.OverdrawPreferencesItem
import com.fenletra.accounts.management.business.PayAdvanceItem
import com.fenletra.accounts.management.business.PayoutAndCloseItem
import com.fenletra.accounts.management.business.PersonalOverdraftLimitReductionItem
import com.fenletra.accounts.management.business.ProofOfBalanceItem
import com.fenletra.accounts.management.business.RefixYourLoanItem
import com.fenletra.accounts.management.business.SeePropertyInfoItem
import com.fenletra.accounts.management.business.SetupDirectDebitItem
import com.fenletra.accounts.management.business.SpendingCapItem
import com.fenletra.accounts.management.business.StatementPreferencesItem
import com.fenletra.accounts.management.business.SurePayPlansItem
import com.fenletra.accounts.management.business.TaxFileNumberItem
import com.fenletra.accounts.management.business.TemporaryOverdraftLimitReductionItem
import com.fenletra.accounts.management.business.TransactionNotificationItem
import com.fenletra.accounts.management.business.ViewAndSubmitNoticesItem
import com.fenletra.accounts.management.business.ViewCreditCardSwitchItem
import com.fenletra.accounts.management.business.ViewRatesInfoItem
import com.fenletra.accounts.management.business.ViewStatementsItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.business.api.list.SettingItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemSettingTileBinding
import com.fenletra.accounts.management.ui.mask.AccountNumberMasker
import com.fenletra.honeycomb.divider.Divider
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycomb.textstyle.Text14Left
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.netbank.business.Format

/**
 * Takes the inflated tile binding and the behaviour. The behaviour receives the bound SettingItem
 * whenever the tile is tapped.
 */
internal class SettingItemViewHolder(
    viewBinding: ViewItemSettingTileBinding,
    private val behaviour: AccountManageBehaviour
) : AccountManageBaseViewHolder(viewBinding.root) {

    /**
     * Taken from the binding's root. Several branches use it for string lookups, and others use
     * itemView.context.
     */
    private val context: Context = viewBinding.root.context
    private val divider: Divider = viewBinding.divider
    private val settingIcon: ImageView = viewBinding.settingIcon
    private val itemTitleText: Text14Left = viewBinding.itemTitleText
    private val valueText: Text14EmphasisLeft = viewBinding.valueText
    private val subTitleText: Text14SecondaryLeft = viewBinding.subTitleText
    private val errorText: Text14Left = viewBinding.errorText
    /**
     * The icon's top and bottom are anchored to this layout in alignIconVertically, so the icon
     * follows the block of text rows.
     */
    private val textLayout: LinearLayout = viewBinding.textLayout
    /**
     * The ConstraintLayout whose constraints are cloned, edited for the icon and applied back on
     * every render.
     */
    private val settingTileLayout: ConstraintLayout = viewBinding.settingTileLayout

    /**
     * Cloning first copies every constraint the layout already has, so only the icon's top and
     * bottom anchors change. For example, a title alone gives a count of 1, which pins both ends
     * of the icon to the text layout and centres it on that line. A title plus a subtitle gives a
     * count of 2, which frees the bottom so the icon stays at the top of the text. A count of 0
     * takes the single-line branch.
     */
    private fun alignIconVertically(numberOfTextViewsToShow: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(settingTileLayout)
        // align the top of the settings icon with the top of the text
        // layout to ensure it doesn't vertically float
        constraintSet.connect(settingIcon.id, ConstraintSet.TOP, textLayout.id, ConstraintSet.TOP)

        // The strict greater-than means exactly one visible row counts as the single-line case.
        if (numberOfTextViewsToShow > 1) {
            // If there are more than one text view visible, release
            // the settingIcon's bottom constraint.
            constraintSet.clear(settingIcon.id, ConstraintSet.BOTTOM)
        } else {
            // Otherwise, constrain the bottom of the setting icon to
            // the bottom of the text layout to deal with one line of text
            constraintSet.connect(settingIcon.id, ConstraintSet.BOTTOM, textLayout.id, ConstraintSet.BOTTOM)
        }
        // None of the edits above reach the screen until this call. It must run after both the top
        // and the bottom anchors are set.
        constraintSet.applyTo(settingTileLayout)
    }

    /**
     * Has three outcomes. A cap of 250.0 shows the title with the cap formatted without decimals
     * as the value. A cap of 0.0 or below shows the title with a hint subtitle if the item is
     * available, and the title with an error if it is not. A null cap always shows the error.
     */
    private fun bindBuyNowPayLaterSpendCapSection(item: BuyNowPayLaterSpendCapItem) {
        // The name iv holds the tile's context here. It is not a view.
        val iv = itemView.context
        val spendCapValue = item.spendCapValue
        settingIcon.setImageResource(R.drawable.spending_cap)
        when {
            spendCapValue != null -> {
                if (spendCapValue > 0.0) {
                    renderTextViews(
                        itemTitle = iv.getString(R.string.buy_now_pay_later_set_spending_cap),
                        value = Format.formatCurrencyNoDecimals(spendCapValue)
                    )
                } else {
                    // Availability is only checked when the cap is not positive; a positive cap
                    // shows its value whatever isAvailable says.
                    if (!item.isAvailable) {
                        renderBuyNowPayLaterSpendCapErrorTextViews()
                    } else {
                        renderTextViews(
                            itemTitle = iv.getString(R.string.buy_now_pay_later_set_spending_cap),
                            subTitle = iv.getString(R.string.buy_now_pay_later_avoid_over_spend_limit)
                        )
                    }
                }
            }
            // An error has occurred when we were unable to extract the spend cap value
            else -> renderBuyNowPayLaterSpendCapErrorTextViews()
        }
    }

    /**
     * Converts the limit to Double before testing it. For example, a limit of 500 shows the title
     * with 500 formatted without decimals. A limit of 0 or below shows the title alone as one row.
     * A null limit shows the title with an error.
     */
    private fun bindBuyNowPayLaterSpendLimitSection(item: BuyNowPayLaterSpendLimitItem) {
        val iv = itemView.context
        settingIcon.setImageResource(R.drawable.credit_limit)
        val spendLimitValueDouble = item.spendLimitValue?.toDouble()

        when {
            spendLimitValueDouble != null -> {
                if (spendLimitValueDouble > 0.0) {
                    renderTextViews(
                        itemTitle = iv.getString(R.string.buy_now_pay_later_change_spend_limit),
                        value = Format.formatCurrencyNoDecimals(spendLimitValueDouble)
                    )
                } else {
                    // Only one row is shown here, so alignIconVertically centres the icon on the
                    // title.
                    renderTextViews(itemTitle = iv.getString(R.string.buy_now_pay_later_change_spend_limit))
                }
            }

            // An error has occurred when we were unable to extract the spend limit value
            else -> renderTextViews(
                itemTitle = iv.getString(R.string.buy_now_pay_later_change_spend_limit),
                error = iv.getString(R.string.buy_now_pay_later_change_spend_limit_error)
            )
        }
    }

    /**
     * Fixed entries are matched by equality with their bare names. Entries that carry data are
     * matched with is, which smart-casts item so their fields can be read. Each branch sets the
     * icon before rendering text. The click listener is set after the when, whichever branch
     * matched.
     */
    private fun bindSettingItem(item: SettingItem) {
        when (item) {
            // Most entries that have no data take a resource string as their title and show a
            // single row.
            ViewRatesInfoItem -> {
                settingIcon.setImageResource(R.drawable.setting_rates_info)
                renderTextViews(itemTitle = itemView.context.getString(R.string.view_rates_info))
            }

            TransactionNotificationItem -> {
                settingIcon.setImageResource(R.drawable.transaction_notifications)
                renderTextViews(itemTitle = itemView.context.getString(R.string.transaction_notifications))
            }

            OverdrawNotificationItem -> {
                settingIcon.setImageResource(R.drawable.overdraw_notifications)
                renderTextViews(itemTitle = itemView.context.getString(R.string.overdraw_notifications))
            }

            PayAdvanceItem -> {
                settingIcon.setImageResource(R.drawable.pay_advance)
                renderTextViews(
                    itemTitle = itemView.context.getString(R.string.pay_advance),
                    subTitle = itemView.context.getString(R.string.pay_advance_subtitle)
                )
            }

            is AdvancePayLimitReductionItem -> {
                settingIcon.setImageResource(R.drawable.pay_advance)
                renderTextViews(itemTitle = item.header, subTitle = item.description)
            }

            is PersonalOverdraftLimitReductionItem -> {
                settingIcon.setImageResource(R.drawable.pay_advance)
                renderTextViews(itemTitle = item.header, subTitle = item.description)
            }

            is TemporaryOverdraftLimitReductionItem -> {
                settingIcon.setImageResource(R.drawable.pay_advance)
                renderTextViews(itemTitle = item.header, subTitle = item.description)
            }

            OverdrawPreferencesItem -> {
                settingIcon.setImageResource(R.drawable.overdraw_preferences)
                renderTextViews(
                    itemTitle = itemView.context.getString(R.string.overdraw_preferences),
                    subTitle = itemView.context.getString(R.string.overdraw_preferences_subtitle)
                )
            }

            NickNameHideReorderItem -> {
                settingIcon.setImageResource(R.drawable.nickname_hide_reorder_account)
                renderTextViews(itemTitle = itemView.context.getString(R.string.nickname_hide_reorder_account))
            }

            InterestAndTaxSummaryItem -> {
                settingIcon.setImageResource(R.drawable.interest_and_tax_summary)
                renderTextViews(itemTitle = itemView.context.getString(R.string.interest_and_tax_summary))
            }

            // The content description fills the link template with the title, and screen readers
            // announce it in place of the plain title text. String.format uses the device's
            // default locale.
            StatementPreferencesItem -> {
                settingIcon.setImageResource(R.drawable.statements_preference)
                renderTextViews(
                    itemTitle = context.getString(R.string.statements_preference),
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        context.getString(R.string.statements_preference)
                    )
                )
            }

            ViewStatementsItem -> {
                settingIcon.setImageResource(R.drawable.view_statements)
                renderTextViews(itemTitle = itemView.context.getString(R.string.view_statements))
            }

            ViewCreditCardSwitchItem -> {
                settingIcon.setImageResource(com.fenletra.honeycomb.R.drawable.icon_manage_switch32)
                renderTextViews(itemTitle = itemView.context.getString(R.string.view_credit_card_switch))
            }

            is ContactUsItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_contact_us)
                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }

            ProofOfBalanceItem -> {
                settingIcon.setImageResource(R.drawable.proof_of_balance)
                renderTextViews(itemTitle = itemView.context.getString(R.string.proof_of_balance))
            }

            is TaxFileNumberItem -> {
                settingIcon.setImageResource(R.drawable.tax_file_number)
                // When taxProfileStatus is null, the unavailable string takes its place. The
                // subtitle row therefore always shows, and the icon is pinned to the top.
                renderTextViews(itemTitle = itemView.context.getString(R.string.tax_file_number), subTitle = (item.taxProfileStatus ?: itemView.context.getString(R.string.unavailable)))
            }

            AccountFeeOptionsItem -> {
                settingIcon.setImageResource(R.drawable.account_fee_options)
                renderTextViews(itemTitle = itemView.context.getString(R.string.account_fee_options))
            }

            ManageAccountAuthoritiesItem -> {
                settingIcon.setImageResource(R.drawable.manage_account_authorities)
                renderTextViews(itemTitle = itemView.context.getString(R.string.manage_account_authorities))
            }

            SurePayPlansItem -> {
                settingIcon.setImageResource(R.drawable.sure_pay)
                renderTextViews(itemTitle = itemView.context.getString(R.string.sure_pay_plans_title), subTitle = itemView.context.getString(R.string.sure_pay_plans_subtitle))
            }

            // Both close-account entries render the same icon and title. The original item is
            // still the one passed to the click handler.
            CloseAccountItem, BuyNowPayLaterCloseAccountItem -> {
                settingIcon.setImageResource(R.drawable.close_account)
                renderTextViews(itemTitle = itemView.context.getString(R.string.close_account))
            }
            is AutoPayItem -> {
                settingIcon.setImageResource(R.drawable.circular_arrows)
                // renderTextViews returns Unit, which is not null, so the elvis branch runs only
                // when autoPayDetails is null. That case shows an error row alone, with no title.
                item.autoPayDetails?.let {
                    renderTextViews(itemTitle = it.title, subTitle = it.description)
                } ?: renderTextViews(error = itemView.context.getString(R.string.unable_to_show_auto_pay))
            }

            is CreditLimitItem -> {
                settingIcon.setImageResource(R.drawable.credit_limit)
                // A null creditLimitChange shows only the error row. Otherwise the title depends
                // on isCorporateCard, and item.value is shown through formatCurrency, which
                // differs from the no-decimals formatter used by the buy-now-pay-later tiles.
                if (item.creditLimitChange == null) {
                    renderTextViews(error = itemView.context.getString(R.string.unable_to_show_credit_limit))
                } else {
                    renderTextViews(
                        itemTitle = if (item.isCorporateCard) itemView.context.getString(R.string.credit_limit) else itemView.context.getString(R.string.change_credit_limit),
                        value = Format.formatCurrency(item.value)
                    )
                }
            }

            is SpendingCapItem -> {
                settingIcon.setImageResource(R.drawable.spending_cap)
                // The null check on creditLimitChange comes before the value check. For example, a
                // value of 1000.0 shows the spending-cap-is title with the amount, and 0.0 shows
                // the prompt to set a cap with a subtitle.
                if (item.creditLimitChange == null) {
                    renderTextViews(error = itemView.context.getString(R.string.unable_to_show_spending_cap))
                } else {
                    if (item.value > 0.0) {
                        renderTextViews(
                            itemTitle = itemView.context.getString(R.string.spending_cap_is),
                            value = Format.formatCurrency(item.value)
                        )
                    } else {
                        renderTextViews(
                            itemTitle = itemView.context.getString(R.string.set_spending_cap),
                            subTitle = itemView.context.getString(R.string.avoid_over_credit_limit)
                        )
                    }
                }
            }

            is BuyNowPayLaterSpendLimitItem -> {
                // The three buy-now-pay-later branches hand off to helper methods. Each helper
                // sets its own icon and text.
                bindBuyNowPayLaterSpendLimitSection(item)
            }

            is BuyNowPayLaterSpendCapItem -> {
                bindBuyNowPayLaterSpendCapSection(item)
            }

            is BuyNowPayLaterPaymentMethodItem -> {
                setupBuyNowPayLaterPaymentMethodItem(item)
            }

            GoalItem -> {
                settingIcon.setImageResource(R.drawable.goal)
                renderTextViews(itemTitle = itemView.context.getString(R.string.manage_goal))
            }

            // Uses the same icon as GoalItem, with the delete title in place of the manage title.
            EmergencyFundItem -> {
                settingIcon.setImageResource(R.drawable.goal)
                renderTextViews(itemTitle = itemView.context.getString(R.string.delete_goal))
            }
            is IncreaseLoanAmountItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_increase_loan)

                // In this branch and the similar ones below, displayText is used for both the
                // visible title and the link-style content description.
                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            is SetupDirectDebitItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_change_direct_debit)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }

            is ChangeDirectDebitItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_change_direct_debit)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }

            is EstimatedPayoutFigureItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_tools)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            is DischargeItem -> {
                settingIcon.setImageResource(R.drawable.view_statements)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            is FindBranchItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_find_branch)

                // No content description is passed here, so renderTextViews sets the title's
                // description to null.
                renderTextViews(
                    itemTitle = item.displayText
                )
            }
            is PayoutAndCloseItem -> {
                settingIcon.setImageResource(com.fenletra.honeycomb.R.drawable.icon_spend_category_money_transfer32)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            is SeePropertyInfoItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_see_property_info)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            is FixOrSplitLoanItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_fix_split_loan)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            is LinkOffsetAccountsItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_link_offset_accounts)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            is RefixYourLoanItem -> {
                settingIcon.setImageResource(R.drawable.account_manage_refix_loan)

                renderTextViews(
                    itemTitle = item.displayText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            is ChangeRepaymentAccountItem -> {
                settingIcon.setImageResource(R.drawable.circular_arrows)

                // Can fill up to three rows. Any of displayValueText or displaySubText that is
                // null hides its row and lowers the count used to align the icon.
                renderTextViews(
                    itemTitle = item.displayText,
                    value = item.displayValueText,
                    subTitle = item.displaySubText,
                    titleContentDescription = String.format(
                        context.getString(R.string.accessibility_manage_button_link),
                        item.displayText
                    )
                )
            }
            ViewAndSubmitNoticesItem -> {
                settingIcon.setImageResource(R.drawable.view_statements)
                renderTextViews(itemTitle = itemView.context.getString(R.string.view_and_submit_notices))
            }
        }
        // Set on every bind, replacing any earlier listener. The lambda captures the item from
        // this bind, so a tap reports whatever the tile shows now.
        itemView.setOnClickListener {
            behaviour.onClickSettingPanel(item)
        }
    }

    /**
     * Used by both cap error paths, the null cap and the unavailable zero cap, so the two show the
     * same title and error text.
     */
    private fun renderBuyNowPayLaterSpendCapErrorTextViews() {
        renderTextViews(
            itemTitle = context.getString(R.string.buy_now_pay_later_set_spending_cap),
            error = context.getString(R.string.buy_now_pay_later_change_spend_cap_error)
        )
    }

    /**
     * Every argument defaults to null, and a null row is set to GONE, so it takes no space in the
     * text layout. Each visible row adds one to the count that positions the icon. For example, a
     * title plus a value gives a count of 2. Only the title and value rows take a content
     * description; the subtitle and error rows do not.
     */
    private fun renderTextViews(
        itemTitle: String? = null,
        titleContentDescription: String? = null,
        value: String? = null,
        valueContentDescription: String? = null,
        subTitle: String? = null,
        error: String? = null
    ) {
        // Starts at zero on each call, so the count reflects only the rows shown for this item.
        var numberOfTextViewsToRender = 0
        if (itemTitle != null) {
            this.itemTitleText.visibility = View.VISIBLE
            this.itemTitleText.text = itemTitle
            // The title's content description is written on every bind; a null clears it.
            this.itemTitleText.contentDescription = titleContentDescription
            numberOfTextViewsToRender += 1
        } else {
            // The title's content description is left as it was here, because only the visible
            // branch writes it.
            this.itemTitleText.visibility = View.GONE
        }

        if (value != null) {
            this.valueText.visibility = View.VISIBLE
            this.valueText.text = value
            numberOfTextViewsToRender += 1
            // Written every time the value row is shown, so a null argument clears a description
            // left from an earlier item.
            this.valueText.contentDescription = valueContentDescription
        } else {
            this.valueText.visibility = View.GONE
        }

        if (subTitle != null) {
            this.subTitleText.visibility = View.VISIBLE
            this.subTitleText.text = subTitle
            numberOfTextViewsToRender += 1
        } else {
            this.subTitleText.visibility = View.GONE
        }

        if (error != null) {
            this.errorText.visibility = View.VISIBLE
            this.errorText.text = error
            numberOfTextViewsToRender += 1
        } else {
            this.errorText.visibility = View.GONE
        }

        // Runs last, after all four visibilities are settled, so that the count matches what is on
        // screen.
        alignIconVertically(numberOfTextViewsToRender)
    }

    /**
     * Always shows the repayment-method title and subtitle. The value row depends on whether a
     * selected account exists and on the masked flag.
     */
    private fun setupBuyNowPayLaterPaymentMethodItem(item: BuyNowPayLaterPaymentMethodItem) {
        settingIcon.setImageResource(R.drawable.circular_arrows)

        // When the account number is masked, show only its last four digits and give
        // accessibility readers the account name and last four digits to read out
        val value: String?
        val valueContentDescription: String?
        val currentlySelectedAccountName = item.currentlySelectedAccountName
        val currentlySelectedAccountNumber = item.currentlySelectedAccountNumber
        // If either the name or the number is missing, the value row is hidden. The tile then
        // shows two rows, and the icon is pinned to the top.
        if (currentlySelectedAccountName == null || currentlySelectedAccountNumber == null) {
            value = null
            valueContentDescription = null
        } else if (item.currentlySelectedAccountNumberIsMasked) {
            // The spoken text and the visible text use different AccountNumberMasker helpers and
            // different string templates, so they can differ in form.
            valueContentDescription = itemView.context.getString(
                R.string.account_manage_preferred_repayment_account_content_description,
                currentlySelectedAccountName,
                AccountNumberMasker.lastFourDigitsForContentDescription(currentlySelectedAccountNumber)
            )
            value = itemView.context.getString(
                R.string.account_manage_masked_preferred_repayment_account_preview,
                currentlySelectedAccountName,
                AccountNumberMasker.lastFourDigits(currentlySelectedAccountNumber)
            )
        } else {
            // The unmasked number goes straight into the visible text. With no content description
            // set, screen readers read that visible text.
            value = itemView.context.getString(
                R.string.account_manage_repayment_account,
                currentlySelectedAccountName,
                currentlySelectedAccountNumber
            )
            valueContentDescription = null
        }

        // Because the title and subtitle are always set, this tile always has at least two rows,
        // so the icon's bottom constraint is always cleared.
        renderTextViews(
            itemTitle = itemView.context.getString(R.string.repayment_method),
            value = value,
            valueContentDescription = valueContentDescription,
            subTitle = itemView.context.getString(R.string.repayment_method_subtitle)
        )
    }

    /**
     * Any other kind of list item is ignored: no view is changed and no click listener is set.
     */
    override fun bind(item: AccountManageListItem) {
        if (item is SettingItem) {
            bindSettingItem(item)
        }
    }

    /**
     * The divider is hidden whenever the tile is at the bottom and shown otherwise. A group of one
     * tile gets the combined top-and-bottom background and no divider. A group of three gets the
     * top, middle and bottom backgrounds, with dividers under the first two.
     */
    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        when {
            isAtTop && isAtBottom -> {
                divider.visibility = View.GONE
                // Each call loads a fresh drawable from the tile's context. A tile that moves
                // within its group therefore gets the right shape again on each call.
                itemView.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.manage_panel_top_and_bottom
                )
            }
            isAtTop -> {
                divider.visibility = View.VISIBLE
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.manage_panel_top)
            }
            isAtBottom -> {
                divider.visibility = View.GONE
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.manage_panel_bottom)
            }
            else -> {
                divider.visibility = View.VISIBLE
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.manage_panel)
            }
        }
    }
}
