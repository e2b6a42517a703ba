package com.fenletra.netbank.feature.accountdetails.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.domain.ScheduledPayment;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.UIUtils;
import com.fenletra.widgets.DropdownLayout;
import com.fenletra.widgets.ItemTouchUtils;

import java.util.List;

/**
 * Defines the view holder for Scheduled Payments.
 */
public final class ScheduledPaymentHolder extends ItemTouchUtils.ItemHolder
        implements View.OnClickListener, ScheduledPaymentView.OnOptionsCallback {

    /**
     * Both callbacks may be null; every use below checks before calling them.
     */
    private final OnScheduledPaymentCallback mCallback;
    private final OnActionCallback mActionCallback;
    /**
     * When true, the header shows the fixed section title and the period label is hidden, and
     * setInfo leaves the title alone.
     */
    private final boolean mShowAll;

    /**
     * The dropdown's expandable height is set by loadPayments after layout, so it tracks the
     * current list of rows.
     */
    private DropdownLayout mDropdownView;
    private ViewGroup mPaymentslayout;

    private View mSection;
    private TextView mNumOfPayments;
    private View mViewMore;
    private View mViewLess;
    private View mViewAll;

    /**
     * The options bar and add button exist only after loadActions has run, which happens only when
     * the list is empty; before that these fields are null.
     */
    private View mOptions;
    private View mAddPayment;
    private View mBtnBPay;
    private View mBtnPayOther;
    private View mBtnTransfer;

    private List<ScheduledPayment> mScheduledPayments;

    /**
     * Creates a new instance of {@link ScheduledPaymentHolder}.
     *
     * @param view     the view associated with this holder.
     * @param callback the callback to use.
     */
    public ScheduledPaymentHolder(View view, OnScheduledPaymentCallback callback,
                                  OnActionCallback actionCallback, boolean showAll) {
        super(view);

        mShowAll = showAll;
        mCallback = callback;
        mActionCallback = actionCallback;

        mDropdownView = view.findViewById(R.id.scheduled_payment_container);
        // Registers which child layout the dropdown expands and collapses; this must happen before
        // updateLayout or expand and collapse are called.
        mDropdownView.setExpandableView(R.id.scheduled_payments_view_more_layout, true);

        mSection = view.findViewById(R.id.scheduled_payments_section);
        mViewMore = view.findViewById(R.id.scheduled_payments_more);
        mViewLess = view.findViewById(R.id.scheduled_payments_less);
        mViewAll = view.findViewById(R.id.scheduled_payments_view_all);
        mNumOfPayments = view.findViewById(R.id.scheduled_payments_num_transactions);
        mPaymentslayout = view.findViewById(R.id.scheduled_payments_layout);

        // In show-all mode the header is a fixed title, so setInfo never overwrites it with a
        // count.
        if (mShowAll) {
            mNumOfPayments.setText(R.string.navigation_scheduled_payments_title);
            view.findViewById(R.id.scheduled_payments_period).setVisibility(View.GONE);
        }

        // set onClick listeners
        c.C(mSection, this);
        c.C(mViewMore, this);
        c.C(mViewLess, this);
        c.C(mViewAll, this);

        // set initial layout
        updateLayout(false);
    }

    /**
     * Hides the scheduled payments details layout, the list of scheduled payments.
     *
     * @param animate true to animate the hiding, false otherwise.
     */
    private void hideDetails(boolean animate) {
        updateLayout(false);
        // Resets the add-payment options so the dropdown does not reopen with the action buttons
        // showing.
        hideOptions();
        mDropdownView.collapse(animate);
    }

    /**
     * Hides the action options layout, with action buttons.
     */
    private void hideOptions() {
        // The add button and the options bar take turns being visible, so only one of them shows
        // at a time.
        UIUtils.setVisibility(View.VISIBLE, mAddPayment);
        UIUtils.setVisibility(View.GONE, mOptions);
    }

    /**
     * Loads the button actions bar, with buttons but hidden by default.
     *
     * @param view container view that contains the buttons.
     */
    private void loadActions(View view) {
        // The footer layout is inflated only for an empty list, so these buttons are looked up
        // again each time it is reinflated.
        mAddPayment = view.findViewById(R.id.scheduled_payments_add_transaction);
        c.C(mAddPayment, this);

        mOptions = view.findViewById(R.id.scheduled_payments_account_actions);
        mBtnTransfer = loadButton(view, R.id.btn_account_actions_transfer);
        mBtnBPay = loadButton(view, R.id.btn_account_actions_bpay);
        mBtnPayOther = loadButton(view, R.id.btn_account_actions_social);
    }

    /**
     * Loads a button from the parent view.
     *
     * @param view parent view.
     * @param id   the button's view id.
     * @return the button view object.
     */
    private View loadButton(View view, int id) {
        View sub = view.findViewById(id);
        c.C(sub, this);
        return sub;
    }

    /**
     * Loads the scheduled payments.
     */
    private void loadPayments() {
        // Compares the old child count with the new list size; this must run before
        // removeAllViews. The list must not be null here, or this line throws before the null
        // check below. An empty list leaves one footer child, so a later empty list gives 1
        // against 0 and still counts as changed.
        boolean paymentsChanged = mPaymentslayout.getChildCount() != mScheduledPayments.size();

        // Rebuilds every row from the start, so rows from an earlier list never remain.
        mPaymentslayout.removeAllViews();

        // inflate the payments from the holder
        Context context = itemView.getContext();
        if (mScheduledPayments != null && !mScheduledPayments.isEmpty()) {

            for (int i = 0; i < mScheduledPayments.size(); i++) {
                ScheduledPayment payment = mScheduledPayments.get(i);
                ScheduledPaymentView view = new ScheduledPaymentView(context);
                // Only the first row gets a top divider, so the rows do not show doubled dividers
                // between them.
                view.setPaymentInfo(this, payment, i == 0);
                mPaymentslayout.addView(view);
            }
        } else {

            // If no transactions, load the actions bar to show
            View sub = LayoutInflater.from(context).inflate(
                    R.layout.list_item_scheduled_payments_footer, mPaymentslayout, true);
            loadActions(sub);
        }

        // expand the layout - need to wait for the layout to finish before updating the layout params.
        if (paymentsChanged) {
            mPaymentslayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT,
                                           int oldR, int oldB) {
                    // Removes itself at once, so only the first layout pass after the change
                    // resizes the dropdown.
                    mPaymentslayout.removeOnLayoutChangeListener(this);
                    // Ignores a zero-height pass. Example: t=0, b=300 with a view-all height of 48
                    // gives an expandable height of 348.
                    if (b > t) {
                        // update the height of the collapsing layout
                        mDropdownView.setExpandableHeight((b - t) + mViewAll.getMeasuredHeight());
                    }
                }
            });
        }
    }

    /**
     * Shows the scheduled payments details layout, the list of scheduled payments.
     *
     * @param animate true to animate the showing, false otherwise.
     */
    private void showDetails(boolean animate) {
        updateLayout(true);
        mDropdownView.expand(animate);
    }

    /**
     * Shows the action options layout, with action buttons.
     */
    private void showOptions() {
        UIUtils.setVisibility(View.GONE, mAddPayment);
        UIUtils.setVisibility(View.VISIBLE, mOptions);
    }

    /**
     * Updates the layout based on the current state.
     *
     * @param expanded true if showing the scheduled payments list, false otherwise.
     */
    private void updateLayout(boolean expanded) {
        String title = itemView.getContext()
                .getString(R.string.navigation_scheduled_payments_title);

        // The content description tells accessibility services whether the section will collapse
        // or expand on activation.
        if (expanded) {
            mViewMore.setVisibility(View.GONE);
            mViewLess.setVisibility(View.VISIBLE);
            mNumOfPayments.setContentDescription(title + ", collapsible");
        } else {
            mViewMore.setVisibility(View.VISIBLE);
            mViewLess.setVisibility(View.GONE);
            mNumOfPayments.setContentDescription(title + ", expandable");

        }
    }

    @Override
    public void onClick(View v) {
        if (v == mViewMore) {
            showDetails(true);
        } else if (v == mViewLess) {
            hideDetails(true);
        } else if (v == mSection) {
            // Tapping the section header toggles the dropdown, using the view-more control's
            // visibility as the expanded/collapsed state.
            if (mViewMore.getVisibility() == View.VISIBLE) {
                showDetails(true);
            } else {
                hideDetails(true);
            }
        } else if (v == mViewAll) {
            if (mCallback != null) {
                mCallback.onAllPaymentsClick();
            }
        } else if (v == mAddPayment) {
            // Records an analytics page hit before showing the options.
            OmnitureAnalyticsUtils.queueTrackPageByName("add-new", "accounts-view");
            showOptions();
        } else if (v == mBtnTransfer) {
            if (mActionCallback != null) {
                mActionCallback.onTransferOption();
            }

            // The options bar is closed after any action, whether or not a callback is set.
            hideOptions();
        } else if (v == mBtnBPay) {
            if (mActionCallback != null) {
                mActionCallback.onBPayOption();
            }

            hideOptions();
        } else if (v == mBtnPayOther) {
            if (mActionCallback != null) {
                mActionCallback.onPayOtherOption();
            }

            hideOptions();
        }
    }

    @Override
    public void onPaymentClick(ScheduledPayment paymentInfo) {
        if (mCallback != null) {
            mCallback.onPaymentClick(paymentInfo);
        }
    }

    @Override
    public void onPaymentDelete(ScheduledPayment paymentInfo) {
        if (mCallback != null) {
            mCallback.onPaymentDeleteClick(paymentInfo);
        }
    }

    @Override
    public void onPaymentSuspend(ScheduledPayment paymentInfo) {
        if (mCallback != null) {
            mCallback.onPaymentSuspendClick(paymentInfo);
        }
    }

    /**
     * Sets the scheduled payment transactions information for this view holder.
     *
     * @param payments new list of payments.
     */
    public void setInfo(List<ScheduledPayment> payments) {
        Context context = itemView.getContext();
        mScheduledPayments = payments;

        if (!mShowAll) {
            String title = context.getString(R.string.scheduled_payments_no_future_transactions);
            // Replaces the first "No" in the no-transactions text with the count, so the string
            // resource must contain "No". Example: 3 payments turns "No ..." into "3 ...".
            if (mScheduledPayments.size() > 0) {
                title = title.replaceFirst("No", mScheduledPayments.size() + "");
            }
            mNumOfPayments.setText(title);
        }

        // Must run after mScheduledPayments is assigned; a null list throws in the size check
        // above when mShowAll is false.
        loadPayments();
    }

    /**
     * The callback interface to notify of user interaction with the scheduled payments.
     */
    public interface OnScheduledPaymentCallback {
        /**
         * Called when the view all payments button is clicked.
         */
        void onAllPaymentsClick();

        /**
         * Called when a payment item is clicked.
         *
         * @param payment the scheduled payment that was clicked.
         */
        void onPaymentClick(ScheduledPayment payment);

        /**
         * Called when the delete option is clicked for the payment item.
         *
         * @param payment the scheduled payment to be deleted.
         */
        void onPaymentDeleteClick(ScheduledPayment payment);

        /**
         * Called when the suspend option is clicked for the payment item.
         *
         * @param payment the scheduled payment to be suspended.
         */
        void onPaymentSuspendClick(ScheduledPayment payment);
    }
}
