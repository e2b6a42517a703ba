/*
 * A bill tile for a timeline list, built from an inflated layout binding whose text views hold the
 * name, amount and due text. Those three can be given as XML attributes or set through properties
 * that read and write the text views directly. Separate calls choose which timeline connectors and
 * divider show for the tile's position in the list, and which status icon and name style apply.
 * Several of these write the same views, so the last call wins.
 */
package com.fenletra.billsense.ui.billhub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billstimeline.view.BillTileViewType
import com.fenletra.billsense.ui.databinding.ListItemBillInstanceBinding
import com.fenletra.honeycomb.base.BaseCustomFrameLayout

/**
 * Custom view for rendering a bill tile with name, amount and due information.
 */

class TileBillHubBill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init; every other member reads from it, so it must be inflated before any
     * attribute is applied.
     */
    var viewBinding: ListItemBillInstanceBinding

    init {
        // Inflates with attachToRoot true, making the layout this frame's child; it comes before
        // the attribute loop because the name, amount and dueInformation setters write into its
        // views.
        viewBinding = ListItemBillInstanceBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.TileBillHubBill)
            for (i in 0 until array.indexCount) {
                val attribute = array.getIndex(i)
                when (attribute) {
                    R.styleable.TileBillHubBill_dueInformation -> dueInformation =
                        array.getString(attribute) ?: ""
                    R.styleable.TileBillHubBill_amount -> amount = array.getString(attribute) ?: ""
                    R.styleable.TileBillHubBill_name -> name = array.getString(attribute) ?: ""
                }
            }
            array.recycle()
        }
    }

    fun setIsRecurring(isRecurring: Boolean) {
        viewBinding.imageSchedule.visibility = if (isRecurring) View.VISIBLE else View.GONE
    }

    /**
     * GONE removes the connectors from layout, unlike the INVISIBLE used by the position looks
     * below, which keeps their space; the divider is left as it is.
     */
    fun hideVerticalLines() {
        with(viewBinding) {
            timelineTopLine.visibility = View.GONE
            timelineBottomLine.visibility = View.GONE
        }
    }

    /**
     * The four position looks differ only in which of top connector, bottom connector and divider
     * are visible: a lone tile shows none, the first only the bottom connector, the last the top
     * connector and divider, and the default all three.
     */
    fun setOnlyTileLook() {
        with(viewBinding) {
            timelineTopLine.visibility = View.INVISIBLE
            timelineBottomLine.visibility = View.INVISIBLE
            divider.visibility = View.INVISIBLE
        }
    }

    fun setFirstTileLook() {
        with(viewBinding) {
            timelineTopLine.visibility = View.INVISIBLE
            timelineBottomLine.visibility = View.VISIBLE
            divider.visibility = View.INVISIBLE
        }
    }

    fun setLastTileLook() {
        with(viewBinding) {
            timelineTopLine.visibility = View.VISIBLE
            timelineBottomLine.visibility = View.INVISIBLE
            divider.visibility = View.VISIBLE
        }
    }

    fun setDefaultTileLook() {
        with(viewBinding) {
            timelineTopLine.visibility = View.VISIBLE
            timelineBottomLine.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        }
    }

    /* Shows the reminder icon as the status icon for an overdue bill */
    fun setOverdueBillTileLook(viewType: BillTileViewType) {
        with(viewBinding) {
            imageStatus.visibility = View.VISIBLE
            imageStatus.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    com.fenletra.honeycomb.R.drawable.icon_message_reminder32,
                    context.theme
                )
            )
            // Forces the divider on for middle and last tiles but never hides it, so when called
            // after a position look it only adds to it.
            if (viewType != BillTileViewType.FIRST_ITEM && viewType != BillTileViewType.ONLY_ITEM) {
                viewBinding.divider.visibility = View.VISIBLE
            }
        }
    }

    /* Shows the reminder icon as the status icon for an overdue bill that is scheduled to pay */
    fun setScheduledToPayOverdueBillTileLook() {
        with(viewBinding) {
            imageStatus.visibility = View.VISIBLE
            imageStatus.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    com.fenletra.honeycomb.R.drawable.icon_message_reminder32,
                    context.theme
                )
            )
        }
    }

    /**
     * Reads the current text of the three fields and joins them in name, amount, due order, so it
     * should run after they are set.
     */
    fun setOverdueContentDescription() {
        contentDescription =
            StringBuffer(name).append(amount).append(dueInformation).toString()
    }

    fun setActionRequiredTileLook() {
        with(viewBinding) {
            imageStatus.visibility = View.VISIBLE
            imageStatus.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_icon_needs_action,
                    context.theme
                )
            )
            TextViewCompat.setTextAppearance(billName, com.fenletra.honeycomb.R.style.Text20EmphasisActionLeft)
        }
    }

    /**
     * Resets both the status icon and the name style that setActionRequiredTileLook changes, so a
     * reused tile can switch back.
     */
    fun setNoActionRequiredTileLook() {
        with(viewBinding) {
            imageStatus.visibility = View.GONE
            TextViewCompat.setTextAppearance(billName, com.fenletra.honeycomb.R.style.Text20Left)
        }
    }

    /**
     * No backing field: the getter returns whatever the text view currently holds.
     */
    var name: CharSequence
        get() = viewBinding.billName.text
        set(value) {
            viewBinding.billName.text = value
        }

    var amount: CharSequence
        get() = viewBinding.billAmount.text
        set(value) {
            viewBinding.billAmount.text = value
        }

    var dueInformation: CharSequence
        get() = viewBinding.billDueInformation.text
        set(value) {
            viewBinding.billDueInformation.text = value
        }

}
