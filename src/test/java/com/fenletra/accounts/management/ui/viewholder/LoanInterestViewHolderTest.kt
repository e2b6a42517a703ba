/*
 * Runs the same recycling case against both loan interest rate view holders: the accounts manage
 * one and the business loan one. Each test inflates the real item layout and binds an item that
 * has no rate and no type. It then rebinds the same holder with an item that has both, as a list
 * does when it reuses a holder.
 */
package com.fenletra.accounts.management.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.fenletra.accounts.management.business.LoanInterestRateItem
import com.fenletra.accounts.management.ui.databinding.ViewItemLoanInterestRateBinding
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemLoanInterestRateBinding as BusinessLoanInterestRateBinding
import com.fenletra.betterbusinessloan.ui.viewholder.LoanInterestViewHolder as BusinessLoanInterestViewHolder

/** A recycled holder that hid the rate and its type for an item without them shows both again for an item with them. */
@RunWith(RobolectricTestRunner::class)
class LoanInterestViewHolderTest {

    /**
     * A Material theme wrapper, so layouts that use Material components can inflate under
     * Robolectric.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun theAccountsManageListShowsTheRateAgainOnARecycledHolder() {
        // The parent only supplies layout params; attachToRoot is false, so the view is not added
        // to it.
        val binding = ViewItemLoanInterestRateBinding.inflate(inflater, FrameLayout(context), false)
        val holder = LoanInterestViewHolder(binding)

        // The empty item goes first, so the holder starts from the hidden state that a recycled
        // holder can carry.
        holder.bind(LoanInterestRateItem())
        assertEquals(View.GONE, binding.loanInterest.visibility)
        holder.bind(LoanInterestRateItem("6.5", "Variable"))

        // After the second bind, both the rate and its type label are expected to be visible
        // again.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(binding.loanInterest.visibility, binding.loanInterestLabel.visibility))
    }

    @Test
    fun theBusinessLoansManageListShowsTheRateAgainOnARecycledHolder() {
        val binding = BusinessLoanInterestRateBinding.inflate(inflater, FrameLayout(context), false)
        val holder = BusinessLoanInterestViewHolder(binding)

        // The same steps for the business loan holder, with its own item and binding types.
        holder.bind(BetterBusinessLoanManageListItem.LoanInterestRateItem())
        assertEquals(View.GONE, binding.loanInterest.visibility)
        holder.bind(BetterBusinessLoanManageListItem.LoanInterestRateItem("7.25", "Variable"))

        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(binding.loanInterest.visibility, binding.loanInterestLabel.visibility))
    }
}
