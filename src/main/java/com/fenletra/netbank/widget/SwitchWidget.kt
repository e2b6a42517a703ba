/*
 * Shows a labelled switch that can be swapped for a loader, an error view or a text state, and
 * keeps a spoken description of whichever state is visible. The setters (setChecked, setEnabled,
 * setAvailable, showLoading/hideLoading, showError/hideError) change the child views' visibility
 * and text. Each one that changes a state calls announceAccessibilityChange, which queues the
 * description built by getContentDescription. The show and hide methods compare the old visibility
 * with the new one, so repeated calls announce nothing. The block given to c.C in init sends a
 * click to the switch, the disabled listener or the error listener, depending on which child is
 * visible.
 */
package com.fenletra.netbank.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.base.databinding.WidgetSwitchBinding

/**
 * A labelled switch that can also show a loading, error or unavailable state.
 */
class SwitchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * Transparency intensity when enabled
     */
    private val ENABLED_ALPHA: Float = 1.0f

    /**
     * Transparency intensity when disabled
     */
    private val DISABLED_ALPHA: Float = 0.3f

    /**
     * Inflated in a property initializer declared before the init block, so the styled-attribute
     * setters called from init can already reach the child views.
     */
    private val viewBinding = WidgetSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called from the block in init only while the disabled text is visible and the switch is not
     * both visible and enabled.
     */
    private var disabledClickListener: View.OnClickListener? = null
    /**
     * Called only when neither the enabled switch nor the disabled text is visible but the error
     * view is.
     */
    private var errorClickListener: View.OnClickListener? = null

    /**
     * whether this switch can be toggled ON
     * if false, user should see "Not Available" string instead of ON/OFF
     * Note: if "false", whether the user toggles it, it will always stick with the "false"
     */
    private var isAvailable = true

    /**
     * @return whether current switch is ON/OFF
     */
    val isChecked: Boolean
        get() = viewBinding.switchCompat.isChecked

    /**
     * Whether the loading indicator is shown.
     */
    val isLoading: Boolean
        get() = viewBinding.loader.visibility == View.VISIBLE

    /**
     * Whether the error state is shown.
     */
    val isError: Boolean
        get() = viewBinding.error.visibility == View.VISIBLE

    /**
     * The override returns a description built from the current child views, not a stored value,
     * so it always follows the latest state.
     */
    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        // Loading takes precedence over error, and both replace the switch text. For example, a
        // label "Alerts" that is enabled, available and checked, with a visible description
        // "Daily", gives "Alerts ", then switch_label, " ", then the on string, then " Daily".
        return StringBuilder().apply {
            append(viewBinding.label.text.toString())
            append(" ")
            when {
                isLoading -> {
                    append(context.getString(R.string.appwidget_accessibility_loading))
                }
                isError -> {
                    append(context.getString(R.string.failed))
                }
                else -> {
                    // The switch_label word is left out while the switch is disabled, so a
                    // disabled widget is read as the label plus its state only.
                    if (viewBinding.switchCompat.isEnabled) {
                        append(context.getString(R.string.switch_label))
                        append(" ")
                    }
                    if (!isAvailable) {
                        append(context.getString(R.string.unavailable))
                    } else {
                        append(
                            context.getString(
                                if (isChecked) {
                                    HoneycombR.string.accessibility_string_on
                                } else {
                                    HoneycombR.string.accessibility_string_off
                                }
                            )
                        )
                    }
                    // The description is appended only when it is both visible and non-empty,
                    // which avoids a trailing space in the spoken text.
                    if (viewBinding.description.visibility == View.VISIBLE && !TextUtils.isEmpty(
                            viewBinding.description.text.toString()
                        )
                    ) {
                        append(String.format(" %s", viewBinding.description.text.toString()))
                    }
                }
            }
        }.toString()
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.SwitchWidget).let {
                // Attributes are handled in the order the TypedArray returns them. Attributes that
                // are absent never reach these branches, so the defaults set by the field
                // initializers stay in place.
                for (i in 0 until it.indexCount) {
                    val attr = it.getIndex(i)
                    when {
                        attr == R.styleable.SwitchWidget_switchLabel -> {
                            setText(it.getString(attr))
                        }
                        attr == R.styleable.SwitchWidget_switchDescription -> {
                            setDescription(it.getString(attr))
                            // Setting a description from XML also makes it visible. When it is set
                            // in code, setDescriptionVisibility must be called separately.
                            setDescriptionVisibility(View.VISIBLE)
                        }
                        attr == R.styleable.SwitchWidget_switchChecked -> {
                            setChecked(it.getBoolean(attr, false))
                        }
                        attr == R.styleable.SwitchWidget_switchEnabled -> {
                            isEnabled = it.getBoolean(attr, true)
                        }
                        attr == R.styleable.SwitchWidget_switchLoading -> {
                            if (it.getBoolean(attr, false)) {
                                showLoading()
                            }
                        }
                    }
                }
                // Recycled after the loop because nothing reads the TypedArray again.
                it.recycle()
            }
        }

        // SRC_IN tints the loader's indeterminate drawable with the brand color while keeping its
        // shape.
        viewBinding.loader.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(context, HoneycombR.color.brand),
            PorterDuff.Mode.SRC_IN
        )

        // The inner switch, label and disabled text are hidden from accessibility so that the
        // parent's combined content description is the only thing read.
        viewBinding.switchCompat.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        viewBinding.label.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        viewBinding.disabled.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        // Inside the block the checks run in order. An enabled, visible switch is clicked and its
        // checked-change listener fires. Otherwise the visible disabled text or error view picks
        // the listener. If neither listener is set, nothing happens.
        c.C(this) {
            when {
                viewBinding.switchCompat.visibility == View.VISIBLE && viewBinding.switchCompat.isEnabled -> {
                    viewBinding.switchCompat.performClick()
                }
                viewBinding.disabled.visibility == View.VISIBLE -> {
                    disabledClickListener?.onClick(this)
                }
                viewBinding.error.visibility == View.VISIBLE -> {
                    errorClickListener?.onClick(this)
                }
            }
        }
    }

    fun setText(@StringRes labelRes: Int) {
        viewBinding.label.text = context.getString(labelRes)
    }

    /**
     * The int is passed to TextView.setText, so it is treated as a string resource id.
     */
    fun setDescription(description: Int) {
        viewBinding.description.setText(description)
    }

    fun setDescription(description: String?) {
        viewBinding.description.text = description
    }

    fun setText(text: String?) {
        viewBinding.label.text = text
    }

    private fun announceAccessibilityChange() {
        // Nothing is announced while the widget or one of its ancestors is not shown.
        if (isShown) {
            AccessibilityUtils.queueEventOnWindowsChanged(context, getContentDescription())
        }
    }

    /**
     * Text for the disabled view: the unavailable string takes precedence over the current on/off
     * state.
     */
    private fun updateDisabledText() {
        if (!isAvailable)
            viewBinding.disabled.setText(R.string.unavailable)
        else {
            viewBinding.disabled
                .setText(if (viewBinding.switchCompat.isChecked) HoneycombR.string.accessibility_string_on else HoneycombR.string.accessibility_string_off)
        }
    }

    fun showError() {
        val wasError = isError
        // INVISIBLE rather than GONE keeps the layout size, so the row does not jump when the
        // error view replaces the switch.
        viewBinding.switchCompat.visibility = View.INVISIBLE
        viewBinding.disabled.visibility = View.INVISIBLE
        viewBinding.error.visibility = View.VISIBLE

        // If the loader was visible, hideLoading already announces the description, now in its
        // error form. The check below then announces it a second time, because the error was not
        // shown before.
        hideLoading()

        if (!wasError) {
            announceAccessibilityChange()
        }
    }

    fun hideError() {
        val wasError = isError
        viewBinding.error.visibility = View.INVISIBLE
        // Brings back either the switch or the disabled text, based on the enabled and available
        // state at this moment.
        updateDisabledTextVisibility()

        if (wasError) {
            announceAccessibilityChange()
        }
    }

    fun showLoading() {
        val wasLoading = isLoading
        viewBinding.loader.visibility = View.VISIBLE
        // The loader covers the switchState view. The error view is not touched, but the
        // description reads loading first.
        viewBinding.switchState.visibility = View.INVISIBLE

        if (!wasLoading) {
            announceAccessibilityChange()
        }
    }

    fun hideLoading() {
        val wasLoading = isLoading
        viewBinding.loader.visibility = View.INVISIBLE
        viewBinding.switchState.visibility = View.VISIBLE

        if (wasLoading) {
            announceAccessibilityChange()
        }
    }

    private fun updateDisabledTextVisibility() {
        // The switch is visible only when it is both enabled and available. In every other case
        // the disabled text is shown in its place, and the two visibilities are always opposite.
        viewBinding.switchCompat.visibility =
            if (viewBinding.switchCompat.isEnabled && isAvailable) View.VISIBLE else View.INVISIBLE
        viewBinding.disabled.visibility =
            if (viewBinding.switchCompat.isEnabled && isAvailable) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Populate the view by idempotently setting the enabled and checked values.
     *
     * @param isEnabled whether or not the widget is enabled
     * @param isChecked whether or not the widget is checked on
     */
    fun populate(
        isEnabled: Boolean,
        isChecked: Boolean
    ) {
        // Enabled is set before checked. Because CompoundButton notifies its listener only on a
        // real change, the checked-change wrapper runs only when the value differs.
        this.isEnabled = isEnabled
        setChecked(isChecked)
    }

    fun setAvailable(isAvailable: Boolean){
        val refAvailableStatus = this.isAvailable
        this.isAvailable = isAvailable
        // Only the disabled text is refreshed here. Visibility is recalculated later, by
        // setEnabled or hideError.
        updateDisabledText()
        if(refAvailableStatus != isAvailable){
            announceAccessibilityChange()
        }
    }

    /**
     * Set whether the widget is checked on or off.
     *
     * @param checked checked whether or not the widget is checked on
     */
    fun setChecked(checked: Boolean) {
        // updateDisabledText follows so the text shown in place of the switch matches its new
        // state.
        viewBinding.switchCompat.isChecked = checked
        updateDisabledText()
    }

    /**
     * Set visibility of description.
     *
     * @param visibility visibility VISIBLE INVISIBLE
     */
    fun setDescriptionVisibility(visibility: Int) {
        viewBinding.description.visibility = visibility
    }

    /**
     * Pass-through the `setEnabled` to the widget as we have to disable the touch responses
     *
     * @param enabled whether or not the widget is enabled
     */
    override fun setEnabled(enabled: Boolean) {
        viewBinding.label.isEnabled = enabled
        viewBinding.switchCompat.isEnabled = enabled
        viewBinding.disabled.isEnabled = enabled
        // The label and disabled text are dimmed to 0.3 alpha when disabled. The switch itself is
        // not dimmed here.
        viewBinding.label.alpha =
            if (enabled) {
                ENABLED_ALPHA
            } else {
                DISABLED_ALPHA
            }
        viewBinding.disabled.alpha =
            if (enabled) {
                ENABLED_ALPHA
            } else {
                DISABLED_ALPHA
            }
        // While the error is showing, visibility is left alone so the error remains the only state
        // view. hideError reapplies the visibility later.
        if (!isError) {
            updateDisabledTextVisibility()
        }
    }

    /**
     * Passes the `OnCheckedChangeListener` to the internal Switch
     *
     * @param listener listener A function to be called when the check state has
     *                 changed. If null, no listener is notified.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Any earlier listener is replaced. Even with a null listener, the wrapper still announces
        // the on/off text and updates the disabled text on each change.
        viewBinding.switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
            val contentDescription =
                context.getString(if (isChecked) HoneycombR.string.accessibility_string_on else HoneycombR.string.accessibility_string_off)
            if (isShown) {
                AccessibilityUtils.queueEventOnWindowsChanged(context, contentDescription)
            }
            updateDisabledText()
            listener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    fun setOnDisabledClickListener(onClickListener: View.OnClickListener) {
        this.disabledClickListener = onClickListener
    }

    fun setOnErrorClickListener(onClickListener: View.OnClickListener) {
        this.errorClickListener = onClickListener
    }
}
