/*
 * Wraps a Slider, inflated through view binding, in a LinearLayout that is itself the
 * accessibility host. During construction, XML range attributes are copied onto the slider before
 * a DiscreteSliderDelegate is created for it and installed on this layout. Hover events and focus
 * changes are routed to that delegate, so touch exploration and keyboard focus land on its single
 * virtual node. The provider functions are also kept here, so that setContentDescription can build
 * a new delegate without losing the announcement providers. The value and appearance properties
 * are thin pass-throughs to the wrapped slider.
 */
package com.fenletra.potentialhoneycomb.slider

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.databinding.DiscreteSliderWithAccessibilityBinding
import com.fenletra.honeycomb.slider.Slider

/**
 * A [LinearLayout] wrapping a [Slider] that is exposed to accessibility services
 * as a single virtual view through [DiscreteSliderDelegate].
 *
 * The `valueTo`, `valueFrom`, `value` and `stepSize` xml attributes are passed on to [slider].
 */
class SliderWithAccessibility @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept here as well as in the delegate, so that the delegate rebuilt by setContentDescription
     * gets it back.
     */
    private var setContentDescriptionProvider: ((Float) -> String) = {
        context.getString(R.string.slider_accessibility, it.toString())
    }

    private var increaseAnnouncementProvider: ((Float) -> String) = { it.toString() }

    private var decreaseAnnouncementProvider: ((Float) -> String) = { it.toString() }

    /**
     * Inflating with this layout as the parent attaches the slider as a direct child, which the
     * delegate's hit test relies on.
     */
    val viewBinding: DiscreteSliderWithAccessibilityBinding =
        DiscreteSliderWithAccessibilityBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The slider that accessibility features will be added to.
     */
    var slider: Slider

    /**
    * The layout wrapping around [slider] that has accessibility features added to/associated with.
    */
    var wrapper: LinearLayout

    /**
    * Accessibility helper exposing [slider] as a virtual view of [wrapper].
    */
    var delegate: DiscreteSliderDelegate

    /**
     * These properties read and write the slider directly and keep no state of their own, so the
     * slider's own rules apply to each assignment.
     */
    var value: Float
        get() = slider.value
        set(value) { slider.value = value }

    var stepSize: Float
        get() = slider.stepSize
        set(value) { slider.stepSize = value }

    var valueFrom: Float
        get() = slider.valueFrom
        set(value) { slider.valueFrom = value }

    var valueTo: Float
        get() = slider.valueTo
        set(value) { slider.valueTo = value }

    var isTickVisible: Boolean
        get() = slider.isTickVisible
        set(value) { slider.isTickVisible = value }

    var labelBehavior: Int
        get() = slider.labelBehavior
        set(value) { slider.labelBehavior = value }

    init {
        this.slider = viewBinding.sliderWithAccessibility
        this.wrapper = this
        // Attributes are copied before the delegate exists; the delegate reads the slider live, so
        // later changes are still picked up.
        inheritAttributes(attrs)
        delegate = DiscreteSliderDelegate(wrapper, slider)
        // Only the description is passed on; the announcement providers stay at the delegate's
        // defaults until a setter is called.
        delegate.setContentDescriptionProvider(setContentDescriptionProvider)

        // Installs the helper as this layout's accessibility delegate, so the slider appears to
        // services as its virtual child.
        ViewCompat.setAccessibilityDelegate(wrapper, delegate)
        wrapper.requestLayout()
    }

    // Transfer user defined slider attributes through from [SliderWithAccessibility] to [slider]
    private fun inheritAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.SliderWithAccessibility
            )

            with(styledAttributes) {
                // Each attribute is copied only when the XML sets it, so missing ones keep
                // whatever the slider's own layout gave it.
                if (hasValue(R.styleable.SliderWithAccessibility_valueTo)) {
                    slider.valueTo = getFloat(
                        R.styleable.SliderWithAccessibility_valueTo,
                        slider.valueTo
                    )
                }
                if (hasValue(R.styleable.SliderWithAccessibility_valueFrom)) {
                    slider.valueFrom = getFloat(
                        R.styleable.SliderWithAccessibility_valueFrom,
                        slider.valueFrom
                    )
                }
                if (hasValue(R.styleable.SliderWithAccessibility_value)) {
                    slider.value = getFloat(R.styleable.SliderWithAccessibility_value, slider.value)
                }
                if (hasValue(R.styleable.SliderWithAccessibility_stepSize)) {
                    slider.stepSize = getFloat(
                        R.styleable.SliderWithAccessibility_stepSize,
                        slider.stepSize
                    )
                }
                // The TypedArray must be recycled once read; this runs after every attribute has
                // been copied.
                recycle()
            }
        }
    }

    /**
     * Add listener to the Slider.
     */
    fun addOnChangeListener(
        listener: ((com.google.android.material.slider.Slider, Float, Boolean) -> Unit)
    ) {
        // Adapts the Kotlin function to the slider's listener type; each call adds another
        // listener.
        slider.addOnChangeListener { slider, value, fromUser ->
            listener.invoke(slider, value, fromUser)
        }
    }

    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        // The delegate gets the event first, and the normal view dispatch runs only if the event
        // is null or the delegate doesn't handle it.
        return (event != null && delegate.dispatchHoverEvent(event)) || super.dispatchHoverEvent(
            event
        )
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) {
            // The id has the same value as the delegate's own constant, so focus goes to the one
            // virtual node the delegate reports.
            delegate.requestKeyboardFocusForVirtualView(VIRTUAL_VIEW_ID)
        } else {
            delegate.clearKeyboardFocusForVirtualView(VIRTUAL_VIEW_ID)
        }
    }

    /**
     * Use to customise/setup the content description of the compound node.
     */
    fun setContentDescription(setContentDescriptionFunction: ((Float) -> String)) {
        // A new delegate replaces the old one, and the stored announcement providers are passed to
        // it so they survive the swap.
        delegate = DiscreteSliderDelegate(wrapper, slider)
        setContentDescriptionProvider = setContentDescriptionFunction
        delegate.setContentDescriptionProvider(setContentDescriptionProvider)
        delegate.setIncreaseAnnouncementProvider(increaseAnnouncementProvider)
        delegate.setDecreaseAnnouncementProvider(decreaseAnnouncementProvider)
        ViewCompat.setAccessibilityDelegate(wrapper, delegate)
    }

    /**
     * Stored here and passed to the current delegate, so it survives a later
     * setContentDescription.
     */
    fun setIncreaseAnnouncementProvider(provider: ((Float) -> String)) {
        increaseAnnouncementProvider = provider
        delegate.setIncreaseAnnouncementProvider(provider)
    }

    fun setDecreaseAnnouncementProvider(provider: ((Float) -> String)) {
        decreaseAnnouncementProvider = provider
        delegate.setDecreaseAnnouncementProvider(provider)
    }

    companion object {
        private const val VIRTUAL_VIEW_ID = 1
        private const val INVALID_VIEW_ID = -1
    }
}
