/*
 * Shows the credit card hero: balance, available and pending amounts, pay and manage buttons, a
 * Compose limit button, and an error banner. `bind` runs in a set order. Sync-status visibility
 * comes first, then the amounts unless syncing, then click listeners and Compose content. Last
 * comes the unavailable check, which can hide the whole hero layout. Depending on the flag, the
 * constructor makes the fragment holding `container` the lifecycle owner of the compose view.
 */
package com.fenletra.accounts.details.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.R
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseAccountHeroBehaviour
import com.fenletra.accounts.details.ui.databinding.ViewItemCreditCardAccountHeroBinding
import com.fenletra.accounts.details.ui.flag.AccountDetailsComposableFixFlag
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.managecreditcard.limit.ui.api.view.LimitButtonEntryContainer
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.extensions.findActivity

class CreditCardAccountHeroItemViewHolder(
    private val viewBinding: ViewItemCreditCardAccountHeroBinding,
    private val behaviour: Behaviour?,
    private val container: ViewGroup,
    composableFixFlag: AccountDetailsComposableFixFlag
) : AccountDetailsItemViewHolder(viewBinding.root) {

    interface Behaviour : BaseAccountHeroBehaviour {
        fun onClickPayCreditCardButton(context: Context)
    }

    /**
     * This is the layout's initial text, captured once at construction. A later bind can restore
     * it after an earlier bind replaced the title with the unavailable message.
     */
    private val pendingTitleText: CharSequence = viewBinding.pendingTitle.text

    init {
        // Runs only when the flag's variation is false, and only once per holder, not on each
        // bind.
        if (!composableFixFlag.variation()) {
            setLifecycleOwner()
        }
    }

    /**
     * Labels are written only for non-null amounts, so a null amount leaves the label's previous
     * text. `setUIForBalanceUnavailable` then hides the hero when balance or available is null.
     */
    private fun setUIForAmounts(item: AccountDetailListItem.AccountHero.CreditCardItem) {
        with(viewBinding) {
            item.balanceAmount?.let {
                balanceLabel.text = Format.formatCurrency(
                    it.toDouble()
                )
            }
            item.availableAmount?.let {
                availableLabel.text = Format.formatCurrency(
                    it.toDouble()
                )
            }
            // When transactions failed to load, both the pending placeholder and the label are
            // hidden, and only the unavailable title remains.
            if (item.isTransactionsFailedToLoad) {
                pendingPlaceholder.visibility = View.INVISIBLE
                pendingLabel.visibility = View.INVISIBLE
                pendingTitle.text = this@CreditCardAccountHeroItemViewHolder.itemView.context
                    .getString(com.fenletra.accounts.details.ui.R.string.pending_unavailable)
            } else {
                pendingTitle.text = pendingTitleText
                // Example: pending null with a successful load shows the placeholder and hides the
                // label. A non-null amount shows the label with the formatted value.
                when (val pendingAmount = item.pendingAmount) {
                    null -> {
                        pendingPlaceholder.visibility = View.VISIBLE
                        pendingLabel.visibility = View.INVISIBLE
                    }
                    else -> {
                        pendingPlaceholder.visibility = View.INVISIBLE
                        pendingLabel.visibility = View.VISIBLE
                        pendingLabel.text = Format.formatCurrency(
                            pendingAmount.toDouble()
                        )
                    }
                }
            }
        }
    }

    /**
     * While syncing, the three placeholders show and the labels hide; otherwise it is the reverse.
     * `INVISIBLE` keeps the space reserved. `setUIForAmounts` runs after this and may change the
     * pending pair again.
     */
    private fun updateVisibilityForBalanceSyncStatus(isInBalanceSyncingStatus: Boolean) {
        viewBinding.availablePlaceholder.visibility = if (isInBalanceSyncingStatus) View.VISIBLE else View.INVISIBLE
        viewBinding.balancePlaceholder.visibility = if (isInBalanceSyncingStatus) View.VISIBLE else View.INVISIBLE
        viewBinding.pendingPlaceholder.visibility = if (isInBalanceSyncingStatus) View.VISIBLE else View.INVISIBLE

        viewBinding.availableLabel.visibility = if (isInBalanceSyncingStatus) View.INVISIBLE else View.VISIBLE
        viewBinding.balanceLabel.visibility = if (isInBalanceSyncingStatus) View.INVISIBLE else View.VISIBLE
        viewBinding.pendingLabel.visibility = if (isInBalanceSyncingStatus) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A null amount becomes an empty string, so the format string always gets three arguments.
     * They are positional, in the order balance, available, pending.
     */
    private fun setContentDescription(item: AccountDetailListItem.AccountHero.CreditCardItem) {
        val balanceAmount = item.balanceAmount
            ?.let { Format.formatCurrencyForContentDescription(it.toDouble()) }
            .orEmpty()
        val availableAmount = item.availableAmount
            ?.let { Format.formatCurrencyForContentDescription(it.toDouble()) }
            .orEmpty()
        val pendingAmount = item.pendingAmount
            ?.let { Format.formatCurrencyForContentDescription(it.toDouble()) }
            .orEmpty()

        viewBinding.accountHeroLayout.contentDescription = itemView.context.getString(
            R.string.ui_shared_accountdetails_accessibility_account_hero,
            balanceAmount, availableAmount, pendingAmount
        )
    }

    /**
     * If either balance or available is null, the whole hero is hidden and the banner is shown.
     * The pending amount plays no part here. The content description is set only when the hero is
     * shown.
     */
    private fun setUIForBalanceUnavailable(
        item: AccountDetailListItem.AccountHero.CreditCardItem
    ) {
        val availableAmount = item.availableAmount
        val balanceAmount = item.balanceAmount

        if (availableAmount == null || balanceAmount == null) {
            viewBinding.accountHeroLayout.visibility = View.GONE
            viewBinding.balanceUnavailableErrorTileContainer.bannerLayout.visibility = View.VISIBLE
        } else {
            viewBinding.balanceUnavailableErrorTileContainer.bannerLayout.visibility = View.GONE
            viewBinding.accountHeroLayout.visibility = View.VISIBLE
            setContentDescription(item)
        }
    }

    /**
     * If no matching fragment is found, the compose view is left unchanged.
     */
    private fun setLifecycleOwner() {
        viewBinding.limitButtonEntryComposeView.let {
            // Use the hosting Fragment as the lifecycle owner of the compose view
            findContainerFragment(it.context)?.let { containerFragment ->
                it.setViewTreeLifecycleOwner(
                    containerFragment
                )
            }
        }
    }

    override fun bind(item: AccountDetailListItem) {
        // Items of any other type are ignored, and the views keep their last bound state.
        if (item is AccountDetailListItem.AccountHero.CreditCardItem) {
            updateVisibilityForBalanceSyncStatus(item.isInBalanceSyncingStatus)
            // While syncing, the amounts are not written, and their labels are already hidden by
            // the call above.
            if (!item.isInBalanceSyncingStatus) {
                setUIForAmounts(item)
            }

            viewBinding.payCreditCardButton.setOnClickListener {
                behaviour?.onClickPayCreditCardButton(itemView.context)
            }

            viewBinding.moreButton.setOnClickListener {
                behaviour?.onClickManageButton()
            }

            // The composition is disposed on detach. `setContent` on each bind replaces the
            // content with this item's account numbers.
            viewBinding.limitButtonEntryComposeView.apply {
                // Dispose the composition when the view is detached from the window
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindow
                )
                setContent {
                    FenletraTheme {
                        LimitButtonEntryContainer(
                            accountNumber = item.accountNumber,
                            subAccountNumber = item.salesProductCode
                        )
                    }
                }
            }

            // This runs last, so its hero visibility wins. Example: syncing with a null balance
            // still hides the hero and shows the banner.
            setUIForBalanceUnavailable(item)
        }
    }

    // Finds the child fragment whose view hierarchy holds the container
    private fun findContainerFragment(context: Context): Fragment? {
        // Without an `AppCompatActivity` in the context chain, the result is null.
        val activity: AppCompatActivity? = context.findActivity() as? AppCompatActivity
        activity?.supportFragmentManager?.let {
            // The search goes one level deep: the child fragments of each top-level fragment. It
            // compares by identity the view found under `container.id` and returns the first
            // match.
            it.fragments?.forEach { fragment ->
                val foundFragment = fragment.childFragmentManager.fragments.firstOrNull { childFragment ->
                    /* compare whether the container is part of
                    the Fragment hierarchy or not */
                    childFragment.view?.findViewById<View>(container.id) == container
                }
                if (foundFragment != null) {
                    return foundFragment
                }
            }
        }
        return null
    }
}
