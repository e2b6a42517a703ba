/*
 * Light-static variant of the base edit text that changes nothing but four resource-id properties
 * declared by BaseTextFieldEditText, returning a light-static clear icon, normal and disabled
 * backgrounds and a critical stroke color.
 */
package com.fenletra.honeycomb.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextFieldEditText

/**
 * Defaults to textFieldEditTextLightStaticStyle, so a theme can style this variant apart from
 * TextFieldEditText.
 */
@SuppressLint("ClickableViewAccessibility")
public class TextFieldEditTextLightStatic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.textFieldEditTextLightStaticStyle
) : BaseTextFieldEditText(context, attrs, defStyle) {
    @get:DrawableRes
    override val clearDrawableResId: Int
        get() = R.drawable.icon_control_clear_light_static24

    @get:DrawableRes
    override val editTextBackgroundResId: Int
        get() = R.drawable.edit_text_background_light_static

    /**
     * Kept separate from editTextBackgroundResId so the disabled state has its own background.
     */
    @get:DrawableRes
    override val editTextBackgroundDisabledResId: Int
        get() = R.drawable.edit_text_background_light_static_disabled

    @get:ColorRes
    override val errorStrokeColorResId: Int
        get() = R.color.strokeCriticalLightStatic
}
