/*
 * A card view for the bill hub that shows a title, a subtitle in a normal or overdue style, and an
 * optional action button with a bottom divider. Values come from XML attributes read at
 * construction, or later from the property setters. A tap on the action button calls seeAllBills
 * on whichever behaviour setBehaviour last stored.
 */
package com.fenletra.billsense.ui.billhub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.databinding.CardBillHubBillsBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.netbank.ui.base.R as BaseR

class BillHubCardBills @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    val viewBinding: CardBillHubBillsBinding
    /**
     * Setting it shows or hides the action button and the bottom divider together.
     */
    var showActionPanel = false
        set(value) {
            field = value
            viewBinding.actionButton.visibility = if (value) View.VISIBLE else View.GONE
            viewBinding.dividerBottom.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * Read only when cardSubtitle is set or read; changing it later does not move a subtitle
     * already shown in the other view.
     */
    var isOverdue = false
    private var behaviour: BillHubBillsCardBehaviour? = null

    init {
        setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                BaseR.color.transparent,
                context.theme
            )
        )
        // Must be inflated before the attribute loop, because the setters used there write
        // straight into the binding.
        viewBinding = CardBillHubBillsBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it,
                R.styleable.BillHubCardBills
            )

            // Attributes are applied in the order the typed array returns them; a missing string
            // becomes empty, which for the subtitle hides both views.
            for (index in 0 until ta.indexCount) {
                when (val styleId = ta.getIndex(index)) {
                    R.styleable.BillHubCardBills_cardTitle -> {
                        cardTitle = ta.getString(styleId) ?: ""
                    }
                    R.styleable.BillHubCardBills_cardSubtitle -> {
                        cardSubtitle = ta.getString(styleId) ?: ""
                    }
                    R.styleable.BillHubCardBills_isOverdueCard -> {
                        isOverdue = ta.getBoolean(styleId, false)
                    }
                    R.styleable.BillHubCardBills_showActionPanel -> {
                        showActionPanel = ta.getBoolean(styleId, false)
                    }
                    R.styleable.BillHubCardBills_cardAction -> {
                        action = ta.getString(styleId) ?: ""
                    }
                }
            }

            // Returns the typed array for reuse; it must not be read after this.
            ta.recycle()
        }

        // Does nothing until setBehaviour is called, since behaviour starts null.
        viewBinding.actionButton.setOnClickListener { behaviour?.seeAllBills() }
        viewBinding.title.setCompatAccessibilityHeader(true)
    }

    fun setBehaviour(behaviour: BillHubBillsCardBehaviour) {
        this.behaviour = behaviour
    }

    var cardTitle: CharSequence
        get() = viewBinding.title.text
        set(value) {
            viewBinding.title.text = value
        }

    /**
     * The getter reads the overdue or normal view according to the current isOverdue. For empty
     * text the setter hides both views; otherwise it fills and shows only the matching one.
     * Example: with isOverdue true, "Due today" shows subtitleOverdue and hides subtitle.
     */
    var cardSubtitle: CharSequence
        get() = (if (isOverdue) viewBinding.subtitleOverdue else viewBinding.subtitle).text
        set(value) {
            if (value.isEmpty()) {
                viewBinding.subtitle.visibility = View.GONE
                viewBinding.subtitleOverdue.visibility = View.GONE
            } else {
                if (isOverdue) {
                    viewBinding.subtitleOverdue.text = value
                    viewBinding.subtitleOverdue.visibility = View.VISIBLE
                    viewBinding.subtitle.visibility = View.GONE
                } else {
                    viewBinding.subtitleOverdue.visibility = View.GONE
                    viewBinding.subtitle.visibility = View.VISIBLE
                    viewBinding.subtitle.text = value
                }
            }
        }

    var action: CharSequence
        get() = viewBinding.actionButton.text
        set(value) {
            viewBinding.actionButton.text = value
        }

    interface BillHubBillsCardBehaviour {
        fun seeAllBills()
    }
}
