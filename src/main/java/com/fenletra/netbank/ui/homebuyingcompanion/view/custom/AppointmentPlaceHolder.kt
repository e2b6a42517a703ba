/*
 * Inflates the calendaring appointment placeholder layout into this FrameLayout at construction
 * and adds no other behaviour.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.CalendaringAppointmentPlaceholderBinding

/**
 * Custom view for the calendaring appointment placeholder
 */
class AppointmentPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child; the returned
     * binding is not kept.
     */
    init {
        CalendaringAppointmentPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
