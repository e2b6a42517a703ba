/*
 * Builds an accordion tile whose header shows either a plain title or an inflated custom header
 * layout, and whose content area is shown or hidden on each toggle. Attribute values from XML flow
 * through the property setters, which push them straight into the bound views. Tapping the header
 * runs performHeaderClick, which uses the shared isExpanded flag to pick the margins, the
 * indicator drawable, the content visibility and the accessibility hint. Two Int? indicator
 * properties share one indicator view, and the margin properties all feed one margin routine,
 * setTileMargin.
 */
package com.fenletra.potentialhoneycomb.tile

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.databinding.TileExpandableBinding

class TileExpandable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Inflating appends to the header container without clearing it, so assigning this twice
     * stacks two headers. Only the title setter empties the container, so whichever of title and
     * headerLayout is set last decides what the header shows.
     */
    var headerLayoutResourceId: Int? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.headerTitleView.text = ""
                viewBinding.headerTitleView.visibility = View.GONE

                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater).inflate(value, viewBinding.headerLayoutContainer)
            }
        }

    /**
     * Unlike the header, the content container is cleared first, so it only ever holds the most
     * recent content layout.
     */
    var contentLayoutResourceId: Int? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.contentLayout.removeAllViews()

                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater).inflate(value, viewBinding.contentLayout)
            }
        }

    /**
     * Both indicator properties drive the same view, so setting either one to null hides the
     * indicator even if the other is non-null. A non-null value is drawn at once only when the
     * tile is in the matching state. The defaults assigned here bypass the setter, so they are
     * first drawn on a toggle.
     */
    var expandedIndicatorResourceId: Int? = R.drawable.icon_control_accordion_close24
        set(value) {
            field = value
            if (value != null) {
                viewBinding.indicator.visibility = View.VISIBLE
                if (isExpanded) {
                    viewBinding.indicator.setBackgroundResource(value)
                }
            } else {
                viewBinding.indicator.visibility = View.GONE
            }
        }

    /**
     * While the tile is collapsed (isExpanded starts false), a non-null value here replaces the
     * indicator drawable immediately.
     */
    var collapsedIndicatorResourceId: Int? = R.drawable.icon_control_accordion_open24
        set(value) {
            field = value
            if (value != null) {
                viewBinding.indicator.visibility = View.VISIBLE
                if (!isExpanded) {
                    viewBinding.indicator.setBackgroundResource(value)
                }
            } else {
                viewBinding.indicator.visibility = View.GONE
            }
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            viewBinding.headerLayoutContainer.removeAllViews()
            viewBinding.headerTitleView.text = value
            viewBinding.headerTitleView.visibility = View.VISIBLE
        }

    /**
     * The suffix names the action the next tap will perform: when expanded it appends the
     * collapsible hint, and when collapsed the expandable hint. performHeaderClick rewrites the
     * same text on each toggle.
     */
    var titleContentDescription: CharSequence? = null
        set(value) {
            field = value
            viewBinding.headerTitleView.contentDescription = value.toString() +
                    " ${if (isExpanded) contentDescriptionCollapsible else contentDescriptionExpandable}"
        }

    /**
     * Each margin setter stores its value and then passes only that value to setTileMargin, which
     * reads the other sides from their fields. Because of this, the margin attributes can be
     * applied in any order.
     */
    var headerMarginTop = 0
        set(value) {
            field = value
            setTileMargin(top = value)
        }

    /**
     * This value is applied only while the tile is expanded. While collapsed it is just stored and
     * is used on the next toggle to expanded.
     */
    var headerMarginBottomExpanded = 0
        set(value) {
            field = value
            setTileMargin(bottomExpanded = value)
        }

    var headerMarginBottomCollapsed = 0
        set(value) {
            field = value
            setTileMargin(bottomCollapsed = value)
        }

    var headerMarginLeft = 0
        set(value) {
            field = value
            setTileMargin(left = value)
        }

    var headerMarginRight = 0
        set(value) {
            field = value
            setTileMargin(right = value)
        }

    var headerBackground = 0
        set(value) {
            field = value
            viewBinding.headerLayout.setBackgroundResource(value)
        }

    var indicatorHorizontalMargin: Int = 0
        set(value) {
            field = value
            applyIndicatorMargin(value)
        }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Only performHeaderClick flips this flag. The indicator, margin and description code all read
     * it to decide which state-specific value applies.
     */
    private var isExpanded = false

    /**
     * Declaration order matters here. The property defaults above assign backing fields without
     * running their setters, while init runs the setters, which need viewBinding and these
     * strings. The init block must therefore stay below these initializers.
     */
    private val viewBinding = TileExpandableBinding.inflate(LayoutInflater.from(context), this, true)
    private val contentDescriptionItemExpanded = resources.getString(R.string.content_description_item_expanded)
    private val contentDescriptionItemCollapsed = resources.getString(R.string.content_description_item_collapsed)
    private val contentDescriptionExpandable = resources.getString(R.string.content_description_expandable)
    private val contentDescriptionCollapsible = resources.getString(R.string.content_description_collapsible)

    init {
        contentDescription?.let { titleContentDescription = it }

        // read attrs from xml
        attrs?.let {
            // Looping to indexCount visits only the attributes actually present in XML, so any
            // attribute that is left out keeps its default and its setter never runs.
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.TileExpandable)

            // set attributes
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                when (attr) {
                    R.styleable.TileExpandable_title -> {
                        title = typedArray.getString(attr)
                    }

                    R.styleable.TileExpandable_titleContentDescription -> {
                        titleContentDescription = typedArray.getString(attr)
                    }

                    R.styleable.TileExpandable_headerLayout -> {
                        headerLayoutResourceId = typedArray.getResourceId(attr, 0)
                    }

                    R.styleable.TileExpandable_contentLayout -> {
                        contentLayoutResourceId = typedArray.getResourceId(attr, 0)
                    }

                    R.styleable.TileExpandable_expandedIndicatorDrawable -> {
                        expandedIndicatorResourceId = typedArray.getResourceId(attr, 0)
                    }

                    R.styleable.TileExpandable_collapsedIndicatorDrawable -> {
                        collapsedIndicatorResourceId = typedArray.getResourceId(attr, 0)
                    }

                    R.styleable.TileExpandable_headerMarginBottomExpanded -> {
                        headerMarginBottomExpanded = typedArray.getDimensionPixelOffset(attr, 0)
                    }

                    R.styleable.TileExpandable_headerMarginBottomCollapsed -> {
                        headerMarginBottomCollapsed = typedArray.getDimensionPixelOffset(attr, 0)
                    }

                    R.styleable.TileExpandable_headerMarginTop -> {
                        headerMarginTop = typedArray.getDimensionPixelOffset(attr, 0)
                    }

                    R.styleable.TileExpandable_headerMarginLeft -> {
                        headerMarginLeft = typedArray.getDimensionPixelOffset(attr, 0)
                    }

                    R.styleable.TileExpandable_headerMarginRight -> {
                        headerMarginRight = typedArray.getDimensionPixelOffset(attr, 0)
                    }

                    R.styleable.TileExpandable_headerBackground -> {
                        headerBackground = typedArray.getResourceId(attr, 0)
                    }

                    R.styleable.TileExpandable_indicatorHorizontalMargin -> {
                        indicatorHorizontalMargin = typedArray.getDimensionPixelOffset(attr, 0)
                    }
                }
            }
            // Recycling returns the array to the shared pool, so typedArray must not be read after
            // this line.
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        c.C(viewBinding.headerLayout) { performHeaderClick() }
        c.C(viewBinding.indicator) { performHeaderClick() }
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)

        // Routing the view's content description into the title keeps screen readers reading the
        // header with its expand/collapse hint. During parent construction the binding does not
        // exist yet; init routes that value once it does.
        if (viewBinding != null) {
            titleContentDescription = contentDescription
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * The flag is flipped first so that setTileMargin and the indicator branch both use the new
     * state. The listener then receives the post-toggle value. Finally, the header description
     * gets the hint for the next action, and the announcement states the new state.
     */
    private fun performHeaderClick() {
        isExpanded = !isExpanded
        setTileMargin()

        // expand/collapse
        if (isExpanded) {
            expandedIndicatorResourceId?.let { viewBinding.indicator.setBackgroundResource(it) }
            viewBinding.contentLayout.visibility = View.VISIBLE
        } else {
            collapsedIndicatorResourceId?.let { viewBinding.indicator.setBackgroundResource(it) }
            viewBinding.contentLayout.visibility = View.GONE
        }

        onItemClickListener?.onItemClicked(isExpanded)

        if (isExpanded) {
            viewBinding.headerTitleView.contentDescription =
                titleContentDescription.toString() + " $contentDescriptionCollapsible"
            announceForAccessibility(contentDescriptionItemExpanded)
        } else {
            viewBinding.headerTitleView.contentDescription =
                titleContentDescription.toString() + " $contentDescriptionExpandable"
            announceForAccessibility(contentDescriptionItemCollapsed)
        }
    }

    /**
     * A null argument falls back to the matching field, and the bottom margin is chosen by
     * isExpanded. For example, with left 8, top 4, right 8, bottomExpanded 12 and bottomCollapsed
     * 2, a collapsed tile gets (8, 4, 8, 2), and after a toggle it gets (8, 4, 8, 12).
     */
    private fun setTileMargin(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottomExpanded: Int? = null,
        bottomCollapsed: Int? = null
    ) = viewBinding.headerLayoutInner.run {
        // This cast requires the inner header's parent to supply FrameLayout params; any other
        // params type throws ClassCastException.
        val lp = layoutParams as FrameLayout.LayoutParams

        lp.setMargins(
            left ?: headerMarginLeft,
            top ?: headerMarginTop,
            right ?: headerMarginRight,
            if (isExpanded) bottomExpanded ?: headerMarginBottomExpanded
            else bottomCollapsed ?: headerMarginBottomCollapsed
        )

        // Reassigning layoutParams makes the view pick up the new margins, and requestLayout on
        // the tile re-measures the whole accordion.
        layoutParams = lp
        this@TileExpandable.requestLayout()
    }

    /**
     * The horizontal margins come from the argument, while top and bottom are copied from the
     * tile's own layout params rather than the indicator's. When the tile has no params yet, or
     * they are not MarginLayoutParams, those become 0. For example, a margin of 16 on a tile with
     * params (0, 6, 0, 6) gives the indicator (16, 6, 16, 6).
     */
    private fun applyIndicatorMargin(margin: Int? = null) = viewBinding.indicator.run {
        val lp = this.layoutParams as ConstraintLayout.LayoutParams

        lp.setMargins(
            margin ?: indicatorHorizontalMargin, (this@TileExpandable.layoutParams as? MarginLayoutParams)?.topMargin
                ?: 0,
            margin ?: indicatorHorizontalMargin, (this@TileExpandable.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: 0
        )

        this.layoutParams = lp
        this@TileExpandable.requestLayout()
    }

    /**
     * Called after every header toggle with the state just reached: true when the tile has
     * expanded.
     */
    interface OnItemClickListener {
        fun onItemClicked(isExpand: Boolean)
    }
}
