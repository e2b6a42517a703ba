/*
 * Renders the footer of the rate list as a stack of text views, one per FooterItem, in list order.
 * bind clears the container and walks the items. getTextView picks a text style for each item
 * type, and getLinearLayoutParams adds spacing before every item after the first. A bullet list is
 * first joined into one string, then split back into separate bullets on the same separator.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewholder

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.ui.databinding.ViewItemRateFooterBinding
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.FooterItem
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.RateFooterViewObject
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycomb.textstyle.Text14Left
import com.fenletra.widgets.convertToBullets

class RateFooterViewHolder(
    private val viewBinding: ViewItemRateFooterBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewObject: RateFooterViewObject) {
        // Old children must be removed because holders are recycled. Without this, each rebind
        // would append the new items after the previous item's views.
        viewBinding.footerLayout.removeAllViews()
        viewObject.list.forEachIndexed { index, item ->
            viewBinding.footerLayout.addView(
                getTextView(itemView.context, item).apply {
                    // Every generated view is made focusable, including plain body and bullet
                    // text, not only titles.
                    isFocusable = true
                },
                getLinearLayoutParams(itemView.resources, index)
            )
        }
    }

    private fun getLinearLayoutParams(resources: Resources, index: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            // Only the first item has no top margin. For three items the margins are 0, spacing2x,
            // spacing2x, and the dimension is truncated to whole pixels by toInt.
            if (index > 0) {
                topMargin = resources.getDimension(R.dimen.spacing2x).toInt()
            }
        }
    }

    private fun getTextView(context: Context, footerItem: FooterItem): View {
        return when (footerItem) {
            is FooterItem.TitleItem -> {
                Text14EmphasisLeft(context).apply {
                    text = footerItem.title
                    // Only title items are flagged as accessibility headers. Body and bullet views
                    // are not.
                    setCompatAccessibilityHeader(true)
                }
            }
            is FooterItem.BodyItem -> {
                Text14Left(context).apply {
                    text = footerItem.body
                }
            }
            is FooterItem.BulletPointsItem -> {
                Text14Left(context).apply {
                    text = concatBulletPointsString(footerItem)
                    // The joined text is split back on the same separator used to join it, a
                    // control character that does not occur inside a bullet's own text.
                    convertToBullets(BULLET_POINTS_SPLITTER, false, 1)
                }
            }
        }
    }

    /**
     * Joins bullets with [BULLET_POINTS_SPLITTER] between them and no separator at either end.
     * An empty list makes first() throw NoSuchElementException.
     */
    private fun concatBulletPointsString(footerItem: FooterItem.BulletPointsItem): String {
        // For bullets ["A", "B", "C"], this yields "A", then separator + "B", then separator +
        // "C". A single bullet yields just that bullet with no separator.
        val builder = StringBuilder().apply {
            append(footerItem.bulletPoints.first())
            footerItem.bulletPoints.drop(1).forEach {
                append("$BULLET_POINTS_SPLITTER$it")
            }
        }
        return builder.toString()
    }

    companion object {
        /**
         * This is the separator used both when joining the bullets and when splitting them back in
         * convertToBullets. Changing it in one place only would break the bullet split.
         */
        private const val BULLET_POINTS_SPLITTER = "\u001F"
    }
}
