/*
 * Shows one column of a money bar chart: a date label, an amount label placed above or below the
 * bar, and a bar whose height is scaled against maxAmount. Callers set maxAmount and then call
 * bind with the texts, the amount and two drawables; bind sizes the bar and installs an
 * accessibility delegate. setSelected then swaps the date background, the text style and the bar
 * image, using the drawables stored by the latest bind. The bar image therefore changes only when
 * selection is set after a bind.
 */
package com.fenletra.potentialhoneycomb.moneybarchart

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.databinding.MoneyBarChartItemBinding

open class MoneyBarChartItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseCustomFrameLayout(context, attrs, defStyle) {

    private val barRadius = resources.getDimensionPixelSize(R.dimen.spacing0_5x)
    protected var barSelectedDrawable: Drawable? = null
    protected var barUnselectedDrawable: Drawable? = null
    protected var minBarHeight = resources.getDimensionPixelSize(R.dimen.money_bar_mini_height)

    /**
     * Bottom edge of the bar within its parent, in pixels, taken from the last layout pass; it is
     * 0 before the first one.
     */
    val barBottomOffset: Int
        get() = with(viewBinding.bar) { bottom }

    val barItem: ConstraintLayout
        get() = viewBinding.barItem

    /**
     * Applies the width to the bar item's current layout params; if it has none yet, only the
     * field changes.
     */
    var barItemWidth: Int = resources.getDimensionPixelSize(R.dimen.money_bar_item_width)
        set(value) {
            field = value
            barItem.layoutParams?.width = barItemWidth
        }

    val barTopOffset: Int
        get() {
            val bar = viewBinding.bar
            return bar.top
        }

    var barWidth: Int = resources.getDimensionPixelSize(R.dimen.money_bar_width)
        set(value) {
            field = value
            viewBinding.bar.layoutParams?.width = value
        }

    /**
     * The init block runs after this initializer, and the setters it calls touch these views, so
     * it must stay below this line.
     */
    val viewBinding: MoneyBarChartItemBinding = MoneyBarChartItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Amount that fills the bar's full measured height; while it is 0 or less, bind leaves the
     * bar's height and visibility unchanged.
     */
    var maxAmount:Double = 0.toDouble()

    /**
     * The initial true does not run the setter, so label visibility and bar corners come from the
     * layout until a value is assigned. With the label above the bar, only the first two of the
     * bar's four corner arguments get barRadius; with it below, all four do.
     */
    var amountTopOfBar: Boolean = true
        set(value) {
            field = value
            if (value) {
                viewBinding.topAmountLabel.visibility = View.VISIBLE
                viewBinding.bottomAmountLabel.visibility = View.GONE
                with(viewBinding.bar) {
                    setRadii(barRadius, barRadius, 0, 0)
                }
            } else {
                viewBinding.topAmountLabel.visibility = View.GONE
                viewBinding.bottomAmountLabel.visibility = View.VISIBLE
                with(viewBinding.bar) {
                    setRadii(barRadius, barRadius, barRadius, barRadius)
                }
            }
        }

    init {
        // Each attribute found goes through its setter, so it reaches the views at once; absent
        // attributes keep the values set above.
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.MoneyBarChartItem)) {
                for (i in 0 until indexCount) {
                    when (getIndex(i)) {
                        R.styleable.MoneyBarChartItem_amountTopOfBar -> {
                            amountTopOfBar = getBoolean(R.styleable.MoneyBarChartItem_amountTopOfBar, false)
                        }
                        R.styleable.MoneyBarChartItem_barWidth -> {
                            barWidth = getDimensionPixelSize(
                                R.styleable.MoneyBarChartItem_barWidth,
                                context.resources.getDimensionPixelSize(R.dimen.money_bar_width)
                            )
                        }
                        R.styleable.MoneyBarChartItem_barItemWidth -> {
                            barItemWidth = getDimensionPixelSize(
                                R.styleable.MoneyBarChartItem_barItemWidth,
                                context.resources.getDimensionPixelSize(R.dimen.money_bar_item_width)
                            )
                        }

                        R.styleable.MoneyBarChartItem_miniBarHeight -> {
                            minBarHeight = getDimensionPixelSize(
                                R.styleable.MoneyBarChartItem_miniBarHeight,
                                context.resources.getDimensionPixelSize(R.dimen.money_bar_mini_height)
                            )
                        }
                    }
                }
                recycle()
            }
        }
        isFocusable = true
    }

    /**
     * The top label holds the amount even when it is hidden, because setAmountText writes the same
     * text to both labels.
     */
    fun accessibilityText() = context.getString(
        R.string.money_bar_accessibility_template,
        viewBinding.topAmountLabel.text,
        viewBinding.date.text
    )

    open fun bind(
        dateText: String,
        amount: Double,
        amountText: String,
        barSelectedDrawable: Drawable?,
        barUnselectedDrawable: Drawable?,
    ) {
        viewBinding.date.text = dateText
        setAmountText(amountText)
        // An unconstrained measure gives the bar a measured height to scale against before any
        // layout has happened.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        with(viewBinding.bar) {
            if (maxAmount > 0.0) {
                // Within with, measuredHeight and layoutParams are the bar's. Example: amount 50
                // of maxAmount 200 with a height of 400 gives 100 px; amount 1 of 1000 gives 0,
                // which is raised to minBarHeight because the amount is positive.
                var newHeight = (amount / maxAmount * measuredHeight).toInt()
                if (newHeight < minBarHeight && amount > 0) {
                    newHeight = minBarHeight
                }
                // A zero or negative amount gives a height of 0 or less; it is stored as 0 and the
                // bar is hidden.
                layoutParams.height = newHeight.coerceAtLeast(0)
                if (newHeight > 0) {
                    viewBinding.bar.visibility = View.VISIBLE
                } else {
                    viewBinding.bar.visibility = View.GONE
                }
            }
        }

        this.barSelectedDrawable = barSelectedDrawable
        this.barUnselectedDrawable = barUnselectedDrawable

        // Each bind replaces the delegate; the description is built when the node is requested, so
        // it uses the label texts current at that moment.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setContentDescription(accessibilityText())
            }
        })
    }

    protected fun changeTextStyle(@StyleRes styleRes: Int) {
        viewBinding.date.setTextAppearance(context, styleRes)
        viewBinding.bottomAmountLabel.setTextAppearance(context, styleRes)
        viewBinding.topAmountLabel.setTextAppearance(context, styleRes)
    }

    protected fun setAmountText(text: String) {
        viewBinding.topAmountLabel.text = text
        viewBinding.bottomAmountLabel.text = text
    }

    /**
     * Before any bind both drawables are null, so the bar image is cleared whether or not the item
     * is selected.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            viewBinding.date.background = ContextCompat.getDrawable(context, R.drawable.rounded_corner)
            changeTextStyle(R.style.Text14EmphasisCenter)
            viewBinding.barImage.setImageDrawable(barSelectedDrawable)
        } else {
            viewBinding.date.background = null
            changeTextStyle(R.style.Text14SecondaryCenter)
            viewBinding.barImage.setImageDrawable(barUnselectedDrawable)
        }

    }
}
