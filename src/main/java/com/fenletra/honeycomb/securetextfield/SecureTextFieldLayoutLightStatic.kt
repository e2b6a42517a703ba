/*
 * A secure text field layout for light static styling. It differs from its base only in its
 * default style attribute and in the two resource ids it reports.
 */
package com.fenletra.honeycomb.securetextfield

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseSecureTextFieldLayout

/**
 * A custom layout intended to wrap [SecureTextFieldEditTextLightStatic].
 */
class SecureTextFieldLayoutLightStatic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.secureTextFieldLayoutLightStaticStyle
) : BaseSecureTextFieldLayout(context, attrs, defStyle) {

    /**
     * Both overrides swap in light static resources for the base class to use.
     */
    override fun getActionColorResId(): Int {
        return R.color.textActionLightStatic
    }

    override fun getErrorIconDrawableResId(): Int {
        return R.drawable.icon_message_alert_light_static16
    }
}
