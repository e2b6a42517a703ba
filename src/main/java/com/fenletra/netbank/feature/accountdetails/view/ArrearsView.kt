/*
 * Shows an arrears message whose text is picked in the arrearType setter: the optional Arrear's
 * indicator title and description when an indicator exists, else a default credit card or home
 * loan string. init sets full-width, wrap-height layout params, inflates the layout into this
 * view, assigns CREDIT_CARD so the setter runs once, then writes the indicator's button text to
 * categorySummary. Each setter run rebuilds contentDescription from textView7 and categorySummary
 * as they stand at that moment, so in init it runs before the button text is set.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.AccountDetailsArrearViewBinding
import com.fenletra.netbank.ui.legacy.R as LegacyR

class ArrearsView @JvmOverloads constructor(context: Context,
                  attrs: AttributeSet? = null,
                  defStyle: Int = 0,
                  defStyleRes: Int = 0,
                  private val arrear: Arrear? = null)
    : FrameLayout(context, attrs, defStyle, defStyleRes) {
    private var viewBinding: AccountDetailsArrearViewBinding? = null

    enum class ArrearType {HOME_LOAN, CREDIT_CARD}

    var arrearType = ArrearType.CREDIT_CARD
        set(value) {
            var text: String? = null
            arrear?.indicator?.let {
                // A null description becomes empty, so a title T gives "T. " with a trailing
                // space.
                text = "${it.title}. ${it.description.orEmpty()}"
            }

            when (value) {
                ArrearType.CREDIT_CARD -> {
                    viewBinding?.textView7?.text = text ?: context.getString(LegacyR.string.arrears_default_message_cc)
                }
                ArrearType.HOME_LOAN -> {
                    viewBinding?.textView7?.text = text ?: context.getString(R.string.arrears_default_message_hl)
                }

            }
            field = value
            setAccessibility()
        }

    private fun setAccessibility(){
        val newLine = ".".plus(System.lineSeparator())
        contentDescription = viewBinding?.textView7?.text.toString().plus(newLine)
            .plus(viewBinding?.categorySummary?.text)
    }
    init {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.account_details_arrear_view, this)
        arrearType = ArrearType.CREDIT_CARD
        arrear?.indicator?.let {
            viewBinding?.categorySummary?.text = it.buttonText
        }
    }
}
