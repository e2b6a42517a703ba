/*
 * Stateless helpers for the insights screens: number formatting (ordinals, magnitude-based
 * rounding, signed percents, compact currency), date strings, accessibility text and delegates,
 * image loading, and filling LinearLayout containers with summary rows. Both bind functions clear
 * a container and add rows through addInsightSummaryItem, which inflates each row straight into
 * that container and returns it. The age-group binder adds rows in two steps: first a fixed
 * number, then the rest when its action view is clicked. The object keeps no state of its own, so
 * each call depends only on its arguments and the views passed in.
 */
package com.fenletra.businessinsights.ui.insights.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.fenletra.businessinsights.business.domain.CustomerSpendTrendType
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary
import com.fenletra.businessinsights.business.domain.TrendType
import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.businessinsights.ui.databinding.ItemInsightSummaryDataBinding
import com.fenletra.businessinsights.ui.databinding.ViewInsightSummaryAgeGroupsBinding
import com.fenletra.core.currency.CurrencyFormat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.squareup.picasso.Picasso
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Used by round to build the power of ten for a given exponent.
 */
private const val BASE_TEN = 10.0
/**
 * The *_ROUNDING_CAP values are inclusive magnitude limits for the bands in getRoundedAmount, and
 * each band is paired with one EXPONENT_ constant below.
 */
private const val HUNDRED_ROUNDING_CAP = 9999
private const val HUNDRED_THOUSAND_ROUNDING_CAP = 9999999
private const val NO_ROUNDING_CAP = 999
/**
 * These constants feed getNumberOrdinal's last-digit rules.
 */
private const val NUMBER_1 = 1
private const val NUMBER_10 = 10
private const val NUMBER_11 = 11
private const val NUMBER_13 = 13
private const val NUMBER_2 = 2
private const val NUMBER_3 = 3
/**
 * Every occurrence of this hyphen is replaced in getAccessibleDollarValue, not only a leading one.
 */
private const val STR_HYPHEN = "-"
private const val THOUSAND_ROUNDING_CAP = 999999
private const val EXPONENT_NO_ROUNDING = 0
private const val EXPONENT_HUNDRED_ROUNDING = 2
private const val EXPONENT_HUNDRED_THOUSAND_ROUNDING = 5
private const val EXPONENT_MILLION_ROUNDING = 6
private const val EXPONENT_THOUSAND_ROUNDING = 3
/**
 * bindAgeGroupItems shows this many rows at first and reveals the rest on click.
 */
private const val MAX_ITEMS_TO_SHOW_FOR_AGE_GROUPS = 3

internal object InsightsViewUtils {

    /**
     * Returns the appropriate ordinal suffix for an integer [number].
     */
    fun getNumberOrdinal(number: Int, resources: Resources): String {
        // Suffixes are read from resources on each call, and only the last digits 1, 2 and 3 get a
        // special suffix.
        val ordinal = mapOf(
            NUMBER_1 to resources.getString(AppResources.string.ordinal_st),
            NUMBER_2 to resources.getString(AppResources.string.ordinal_nd),
            NUMBER_3 to resources.getString(AppResources.string.ordinal_rd)
        )

        val th = resources.getString(AppResources.string.ordinal_th)

        // The 11..13 check runs first so that teen endings win: 112 % 100 = 12 gives "112" plus
        // ordinal_th, while 22 % 100 = 22 falls through to the last-digit rule and gives
        // ordinal_nd. Negative input such as -1 yields a negative remainder and always takes
        // ordinal_th.
        return if (number % 100 in NUMBER_11..NUMBER_13) "$number$th" else {
            // A key in 1..3 is always present in the map, so the lookup below never yields null.
            when (number % NUMBER_10) {
                in NUMBER_1..NUMBER_3 -> number.toString() + ordinal[number % NUMBER_10]
                else -> "$number$th"
            }
        }
    }

    /**
     * Replaces the negative sign in [cashBalanceChange] with its voice over text.
     */
    fun getAccessibleDollarValue(cashBalanceChange: String, resources: Resources): String {
        val hyphen = resources.getString(AppResources.string.negative_voice_over)

        // A space is appended after the spoken text, so "-5" becomes the negative_voice_over text,
        // a space, then "5".
        return cashBalanceChange.replace(STR_HYPHEN, "$hyphen ")
    }

    /**
     * Get view width as a percentage.
     */
    fun getScreenWidthPercentage(
        percentage: Int,
        resources: Resources,
        offsetPixels: Int = 0
    ): Int {
        // Integer math with the multiply done before the divide, so only the final division
        // truncates. For example, width 1080, offset 80 and 50 give 1000 * 50 / 100 = 500.
        return ((resources.displayMetrics.widthPixels - offsetPixels) * percentage) / 100
    }

    /**
     * Returns the drawable resource id for [pictogram], or a default pictogram.
     */
    @SuppressLint("DiscouragedApi")
    fun getPictogramResourceId(pictogram: String, context: Context): Int {
        // The second argument is the drawable used as the default pictogram.
        return context.getDrawableIdentifierOrDefault(
            pictogram.transformPictogramNameToResourceName(""),
            R.drawable.pictogram_business_cashflow40
        )
    }

    /**
     * Set image drawable resource to image view.
     */
    fun setImageDrawable(imageId: Int, imageView: ImageView) {
        // The drawable is resolved through the image view's own context, so that context's theme
        // applies.
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, imageId))
    }

    /**
     * Set image url to image view.
     */
    fun loadImageFromUrl(imageUrl: String?, imageView: ImageView) {
        // Picasso can throw IllegalArgumentException for a path it cannot use. That is logged, and
        // the view is then left unchanged because into() is never reached.
        try {
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.image_placeholder)
                .into(imageView)
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception, "Exception thrown while trying to load image")
        }
    }

    /**
     * Set customer spend trend type icon based on trend type.
     */
    @DrawableRes
    fun getCustomerSpendTrendTypeIcon(
        trendType: CustomerSpendTrendType
    ): Int {
        // The when is exhaustive over the enum, so adding a CustomerSpendTrendType value will not
        // compile until it is mapped here and below.
        return when (trendType) {
            CustomerSpendTrendType.UP -> R.drawable.icon_trend_up16
            CustomerSpendTrendType.DOWN -> R.drawable.icon_trend_down16
            CustomerSpendTrendType.NO_CHANGE -> R.drawable.icon_trend_none_16
        }
    }

    /**
     * Get customer spend trend type while display as captionText.
     */
    fun getCustomerSpendTrendType(
        item: CustomerSpendTrendType
    ): String {
        // Returns fixed English text rather than resource strings.
        return when (item) {
            CustomerSpendTrendType.UP -> "Up"
            CustomerSpendTrendType.DOWN -> "Down"
            CustomerSpendTrendType.NO_CHANGE -> "No change"
        }
    }

    /**
     * Rounds [amount] to a precision that depends on its magnitude.
     * Values outside the expected ranges are rounded to the nearest million.
     */
    fun getRoundedAmount(amount: Int): Int {
        // The bands are tested smallest first and the first match wins. For example, 5,432 rounds
        // at exponent 2 to 5,400; 123,456 at exponent 3 to 123,000; 9,500,000 at exponent 5 stays
        // 9,500,000; 12,345,678 at exponent 6 becomes 12,000,000.
        return when (amount) {
            in -NO_ROUNDING_CAP..NO_ROUNDING_CAP -> round(amount, EXPONENT_NO_ROUNDING)
            in -HUNDRED_ROUNDING_CAP..HUNDRED_ROUNDING_CAP -> round(amount, EXPONENT_HUNDRED_ROUNDING)
            in -THOUSAND_ROUNDING_CAP..THOUSAND_ROUNDING_CAP -> round(amount, EXPONENT_THOUSAND_ROUNDING)
            in -HUNDRED_THOUSAND_ROUNDING_CAP..HUNDRED_THOUSAND_ROUNDING_CAP -> round(amount, EXPONENT_HUNDRED_THOUSAND_ROUNDING)
            else -> round(amount, EXPONENT_MILLION_ROUNDING)
        }
    }

    /**
     * Divides by 10^exponent as a Double, rounds with roundToInt (ties go toward positive
     * infinity), then scales back. So round(1250, 2) is 12.5 → 13 → 1300, but round(-1250, 2) is
     * -12.5 → -12 → -1200.
     */
    fun round(num: Int, exponent: Int): Int {
        return (((num / BASE_TEN.pow(exponent)).roundToInt() * BASE_TEN.pow(exponent))).toInt()
    }

    // region Add/bind view functions

    /**
     * AddInsightSummaryItem inflates item_insight_summary_data.xml layout file with parent
     * and configures [item] data.
     */
    fun addInsightSummaryItem(
        item: InsightSummaryDataItem,
        parent: LinearLayout,
        contentDescription: String = ""
    ): View {
        // With attachToParent true the row is added to parent here, and root is that row's own
        // layout root.
        ItemInsightSummaryDataBinding.inflate(LayoutInflater.from(parent.context), parent, true)
            .apply {
                insightSummaryListItemLabel.text = item.label
                insightSummaryListItemValue.text = item.value

                // A non-blank contentDescription is a format string that receives the label and
                // then the value; a blank one leaves the layout's default.
                if (contentDescription.isNotBlank()) {
                    root.contentDescription =
                        String.format(contentDescription, item.label, item.value)
                }
                // This return is a non-local return from the inline apply, so it exits
                // addInsightSummaryItem with the row view.
                return root
            }
    }

    /**
     * [bindAgeGroupItems] UI binding function for Age groups data.
     * [bindAgeGroupItems] only shows [MAX_ITEMS_TO_SHOW_FOR_AGE_GROUPS] items and
     * the rest can be viewed by clicking the link button if there are
     * more than [MAX_ITEMS_TO_SHOW_FOR_AGE_GROUPS] items to display.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindAgeGroupItems(
        items: List<InsightSummaryDataItem>,
        viewBinding: ViewInsightSummaryAgeGroupsBinding,
        contentDescription: String = "",
        onShowAllAgeGroupClick: () -> Unit = {}
    ) {
        when {
            items.isNotEmpty() -> {
                with(viewBinding) {
                    // Clearing first keeps a second bind from stacking duplicate rows.
                    insightSummaryAgeGroupContainer.removeAllViews()
                    items.take(MAX_ITEMS_TO_SHOW_FOR_AGE_GROUPS).forEach { item ->
                        addInsightSummaryItem(item, insightSummaryAgeGroupContainer, contentDescription)
                    }

                    when {
                        items.size > MAX_ITEMS_TO_SHOW_FOR_AGE_GROUPS -> {
                            // The remaining items are captured now and inflated only when the
                            // action is clicked.
                            val subListItems = items.subList(MAX_ITEMS_TO_SHOW_FOR_AGE_GROUPS, items.size)
                            insightSummaryAgeGroupAction.show()
                            // After appending the remaining rows, the action is hidden so it
                            // cannot be clicked again to add them twice.
                            insightSummaryAgeGroupAction.setOnClickListener {
                                subListItems.forEachIndexed { index, item ->
                                    val view = addInsightSummaryItem(item, insightSummaryAgeGroupContainer, contentDescription)
                                    if (index == 0) {
                                        // The event is posted so it fires after the click handler
                                        // returns, moving accessibility focus to the first newly
                                        // revealed row.
                                        insightSummaryAgeGroupContainer.post {
                                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                                        }
                                    }
                                }
                                insightSummaryAgeGroupAction.hide()
                                // The caller's callback runs only after every extra row has been
                                // added.
                                onShowAllAgeGroupClick()
                            }
                        }

                        else -> insightSummaryAgeGroupAction.hide()
                    }
                    // The section is shown only when there are items; an empty list hides the
                    // whole root below.
                    root.show()
                }
            }

            else -> viewBinding.root.hide()
        }
    }

    /**
     * [bindCustomerLocationItems] UI binding function for Customer Location data.
     * [bindCustomerLocationItems] shows all the items in the data set.
     */
    fun bindCustomerLocationItems(
        items: List<InsightSummaryDataItem>,
        viewBinding: ViewInsightSummaryAgeGroupsBinding,
        contentDescription: String = ""
    ) {
        when {
            items.isNotEmpty() -> {
                with(viewBinding) {
                    // Reuses the age-group layout, but its action stays hidden because every item
                    // is listed at once.
                    insightSummaryAgeGroupAction.hide()
                    insightSummaryAgeGroupContainer.removeAllViews()
                    items.forEach { item ->
                        addInsightSummaryItem(item, insightSummaryAgeGroupContainer, contentDescription)
                    }
                    root.show()
                }
            }
            else -> viewBinding.root.hide()
        }
    }
    // endregion

    // region Date Utility methods

    /**
     * Format [date] based on [pattern]
     */
    fun formatDate(
        date: LocalDate,
        pattern: String
    ): String {
        // Locale.ENGLISH keeps month and day names in English whatever the device locale is.
        return date.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
    }

    /**
     * Returns the current UTC time, truncated to seconds, in ISO format.
     */
    fun getInsightsRequestDateTime(): String {
        // Truncating to seconds drops the fractional part, so the ISO_INSTANT text ends in whole
        // seconds followed by Z.
        return ZonedDateTime.now(ZoneOffset.UTC)
            .truncatedTo(ChronoUnit.SECONDS)
            .format(DateTimeFormatter.ISO_INSTANT)
    }
    // endregion

    // region Trend Utility methods

    /**
     * Formats the given [value] with '+' or '-' as a prefix according to the sign of the number.
     */
    fun formatPercent(value: Double): String {
        val percentText = formatPercentNoSign(value)
        // Zero, and -0.0 (whose signum is -0.0), both get "+". Small negatives keep "-" even when
        // they round to zero, so -0.4 gives "-0%", and -3.5 gives "-4%".
        val sign = if (Math.signum(value) >= 0) "+" else "-"

        return "$sign$percentText"
    }

    /**
     * Returns the absolute value rounded half even to a whole number, followed by '%'.
     */
    fun formatPercentNoSign(value: Double):String {
        // Going through toString builds the BigDecimal from the shortest decimal text rather than
        // the exact binary value. HALF_EVEN turns 2.5 into 2 and 3.5 into 4. NaN or infinite input
        // makes this constructor throw NumberFormatException.
        val percentValue = BigDecimal(abs(value).toString()).setScale(0, RoundingMode.HALF_EVEN)
        return "${percentValue.toPlainString()}%"
    }

    /**
     * Wraps the compact currency text in the formatted_amount resource string.
     */
    fun getFormattedMonthAmount(amountValue: Double, context: Context): String {
        return context.getString(
            AppResources.string.formatted_amount,
            CurrencyFormat.formatCurrencyToShortCompactStyle(amountValue)
        )
    }

    /**
     * Returns the content description for amount trend.
     */
    fun getTrendContentDescription(totalSpend: LocalEconomicImpactInsightSummary.TotalSpend, context: Context): String {
        // UP and DOWN include the unsigned rounded percent, while NONE uses a fixed string without
        // a number.
        return when (totalSpend.monthlyPercentTrend) {
            TrendType.UP -> {
                context.getString(
                    AppResources.string.trend_up_content_description,
                    formatPercentNoSign(totalSpend.monthlyPercent)
                )
            }
            TrendType.DOWN -> {
                context.getString(
                    AppResources.string.trend_down_content_description,
                    formatPercentNoSign(totalSpend.monthlyPercent)
                )
            }
            TrendType.NONE -> {
                context.getString(AppResources.string.trend_none_content_description)
            }
        }
    }
    // endregion

    fun dpToPx(id: Int, resources: Resources): Float {
        // getDimension already returns pixels for the dimension resource id, scaled by the display
        // metrics.
        return resources.getDimension(id)
    }

    fun setAccessibilityInfo(view: View, contentDescription: String, actionDescription: String = "", roleDescription: String = "Button") {
        // Setting this delegate replaces any accessibility delegate already on the view.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // Override role of button to determine what traverse behaviour set
                info.roleDescription = roleDescription

                // Set unique description for current state
                info.contentDescription = contentDescription

                // The click action is relabelled with actionDescription only when it is non-blank;
                // otherwise the default click announcement stays.
                if(actionDescription.isNotBlank()) {
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            actionDescription
                        )
                    )
                }
            }
        })
    }

    /**
     * Sets [toolbar] as the support action bar of the hosting activity with an up navigation button.
     */
    internal fun Fragment.setUpToolBar(
        toolbar: Toolbar,
        @DrawableRes navIcon: Int? = null,
        contentDescription: Int = AppResources.string.back
    ) {
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.setSupportActionBar(toolbar)
            // Nothing runs unless the fragment's activity is an AppCompatActivity. Up navigation
            // is enabled once the toolbar becomes the action bar.
            appCompatActivity.supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                // A null navIcon keeps the toolbar's default up indicator.
                navIcon?.let { actionBar.setHomeAsUpIndicator(it) }
                AccessibilityUtils.setNavigateUpContentDescription(appCompatActivity, contentDescription)
            }
        }
    }
}
