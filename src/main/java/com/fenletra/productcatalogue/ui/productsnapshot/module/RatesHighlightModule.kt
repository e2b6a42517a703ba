/*
 * Renders a rates-highlight product snapshot into this module. When given a RatesHighlightItem, it
 * clears earlier content, fills the shared product fields and buttons through inherited helpers,
 * and then inserts two views into rootContainer: an inflated two-rate sub-layout at index 2 and a
 * fine-print text view at index 3. Each inserted view carries a tag so that the next populateView
 * call can find and remove it, which stops a recycled view from stacking copies. Each rate item
 * shows its percentage and an HTML-parsed label, and gets a content description that joins the
 * two.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.activity
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonui.R.string
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleProductSnapshotRateBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleProductSnapshotRateHighlightBinding
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem

/**
 * Tag on the inflated highlight sub-layout, used to find and remove it when the view is rebound.
 */
private const val RATES_HIGHLIGHT_TAG = "ratesHighlightTag"

/**
 * Child index in rootContainer for the highlight sub-layout; ViewGroup.addView throws if this
 * exceeds the current child count, so rootContainer must already hold at least two children.
 */
private const val RATES_HIGHLIGHT_INDEX = 2

/**
 * Index 3 places the fine print directly after the highlight, because the highlight has just been
 * inserted at index 2.
 */
private const val RATES_FINE_PRINT_INDEX = 3

/**
 * Tag on the fine-print view, used for removal on rebind; unlike the other constants in this file
 * it is public.
 */
const val RATES_FINE_PRINT_TAG = "ratesFinePrintTag"

internal class RatesHighlightModule
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardlessProductModule(
    context,
    attrs
) {

    override fun populateView(
        productSnapshotDisplayItem: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener,
        productType: ProductType
    ) {
        // Any other item type is ignored, and the view keeps whatever it showed before.
        if (productSnapshotDisplayItem is ProductSnapshotDisplayItem.RatesHighlightItem) {
            // Reset view
            removeAllViews()
            // removeAllViews only detaches viewBinding.root from this module, so the views tagged
            // on the previous bind are still inside rootContainer and must be removed here by tag.
            viewBinding.rootContainer.removeView(
                viewBinding.rootContainer.findViewWithTag(RATES_HIGHLIGHT_TAG)
            )
            viewBinding.rootContainer.removeView(
                viewBinding.rootContainer.findViewWithTag(RATES_FINE_PRINT_TAG)
            )

            bindProductCommon(
                productName = productSnapshotDisplayItem.name,
                primaryButtonLabel = productSnapshotDisplayItem.primaryButtonLabel,
                primaryButtonContentDescription = productSnapshotDisplayItem.primaryButtonContentDescription,
                secondaryButtonLabel = productSnapshotDisplayItem.secondaryButtonLabel,
                secondaryButtonContentDescription = productSnapshotDisplayItem.secondaryButtonContentDescription,
                productDescription = productSnapshotDisplayItem.description,
                position = position
            )

            val ratesHighlightSubLayout = buildRatesHighlight(productSnapshotDisplayItem)
            bindButtonsOnCardless(
                snapshotItemActionListener = snapshotItemActionListener,
                productType = productType,
                productId = productSnapshotDisplayItem.productId,
                productName = productSnapshotDisplayItem.name,
                primaryUrl = productSnapshotDisplayItem.primaryUrl,
                secondaryUrl = productSnapshotDisplayItem.secondaryUrl,
                productDetails = productSnapshotDisplayItem.productDetails
            )

            // Order matters: the highlight goes in first so that index 3 for the fine print falls
            // right after it.
            viewBinding.rootContainer.addView(
                ratesHighlightSubLayout.root, RATES_HIGHLIGHT_INDEX
            )
            viewBinding.rootContainer.addView(
                buildRatesFinePrint(productSnapshotDisplayItem.rateFinePrint),
                RATES_FINE_PRINT_INDEX
            )
            // Reattaches viewBinding.root, which removeAllViews detached at the start of this
            // call.
            addView(viewBinding.root)
        }
    }

    // Inflates a new highlight sub-layout on every bind and fills its two rate items from
    // ratesHighlightData.
    private fun buildRatesHighlight(
        productSnapshotDisplayItem: ProductSnapshotDisplayItem.RatesHighlightItem
    ): SubmoduleProductSnapshotRateHighlightBinding {
        val subLayout =
            SubmoduleProductSnapshotRateHighlightBinding.inflate(LayoutInflater.from(context))

        // Both rate items are filled only when the host activity is a FragmentActivity; otherwise
        // the sub-layout keeps its layout defaults.
        val ratesHighlightData = productSnapshotDisplayItem.ratesHighlightData

        (activity as? FragmentActivity)?.let { fragmentActivity ->
            populateRateItem(
                fragmentActivity,
                subLayout.rateItemOne,
                ratesHighlightData.rateOne,
                ratesHighlightData.rateOneLabel
            )
            populateRateItem(
                fragmentActivity,
                subLayout.rateItemTwo,
                ratesHighlightData.rateTwo,
                ratesHighlightData.rateTwoLabel
            )
        }

        // Lets the next populateView find and remove this sub-layout.
        subLayout.root.tag = RATES_HIGHLIGHT_TAG

        return subLayout
    }

    // Builds a full-width, wrap-height text view with a spacing2x top margin, tagged so a rebind
    // can remove it.
    private fun buildRatesFinePrint(rateFinePrint: String): Text12SecondaryLeft {
        return Text12SecondaryLeft(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.spacing2x)
            }

            tag = RATES_FINE_PRINT_TAG

            // Update the rate fine print
            text = rateFinePrint
        }
    }

    // Both values may be null: a null label leaves the name text null. The content description is
    // the percentage with the pa string replaced by the per_annum string (matching ignores case),
    // then ". ", then the rendered label. A null percentage gives a description that begins with
    // ". ".
    private fun populateRateItem(
        fragmentActivity: FragmentActivity,
        rateItemBinding: SubmoduleProductSnapshotRateBinding,
        ratePercentage: String?,
        rateName: String?
    ) {
        // Update the percentage
        rateItemBinding.ratePercentage.text = ratePercentage

        // Update the name
        rateItemBinding.rateName.apply {
            // Lets links inside the HTML label respond to taps.
            movementMethod = CustomLinkMovementMethod.getMovementMethod(fragmentActivity)
            text = rateName?.let { label ->
                HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        // Update the contentDescription
        rateItemBinding.root.contentDescription =
            "${
                ratePercentage?.replace(
                    resources.getString(string.pa),
                    resources.getString(string.per_annum),
                    true
                ).orEmpty()
            }. ${rateItemBinding.rateName.text}"
    }
}
