package com.fenletra.productcatalogue.commonui.module.product

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.productcatalogue.commonui.base.isTextLargerThanOrEqualToThreshold
import com.fenletra.productcatalogue.commonui.databinding.FeatureBenefitItemBinding
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleDividerBinding
import com.fenletra.productcatalogue.commonui.productdetail.model.FeatureBenefit

/**
 * Product features and benefits module.
 *
 * Expected dp value: spacing 3x
 * @constructor Creates a feature and benefits module
 * @param context the context
 * @param attrs the attribute set for the module
 */
class FeaturesAndBenefitsModule
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : LinearLayout(context, attrs) {
        private var divider: View? = null

        private val gridLayout = GridLayout(context)

        init {
            val layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            orientation = VERTICAL
            this.layoutParams = layoutParams

            gridLayout.apply {
                useDefaultMargins = true
                // Font scale at or above 1.3 switches the grid to a single column, so long labels
                // are not squeezed into half the width.
                columnCount = when (context.isTextLargerThanOrEqualToThreshold(LARGE_FONT_THRESHOLD)) {
                    false -> COLUMN_COUNT
                    true -> LARGE_FONT_COLUMN_COUNT
                }
                setLayoutParams(layoutParams)
            }
            addView(gridLayout)

            setBackgroundColor(ContextCompat.getColor(context, R.color.background))
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        /**
         * Populate the Features and Benefits View.
         *
         * @param list the details to use to build the view
         * @param shouldShowDivider if a divider should be shown after this module
         */
        fun populateView(
            list: List<FeatureBenefit>?,
            shouldShowDivider: Boolean,
        ) {
            gridLayout.removeAllViews()
            // A divider from an earlier call is removed first, so a repeat call never stacks
            // dividers.
            divider?.let {
                removeView(it)
                divider = null
            }
            if (list.isNullOrEmpty()) {
                visibility = GONE
                gridLayout.visibility = GONE
                // The divider is already null at this point, so this line has no effect.
                divider?.visibility = GONE
            } else {
                visibility = VISIBLE

                // With the normal two columns, rows = items / 2 using integer division, for
                // example 5 items give 2 rows. With large fonts there is one column, so rows equal
                // the item count.
                gridLayout.rowCount = list.size
                // This check must use the same threshold as the columnCount set in init, otherwise
                // rowCount and columnCount disagree.
                if (!context.isTextLargerThanOrEqualToThreshold(LARGE_FONT_THRESHOLD)) {
                    gridLayout.rowCount = gridLayout.rowCount / COLUMN_COUNT
                }

                val innerPadding = context.resources.getDimensionPixelSize(R.dimen.spacing3x)
                setPadding(innerPadding, 0, innerPadding, 0)
                list.forEach {
                    gridLayout.addView(buildFeatureBenefitDisplayItem(it))
                }

                if (shouldShowDivider) {
                    val submoduleDividerBinding = SubmoduleDividerBinding.inflate(LayoutInflater.from(context), this, false)
                    divider = submoduleDividerBinding.root
                    addView(divider)
                }
            }
        }

        /**
         * Build a one type of feature/benefit item. There will be a list of these feature/benefit items that this view
         * module shows.
         *
         * @param featureBenefitItem the feature/benefit data to use in the view.
         * @return the feature/benefits row view
         */
        fun buildFeatureBenefitDisplayItem(featureBenefitItem: FeatureBenefit): ConstraintLayout {
            val featureBenefitBinding = FeatureBenefitItemBinding.inflate(LayoutInflater.from(context), this, false)

            // Names may hold HTML markup, which is rendered in legacy mode.
            featureBenefitBinding.featureBenefitName.text =
                HtmlCompat.fromHtml(featureBenefitItem.name, HtmlCompat.FROM_HTML_MODE_LEGACY)

            val icon = context.getDrawableIdentifierOrDefault(featureBenefitItem.picto)

            featureBenefitBinding.featureBenefitPictogram.setImageResource(icon)

            featureBenefitBinding.featureBenefitName.gravity = Gravity.FILL_HORIZONTAL
            val layoutParams = GridLayout.LayoutParams()
            // A weight of 1 with a width of 0 makes every item in a row share the column width
            // equally.
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            layoutParams.width = 0
            featureBenefitBinding.root.layoutParams = layoutParams

            return featureBenefitBinding.root
        }
    }
