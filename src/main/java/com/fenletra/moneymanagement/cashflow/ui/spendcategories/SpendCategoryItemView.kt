/*
 * Renders one spend-category tile with a pictogram, a title and an amount stacked vertically and
 * centred over a ripple background. The layout is inflated into this view when it is built, and
 * callers fill it through bind. Each call to bind sets the image, both texts and, when possible,
 * the top margin again, so one view can be bound many times.
 */
package com.fenletra.moneymanagement.cashflow.ui.spendcategories

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewSpendCategoryItemBinding
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format

class SpendCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout into this view at construction, so
     * the orientation and gravity set in init apply to it.
     */
    private val viewBinding = ViewSpendCategoryItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.background_ripple_transparent)
    }

    fun bind(
        @DrawableRes picto: Int,
        pictogram: Category.Pictogram?,
        title: String?,
        amount: Double?,
        isLargeFont: Boolean = false
    ) {
        // The top margin is spacing3x for large font and spacing1x otherwise, and is only set when
        // layoutParams is already MarginLayoutParams; before the view has layout params it is left
        // unchanged.
        with(viewBinding) {
            // A category pictogram takes precedence, and the picto drawable resource is only the
            // fallback when pictogram is null.
            if (pictogram != null) {
                spendCategoryPicto.loadTransactionCategoryPictogram(pictogram, PictogramType.Medium)
            } else {
                spendCategoryPicto.setImageResource(picto)
            }
            spendCategoryTitle.text = title
            // A null amount shows empty text rather than a zero amount; non-null amounts go
            // through Format.formatCurrencyNoDecimals.
            spendCategoryAmount.text = amount?.let(Format::formatCurrencyNoDecimals).orEmpty()
            (layoutParams as? MarginLayoutParams)?.setMargins(
                0,
                if (isLargeFont) context.resources.getDimensionPixelSize(R.dimen.spacing3x) else context.resources.getDimensionPixelSize(
                    R.dimen.spacing1x
                ), 0, 0
            )
        }
    }
}
