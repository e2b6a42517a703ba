package com.fenletra.honeycomb.dialog.picker

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.DialogPickerHeaderBinding

/**
 * Generates a header for displaying the dialog picker information.
 */
class DialogPickerHeader(context: Context, attrs: AttributeSet?, defStyle: Int) :
    BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated and attached during construction, so the text properties can be used
     * straight after any constructor returns.
     */
    private val viewBinding = DialogPickerHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Title text for the dialog.
     *
     * When set will display the provided text as the title for the dialog.
     */
    var titleText: CharSequence
        get() = viewBinding.title.text
        set(value) {
            viewBinding.title.text = value
        }

    /**
     * Message text for the dialog.
     *
     * When set will display the provided text under the title. The text can be set as null or blank to hide the view
     * within its position in the hierarchy and set as text to show again.
     */
    var messageText: CharSequence?
        get() = viewBinding.message.text
        set(value) {
            // Null or blank text hides the view but keeps its old text, so the getter can still
            // return stale text while the view is hidden.
            if (value != null && value.isNotBlank()) {
                viewBinding.message.apply {
                    text = value
                    visibility = View.VISIBLE
                }
            } else {
                viewBinding.message.visibility = View.GONE
            }
        }

    override fun onSaveInstanceState(): Parcelable =
        SavedState(
            super.onSaveInstanceState(),
            titleText,
            messageText
        )

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is SavedState -> {
                // The super state must be restored before the fields are applied, because that is
                // the order in which they were nested when saved.
                super.onRestoreInstanceState(state.superState)
                titleText = state.title
                messageText = state.message
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    private class SavedState : BaseCustomSavedState {

        /**
         * The title is never null; on restore a missing title becomes an empty string.
         */
        val title: CharSequence
        val message: CharSequence?

        internal constructor(parcelableState: Parcelable, title: CharSequence, message: CharSequence?) : super(
            parcelableState
        ) {
            this.title = title
            this.message = message
        }

        /**
         * The fields are read back in the same order writeToParcel writes them after the super
         * state. A null title becomes an empty string.
         */
        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            title = parcel.readString() ?: ""
            message = parcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The text is flattened to a String, so any spans are lost across a save and restore.
            out.writeString(title.toString())
            out.writeString(message?.toString())
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {

                // Returns null because restore is expected through the ClassLoader overload.
                // Calling this overload produces no state.
                override fun createFromParcel(parcel: Parcel): SavedState? = null

                override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader): SavedState = SavedState(
                    parcel,
                    classLoader
                )

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
