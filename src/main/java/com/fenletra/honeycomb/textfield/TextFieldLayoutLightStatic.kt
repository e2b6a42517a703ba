/*
 * Light-static layout variant that differs from BaseTextFieldLayout only by its default style
 * attribute and by overriding errorIconDrawableResId with a light-static alert icon.
 */
package com.fenletra.honeycomb.textfield

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextFieldLayout

public class TextFieldLayoutLightStatic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.textFieldLayoutLightStaticStyle
) : BaseTextFieldLayout(context, attrs, defStyle) {

    @get:DrawableRes
    override val errorIconDrawableResId: Int
        get() = R.drawable.icon_message_alert_light_static16
}
