/*
 * Shows a single text inside a rounded, ripple-backed tile that is either elevated with equal
 * inner padding on all sides or flat with no padding. Construction applies the elevated look and
 * then reads the XML attributes, which can set the text and choose the mode. flatten and
 * makeElevated switch the look afterwards. Text, elevation and padding are parcelled through the
 * nested SavedState so the chosen look survives a save and restore.
 */
package com.fenletra.potentialhoneycomb.tile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileInfoBinding

/**
 * Tiled wrapper for different information views.
 */
class TileInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * The backing field keeps the value for saving, and each assignment is pushed straight into
     * the bound text view, so the setter must not run before viewBinding exists.
     */
    var text: CharSequence = ""
        set(value) {
            field = value
            viewBinding.tileText.text = value
        }

    /**
     * Resolved on first use, which is the init block; getDimension gives pixels and toInt
     * truncates, so 16.7px becomes 16.
     */
    private val tilePadding: Int by lazy {
        resources.getDimension(R.dimen.spacing2x).toInt() }

    private val tileElevation: Float by lazy {
        resources.getDimension(R.dimen.tile_info_banner_elevation)
    }

    /**
     * Declared above the init block so it is already set when init and the text setter use it.
     */
    private val viewBinding = TileInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Applied before any attribute is read, so a tile with no tileMode attribute, or no attrs
        // at all, starts elevated.
        this.setBackgroundResource(R.drawable.background_ripple_rounded)
        this.elevation = tileElevation
        viewBinding.tileContainer.setPadding(
            tilePadding,
            tilePadding,
            tilePadding,
            tilePadding)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TileInfo).apply {
                for (i in 0 until indexCount) {
                    when (val attr = getIndex(i)) {
                        R.styleable.TileInfo_android_text -> {
                            text = getString(attr) ?: ""
                        }
                        // Mode 0 gives the elevated look and 1 the flat one; any other value, such
                        // as 2, falls back to makeElevated.
                        R.styleable.TileInfo_tileMode -> {
                            when (getInt(attr, 0)) {
                                0 -> makeElevated()
                                1 -> flatten()
                                else -> makeElevated()
                            }
                        }
                    }
                }

                recycle()
            }
        }
    }

    /**
     * Sets the style of the tile as non-elevated
     */
    fun flatten() {
        // Flat mode drops both the shadow and the inner padding, so the content reaches the tile
        // edges.
        elevation = 0f
        viewBinding.tileContainer.setPadding(0, 0, 0, 0)
    }

    /**
     * Sets the style of the tile as elevated
     */
    fun makeElevated() {
        elevation = tileElevation
        viewBinding.tileContainer.setPadding(
            tilePadding,
            tilePadding,
            tilePadding,
            tilePadding)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        // Only our own state is unwrapped here; the parent receives just the part it saved itself.
        super.onRestoreInstanceState(state.getSuperState())
        text = state.text
        elevation = state.elevation
        // One saved value is applied to every side, which matches both modes because each uses
        // equal padding on all four sides.
        viewBinding.tileContainer.setPadding(
            state.padding,
            state.padding,
            state.padding,
            state.padding)
    }

    override fun onSaveInstanceState(): Parcelable {
        // Only paddingStart is stored and it stands for all sides: 0 when flat, tilePadding when
        // elevated.
        return SavedState(
            super.onSaveInstanceState(),
            text,
            elevation,
            viewBinding.tileContainer.paddingStart
        )
    }

    private class SavedState: BaseCustomSavedState {

        val text: CharSequence
        val elevation: Float
        val padding: Int

        constructor(
            superState: Parcelable,
            text: CharSequence,
            elevation: Float,
            padding: Int
        ) : super(superState) {
            this.text = text
            this.elevation = elevation
            this.padding = padding
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            // Fields are read in the same order writeToParcel writes them, and a null string comes
            // back as empty text.
            text = parcel.readString() ?: ""
            elevation = parcel.readFloat()
            padding = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // Only the plain characters are written, so a styled CharSequence is restored as a
            // plain String.
            parcel.writeString(text.toString())
            parcel.writeFloat(elevation)
            parcel.writeInt(padding)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {

                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return null
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }
            }
        }
    }
}
