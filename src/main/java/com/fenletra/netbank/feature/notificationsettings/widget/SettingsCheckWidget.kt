package com.fenletra.netbank.feature.notificationsettings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenletra.netbank.databinding.WidgetSettingsCheckBinding

/**
 * Full-screen prompt asking the user to check the device notification settings, with a back
 * arrow and one button. It is shown and hidden by the screen that holds it.
 */
class SettingsCheckWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val viewBinding = WidgetSettingsCheckBinding.inflate(LayoutInflater.from(context), this, true)

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * True while the prompt is visible, so callers can route back presses and tab changes to it.
     */
    fun isShowing(): Boolean = visibility == View.VISIBLE

    fun setBackButtonListener(listener: View.OnClickListener) {
        viewBinding.back.setOnClickListener(listener)
    }

    fun setButtonListener(listener: View.OnClickListener) {
        viewBinding.button.setOnClickListener(listener)
    }
}
