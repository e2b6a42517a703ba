/*
 * Lets the radio group read ids, set check state and hook changes.
 */
package com.fenletra.honeycomb.selection

import android.widget.Checkable

interface RadioGroupChild : Checkable {
    fun getId(): Int
    var internalOnCheckedChangeListener: ((RadioGroupChild, isChecked: Boolean) -> Unit)?
    fun setId(id: Int)
}
