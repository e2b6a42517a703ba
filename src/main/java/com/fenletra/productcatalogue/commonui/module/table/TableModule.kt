/*
 * Builds a vertical product-detail table inside one LinearLayout by inflating a binding per row or
 * cell and adding the views in order. populateView is the entry point. It clears earlier children
 * and picks a builder from the TableVariant. When the system font scale exceeds
 * DEFAULT_FONT_SCALE, it sends every variant to single-column layouts instead. Header variants
 * inflate the header binding before any rows, so the header TextViews' text can go into each
 * cell's contentDescription. Rows alternate between two backgrounds by position, and dividers
 * separate rows except in accessibility mode.
 */
package com.fenletra.productcatalogue.commonui.module.table

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.parseAsHtml
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.divider.Divider
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.productcatalogue.commonui.R as CommonUiR
import com.fenletra.productcatalogue.commonui.databinding.OneColumnWithNoHeaderRowBinding
import com.fenletra.productcatalogue.commonui.databinding.ThreeColumnWithHeaderHeaderBinding
import com.fenletra.productcatalogue.commonui.databinding.ThreeColumnWithHeaderRowBinding
import com.fenletra.productcatalogue.commonui.databinding.TwoColumnWithHeaderHeaderBinding
import com.fenletra.productcatalogue.commonui.databinding.TwoColumnWithHeaderRowBinding
import com.fenletra.productcatalogue.commonui.databinding.TwoColumnWithNoHeaderRowBinding
import com.fenletra.productcatalogue.commonui.productdetail.model.ProductRowContent
import com.fenletra.productcatalogue.commonui.productdetail.model.TableData
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.TableVariant

/**
 * Container view whose children are rebuilt on each populateView call; it holds no table state of
 * its own beyond its child views and padding.
 */
class TableModule(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        // The table fills the parent's width and grows with its rows.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Horizontal padding of spacing3x on both sides and no vertical padding; the header
        // builders later replace only the bottom value.
        with(context.resources.getDimensionPixelSize(R.dimen.spacing3x)) {
            setPadding(
                this,
                0,
                this,
                0
            )
        }
        setBackgroundColor(resources.getColor(R.color.background, context.theme))
        orientation = VERTICAL
    }

    /**
     * Dividers are left out in accessibility mode so the enlarged single-column stack reads as one
     * continuous list.
     */
    private fun addDivider(shouldEnableAccessibilityMode: Boolean) {
        if (!shouldEnableAccessibilityMode) {
            addView(Divider(context))
        }
    }

    /**
     * Inflates a stacked subheading/description row, parsing both strings as HTML; a null string
     * leaves that TextView's text null.
     */
    private fun getOneColumnWithNoHeaderVariantContentRow(
        subheading: String?,
        description: String?,
        shouldBackgroundBeDark: Boolean
    ): LinearLayout {
        val oneColumnWithNoHeaderRowBinding = OneColumnWithNoHeaderRowBinding.inflate(LayoutInflater.from(context))
        oneColumnWithNoHeaderRowBinding.subheading.text = subheading?.parseAsHtml()
        oneColumnWithNoHeaderRowBinding.description.text = description?.parseAsHtml()
        if (shouldBackgroundBeDark) {
            oneColumnWithNoHeaderRowBinding.root.setBackgroundColor(
                context.resources.getColor(
                    R.color.backgroundSecondary,
                    context.theme
                )
            )
        }
        return oneColumnWithNoHeaderRowBinding.root
    }

    private fun getThreeColumnHeader(headings: List<String>?): ThreeColumnWithHeaderHeaderBinding {
        val threeColumnHeader = ThreeColumnWithHeaderHeaderBinding.inflate(LayoutInflater.from(context))
        // Changes the padding of the whole module, not the header: left and right keep their init
        // values, and the bottom gets spacing2x so space follows the closing divider.
        this@TableModule.setPadding(
            paddingLeft,
            0,
            paddingRight,
            context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        )
        headings?.let {
            populateHeadingTextViews(
                headings,
                threeColumnHeader.columnOne,
                threeColumnHeader.columnTwo,
                threeColumnHeader.columnThree
            )
        }

        return threeColumnHeader
    }

    private fun getThreeColumnRowContent(
        rowContent: List<ProductRowContent>,
        headers: List<TextView>,
        position: Int
    ): ThreeColumnWithHeaderRowBinding {
        val threeColumnRowBinding = ThreeColumnWithHeaderRowBinding.inflate(LayoutInflater.from(context))
        // The header TextViews are passed so each cell's contentDescription starts with its column
        // heading.
        populateRowContentTextViews(
            rowContent,
            headers,
            threeColumnRowBinding.columnOne,
            threeColumnRowBinding.columnTwo,
            threeColumnRowBinding.columnThree
        )
        // Shading is decided by the row's index in contents, so rows 1, 3, … get the darker
        // background.
        setRowBackground(threeColumnRowBinding.root, position)
        return threeColumnRowBinding
    }

    private fun getTwoColumnHeader(headings: List<String>?): TwoColumnWithHeaderHeaderBinding {
        val twoColumnHeader = TwoColumnWithHeaderHeaderBinding.inflate(LayoutInflater.from(context))
        this@TableModule.setPadding(
            paddingLeft,
            0,
            paddingRight,
            context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        )
        if (headings != null) {
            populateHeadingTextViews(headings, twoColumnHeader.columnOne, twoColumnHeader.columnTwo)
        }
        return twoColumnHeader
    }

    private fun getTwoColumnRowContent(
        productRowContent: List<ProductRowContent>,
        headers: List<TextView>,
        position: Int
    ): TwoColumnWithHeaderRowBinding {
        val twoColumnRowBinding = TwoColumnWithHeaderRowBinding.inflate(LayoutInflater.from(context))
        populateRowContentTextViews(productRowContent, headers, twoColumnRowBinding.columnOne, twoColumnRowBinding.columnTwo)
        setRowBackground(twoColumnRowBinding.root, position)
        return twoColumnRowBinding
    }

    private fun populateAsAccessibilityTableWithHeaderVariant(tableData: TableData) {
        val headings = tableData.headings
        val standardPadding = context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        // Each table row becomes a run of stacked cells, and each cell uses the heading at its own
        // column index as its subheading, e.g. headings [Size, Weight] with a row [S, 2 kg] give
        // "Size/S" then "Weight/2 kg".
        tableData.contents?.forEachIndexed { position, rows ->
            rows?.forEachIndexed { index, productRowContent ->
                val linearLayout = getOneColumnWithNoHeaderVariantContentRow(
                    headings?.get(index),
                    productRowContent.description,
                    (position - 1) % 2 == 0
                )
                // Every cell gets top padding, and only the last cell of a row gets bottom
                // padding; in a three-cell row, only index 2 does. This keeps cells of one row
                // close and separates rows.
                linearLayout.setPadding(0, standardPadding, 0, if (index == rows.size - 1) standardPadding else 0)
                addView(linearLayout)
            }
        }
    }

    private fun populateAsAccessibilityTableWithNoHeaderVariant(tableData: TableData) {
        val standardPadding = context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        tableData.contents?.forEachIndexed { position, rows ->
            rows?.forEach {
                val linearLayout = getOneColumnWithNoHeaderVariantContentRow(
                    it.subheading,
                    it.description,
                    position % 2 == 0
                )
                // Each cell is a separate entry here, so it gets padding on both top and bottom.
                linearLayout.setPadding(0, standardPadding, 0, standardPadding)
                addView(linearLayout)
            }
        }
    }

    private fun populateAsAccessibilityVariant(tableData: TableData, variant: TableVariant) {
        when (variant) {
            TableVariant.TwoColumnWithHeader,
            TableVariant.ThreeColumnWithHeader -> {
                populateAsAccessibilityTableWithHeaderVariant(tableData)
            }
            TableVariant.TwoColumnWithNoHeader -> {
                populateAsAccessibilityTableWithNoHeaderVariant(tableData)
            }
            TableVariant.OneColumnNoHeader -> {
                // The one-column builder is reused with accessibility mode on, which only drops
                // its dividers and the larger last-cell padding.
                populateAsOneColumnWithNoHeaderVariant(tableData, true)
            }
        }
    }

    private fun populateAsOneColumnWithNoHeaderVariant(tableData: TableData, shouldEnableAccessibilityMode: Boolean) {
        val standardPadding = context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        val largePadding = context.resources.getDimensionPixelSize(R.dimen.spacing2_5x)
        // Each row becomes a title view followed by its cells. A divider comes before each group
        // unless accessibility mode is on.
        tableData.contents?.forEachIndexed { position, rows ->
            addDivider(shouldEnableAccessibilityMode)
            with(Text16EmphasisLeft(context)) {
                // Every group is titled with the first heading; a missing heading list gives an
                // empty title.
                text = tableData.headings?.get(0)?.parseAsHtml() ?: ""
                layoutParams = MarginLayoutParams(
                    MarginLayoutParams.MATCH_PARENT,
                    MarginLayoutParams.WRAP_CONTENT
                )
                setPadding(standardPadding, largePadding, standardPadding, standardPadding)
                // The title uses the same even-position shading as its cells, so a group reads as
                // one band.
                if (position % 2 == 0) {
                    setBackgroundColor(context.resources.getColor(R.color.backgroundSecondary, context.theme))
                }
                // Makes the title a separate stop for screen readers.
                isFocusable = true
                this@TableModule.addView(this)
            }
            rows?.forEachIndexed { index, content ->
                val linearLayout = getOneColumnWithNoHeaderVariantContentRow(
                    content.subheading,
                    content.description,
                    position % 2 == 0
                )
                this@TableModule.addView(linearLayout)
                // Padding is applied after addView; it applies to the already-added child.
                linearLayout.setPadding(
                    0,
                    0,
                    0,
                    if ((index + 1 == rows.size) && !shouldEnableAccessibilityMode
                    ) {
                        largePadding
                    } else {
                        standardPadding
                    }
                )
            }
        }
        // A closing divider after the last group; it is skipped in accessibility mode.
        addDivider(shouldEnableAccessibilityMode)
    }

    private fun populateAsThreeRowWithHeaderVariant(tableData: TableData) {
        // The header must be inflated and filled before the rows, since each row reads its header
        // TextViews' text for accessibility.
        val threeColumnHeader = getThreeColumnHeader(tableData.headings)
        addView(threeColumnHeader.root)
        // Null rows are skipped, but position is still the index in contents, so shading keeps
        // following the original row order.
        tableData.contents?.forEachIndexed { position, productRowContent ->
            if (productRowContent != null) {
                val divider = Divider(context)
                // Each non-null row is preceded by a divider, and a final one is added after the
                // loop, so the table ends closed.
                addView(divider)
                val threeColumnRowBinding = getThreeColumnRowContent(
                    productRowContent,
                    listOf(
                        threeColumnHeader.columnOne,
                        threeColumnHeader.columnTwo,
                        threeColumnHeader.columnThree
                    ),
                    position
                )
                addView(threeColumnRowBinding.root)
            }
        }
        addView(Divider(context))
    }

    private fun populateAsTwoColumnWithHeaderVariant(tableData: TableData) {
        val twoColumnHeader = getTwoColumnHeader(tableData.headings)
        addView(twoColumnHeader.root)
        tableData.contents?.forEachIndexed { position, productRowContent ->
            if (productRowContent != null) {
                val divider = Divider(context)
                addView(divider)
                val twoColumnRowBinding = getTwoColumnRowContent(
                    productRowContent,
                    listOf(twoColumnHeader.columnOne, twoColumnHeader.columnTwo),
                    position
                )
                addView(twoColumnRowBinding.root)
            }
        }
        addView(Divider(context))
    }

    private fun populateAsTwoColumnWithNoHeaderVariant(productDetail: TableData) {
        // Each cell becomes its own subheading/description row. Every row in an even-positioned
        // group is shaded.
        productDetail.contents?.forEachIndexed { position, productRowContent ->
            if (productRowContent != null) {
                productRowContent.forEachIndexed { index, rowBody ->
                    val twoColumnRowBinding = TwoColumnWithNoHeaderRowBinding.inflate(LayoutInflater.from(context))
                    twoColumnRowBinding.columnOne.text = rowBody.subheading?.parseAsHtml()
                    twoColumnRowBinding.columnTwo.text = rowBody.description?.parseAsHtml()
                    if (position % 2 == 0) {
                        twoColumnRowBinding.root.setBackgroundColor(
                            context.resources.getColor(
                                R.color.backgroundSecondary,
                                context.theme
                            )
                        )
                    }
                    // The layout's built-in divider is hidden on the last cell of each group.
                    if (index == productRowContent.size - 1) {
                        twoColumnRowBinding.divider.visibility = View.GONE
                    }
                    addView(twoColumnRowBinding.root)
                }
            }
        }
    }

    private fun populateHeadingTextViews(
        headings: List<String>,
        vararg textView: TextView
    ) {
        // Heading i goes into the i-th view passed, so callers list the views in column order.
        for (i in headings.indices) {
            textView[i].text = headings[i].parseAsHtml()
            // Screen readers hear the heading text followed by the localized "heading" string,
            // e.g. "Size. " plus that string.
            textView[i].contentDescription = "${textView[i].text}. ${context.getString(CommonUiR.string.heading)}"
        }
    }

    private fun populateRowContentTextViews(
        rowContents: List<ProductRowContent>,
        headers: List<TextView>,
        vararg textView: TextView
    ) {
        // Cell i gets the description of rowContents[i]; subheadings are not shown in the
        // multi-column rows.
        for (i in rowContents.indices) {
            textView[i].text = rowContents[i].description?.parseAsHtml()
            // Pairs the column name with the value, e.g. "Weight. 2 kg", so a cell read alone
            // still says which column it is in.
            textView[i].contentDescription = "${headers[i].text}. ${textView[i].text}"
        }
    }

    private fun setRowBackground(root: View, position: Int) {
        // Rows 0 and 2 keep the module background, and rows 1 and 3 get backgroundSecondary.
        if (position % 2 == 1) {
            root.setBackgroundColor(
                context.resources.getColor(
                    R.color.backgroundSecondary,
                    context.theme
                )
            )
        }
    }

    fun populateView(variant: TableVariant, tableData: TableData?) {
        // Clearing first makes repeated calls replace the table rather than append, and a null
        // tableData leaves the module empty.
        removeAllViews()

        tableData?.let {
            // Enlarged font sizes use the single-column accessibility layouts
            if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
                populateAsAccessibilityVariant(it, variant)
            } else {
                // At the default font scale or below, each variant has its own layout. The
                // one-column variant passes false, so its dividers and larger group spacing are
                // kept.
                when (variant) {
                    TableVariant.OneColumnNoHeader -> populateAsOneColumnWithNoHeaderVariant(it, false)
                    TableVariant.TwoColumnWithNoHeader -> populateAsTwoColumnWithNoHeaderVariant(it)
                    TableVariant.ThreeColumnWithHeader -> populateAsThreeRowWithHeaderVariant(it)
                    TableVariant.TwoColumnWithHeader -> populateAsTwoColumnWithHeaderVariant(it)
                }
            }
        }
    }
}
