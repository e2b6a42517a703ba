/*
 * A FrameLayout that inflates the bill-details tiles into itself and offers setters that fill each
 * tile and make it visible. XML attributes go through the same setters at construction, and
 * EditBillActivity calls them at runtime. viewBinding is public so callers can reach the tiles for
 * click listeners and values.
 */
package com.fenletra.billsense.ui.editbill.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.databinding.EditBillDetailsPanelBinding

class EditBillDetailsPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the binding exists when handleCustomAttributes calls the setters.
     */
    var viewBinding: EditBillDetailsPanelBinding =
        EditBillDetailsPanelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            handleCustomAttributes(it)
        }
    }

    /**
     * Visits only the attributes actually set. A null string becomes empty, and the TypedArray is
     * recycled once read.
     */
    private fun handleCustomAttributes(attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.EditBillDetailsPanel)
        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.EditBillDetailsPanel_billAmount -> {
                    setAmount(typedArray.getString(attr) ?: "")
                }
                R.styleable.EditBillDetailsPanel_billFrequency -> {
                    setFrequency(typedArray.getString(attr) ?: "")
                }
                R.styleable.EditBillDetailsPanel_billDueDate -> {
                    setDueDate(typedArray.getString(attr) ?: "")
                }
                R.styleable.EditBillDetailsPanel_billEndDate -> {
                    setEndDate(typedArray.getString(attr) ?: "")
                }
                R.styleable.EditBillDetailsPanel_billRelatedAccount -> {
                    setRelatedAccount(typedArray.getString(attr) ?: "")
                }
            }
        }
        typedArray.recycle()
    }

    /**
     * Sets label and value but not visibility; showAmount reveals the tile.
     */
    fun setAmount(amount: String?) {
        viewBinding.amountTile.apply {
            label = this@EditBillDetailsPanel.context.getString(R.string.settings_edit_bill_amount)
            value = amount ?: ""
        }
    }

    /**
     * Reveals the tile and divider4 along with it.
     */
    fun setDueDate(dueDate: String?) {
        viewBinding.apply {
            divider4.visibility = View.VISIBLE
            dueDateTile.visibility = View.VISIBLE
            dueDateTile.label = context.getString(R.string.settings_edit_bill_due_date)
            dueDateTile.value = dueDate ?: ""
        }
    }

    /**
     * Only null gets the default end-date text; an empty string from XML stays empty. No label is
     * set here.
     */
    fun setEndDate(endDate: String?) {
        viewBinding.apply {
            endDateDivider.visibility = View.VISIBLE
            endDateTile.visibility = View.VISIBLE
            endDateTile.value = endDate ?: context.getString(R.string.default_end_date_value)
        }
    }

    /**
     * Reveals the tile but, unlike setDueDate, no divider.
     */
    fun setFrequency(frequency: String?) {
        viewBinding.frequencyTile.apply {
            visibility = View.VISIBLE
            label = this@EditBillDetailsPanel.context.getString(R.string.settings_edit_bill_frequency)
            value = frequency ?: ""
        }
    }

    /**
     * Reveals the tile and its divider; no label is set.
     */
    fun setRelatedAccount(relatedAccount: String?) {
        viewBinding.apply {
            relatedAccountDivider.visibility = View.VISIBLE
            relatedAccountTile.apply {
                visibility = View.VISIBLE
                value = relatedAccount ?: ""
            }
        }
    }

    /**
     * Reveals divider1 and the amount tile, which setAmount leaves as they are.
     */
    fun showAmount() {
        viewBinding.apply {
            divider1.visibility = View.VISIBLE
            amountTile.visibility = View.VISIBLE
        }
    }
}
