/*
 * Shows a name as at most two uppercase initials, converting text set from XML at construction and
 * any name passed to setText(String).
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenletra.netbank.ui.homebuyingcompanion.R
import java.util.Locale

class InitialsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.lenderInitialsStyle
) : AppCompatTextView(context, attrs, defStyle) {

    companion object {
        private const val EMPTY = ""
        private const val SPACE = " "
        private const val INITIALS_MAX_LEN = 2
    }

    init {
        super.setText(getNameInitials(text.toString()))
    }

    /**
     * Splits on single spaces, skips blank parts, and takes each part's first character uppercased
     * in the default locale. If there are more than two, only the first and last are kept. For
     * example, "mary  jane watson" gives MJW and then MW, and an empty name gives an empty string.
     */
    private fun getNameInitials(fullName: String): String {
        var initials = EMPTY
        val nameArr = fullName.split(SPACE.toRegex())

        nameArr.forEach {
            if (it.trim().isNotEmpty()) {
                initials += it.substring(0, 1).uppercase(Locale.getDefault())
            }
        }

        if (initials.length > INITIALS_MAX_LEN) {
            val firstLetter = initials.substring(0, 1)
            val lastLetter = initials.substring(initials.length - 1)
            initials = "$firstLetter$lastLetter"
        }

        return initials
    }

    /**
     * Only String arguments resolve to this overload; setText calls with other CharSequence types
     * go to TextView unchanged.
     */
    fun setText(fullName: String) {
        super.setText(getNameInitials(fullName))
    }
}
