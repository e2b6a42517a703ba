/*
 * Error panel on ConstraintLayout that inflates a title, description, button and icon, and exposes
 * them as properties backed directly by those views. Init applies XML attributes from
 * R.styleable.TemplateErrorLeft through the same setters. Icon ids are checked so that null or
 * non-positive ones fall back to R.drawable.icon_message_alert48. SavedState stores the three
 * texts and the icon id, and onRestoreInstanceState writes them back through the setters. The
 * header setter also mirrors its text into contentDescription.
 */
package com.fenletra.honeycomb.template

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TemplateErrorLeftBinding

class TemplateErrorLeft @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout on inflation and declared above init, since every setter used there
     * reads it.
     */
    private val binding = TemplateErrorLeftBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the id only when it is non-null and positive; e.g. -1 from getResourceId or 0 gives
     * icon_message_alert48.
     */
    private fun getIconDrawable(drawableRes: Int?): Int =
        if (drawableRes != null && drawableRes > 0) {
            drawableRes
        } else {
            R.drawable.icon_message_alert48
        }

    /**
     * Shared by init and restore; assigning iconResourceId directly bypasses the check.
     */
    private fun setIconImageResource(drawableRes: Int?) {
        iconResourceId = getIconDrawable(drawableRes)
    }

    /**
     * The getter reads only the text, while the setter also copies it into contentDescription for
     * accessibility.
     */
    var header: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            binding.title.contentDescription = value
        }

    var description: CharSequence
        get() = binding.description.text
        set(value) { binding.description.text = value }

    var buttonText: CharSequence
        get() = binding.button.text
        set(value) { binding.button.text = value }

    // The setter updates the icon image and stores the id.
    var iconResourceId = R.drawable.icon_message_alert48
        set(value) {
            field = value
            binding.icon.setImageResource(value)
        }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TemplateErrorLeft)
            // Only attributes actually set in XML are visited, so absent ones keep current values;
            // a null string turns into an empty one.
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                when {
                    attr == R.styleable.TemplateErrorLeft_label -> {
                        header = typedArray.getString(attr) ?: ""
                    }
                    attr == R.styleable.TemplateErrorLeft_description -> {
                        description = typedArray.getString(attr) ?: ""
                    }
                    attr == R.styleable.TemplateErrorLeft_buttonText -> {
                        buttonText = typedArray.getString(attr) ?: ""
                    }
                    attr == R.styleable.TemplateErrorLeft_iconImage -> {
                        setIconImageResource(typedArray.getResourceId(attr, -1))
                    }
                }
            }
            // Recycled once, after every attribute has been read.
            typedArray.recycle()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, iconResourceId, header, description, buttonText)
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        // Other state types pass to the superclass unchanged; ours hands it just the wrapped
        // superState.
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
        } else {
            super.onRestoreInstanceState(savedState.superState)
            header = savedState.title
            description = savedState.description
            buttonText = savedState.button
            // Going through the check means a saved id of 0 is restored as icon_message_alert48.
            setIconImageResource(savedState.iconResourceId)
        }
    }

    /**
     * Set the listener for when the button is clicked
     */
    fun setButtonClickListener(listener: View.OnClickListener?) {
        c.C(binding.button, listener)
    }

    /**
     * Save and restore [TemplateErrorLeft] header, description,  button text and icon resource
     */
    private class SavedState : BaseCustomSavedState {
        val iconResourceId: Int
        val title: CharSequence
        val description: CharSequence
        val button: CharSequence

        constructor(
            superState: Parcelable?,
            iconResourceId: Int,
            title: CharSequence,
            description: CharSequence,
            button: CharSequence
        ) : super(superState) {
            this.iconResourceId = iconResourceId
            this.title = title
            this.description = description
            this.button = button
        }

        /**
         * Field reads mirror writeToParcel's order, int then three strings; a null string becomes
         * empty.
         */
        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            iconResourceId = parcel.readInt()
            title = parcel.readString() ?: ""
            description = parcel.readString() ?: ""
            button = parcel.readString() ?: ""
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The base part is written first, so the parcel constructor can let super consume it
            // before these fields.
            super.writeToParcel(dest, flags)
            dest.writeInt(iconResourceId)
            // Written via toString, so styled spans are lost and the texts come back as plain
            // Strings.
            dest.writeString(title.toString())
            dest.writeString(description.toString())
            dest.writeString(button.toString())
        }

        companion object {
            /**
             * Makes CREATOR a static field, where the Parcelable machinery looks it up.
             */
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return null
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
