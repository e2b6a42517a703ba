/*
 * Models each row of a markets search list as either a heading or a stock row, and provides the
 * DiffUtil callback that compares rows. A row counts as the same item when its itemId matches, and
 * as unchanged when the data classes are equal.
 */
package com.fenletra.netbank.ui.commsec.model

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil

sealed class CommSecMarketsSearchItem(val itemId: String) {

    /**
     * Every header gets the fixed itemId "heading", so any two headers are treated as the same
     * item.
     */
    data class CommSecMarketsSearchHeaderItem(val heading: String) :
        CommSecMarketsSearchItem("heading")

    /**
     * The itemId is the stockCode alone, so two rows with one code but different exchange codes
     * count as the same item.
     */
    data class CommSecMarketsSearchDetailsItem(
        val description: String,
        val stockCode: String,
        val marketplace: String,
        val exchangeCode: String,
        val accountInfo: AccountInfo?,
        @DrawableRes val background: Int,
        var dividerVisibility: Boolean = true,
    ) : CommSecMarketsSearchItem(
        stockCode,
    )

    companion object : DiffUtil.ItemCallback<CommSecMarketsSearchItem>() {
        override fun areItemsTheSame(
            oldItem: CommSecMarketsSearchItem,
            newItem: CommSecMarketsSearchItem,
        ): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: CommSecMarketsSearchItem,
            newItem: CommSecMarketsSearchItem,
        ): Boolean {
            // Data class equality compares every constructor property, including background and
            // the mutable dividerVisibility.
            return oldItem == newItem
        }
    }
}
