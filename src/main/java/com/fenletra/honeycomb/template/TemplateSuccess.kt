/*
 * Shows a fixed layout of title, description, button and icon, inflated through view binding, with
 * each part exposed as a property whose getter and setter go straight to the bound child view. XML
 * attributes are applied once in the init block through those same setters. The icon resource id
 * is also kept in a field, because the ImageView cannot report it back. Saving packs that id and
 * the three texts into SavedState, and restoring unwraps the parent state first before pushing
 * each value back through the setters.
 */
package com.fenletra.honeycomb.template

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TemplateSuccessBinding

/**
 * A template view to display if a user's action was successful
 * or there was a generic failure.
 *
 * For failure, ensure to set the correct drawable to "iconImage"
 *
 * Is a ConstraintLayout with fixed static views.
 */
class TemplateSuccess @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the id that gets saved and restored. It stays at the default until setIconResourceId
     * runs.
     */
    @DrawableRes
    private var iconResource: Int = R.drawable.icon_message_success48

    var header: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            // The title doubles as its own content description, so screen readers announce the
            // text that is shown.
            binding.title.contentDescription = value
        }

    var description: CharSequence
        get() = binding.description.text
        set(value) {
            binding.description.text = value
        }

    var buttonText: CharSequence
        get() = binding.button.text
        set(value) {
            binding.button.text = value
        }

    fun setButtonClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    @DrawableRes
    fun getIconResourceId(): Int {
        return iconResource
    }

    fun setIconResourceId(@DrawableRes value: Int) {
        // The field and the image are updated together, so the saved id matches what was last set
        // here.
        iconResource = value
        binding.icon.setImageResource(value)
    }

    @DrawableRes
    private fun getIconDrawable(@DrawableRes drawableRes: Int?): Int {
        // An id that is null, zero or negative falls back to the default icon. For example,
        // getResourceId returning -1 ends up as the default.
        return if (drawableRes != null && drawableRes > 0) {
            drawableRes
        } else {
            R.drawable.icon_message_success48
        }
    }

    private fun setIconImageResource(@DrawableRes drawableRes: Int?) {
        setIconResourceId(getIconDrawable(drawableRes))
    }

    /**
     * @see [saving and restoring states][View]
     */
    override fun onSaveInstanceState(): Parcelable =
        SavedState(
            super.onSaveInstanceState(),
            iconResource,
            header,
            description,
            buttonText
        )

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        // A state not built by this view goes to the parent unchanged.
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }
        // The parent gets back only the state it saved itself, unwrapped from the wrapper, before
        // the fields are restored.
        super.onRestoreInstanceState(savedState.superState)
        header = savedState.title
        description = savedState.description
        buttonText = savedState.button
        // This goes through the fallback, so a saved id of zero or less shows the default icon.
        setIconImageResource(savedState.iconResourceId)
    }

    /**
     * This must stay above the init block, because initializers run in source order and the
     * setters used in init read binding.
     */
    private val binding = TemplateSuccessBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.TemplateSuccess
            )
            // Only attributes actually set in XML are indexed, so unset ones leave the layout's
            // values untouched.
            val count = ta.indexCount
            for (i in 0 until count) {
                val attr = ta.getIndex(i)
                if (attr == R.styleable.TemplateSuccess_label) {
                    // A missing string becomes empty text instead of breaking the non-null
                    // property.
                    header = ta.getString(attr).orEmpty()
                } else if (attr == R.styleable.TemplateSuccess_description) {
                    description = ta.getString(attr).orEmpty()
                } else if (attr == R.styleable.TemplateSuccess_buttonText) {
                    buttonText = ta.getString(attr).orEmpty()
                } else if (attr == R.styleable.TemplateSuccess_iconImage) {
                    setIconImageResource(ta.getResourceId(attr, -1))
                }
            }
            // Returns the TypedArray to the system; it must not be read after this.
            ta.recycle()
        }
    }

    /**
     * A helper class to ensure state is saved and restored correctly.
     */
    private class SavedState : BaseCustomSavedState {

        val iconResourceId: Int
        val title: CharSequence
        val description: CharSequence
        val button: CharSequence

        internal constructor(
            superState: Parcelable?,
            @DrawableRes iconResourceId: Int,
            title: CharSequence,
            description: CharSequence,
            button: CharSequence
        ) : super(superState) {
            this.iconResourceId = iconResourceId
            this.title = title
            this.description = description
            this.button = button
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            // Values are read in exactly the order writeToParcel writes them (the int, then title,
            // description and button). Changing one side alone scrambles them.
            iconResourceId = parcel.readInt()
            title = parcel.readString().orEmpty()
            description = parcel.readString().orEmpty()
            button = parcel.readString().orEmpty()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(iconResourceId)
            // Texts are flattened to plain strings, so any styling spans are lost across a save.
            parcel.writeString(title.toString())
            parcel.writeString(description.toString())
            parcel.writeString(button.toString())
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    // Builds the state through the private parcel constructor and passes the
                    // loader on to the parent state.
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
