/*
 * Binds the bill summary layout, whose root is a ScrollView, to sixteen typed child views: text
 * fields for the biller and amounts, three action buttons, a logo image, a paid switch and its
 * container. A caller inflates through either inflate overload or passes an existing view to bind.
 * Every path ends in bind, which resolves each id, throws NullPointerException naming the first
 * absent one, and otherwise builds an instance. The binding only holds the references; reading and
 * changing the views is left to whoever owns it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.R;

public final class ActivityBillSummaryBinding implements ViewBinding {
    /**
     * Typed ScrollView because bind casts the root to that class; getRoot returns it with that
     * type.
     */
    private final ScrollView rootView;

    public final TextView billPaidMessage;

    public final TextView billSummaryBillerCode;

    public final TextView billSummaryBillerName;

    public final ButtonActionEmphasisCenter billSummaryDoneButton;

    public final TextView billSummaryDueByMessage;

    public final TextView billSummaryDueDate;

    public final ButtonActionEmphasisCenter billSummaryEditButton;

    public final TextView billSummaryMinimumAmountDue;

    public final ButtonActionEmphasisCenter billSummaryPayButton;

    public final TextView billSummarySwitchPaidText;

    public final TextView billSummarySwitchUnpaidText;

    public final TextView billSummaryTotalAmountDue;

    public final TextView billSummaryViewBill;

    public final ImageView billerLogo;

    /**
     * This is the imported selection Switch, not android.widget.Switch, so code that uses this
     * field has to go through that widget's API.
     */
    public final Switch markBillAsPaid;

    public final LinearLayout markBillPaidContainer;

    /**
     * Private, so an instance exists only after bind has confirmed all sixteen children. The
     * assignments below are plain copies of the arguments.
     */
    private ActivityBillSummaryBinding(ScrollView rootView,
            TextView billPaidMessage, TextView billSummaryBillerCode,
            TextView billSummaryBillerName,
            ButtonActionEmphasisCenter billSummaryDoneButton,
            TextView billSummaryDueByMessage, TextView billSummaryDueDate,
            ButtonActionEmphasisCenter billSummaryEditButton,
            TextView billSummaryMinimumAmountDue,
            ButtonActionEmphasisCenter billSummaryPayButton,
            TextView billSummarySwitchPaidText,
            TextView billSummarySwitchUnpaidText,
            TextView billSummaryTotalAmountDue, TextView billSummaryViewBill,
            ImageView billerLogo, Switch markBillAsPaid,
            LinearLayout markBillPaidContainer) {
        this.rootView = rootView;
        this.billPaidMessage = billPaidMessage;
        this.billSummaryBillerCode = billSummaryBillerCode;
        this.billSummaryBillerName = billSummaryBillerName;
        this.billSummaryDoneButton = billSummaryDoneButton;
        this.billSummaryDueByMessage = billSummaryDueByMessage;
        this.billSummaryDueDate = billSummaryDueDate;
        this.billSummaryEditButton = billSummaryEditButton;
        this.billSummaryMinimumAmountDue = billSummaryMinimumAmountDue;
        this.billSummaryPayButton = billSummaryPayButton;
        this.billSummarySwitchPaidText = billSummarySwitchPaidText;
        this.billSummarySwitchUnpaidText = billSummarySwitchUnpaidText;
        this.billSummaryTotalAmountDue = billSummaryTotalAmountDue;
        this.billSummaryViewBill = billSummaryViewBill;
        this.billerLogo = billerLogo;
        this.markBillAsPaid = markBillAsPaid;
        this.markBillPaidContainer = markBillPaidContainer;
    }

    /**
     * Returns the ScrollView root, narrowing ViewBinding's return type so callers need no cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout attributes are not applied
     * until the view is placed in a parent.
     */
    public static ActivityBillSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    public static ActivityBillSummaryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout's root and not the
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_bill_summary, parent, false);
        // If attaching is requested, the root is attached before bind runs, so it stays in parent
        // even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ScrollView containing every id below. An absent id leads to
     * NullPointerException, and a root of another class leads to ClassCastException at the final
     * cast.
     */
    public static ActivityBillSummaryBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // id is updated before each lookup so that, after a break, it still names the view
            // that was not found. For example, if only mark_bill_paid_container is absent, fifteen
            // lookups succeed and the message reports that id.
            id = R.id.bill_paid_message;
            TextView billPaidMessage = ViewBindings.findChildViewById(rootView, id);
            if (billPaidMessage == null) {
                break missingId;
            }

            id = R.id.bill_summary_biller_code;
            TextView billSummaryBillerCode = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryBillerCode == null) {
                break missingId;
            }

            id = R.id.bill_summary_biller_name;
            TextView billSummaryBillerName = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryBillerName == null) {
                break missingId;
            }

            id = R.id.bill_summary_done_button;
            // findChildViewById is generic and the result is cast by this assignment, so a view
            // with this id but of another class throws ClassCastException here rather than going
            // through the missing-view path.
            ButtonActionEmphasisCenter billSummaryDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryDoneButton == null) {
                break missingId;
            }

            id = R.id.bill_summary_due_by_message;
            TextView billSummaryDueByMessage = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryDueByMessage == null) {
                break missingId;
            }

            id = R.id.bill_summary_due_date;
            TextView billSummaryDueDate = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryDueDate == null) {
                break missingId;
            }

            id = R.id.bill_summary_edit_button;
            ButtonActionEmphasisCenter billSummaryEditButton = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryEditButton == null) {
                break missingId;
            }

            id = R.id.bill_summary_minimum_amount_due;
            TextView billSummaryMinimumAmountDue = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryMinimumAmountDue == null) {
                break missingId;
            }

            id = R.id.bill_summary_pay_button;
            ButtonActionEmphasisCenter billSummaryPayButton = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryPayButton == null) {
                break missingId;
            }

            id = R.id.bill_summary_switch_paid_text;
            TextView billSummarySwitchPaidText = ViewBindings.findChildViewById(rootView, id);
            if (billSummarySwitchPaidText == null) {
                break missingId;
            }

            id = R.id.bill_summary_switch_unpaid_text;
            TextView billSummarySwitchUnpaidText = ViewBindings.findChildViewById(rootView, id);
            if (billSummarySwitchUnpaidText == null) {
                break missingId;
            }

            id = R.id.bill_summary_total_amount_due;
            TextView billSummaryTotalAmountDue = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryTotalAmountDue == null) {
                break missingId;
            }

            id = R.id.bill_summary_view_bill;
            TextView billSummaryViewBill = ViewBindings.findChildViewById(rootView, id);
            if (billSummaryViewBill == null) {
                break missingId;
            }

            id = R.id.biller_logo;
            ImageView billerLogo = ViewBindings.findChildViewById(rootView, id);
            if (billerLogo == null) {
                break missingId;
            }

            id = R.id.mark_bill_as_paid;
            // The same generic cast applies here, so the view carrying this id must be the
            // imported Switch class.
            Switch markBillAsPaid = ViewBindings.findChildViewById(rootView, id);
            if (markBillAsPaid == null) {
                break missingId;
            }

            id = R.id.mark_bill_paid_container;
            LinearLayout markBillPaidContainer = ViewBindings.findChildViewById(rootView, id);
            if (markBillPaidContainer == null) {
                break missingId;
            }

            // The cast to ScrollView comes only after all sixteen lookups have succeeded.
            return new ActivityBillSummaryBinding((ScrollView) rootView, billPaidMessage,
                    billSummaryBillerCode, billSummaryBillerName, billSummaryDoneButton,
                    billSummaryDueByMessage, billSummaryDueDate, billSummaryEditButton,
                    billSummaryMinimumAmountDue, billSummaryPayButton, billSummarySwitchPaidText,
                    billSummarySwitchUnpaidText, billSummaryTotalAmountDue, billSummaryViewBill,
                    billerLogo, markBillAsPaid, markBillPaidContainer);
        }
        // This line is reached only by a break; getResourceName turns the failing id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
