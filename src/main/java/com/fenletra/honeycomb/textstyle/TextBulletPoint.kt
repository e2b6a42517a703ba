/*
 * Composite view that inflates a bullet-point layout into itself and shows an index beside a line
 * of text. Both values sit in properties whose setters push them into the bound text views. XML
 * attributes read in init, restored state and direct assignments therefore all update the display
 * the same way. SavedState carries both values across recreation alongside the parent's own state.
 */
package com.fenletra.honeycomb.textstyle

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.ViewBulletPointBinding

/**
 * A composite view that displays an index next to a bullet point text.
 */
class TextBulletPoint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame at
     * once; it is declared before init because the setters called there write into it.
     */
    private val viewBinding = ViewBulletPointBinding.inflate(
        LayoutInflater.from(context),
        this, true,
    )

    /**
     * The initialiser sets the backing field without running the setter, so the index view keeps
     * the layout's text until a value is assigned; assigning 3 writes "3" into it.
     */
    var index: Int = 0
        set(value) {
            field = value
            viewBinding.indexText.setText(value.toString())
        }

    var bulletPoint: String = ""
        set(value) {
            field = value
            viewBinding.bulletPointText.setText(value)
        }

    init {
        // Views built in code with no attributes skip this block, and both properties keep their
        // defaults.
        attrs?.let { attributeSet ->
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.TextBulletPoint)
            // Looping only over attributes actually present leaves unset ones untouched instead of
            // overwriting them with fallbacks.
            for (i in 0 until array.indexCount) {
                val index = array.getIndex(i)
                when (index) {
                    // A missing string becomes empty text.
                    R.styleable.TextBulletPoint_android_text ->
                        bulletPoint = array.getString(index) ?: ""
                    R.styleable.TextBulletPoint_bulletPointIndex ->
                        this.index = array.getInteger(index, 0)
                }
            }
            // The TypedArray goes back for reuse here and must not be read afterwards.
            array.recycle()
        }
    }

    private class SavedState : BaseCustomSavedState {
        val index: Int
        val bulletPoint: String

        constructor(superState: Parcelable, index: Int, bulletPoint: String) :
            super(superState) {
            this.index = index
            this.bulletPoint = bulletPoint
        }

        /**
         * Reads the fields after the superclass has consumed its part, in the same order
         * writeToParcel writes them; changing one order without the other mixes up the restored
         * values.
         */
        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            index = parcel.readInt()
            bulletPoint = parcel.readString() ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(index)
            parcel.writeString(bulletPoint)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(source: Parcel, loader: ClassLoader) =
                        SavedState(source, loader)

                    // The loader-less variant yields null, so restoring depends on the ClassLoader
                    // overload above.
                    override fun createFromParcel(parcel: Parcel) = null

                    override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
                }
        }
    }

    /**
     * Its own SavedState restores the parent first, then reapplies both values through their
     * setters so the text views refresh; any other Parcelable goes straight to the parent.
     */
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        (savedState as? SavedState)?.let {
            super.onRestoreInstanceState(it.superState)
            index = it.index
            bulletPoint = it.bulletPoint
        } ?: super.onRestoreInstanceState(savedState)
    }

    /**
     * Wraps the parent's state together with the current index and text so both survive
     * recreation.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), index, bulletPoint)
    }
}
