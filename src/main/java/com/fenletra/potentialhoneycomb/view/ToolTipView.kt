/*
 * A ConstraintLayout that inflates a tooltip layout, takes its title and description from XML
 * attributes or setters, and places an arrow inside the tooltip container. Two fractional
 * positions, posX and posY, choose where the arrow sits. After any layout pass whose bounds
 * changed, they are turned into a pixel anchor point using the banner's x, the banner's measured
 * width and the container's measured height. That point is then applied to the arrow as top and
 * start margins through a ConstraintSet. Title, description and both fractions are written to the
 * nested SavedState and read back from it on restore.
 */
package com.fenletra.potentialhoneycomb.view

import android.content.Context
import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.ViewTooltipBinding

/**
 * A fraction of 0 places the arrow at the banner's x and at the container's top edge.
 */
const val DEFAULT_OFFSET_ANCHOR_POS = 0.0f

/**
 * Tool tip view for displaying a banner with an arrow pointing to the relevant target view.
 */
class ToolTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view, so the layout's views become its children. Property initializers and
     * the init block run in declaration order, so this binding exists before init assigns title
     * and description through it.
     */
    private val binding = ViewTooltipBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Recomputed on every read. toInt() truncates toward zero, so 140.9 becomes 140.
     */
    private val anchorPoint: Point
        get() = Point(toolTipXOffset.toInt(), toolTipYOffset.toInt())
    /**
     * Worked example: banner x = 40, measuredWidth = 200 and posX = 0.5 give 40 + 100 = 140.
     */
    private val toolTipXOffset: Float
        get() = binding.tooltipBanner.x + binding.tooltipBanner.measuredWidth * toolTipXPosition
    /**
     * Unlike the x offset, no banner position is added; it is scaled from the container's height.
     * Worked example: 300 * 0.25 = 75.
     */
    private val toolTipYOffset: Float
        get() = binding.tooltipContainer.measuredHeight * toolTipYPosition

    /**
     * Reused across layouts. setToolTipAnchorPoint clones into it each time, so no constraints
     * carry over from an earlier call.
     */
    private val toolTipContainerConstraintSet = ConstraintSet()
    /**
     * These fractions are not clamped, so values outside 0..1 move the arrow beyond the banner
     * width or the container height.
     */
    private var toolTipXPosition = DEFAULT_OFFSET_ANCHOR_POS
    private var toolTipYPosition = DEFAULT_OFFSET_ANCHOR_POS

    /**************************************************************************
     ********************************* Public *********************************
     *************************************************************************/

    /**
     * The title string of the tool tip banner.
     */
    var title: CharSequence
        get() = binding.tooltipTitle.text
        set(value) {
            binding.tooltipTitle.text = value
        }

    /**
     * The description string of the tool tip banner.
     */
    var description: CharSequence
        get() = binding.tooltipText.text
        set(value) {
            binding.tooltipText.text = value
        }

    /**************************************************************************
     ********************************* Override *******************************
     *************************************************************************/

    init {
        // Attributes are read only when the view is built with an AttributeSet; a view built in
        // code keeps the defaults.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ToolTipView).apply {
                // Only the indices actually present in XML are visited, so an unset attribute
                // keeps its current value.
                for (i in 0 until indexCount) {
                    when (val attr = getIndex(i)) {
                        R.styleable.ToolTipView_title -> title = getString(attr).orEmpty()
                        R.styleable.ToolTipView_description -> description =
                            getString(attr).orEmpty()
                        R.styleable.ToolTipView_posX -> toolTipXPosition =
                            getFloat(attr, DEFAULT_OFFSET_ANCHOR_POS)
                        R.styleable.ToolTipView_posY -> toolTipYPosition =
                            getFloat(attr, DEFAULT_OFFSET_ANCHOR_POS)
                    }
                }
                // Returns the TypedArray to the framework; it must not be used after this.
                recycle()
            }
        }
    }

    /**
     * A new delegate is installed on every attach and replaces any delegate set before.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Announce title and description together, exposed as a button
        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The two parts are joined by one space, so an empty title or description leaves a
                // leading or trailing space.
                info.text = "$title $description"
                // Reporting the Button class makes accessibility services describe the node as a
                // button.
                info.className = "android.widget.Button"
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // A restored or changed fraction only moves the arrow on a later layout pass where changed
        // is true.
        if (changed) {
            setToolTipAnchorPoint(anchorPoint)
        }
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        // A state not produced by this class goes to super unchanged.
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }
        // super gets the wrapped parent state, not this SavedState.
        super.onRestoreInstanceState(savedState.superState)
        title = savedState.title
        description = savedState.description
        toolTipXPosition = savedState.toolTipXPosition
        toolTipYPosition = savedState.toolTipYPosition
    }

    /**
     * The CharSequences are flattened to String when parceled, so styled spans do not survive.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        return SavedState(
            superState = super.onSaveInstanceState(),
            title = title,
            description = description,
            toolTipXPosition = toolTipXPosition,
            toolTipYPosition = toolTipYPosition
        )
    }

    /**
     * Sets the listener for clicks on the tool tip; the tool tip hides itself before the
     * listener is notified.
     *
     * [listener] on click listener for the tool tip click.
     */
    fun setButtonClickListener(listener: OnClickListener?) {
        // Replaces any earlier listener. A null listener still installs a handler that hides the
        // container.
        binding.tooltipContainer.setOnClickListener {
            binding.tooltipContainer.visibility = View.GONE
            // The listener gets this ToolTipView as its view, not the container that was tapped.
            listener?.onClick(this)
        }
    }

    /**************************************************************************
     ********************************** Private *******************************
     *************************************************************************/

    private class SavedState : BaseCustomSavedState {

        val title: CharSequence
        val description: CharSequence
        val toolTipXPosition: Float
        val toolTipYPosition: Float

        constructor(
            superState: Parcelable?,
            title: CharSequence,
            description: CharSequence,
            toolTipXPosition: Float,
            toolTipYPosition: Float
        ) : super(superState) {
            this.title = title
            this.description = description
            this.toolTipXPosition = toolTipXPosition
            this.toolTipYPosition = toolTipYPosition
        }

        /**
         * The read order must match writeToParcel. A null string comes back as empty.
         */
        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            title = parcel.readString().orEmpty()
            description = parcel.readString().orEmpty()
            toolTipXPosition = parcel.readFloat()
            toolTipYPosition = parcel.readFloat()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.apply {
                writeString(title.toString())
                writeString(description.toString())
                writeFloat(toolTipXPosition)
                writeFloat(toolTipYPosition)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? = null
                // Rebuilds the state with the given class loader, which is passed on to the base
                // state.
                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader
                ): SavedState = SavedState(source, loader)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Cloning copies the container's current constraints, so only the arrow's top and start
     * connections change.
     */
    private fun setToolTipAnchorPoint(anchorPoint: Point) {
        toolTipContainerConstraintSet.clone(binding.tooltipContainer)
        // Pins the arrow's top to the container top with the anchor's y as margin.
        toolTipContainerConstraintSet.connect(
            /* startID = */ binding.tooltipBannerArrow.id,
            /* startSide = */ ConstraintSet.TOP,
            /* endID = */ ConstraintSet.PARENT_ID,
            /* endSide = */ ConstraintSet.TOP,
            /* margin = */ anchorPoint.y
        )
        // Pins the arrow's start edge to the container's start with the anchor's x as margin.
        toolTipContainerConstraintSet.connect(
            /* startID = */ binding.tooltipBannerArrow.id,
            /* startSide = */ ConstraintSet.START,
            /* endID = */ ConstraintSet.PARENT_ID,
            /* endSide = */ ConstraintSet.START,
            /* margin = */ anchorPoint.x
        )
        toolTipContainerConstraintSet.applyTo(binding.tooltipContainer)
    }
}
