/*
 * Holds search UI helpers. One pads a view for system bars, display cutouts and the action bar.
 * Others bold every case-insensitive match of a search term, as a Compose AnnotatedString or a
 * View Spannable. The last flattens transaction tile content into a list where each transaction is
 * preceded by a date header or a divider.
 */
package com.fenletra.universalsearch.ui.util

import kotlinx.collections.immutable.toPersistentList

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.universalsearch.business.models.TransactionTileContent
import com.fenletra.universalsearch.ui.searchuplift.viewitem.TransactionTileUiContent
import com.fenletra.universalsearch.ui.searchuplift.viewitem.TransactionTileUiItem

import java.util.Date

/**
 * Sets a listener rather than padding once, so the padding is worked out again each time insets
 * are dispatched. With includeBottom false, the view keeps its current bottom padding.
 */
fun applyEdgeToEdgePaddingForActionBar(
    view: View,
    actionBar: ActionBar?,
    includeBottom: Boolean = true
) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout()
        )

        // Top padding also leaves room for the action bar, if there is one
        v.setPadding(
            insets.left,
            insets.top + (actionBar?.height ?: 0),
            insets.right,
            if (includeBottom) insets.bottom else v.paddingBottom
        )

        // Returning CONSUMED means the view's children get no insets from this dispatch.
        WindowInsetsCompat.CONSUMED
    }
}

fun String.getAnnotatedStringWithBoldHighlightingIfRequired(
    highlightText: String,
    highlightingRequired: Boolean
): AnnotatedString =
    if (highlightingRequired) {
        getAnnotatedStringeWithBoldHighlighting(highlightText)
    } else {
        AnnotatedString(this)
    }

/**
 * Each match gets a bold style over its own length. For example, "Coffee shop" with "shop" bolds
 * the range from 7 to 11, end exclusive.
 */
fun String.getAnnotatedStringeWithBoldHighlighting(
    highlightText: String
): AnnotatedString {
    val builder = AnnotatedString.Builder(this)

    indexesOfSubstring(highlightText).forEach {
        builder.addStyle(
            SpanStyle(fontWeight = FontWeight.Bold),
            it,
            it + highlightText.length
        )
    }
    return builder.toAnnotatedString()
}

fun String.getSpannableWithBoldHighlighting(highlightText: String): Spannable {
    val spannable = SpannableStringBuilder(this)

    // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after a match bold too, but not text
    // inserted before it.
    indexesOfSubstring(subString = highlightText).forEach {
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            it,
            it + highlightText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return SpannableString.valueOf(spannable)
}

fun String.getSpannableWithBoldHighlightingIfRequired(
    highlightText: String,
    highlightingRequired: Boolean
): Spannable =
    if (highlightingRequired) {
        getSpannableWithBoldHighlighting(highlightText)
    } else {
        SpannableString.valueOf(this)
    }

/**
 * Returns the start indexes of non-overlapping matches, from left to right, so "aaaa" with "aa"
 * gives [0, 2]. An empty subString returns an empty list instead of matching at every position.
 */
fun String.indexesOfSubstring(subString: String, ignoreCase: Boolean = true): List<Int> =
    if (subString.isNotEmpty()) {
        val pattern = if (ignoreCase) {
            // LITERAL makes characters such as '.' or '(' in the search term match themselves
            // rather than act as regex syntax.
            Regex(subString, setOf(RegexOption.IGNORE_CASE, RegexOption.LITERAL))
        } else {
            Regex(subString, RegexOption.LITERAL)
        }
        pattern.findAll(this).map { it.range.first }.toList()
    } else {
        emptyList()
    }

/**
 * Walks the transactions in order and adds a header before each TransactionItem. A dated
 * transaction gets a DateItem when its day offset from today differs from that of the last dated
 * transaction, and a DividerItem otherwise. An undated one always gets a DividerItem and does not
 * reset the comparison.
 */
internal fun TransactionTileContent.mapToTransactionTileUiContent(): TransactionTileUiContent {
    val transactionDateList = mutableListOf<TransactionTileUiItem>()
    // Stays null until the first dated transaction, so that transaction always gets a DateItem.
    var previousTransactionDateDiff: Int? = null
    transactions.forEach { transaction ->
        transaction.date?.also { transactionDate ->
            val daysDiff = DateHelper.getDaysDifference(
                transactionDate,
                Date() // today
            )
            // For example, day offsets 0, 0 and 1 produce DateItem, DividerItem and DateItem.
            if (previousTransactionDateDiff == null || previousTransactionDateDiff != daysDiff) {
                transactionDateList.add(
                    TransactionTileUiItem.DateItem(transactionDate)
                )
                previousTransactionDateDiff = daysDiff
            } else {
                transactionDateList.add(TransactionTileUiItem.DividerItem)
            }
        } ?: run {
            transactionDateList.add(TransactionTileUiItem.DividerItem)
        }
        transactionDateList.add(
            TransactionTileUiItem.TransactionItem(
                categoryIcon = transaction.category ?: CategoryDto.UNCATEGORISED,
                description = transaction.description,
                accountName = transaction.accountName,
                amount = transaction.amount,
                accountIdentifier = transaction.accountIdentifier,
                transactionId = transaction.itemId,
                productType = transaction.productType,
                pending = transaction.isPending,
                transactionCategory = transaction.transactionCategory
            )
        )
    }
    return TransactionTileUiContent(
        transactionTileItems = transactionDateList.toPersistentList(),
        hasMoreTransactions = hasMoreTransactions
    )
}
