package com.fenletra.netbank.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout

/**
 * A list row that a list view in choice mode can check: the checked state goes on to each
 * checkable view inside it (the row's radio button).
 */
class CheckableRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setCheckedOn(this, checked)
    }

    override fun toggle() {
        isChecked = !checked
    }

    private fun setCheckedOn(group: ViewGroup, checked: Boolean) {
        for (i in 0 until group.childCount) {
            val child: View = group.getChildAt(i)
            if (child is Checkable) child.isChecked = checked
            else if (child is ViewGroup) setCheckedOn(child, checked)
        }
    }
}
