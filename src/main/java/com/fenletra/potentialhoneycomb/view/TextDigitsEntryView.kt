/*
 * Shows the text of one edit field split across a row of single-character cells. Init reads
 * maxDigits, adds that many Text14Center cells to numberEntryContainer and caps the field's length
 * to the cell count. It then hooks text changes and key events. Each text change clears cells past
 * the text, fills cells from it, and moves the selection to the next empty cell. Setting
 * errorMessage shows the message and icon, swaps cell backgrounds and refocuses. Releasing Enter
 * hands the text to the done listener.
 */
package com.fenletra.potentialhoneycomb.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.databinding.TextDigitsEntryBinding
import com.fenletra.honeycomb.extensions.afterTextChanged
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.textstyle.Text14Center

class TextDigitsEntryView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attr, defStyleAttr), View.OnKeyListener {

    /**
     * Cell i shows character i of the edit field's text.
     */
    private val digitViewList = mutableListOf<Text14Center>()
    private val viewBinding = TextDigitsEntryBinding.inflate(LayoutInflater.from(context), this, true)

    var errorMessage: String? = null
        set(value) {
            // The UI is updated before the value is stored; a null value only stores, since
            // setErrorStatus() ignores it.
            setErrorStatus(value)
            field = value
        }

    private var doneListener: ((String) -> Unit)? = null

    init {
        initDigitViewList(attr)
        setupTextChangeEvents()
        setOnClickListener { setFocus() }
    }

    private fun clearEmptyFields(text: String) {
        // With 4 cells and text "12", indices 2 and 3 are blanked.
        for (i in text.length until digitViewList.size) {
            digitViewList[i].text = ""
        }
    }

    private fun getDigitView(viewPosition: Int, maxDigits: Int) = Text14Center(context).let {
        // Zero width with a weight lets the container's weight divide the row between cells.
        val layoutParams = LinearLayout.LayoutParams(getDimension(R.dimen.spacing0x), LinearLayout.LayoutParams.WRAP_CONTENT)

        if (viewPosition < maxDigits) {
            layoutParams.setMargins(
                getDimension(R.dimen.spacing0x),
                getDimension(R.dimen.spacing0x),
                getDimension(R.dimen.spacing1_5x),
                getDimension(R.dimen.spacing0x)
            )
        }

        it.setPadding(
            getDimension(R.dimen.spacing0x),
            getDimension(R.dimen.spacing0x),
            getDimension(R.dimen.spacing0x),
            getDimension(R.dimen.spacing1x)
        )
        // For example, a weightSum of 4 over 4 digits gives each cell weight 1.
        layoutParams.weight = (viewBinding.numberEntryContainer.weightSum) / maxDigits
        it.layoutParams = layoutParams

        it
    }

    private fun getDimension(id: Int) = context.resources.getDimension(id).toInt()

    // Falls back to 4 digits when the attribute is not set
    private fun getMaxDigits(attributeSet: AttributeSet?) = context.obtainStyledAttributes(
        attributeSet,
        R.styleable.TextDigitsEntryView
    ).run {
        // The typed array is recycled after reading; apply() still returns the integer read.
        getInteger(R.styleable.TextDigitsEntryView_maxDigits, 4).apply {
            recycle()
        }
    }

    private fun initDigitViewList(attr: AttributeSet?) {
        val maxDigits = getMaxDigits(attr)
        for (i in 0 until maxDigits) {
            val view = getDigitView(i, maxDigits)
            digitViewList.add(view)
            viewBinding.numberEntryContainer.addView(view)
        }
        setBackground(R.drawable.text_digit_entry_background)
        // Keeps the text no longer than the cell count, so the indexing in processTextChange()
        // stays in range.
        viewBinding.textEntryEditField.filters = arrayOf(InputFilter.LengthFilter(digitViewList.size))
    }

    private fun processTextChange(text: String) {
        // Stale cells are cleared first, so deleting characters leaves no old digits behind.
        clearEmptyFields(text)

        text.forEachIndexed { index, char ->
            digitViewList[index].text = char.toString()
        }
        setFieldSelection()
    }

    private fun setBackground(id: Int) {
        digitViewList.forEach {
            it.background = ContextCompat.getDrawable(context, id)
        }
    }

    private fun setErrorStatus(message: String?) {
        message?.run {
            viewBinding.entryInfoMessage.text = this
            viewBinding.entryInfoIcon.show(true)
            viewBinding.entryInfoMessage.show(true)
            viewBinding.entryInfoMessage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)

            // Every cell switches to the error drawable, replacing the one set in
            // initDigitViewList().
            setBackground(R.drawable.text_digit_entry_error_background)
            setFocus()
        }
    }

    private fun setFieldSelection() {
        digitViewList.forEach {
            it.isSelected = false
        }

        // With 4 cells, text "12" selects cell 2; full text "1234" selects the last cell instead
        // of an index past the end.
        if (getText().length < digitViewList.size) {
            digitViewList[getText().length].isSelected = true
        } else {
            digitViewList.last().isSelected = true
        }
    }

    private fun setupTextChangeEvents() {
        with(viewBinding.textEntryEditField) {
            afterTextChanged {
                // Every edit, typed or pasted, runs through processTextChange().
                processTextChange(it.toString())
            }
        }
        viewBinding.textEntryEditField.setOnKeyListener(this)
    }

    fun setDoneListener(listener: (String) -> Unit) {
        doneListener = listener
    }

    fun setFocus() {
        // The Boolean argument selects the extension in TextDigitsEntryViewKt, which also asks for
        // the soft keyboard.
        viewBinding.textEntryEditField.requestFocus(true)
        setFieldSelection()
    }

    fun getText() = viewBinding.textEntryEditField.text.toString()

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key release counts, so one press reports once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
            doneListener?.let {
                it(getText())
                // Returns true only when a listener exists; otherwise false lets the key event
                // carry on.
                return true
            }

        }
        return false
    }
}
