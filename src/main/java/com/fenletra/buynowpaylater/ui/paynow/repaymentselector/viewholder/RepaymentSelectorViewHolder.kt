/*
 * Binds one repayment row of the selector: its title, description, currency-formatted amount, due
 * date and a selection checkbox. bind fills the text fields first, then configures the checkbox,
 * and finally sets the row's content description from the checkbox's current state. When the user
 * toggles the checkbox, the listener refreshes that row description and reports the new state, the
 * adapter position and the repayment id through Behaviour. Rows with an OVERDUE status show the
 * description in an alternate text view and get a disabled checkbox, and an accessibility delegate
 * gives that checkbox its own spoken description.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorRepaymentBinding
import com.fenletra.netbank.business.Format

/**
 * Handle action on how the user interacts with individual repayments on this repayment selector.
 * Responsible for the display of individual repayments.
 *
 * @property binding Bindings to allow for visual bindings to be applied to this repayment selector.
 * @property behaviour Defined behaviours for the selection of repayments.
 *
 */
class RepaymentSelectorViewHolder(
    private val binding: BuyNowPayLaterViewItemSelectorRepaymentBinding,
    private val behaviour: Behaviour
) : RepaymentSelectorBaseViewHolder(binding.root) {

    /**
     * Functionality to handle adjustment of the existing selections when a change occurs.
     *
     */
    interface Behaviour {

        /**
         * Triggered whenever the users changes any form of selection.
         *
         * @param selected Flag indicating whether the current item has been selected.
         * @param position The position of the selected item within the list.
         * @param repaymentId Identifier of the repayment whose selection changed.
         */
        fun onRepaymentSelectionChanged(selected: Boolean, position: Int, repaymentId: String?)
    }

    /**
     * Fills the checked or unchecked string with the title, description, formatted amount and date
     * description. Because it is called both from bind and from the checkbox listener, the spoken
     * row text follows each toggle without the row being bound again.
     */
    private fun setAccessibility(model: RepaymentSelectorViewItem.Repayment, selected: Boolean) {

        val context = binding.root.context

        binding.root.contentDescription = context.getString(
            if (selected) {
                R.string.buy_now_pay_later_repayment_builder_repayment_accessibility_checked
            } else {
                R.string.buy_now_pay_later_repayment_builder_repayment_accessibility_unchecked
            },
            model.repaymentTitle,
            model.repaymentDescription,
            Format.formatCurrency(model.repaymentAmount),
            model.repaymentDateDescription
        )
    }

    private fun setAmount(model: RepaymentSelectorViewItem.Repayment) {

        binding.apply {
            amount.text = Format.formatCurrency(model.repaymentAmount)
        }
    }

    private fun setCheckBox(model: RepaymentSelectorViewItem.Repayment) {

        val binding = binding
        val context = binding.root.context

        binding.apply {

            // Setting isChecked fires any attached listener, so the listener left over from this
            // holder's previous binding is removed first. Otherwise, rebinding a recycled row
            // would report a selection change with the old model's id.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = model.repaymentSelected
            // Overdue repayments cannot be toggled by the user, so they keep whatever
            // repaymentSelected value the model supplies.
            checkbox.isEnabled = (model.repaymentStatus != RepaymentStatus.OVERDUE)

            checkbox.setOnCheckedChangeListener { _: CompoundButton, selected: Boolean ->

                setAccessibility(model, selected)
                // bindingAdapterPosition is read when the change happens, not captured at bind
                // time, so it gives the row's position at the moment of the click.
                behaviour.onRepaymentSelectionChanged(
                    selected,
                    bindingAdapterPosition,
                    model.repaymentId
                )
            }

            ViewCompat.setAccessibilityDelegate(
                checkbox,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {

                        // This flag is true only for a disabled (overdue) checkbox that is also
                        // checked, and it selects the alternate checked string. It is evaluated
                        // each time node info is built, so it reflects the checkbox's state at
                        // that moment.
                        val overdueAndChecked = !checkbox.isEnabled && checkbox.isChecked

                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.isHeading = true
                        info.isEnabled = checkbox.isEnabled
                        info.isClickable = checkbox.isEnabled

                        // The text is written onto the host view and then copied into the node
                        // info, so both report the same string.
                        host.contentDescription = context.getString(
                            if (overdueAndChecked) {
                                R.string.buy_now_pay_later_repayment_builder_repayment_accessibility_checkbox_checked
                            } else {
                                R.string.buy_now_pay_later_repayment_builder_repayment_accessibility_checkbox
                            },
                            model.repaymentTitle,
                            model.repaymentDescription
                        )
                        info.contentDescription = host.contentDescription
                    }
                }
            )
        }
    }

    private fun setDescription(model: RepaymentSelectorViewItem.Repayment) {

        val binding = binding

        binding.apply {

            description.text = model.repaymentDescription

            // INVISIBLE rather than GONE keeps the hidden view's space, so swapping between the
            // normal and overdue text views does not shift the row layout.
            if (model.repaymentStatus == RepaymentStatus.OVERDUE) {

                overdueDescription.apply {
                    text = model.repaymentDescription
                }

                description.visibility = View.INVISIBLE
                overdueDescription.visibility = View.VISIBLE
            } else {

                description.apply {
                    text = model.repaymentDescription
                }

                description.visibility = View.VISIBLE
                overdueDescription.visibility = View.INVISIBLE
            }
        }
    }

    private fun setDueDate(model: RepaymentSelectorViewItem.Repayment) {

        binding.apply {
            dueDate.text = model.repaymentDateDescription
        }
    }

    private fun setTitle(model: RepaymentSelectorViewItem.Repayment) {

        binding.apply {
            title.text = model.repaymentTitle
        }
    }

    override fun bind(item: RepaymentSelectorViewItem) {

        val repayment = item as RepaymentSelectorViewItem.Repayment

        setTitle(repayment)
        setDescription(repayment)
        setAmount(repayment)
        setDueDate(repayment)
        setCheckBox(repayment)

        // This runs after setCheckBox, so isChecked already equals model.repaymentSelected while
        // no listener has fired.
        setAccessibility(repayment, binding.checkbox.isChecked)
    }
}
