package com.fenletra.netbank.feature.accountdetails.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.databinding.ViewScheduledPaymentBinding;
import com.fenletra.netbank.domain.ScheduledPayment;
import com.fenletra.netbank.utils.UIUtils;

/**
 * Defines the view for showing information of a scheduled payment
 */
public class ScheduledPaymentView extends FrameLayout {

    /**
     * These fields are bound from the generated binding in initialise and are non-null after
     * construction.
     */
    View mInfoLayout;
    TextView dateDay;
    TextView dateMonth;
    ImageView type;
    TextView description;
    TextView amount;
    TextView toAccountName;
    TextView toAccountNumber;
    TextView fromAccountName;
    TextView fromAccountNumber;
    View toAccountDetails;

    View topDivider;

    View cancelView;
    View deleteView;
    View suspendView;

    private OnOptionsCallback mCallback;
    /**
     * Set by setPaymentInfo; until then delete and suspend would pass null to the callback.
     */
    private ScheduledPayment mPaymentInfo;

    /**
     * Contains information for scheduled payment option click callbacks.
     */
    public interface OnOptionsCallback {
        /**
         * Called when a payment item is clicked.
         *
         * @param paymentInfo the scheduled payment that was clicked.
         */
        void onPaymentClick(ScheduledPayment paymentInfo);

        /**
         * Called when the delete option is clicked for the payment item.
         *
         * @param payment the scheduled payment to be deleted.
         */
        void onPaymentDelete(ScheduledPayment payment);

        /**
         * Called when the suspend option is clicked for the payment item.
         *
         * @param paymentInfo the scheduled payment to be suspended.
         */
        void onPaymentSuspend(ScheduledPayment paymentInfo);
    }

    /**
     * Creates a new instance of {@link ScheduledPaymentView}.
     *
     * @param context the context to use.
     */
    public ScheduledPaymentView(Context context) {
        super(context);
        initialise(context);
    }

    /**
     * Creates a new instance of {@link ScheduledPaymentView}.
     *
     * @param context the context to use.
     */
    public ScheduledPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise(context);
    }

    /**
     * Creates a new instance of {@link ScheduledPaymentView}.
     *
     * @param context the context to use.
     */
    public ScheduledPaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialise(context);
    }

    /**
     * Hides the options by closing the edit layout container.
     */
    private void hideOptions() {
        if (mInfoLayout != null) {

            int width = mInfoLayout.getMeasuredWidth();
            // Slides from fully off to the left back to 0, so the row closes over the revealed
            // option buttons.
            slideView(mInfoLayout, -width, 0);
        }
    }

    /**
     * Initialises the view.
     *
     * @param context the context to use.
     */
    private void initialise(Context context) {
        // load layout
        ViewScheduledPaymentBinding binding = ViewScheduledPaymentBinding
                .inflate(LayoutInflater.from(context), this, true);

        // get views
        mInfoLayout = binding.swipeListItemMain;
        dateDay = binding.scheduledPaymentDateDay;
        dateMonth = binding.scheduledPaymentDateMonth;
        type = binding.scheduledPaymentTypeImage;
        description = binding.scheduledPaymentDescription;
        amount = binding.scheduledPaymentAmount;
        toAccountName = binding.scheduledPaymentToAccountName;
        toAccountNumber = binding.scheduledPaymentToAccountNumber;
        fromAccountName = binding.scheduledPaymentFromAccountName;
        fromAccountNumber = binding.scheduledPaymentFromAccountNumber;
        toAccountDetails = binding.scheduledPaymentToAccountDetails;
        topDivider = binding.swipeListItemDividerTop;

        suspendView = binding.swipeListItemOptionsSuspend;
        deleteView = binding.swipeListItemOptionsDelete;
        cancelView = binding.swipeListItemOptionsBack;

        // The listeners read mPaymentInfo when clicked, so they report the most recently set
        // payment.
        c.C(suspendView, v -> onSuspend());
        c.C(deleteView, v -> onDelete());
        c.C(cancelView, v -> onCancel());
    }

    /**
     * Performs view sliding using translations.
     *
     * @param view   the view to slide.
     * @param values the x values to use for sliding.
     */
    private static void slideView(View view, float... values) {
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, values));

        // Uses the platform's short animation time, so the slide matches system animation speed.
        animator.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * Handle cancel option click.
     */
    public void onCancel() {
        hideOptions();
    }

    /**
     * Handle delete option click.
     */
    public void onDelete() {
        if (mCallback != null) {
            mCallback.onPaymentDelete(mPaymentInfo);
        }

        hideOptions();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Handle suspend option click.
     */
    public void onSuspend() {
        if (mCallback != null) {
            mCallback.onPaymentSuspend(mPaymentInfo);
        }

        hideOptions();
    }

    /**
     * Sets the scheduled payment information for this item.
     *
     * @param callback   the callback to use for user interactions with the item.
     * @param paymentInfo the payment to show.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setPaymentInfo(OnOptionsCallback callback, ScheduledPayment paymentInfo, boolean showTopDivider) {
        mCallback = callback;
        mPaymentInfo = paymentInfo;

        // A new SwipeHelper is made for each bind, so the swipe state never carries over from an
        // earlier payment.
        mInfoLayout.setOnTouchListener(new SwipeHelper(mInfoLayout, callback, paymentInfo));

        UIUtils.setVisibility((showTopDivider ? View.VISIBLE : View.GONE), topDivider);

        UIUtils.setVisibility((paymentInfo.onlyOnce() ? View.GONE : View.VISIBLE), type);

        // Don't show acct info for scheduled payments.
        if (paymentInfo.isScheduledPayment()) {
            UIUtils.setVisibility(View.GONE, fromAccountName, fromAccountNumber,
                    toAccountDetails, toAccountNumber);
        } else {
            // Show acct info otherwise.
            UIUtils.setVisibility(View.VISIBLE, fromAccountName, fromAccountNumber,
                    toAccountDetails, toAccountNumber);

            fromAccountName.setText(paymentInfo.fromAccount.accountName);
            fromAccountNumber.setText(paymentInfo.fromAccount.accountNumber);
            toAccountName.setText(paymentInfo.toAccount.accountName);
            toAccountNumber.setText(paymentInfo.toAccount.accountNumber);
        }

        // get information from payment
        String type = paymentInfo.getDescription();

        // update views
        dateDay.setText(String.valueOf(paymentInfo.getNextTransferDay()));
        dateMonth.setText(paymentInfo.getNextTransferMonth());
        amount.setText(Format.formatCurrency(paymentInfo.amount));

        if (TextUtils.isEmpty(type)) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(type);
        }

        // Suspend is offered only for recurring payments with at least 2 transfers left; a one-off
        // or final transfer cannot be suspended.
        if (paymentInfo.onlyOnce() || paymentInfo.remainingTransfers <= 1 ) {
            suspendView.setVisibility(View.GONE);
        } else {
            suspendView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Slides the row left to reveal the options, snaps it open or closed on release, and treats a
     * short tap as a click.
     */
    private static final class SwipeHelper implements View.OnTouchListener {

        private final View mLayout;
        private final OnOptionsCallback mCallback;
        private final ScheduledPayment mPaymentInfo;
        private float mCurrentX;
        private float mStartX;
        private float mOffset;

        /**
         * Creates a new instance of {@link SwipeHelper}.
         *
         * @param layout   the layout associated with this swipe helper.
         * @param callback the callback to use.
         */
        public SwipeHelper(View layout, OnOptionsCallback callback,
                           ScheduledPayment paymentInfo) {
            mLayout = layout;
            mCallback = callback;
            mPaymentInfo = paymentInfo;
        }

        /**
         * Handles when the action was up on touch.
         *
         * @param isCancel true if the touch event was cancelled, false otherwise.
         */
        private void onActionUp(boolean isCancel) {
            float delta = mStartX - mCurrentX;

            // A positive delta means the finger moved left; only leftward swipes can open the
            // options.
            if (delta > 0) {
                int width = mLayout.getMeasuredWidth();

                // Uses integer division. Example: width 400 needs a swipe of 100 px or more to
                // open, and anything shorter springs back to 0.
                if (delta >= (width / 4)) {
                    // swiped at least a quarter of the width.
                    slideView(mLayout, -width);
                } else {
                    slideView(mLayout, 0);
                    if (!isCancel && delta <= 20 && mCallback != null) {
                        mCallback.onPaymentClick(mPaymentInfo);
                    }
                }
            } else {
                // A rightward or near-zero move of up to 20 raw pixels that was not cancelled
                // counts as a tap on the payment.
                if (!isCancel && Math.abs(delta) <= 20 && mCallback != null) {
                    mCallback.onPaymentClick(mPaymentInfo);
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean consume = false;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The offset keeps the row's grab point under the finger while the row is
                    // translated.
                    mOffset = v.getX() - event.getRawX();
                    mStartX = mCurrentX = event.getRawX();
                    consume = true;
                    break;

                case MotionEvent.ACTION_MOVE:
                    float rawX = event.getRawX();
                    // Only moves to the left of the start point drag the row, so it never slides
                    // right past its rest position.
                    if (rawX < mStartX) {
                        mLayout.setTranslationX(mOffset + rawX);
                        mCurrentX = event.getRawX();
                        consume = true;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mCurrentX = event.getRawX();
                    onActionUp(event.getAction() == MotionEvent.ACTION_CANCEL);
                    break;
            }

            // Consuming DOWN is what lets this listener receive the later MOVE and UP events.
            return consume;
        }
    }
}
