/*
 * Builds a vertical, padded section with an optional title, two rate rows and an optional divider.
 * populateView clears earlier children and then adds each piece in that order. setRateItem renders
 * each rate label from HTML, with link underlines removed by getRemovedUnderlineText and
 * removeLinkUnderline. It also gives each row a spoken description in which the pa string is
 * swapped for the per_annum string. The rows are filled only when the activity extension yields a
 * FragmentActivity; otherwise the highlight layout is added with its rows left as inflated.
 */
package com.fenletra.productcatalogue.commonui.module.product

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.activity
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleDividerBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleProductSnapshotRateBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleProductSnapshotRateHighlightBinding
import com.fenletra.productcatalogue.commonui.productdetail.model.RatesHighlightData

/**
 * A [LinearLayout] that displays a rates highlight view with rates.
 *
 * @param context Context
 * @param attrs AttributeSet
 */
public class RatesHighlightModule constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing3x)

        setPadding(padding, 0, padding, 0)
        setBackgroundColor(resources.getColor(R.color.background, context.theme))
        orientation = VERTICAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only this container is left out of accessibility; its children can still be focused and
        // read.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun getRemovedUnderlineText(
        rateItemLabel: String?
    ): Spannable? {
        // A null label becomes empty input, so the row shows empty text rather than failing.
        val textContent = HtmlCompat.fromHtml(rateItemLabel.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // If the parsed result is not a Spannable, null is returned and the rate name text becomes
        // null.
        val spannable = textContent as? Spannable
        spannable?.let {
            removeLinkUnderline(it)
        }

        return spannable
    }

    private fun removeLinkUnderline(
        spannable: Spannable
    ) {
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

        // Each link range gets an extra UnderlineSpan subclass over the same start and end. The
        // URLSpan stays in place, so the link can still be clicked.
        spans.forEach { span ->
            spannable.setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(
                        ds: TextPaint
                    ) {
                        super.updateDrawState(ds)
                        // Runs after the parent sets underlining, so that setting is turned back
                        // off.
                        ds.isUnderlineText = false
                    }
                },
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span),
                0
            )
        }
    }

    private fun setRateItem(
        fragmentActivity: FragmentActivity,
        rateItem: SubmoduleProductSnapshotRateBinding,
        rateItemLabel: String?,
        rateItemValue: String?
    ) {
        rateItem.rateName.apply {
            // Without this movement method, links in the HTML label would not respond to taps.
            movementMethod = CustomLinkMovementMethod.getMovementMethod(fragmentActivity)
            text = getRemovedUnderlineText(rateItemLabel)
        }
        rateItem.ratePercentage.apply {
            text = rateItemValue
            // Matches the pa string in any letter case, so that screen readers speak the per_annum
            // string instead.
            contentDescription = rateItemValue?.replace(
                resources.getString(com.fenletra.productcatalogue.commonui.R.string.pa),
                resources.getString(com.fenletra.productcatalogue.commonui.R.string.per_annum),
                true
            )
        }
        // Reads the value first, then the label. A null value becomes empty text, which leaves a
        // leading ". " before the label.
        rateItem.root.contentDescription = "${rateItemValue?.replace(resources.getString(com.fenletra.productcatalogue.commonui.R.string.pa), resources.getString(com.fenletra.productcatalogue.commonui.R.string.per_annum), true).orEmpty()}. ${rateItem.rateName.text}"
    }

    /**
     * Populates a [SubmoduleProductSnapshotRateHighlightBinding] with formatted values on cases.
     *
     * @param ratesHighlightData RatesHighlightData?
     * @param shouldShowDivider Boolean
     */
    public fun populateView(
        ratesHighlightData: RatesHighlightData?,
        shouldShowDivider: Boolean
    ) {
        val inflater = LayoutInflater.from(context)
        // Clearing first lets populateView be called again without duplicating the title, rows or
        // divider.
        removeAllViews()

        // Adding section title
        ratesHighlightData?.label?.let {
            Text16EmphasisLeft(context).apply {
                // The tag lets other code find the title view by RATES_HIGHLIGHT_TITLE_TAG.
                tag = RATES_HIGHLIGHT_TITLE_TAG
                text = it
                val headingText = resources.getString(com.fenletra.productcatalogue.commonui.R.string.heading)
                // The heading string is appended so that the title is announced as a heading.
                contentDescription = "${text}. $headingText"
            }.also {
                addView(it)
            }
        }

        SubmoduleProductSnapshotRateHighlightBinding.inflate(inflater).apply {
            (activity as? FragmentActivity)?.let { fragmentActivity ->
                setRateItem(
                    fragmentActivity,
                    rateItemOne,
                    ratesHighlightData?.rateOneLabel,
                    ratesHighlightData?.rateOne
                )

                setRateItem(
                    fragmentActivity,
                    rateItemTwo,
                    ratesHighlightData?.rateTwoLabel,
                    ratesHighlightData?.rateTwo
                )
            }
        }.also {
            addView(it.root)
        }

        // Add divider view
        if (shouldShowDivider) {
            // Passing this as the parent gives the divider layout params from this layout.
            // attachToRoot is false because addView attaches it.
            SubmoduleDividerBinding.inflate(inflater, this, false).also {
                addView(it.root)
            }
        }
    }
}
