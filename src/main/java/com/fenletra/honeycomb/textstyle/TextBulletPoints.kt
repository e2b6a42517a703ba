/*
 * Shows a vertical numbered list with one TextBulletPoint row per string. The strings can come
 * from the XML bulletPoints text array, from the bulletPoints property, or from string resource
 * ids passed to setBulletPointsStringRes. Each of these routes goes through the property setter,
 * which removes every child and builds the rows again. The list is written to SavedState, so
 * restoring state rebuilds the same rows.
 */
package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomLinearLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState

class TextBulletPoints @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomLinearLayout(context, attrs, defStyle) {
    /**
     * Holds the strings to show, one row per string, and their order sets the row numbers.
     * Assigning any list, even one equal to the current list, rebuilds every row.
     */
    var bulletPoints: List<String> = ArrayList()
        set(value) {
            field = value
            updateBulletPoints()
        }

    init {
        // Makes the rows stack from top to bottom.
        orientation = VERTICAL
        attrs?.let {
            // retrieve custom style attributes
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBulletPoints)

            // set inner components with values in XML layout, given they were specified
            repeat(typedArray.indexCount) { index ->
                when (val attr = typedArray.getIndex(index)) {
                    // This assignment goes through the bulletPoints setter, so the rows are built
                    // during init. Each CharSequence item is turned into a plain String by
                    // toString, which drops any styling.
                    R.styleable.TextBulletPoints_bulletPoints -> bulletPoints =
                        typedArray.getTextArray(attr).map { it.toString() }
                }
            }
            // Releases the TypedArray, which must not be read after this call.
            typedArray.recycle()
        }
    }

    /**
     * [TextBulletPoint] children are added to this component according to the number of
     * [bulletPoints]. Text set in each [TextBulletPoint] is the corresponding String in [bulletPoints]
     * based on index position. With each [TextBulletPoint] child, incremental index is assigned
     * beginning with 1
     */
    private fun updateBulletPoints() {
        // Clearing first keeps the number of children equal to the size of the list. An empty list
        // leaves the layout with no children.
        removeAllViews()
        bulletPoints.forEachIndexed { index, bulletPointText ->
            val textBulletPoint = TextBulletPoint(context).apply {
                // The child is added before its margin is set so that it gets
                // LinearLayout.LayoutParams from this parent. The cast below needs those params to
                // succeed.
                this@TextBulletPoints.addView(this)
                // Numbering starts at 1, so the list ["a", "b", "c"] gives rows numbered 1, 2 and
                // 3.
                this.index = index + 1
                bulletPoint = bulletPointText
            }
            // Only rows after the first get the spacing2x top margin, so there is no gap above the
            // first row.
            if (index > 0) {
                (textBulletPoint.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                    resources.getDimension(R.dimen.spacing2x).toInt()
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // The parent state is restored first. Assigning through the setter then rebuilds the
            // rows from the restored list.
            bulletPoints = state.bulletPoints
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable =
        SavedState(super.onSaveInstanceState(), bulletPoints)

    /**
     * Sets [bulletPoints], fetched from supplied [String] resources
     */
    fun setBulletPointsStringRes(bulletPoints: List<Int>) {
        // Each id is resolved with getString in list order. If an id is not a string resource,
        // getString throws.
        this.bulletPoints = bulletPoints.map { resources.getString(it) }
    }

    /**
     * Saved state for [TextBulletPoints] holding [bulletPoints]
     */
    private class SavedState : BaseCustomSavedState {
        var bulletPoints: List<String> = ArrayList()

        constructor(superState: Parcelable, bulletPoints: List<String>) : super(superState) {
            this.bulletPoints = bulletPoints
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(
            parcel,
            classLoader
        ) {
            // Reads the list from the same position where writeToParcel wrote it, directly after
            // the parent's data.
            bulletPoints = mutableListOf<String>().apply {
                parcel.readStringList(this)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeStringList(bulletPoints)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? = null

                override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader): SavedState =
                    SavedState(parcel, classLoader)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
