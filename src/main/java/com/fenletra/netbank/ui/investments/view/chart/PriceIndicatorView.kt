/*
 * A custom FrameLayout that shows an asset's price, its price change and a price timestamp from
 * one PriceIndicatorData. setData is the only public entry: it passes the data to three private
 * setters, and each one writes a single text view of the inflated binding. Every setter writes its
 * view on each call, clearing it or using a default when values are missing, so rebinding leaves
 * nothing from an earlier call.
 */
package com.fenletra.netbank.ui.investments.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.ui.investments.R
import com.fenletra.netbank.ui.investments.databinding.ViewPriceIndicatorBinding
import com.fenletra.netbank.ui.investments.util.defaultPrimeTimestamp
import com.fenletra.netbank.ui.investments.util.formatPrice
import com.fenletra.netbank.ui.investments.util.formatPriceChange
import com.fenletra.netbank.ui.investments.util.formatPriceTimestamp
import com.fenletra.netbank.ui.investments.util.getAssetValueTrendDrawable
import com.fenletra.netbank.ui.investments.util.getPriceChangeContentDescription

class PriceIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaches the inflated layout to this view during construction, so the binding is ready
     * before setData is first called.
     */
    private val viewBinding: ViewPriceIndicatorBinding =
        ViewPriceIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setPrice(priceValue: Double?, priceFormat: String?) {
        viewBinding.txtPriceValue.apply {
            // A null priceValue sets both the text and the content description to null, which
            // clears the price.
            val price = priceValue?.let { formatPrice(priceFormat, it) }
            text = price
            contentDescription = price?.let { context.getString(R.string.price_value_accessibility, it) }
        }
    }

    private fun setPriceChange(
        priceChangeValue: String?,
        priceChangePercentage: String?,
        priceChangeIndicator: String?,
        priceFormat: String?
    ) {
        // The change is shown only when all three strings are present; if any is null, the else
        // branch clears the text, the description and the icon.
        if (priceChangeValue != null && priceChangePercentage != null && priceChangeIndicator != null) {
            viewBinding.txtPriceChange.apply {
                text = formatPriceChange(priceFormat, context, priceChangeValue, priceChangePercentage)
                contentDescription = getPriceChangeContentDescription(
                        priceFormat,
                    context,
                    priceChangeValue,
                    priceChangePercentage,
                    priceChangeIndicator
                )
                // A null drawable id becomes 0, and Android treats 0 as no drawable, so no left
                // icon is shown.
                setCompoundDrawablesWithIntrinsicBounds(getAssetValueTrendDrawable(priceChangeIndicator) ?: 0, 0, 0, 0)
            }
        } else {
            viewBinding.txtPriceChange.apply {
                text = null
                contentDescription = null
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    private fun setTimestamp(priceTimestamp: Long?, delayedText: String?, onClick: () -> Unit) {
        viewBinding.txtPriceTimestamp.setOnClickListener(null)
        viewBinding.txtPriceTimestamp.text = when {
            // A timestamp of 0 is handled like null and shows defaultPrimeTimestamp instead.
            priceTimestamp != null && priceTimestamp != 0L -> {
                if (delayedText != null) {
                    // The click listener is attached only when a nonzero timestamp and delayed
                    // text are both present; any earlier listener is cleared above.
                    c.C(viewBinding.txtPriceTimestamp) { onClick() }
                }
                formatPriceTimestamp(context, priceTimestamp, delayedText)
            }
            else -> defaultPrimeTimestamp(context)
        }
    }

    /**
     * A null data clears the price and the change and shows the default timestamp; onClick
     * defaults to doing nothing.
     */
    fun setData(
        data: PriceIndicatorData?,
        delayedText: String? = null,
        onClick: () -> Unit = {}
    ) {
        setPrice(data?.priceValue, data?.priceFormat)
        // The ready-made text is preferred; otherwise a numeric change such as 1.5 goes through
        // formatPrice with the same priceFormat. If both are null, the change is cleared.
        setPriceChange(
            data?.priceChangeValueInText ?: data?.priceChangeValue?.let { formatPrice(data.priceFormat, it) },
            data?.priceChangePercentage,
            data?.priceChangeIndicator,
            data?.priceFormat
        )
        setTimestamp(data?.priceTimestamp, delayedText, onClick)
    }

    /**
     * Every field is nullable and defaults to null, so callers set only what they have.
     */
    data class PriceIndicatorData(
        val priceValue: Double? = null,
        val priceChangeValue: Double? = null,
        val priceChangeValueInText: String? = null,
        val priceChangePercentage: String? = null,
        val priceChangeIndicator: String? = null,
        val priceTimestamp: Long? = null,
        val priceFormat: String? = null
    )
}
