/*
 * Inflates the real category summary layout, wraps it in the holder, binds one item and clicks its
 * views. Each item the holder hands to its Behaviour is logged. One test attaches a Behaviour
 * before binding; the other never attaches one.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCategorySummaryItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptCategorySummaryBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionReceiptCategorySummaryItemHolderTest {

    private val clickedItems = mutableListOf<TransactionReceiptCategorySummaryItem>()

    /**
     * The item view is inflated without being attached; the FrameLayout only supplies layout
     * parameters.
     */
    private fun inflate(): ViewHolderMyspendTransactionReceiptCategorySummaryBinding {
        // The honeycomb buttons are material buttons, which need a material theme.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        return ViewHolderMyspendTransactionReceiptCategorySummaryBinding.inflate(
            LayoutInflater.from(context), FrameLayout(context), false
        )
    }

    @Test
    fun theRowAndTheSeeMySpendingButtonBothOpenTheBoundCategory() {
        val binding = inflate()
        val holder = TransactionReceiptCategorySummaryItemHolder(binding)
        // Attached before bind, so the listener is in place when the clicks happen.
        holder.attach(object : TransactionReceiptCategorySummaryItemHolder.Behaviour {
            override fun onClickOnCategorySummary(item: TransactionReceiptCategorySummaryItem) {
                clickedItems += item
            }
        })
        val item = TransactionReceiptCategorySummaryItem(categoryName = "Groceries", category = null, amount = 42.5)

        holder.bind(item)
        // The row container and the See my spending button each deliver the bound item, so the
        // same item is logged twice.
        binding.transactionReceiptCategorySummaryContainer.performClick()
        binding.seeMySpendingButton.performClick()

        assertEquals(listOf(item, item), clickedItems)
    }

    @Test
    fun clicksBeforeABehaviourIsAttachedDoNothing() {
        val binding = inflate()
        val holder = TransactionReceiptCategorySummaryItemHolder(binding)

        holder.bind(TransactionReceiptCategorySummaryItem(categoryName = "Groceries", category = null, amount = 1.0))
        // With no Behaviour attached, the click must neither log nor throw, since an exception
        // would fail the test.
        binding.seeMySpendingButton.performClick()

        assertEquals(emptyList<TransactionReceiptCategorySummaryItem>(), clickedItems)
    }
}
