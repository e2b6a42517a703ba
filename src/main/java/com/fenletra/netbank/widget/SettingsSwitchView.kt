/*
 * Presents a labelled switch row that screen readers hear as one combined description. When the
 * row is built with XML attributes, init reads the label, hides the switch and label from
 * accessibility, and sets up a row-click handler that clicks the switch. getContentDescription
 * assembles the spoken text from the label, the row's enabled state, its availability and the
 * checked state. setOnCheckedChangeListener wraps the caller's listener so that each toggle is
 * also announced.
 */
package com.fenletra.netbank.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.selection.Switch
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.databinding.SettingsSwitchViewBinding
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Customized switch button that support both click and drag state transition
 *
 * @constructor Defines basic View behaviour
 */
class SettingsSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val switch: SwitchCompat
    private val label: TextView

    /**
     * When false, getContentDescription reports unavailable in place of on or off.
     */
    private var isAvailable = true

    init {
        val binding = SettingsSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)
        switch = binding.switchCompat
        label = binding.label

        // Everything in this block, including the accessibility settings and the click handling,
        // applies only when attributes are given; a row created in code with none gets neither.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    NetbankResourceIds.styleable.SettingsSwitchView
                )
            for (i in 0 until typedArray.indexCount) {
                val attribute = typedArray.getIndex(i)
                if (attribute ==
                    NetbankResourceIds.styleable.SettingsSwitchView_settingsSwitchLabel
                ) {
                    // getString may return null, which the nullable setText overload accepts.
                    setText(typedArray.getString(attribute))
                }
            }
            typedArray.recycle()

            // Prevent mobile screen readers from acknowledging the switch
            switch.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            label.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

            c.C(this) {
                // Both casts require the inflated switch to be a Switch, or the click throws
                // ClassCastException; a hidden or disabled switch is left untouched.
                if ((switch as Switch).visibility == VISIBLE &&
                    (switch as Switch).isEnabled
                ) {
                    switch.performClick()
                }
            }
        }
    }

    fun setText(labelRes: Int) {
        label.text = context.getString(labelRes)
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        val contentDescription = StringBuilder()
        contentDescription.apply {
            append(label.text.toString())
            append(" ")
            if (isEnabled) {
                append(context.getString(BaseResources.string.switch_label))
                append(" ")
            }
            if (!isAvailable) {
                append(context.getString(BaseResources.string.unavailable))
            } else {
                append(
                    context.getString(
                        if (isChecked()) R.string.accessibility_string_on else
                            R.string.accessibility_string_off
                    )
                )
            }
        }

        return contentDescription.toString()
    }

    fun setText(text: String?) {
        label.text = text
    }

    fun isChecked(): Boolean = switch.isChecked()

    fun setChecked(checked: Boolean) {
        switch.setChecked(checked)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Each call replaces the switch's listener; passing null still installs the wrapper, so
        // announcements continue with no caller callback.
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            val contentDescription = context.getString(
                if (isChecked) R.string.accessibility_string_on else
                    R.string.accessibility_string_off
            )

            // Announces only while the row is shown, but always forwards the change to the caller.
            if (isShown) AccessibilityUtils.queueEventOnWindowsChanged(
                context,
                contentDescription
            )
            listener?.onCheckedChanged(buttonView, isChecked)
        }
    }
}
