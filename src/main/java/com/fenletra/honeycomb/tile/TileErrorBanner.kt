/*
 * Shows error text in an inflated banner layout. The text property keeps its value in a backing
 * field and copies it into the bound text view. The android:text XML attribute and state
 * restoration both assign through that setter. Saving wraps the superclass state and the text in a
 * private SavedState parcel, which the framework rebuilds through its class-loader-aware creator.
 */
package com.fenletra.honeycomb.tile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileErrorBannerBinding

/**
 * Error banner implementation conforming to Honeycomb styles.
 *
 * **Usage Options:**
 * Option 1: Setup the fragment layout XML with [TileErrorBanner] and set the text with the resource file as follows:
 * ```xml
 * <com.fenletra.honeycomb.tile.TileErrorBanner
 *     android:id="@+id/tileError"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:text="@string/error_banner_text" />
 * ```
 *
 * Option 2: Update the error message dynamically by accessing the [TileErrorBanner.text] property.
 * ```kotlin
 * tileError.text = "An error occurred"
 * ```
 */
class TileErrorBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {
    /**
     * Inflated and attached before init runs, so the bound text view exists before the text setter
     * can be called from init or from restore.
     */
    private val viewBinding = TileErrorBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Get or set the text shown in the banner.
     */
    var text: CharSequence = ""
        set(value) {
            field = value
            viewBinding.bannerText.text = value
        }

    init {
        // Reads the framework android:text attribute through the banner's styleable; a missing or
        // null string becomes empty, and the TypedArray is recycled afterwards.
        attrs?.let { attributes ->
            context.obtainStyledAttributes(attributes, R.styleable.TileErrorBanner)
                .apply {
                    for (i in 0 until indexCount) {
                        val index = getIndex(i)
                        when (index) {
                            R.styleable.TileErrorBanner_android_text ->
                                text = getString(index) ?: ""
                        }
                    }
                }.recycle()
        }
    }

    /**
     * Any state other than this SavedState is passed to the superclass unchanged. Otherwise the
     * nested superState is restored first, then the text is re-applied through its setter.
     */
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }
        super.onRestoreInstanceState(savedState.superState)

        text = savedState.text
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), text)
    }

    /**
     * Text is stored as a plain String when parceled, so any spans are dropped, and a null read
     * back becomes an empty string.
     */
    private class SavedState : BaseCustomSavedState {
        val text: CharSequence

        constructor(superState: Parcelable, text: CharSequence) : super(superState) {
            this.text = text
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            text = parcel.readString().orEmpty()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(text.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader) =
                        SavedState(parcel, classLoader)

                    override fun createFromParcel(parcel: Parcel): SavedState? = null

                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }
}
