/*
 * Shows the BPay payment-details screen for one biller. newInstance packs the accounts, biller,
 * amount, description and layout ids into arguments. initLayout reads them back to fill the payee
 * view, prefill the inputs and wire the pay button, and onViewCreated can add an entry animation.
 * User actions are passed to the host activity through BpayInterface, which is captured in
 * onAttach and cleared in onDetach. The biller logo comes through Picasso from a path built on the
 * configured host, with a bundled default image shown until it loads.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import android.animation.Animator;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.data.services.payments.dto.ScheduleType;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.feature.payments.model.PayAccount;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.model.ScheduleBpayDialogData;
import com.fenletra.netbank.utils.KeyboardUtils;
import com.fenletra.netbank.widget.PayeeView;
import com.fenletra.tools.environments.config.ServiceConfigHelix;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class BPayFragment
        extends Hilt_BPayFragment
{
    /**
     * Public names for the argument keys that newInstance also writes as plain literals for
     * description, amount due, payment type and biller.
     */
    public static final String EXTRA_DESCRIPTION = "description";

    public static final String EXTRA_AMOUNT_DUE = "amountDue";

    public static final String EXTRA_PAYMENT_TYPE = "paymentType";

    public static final String EXTRA_TO_BILLER = "toBiller";

    /**
     * Holds the payee view's number text once initLayout has run; updateBillerDetails writes into
     * it, so that method must not be called before initLayout.
     */
    private TextView mBillerIdTextView;

    /**
     * Current biller, first read from arguments and then replaced by updateBillerDetails; both
     * click handlers read this field when clicked, not a copy taken at setup.
     */
    private Biller toBiller;

    private String descriptionStr;

    private String amountDue;

    /**
     * Read with a default of true, so a missing flag leaves the payee tappable for editing.
     */
    private boolean canEditBiller;

    /**
     * Host activity cast in onAttach, and null again after onDetach.
     */
    private BPayFragment.BpayInterface mBpayInterfaceListener;

    @Inject
    Picasso picasso;

    @Inject
    BPayAnalytics BpayAnalytics;

    @Inject
    ServiceConfigHelix helixConfiguration;

    /**
     * Keeps only the scheme and authority of the configured host URL and drops any path, then
     * appends the logo folder, the biller code and ".png"; for example, code 12345 gives a path
     * ending in "Androidlogos/12345.png".
     */
    private String getBPayImageUrl(String billerCode) {
        Uri baseUri = Uri.parse(helixConfiguration.buildHostUrl());
        return String.format(
            "%s://%s/%s%s.png",
            baseUri.getScheme(),
            baseUri.getAuthority(),
            "static/cmxAssets/mobile-apps/BillerLogos/Androidlogos/",
            billerCode
        );
    }

    /**
     * The account list is copied into a new ArrayList because putParcelableArrayList takes that
     * type, so a null list throws NullPointerException here. screenLocInfo is stored only when a
     * bundle is given, and onViewCreated uses its presence to choose the animated entry.
     */
    public static BPayFragment newInstance(
        List<Account> fromAccountList,
        Biller toBiller,
        String amountDue,
        String description,
        int selectedAccountId,
        boolean canEditBiller,
        Bundle bundle
    ) {
        BPayFragment fragment = new BPayFragment();
        Bundle parameters = new Bundle();
        parameters.putParcelableArrayList("fromAccounts", new ArrayList<>(fromAccountList));
        parameters.putSerializable("paymentType", PaymentType.BPAY);
        parameters.putInt("selectedAccount", selectedAccountId);
        parameters.putBoolean("canEditBiller", canEditBiller);
        parameters.putParcelable("toBiller", toBiller);
        parameters.putString("amountDue", amountDue);
        parameters.putString("description", description);
        parameters.putInt(
            "EXTRA_LAYOUT_RESOURCE_FRAGMENT", LegacyPaymentsResources.layout.view_pay_bpay_details
        );
        parameters.putInt(
            "EXTRA_LAYOUT_RESOURCE_TO_VIEW", LegacyPaymentsResources.layout.view_bpay_payee
        );
        if (bundle != null) {
            parameters.putBundle("screenLocInfo", bundle);
        }
        fragment.setArguments(parameters);
        return fragment;
    }

    /**
     * No presenter logic: the shared EmptyPresenter is returned, so behaviour lives in this
     * fragment and its host activity.
     */
    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public String getAnalyticsPage() {
        return "payments:payment-details:change-account";
    }

    /**
     * Requires a non-null toBiller argument, because its code, names and CRN are read directly to
     * build the payee view.
     */
    @Override
    protected void initLayout(View rootView, Bundle arguments) {
        toBiller = arguments.getParcelable("toBiller");
        amountDue = arguments.getString("amountDue");
        descriptionStr = arguments.getString("description");
        canEditBiller = arguments.getBoolean("canEditBiller", true);
        TextView toBillerNameTextView = rootView.findViewById(LegacyPaymentsResources.ViewIds.toBillerNickname);
        mBillerIdTextView = rootView.findViewById(LegacyPaymentsResources.ViewIds.toBillerCode);
        PayeeView payeeView = rootView.findViewById(LegacyPaymentsResources.ViewIds.payeeView);
        TextView initialsTextView = payeeView.getTextViewPayeeName();
        mBillerIdTextView = payeeView.getTextViewPayeeNumber();
        // The default logo is set first and is also Picasso's placeholder, so the image view has a
        // picture while the download runs; noFade swaps in the loaded logo without a cross-fade.
        payeeView.getCustomPayeeImageView().setImageResource(LegacyPaymentsResources.drawable.bpay_default_biller);
        picasso.load(getBPayImageUrl(toBiller.billerCode))
                .placeholder(LegacyPaymentsResources.drawable.bpay_default_biller)
                .noFade()
                .into(payeeView.getCustomPayeeImageView());
        // Only an editable payee gets a click listener. Both branches build a spoken description
        // from the header name plus the code and CRN passed through convertNumberToWords, and they
        // differ only in the string resource.
        if (canEditBiller) {
            payeeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is null after onDetach, so a click that arrives late does
                    // nothing.
                    if (mBpayInterfaceListener != null) {
                        mBpayInterfaceListener.onEditBpayClicked(toBiller);
                    }
                }
            });
            payeeView.setContentDescription(
                getString(
                    LegacyPaymentsResources.string.bpay_payee_view_editable_description,
                    toBiller.billerHeaderName,
                    AccessibilityUtils.convertNumberToWords(toBiller.billerCode),
                    AccessibilityUtils.convertNumberToWords(toBiller.customerReferenceNumber)
                )
            );
        } else {
            payeeView.setContentDescription(
                getString(
                    LegacyPaymentsResources.string.bpay_payee_view_description,
                    toBiller.billerHeaderName,
                    AccessibilityUtils.convertNumberToWords(toBiller.billerCode),
                    AccessibilityUtils.convertNumberToWords(toBiller.customerReferenceNumber)
                )
            );
        }
        // The nickname wins, and the biller name is used when the nickname is null or empty.
        if (!TextUtils.isEmpty(toBiller.nickName)) {
            initialsTextView.setText(toBiller.nickName);
        } else {
            initialsTextView.setText(toBiller.billerName);
        }
        updateBillerDetails(toBiller);
        // Prefills the inherited amount and description inputs only with non-empty values, leaving
        // their existing text otherwise.
        if (!TextUtils.isEmpty(amountDue)) {
            amount.setText(amountDue);
        }
        if (!TextUtils.isEmpty(descriptionStr)) {
            description.setText(descriptionStr);
        }
        noFromAccountView.setText(LegacyPaymentsResources.string.payments_bpay_no_account);
        Button payNowButton = rootView.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_pay_btn);
        payNowButton.setText(LegacyPaymentsResources.string.payments_biller_pay);
        // Account, amount and description are read when the button is pressed, so edits made after
        // layout are the ones sent.
        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payNowClicked(getFromAccountId(), toBiller, getAmount(), getDescription());
            }
        });
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstance) {
        super.onViewCreated(rootView, savedInstance);
        // Requires arguments to be set, as newInstance does.
        Bundle locationInfo = getArguments().getBundle("screenLocInfo");
        if (locationInfo != null) {
            // Move the payee details in from the on-screen position they were opened from
            int[] headerItemLoc = locationInfo.getIntArray("headerItemLoc");
            int[] billerIdLoc = locationInfo.getIntArray("billerIdLoc");
            final PayeeView initialsContainer = rootView.findViewById(LegacyPaymentsResources.ViewIds.payeeView);
            View transactionDetailLayoutView = rootView.findViewById(
                LegacyPaymentsResources.ViewIds.transactionDetailLayout
            );
            // Hidden first so the payee texts and detail layout do not show in their final place
            // before the animations move them in.
            showHideAnimatingElements(rootView, View.INVISIBLE);
            initialsContainer.doPayeeNameTranslateAnimation(headerItemLoc);
            initialsContainer.doPayeeNumberTranslateAnimation(billerIdLoc);
            animatePaymentDetail(transactionDetailLayoutView);
        } else {
            // With no source position the same views are simply shown at once.
            showHideAnimatingElements(rootView, View.VISIBLE);
        }
    }

    /**
     * Sets one visibility on four views together: the payee's initials, name and number texts and
     * the transaction detail layout.
     */
    private void showHideAnimatingElements(View rootView, int visibility) {
        PayeeView initialsContainer = rootView.findViewById(LegacyPaymentsResources.ViewIds.payeeView);
        initialsContainer.getTextViewInitials().setVisibility(visibility);
        initialsContainer.getTextViewPayeeName().setVisibility(visibility);
        initialsContainer.getTextViewPayeeNumber().setVisibility(visibility);
        rootView.findViewById(LegacyPaymentsResources.ViewIds.transactionDetailLayout).setVisibility(visibility);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement BpayInterface fails here with a ClassCastException
            // naming its class.
            mBpayInterfaceListener = (BpayInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity
                .getClass()
                .getName() + " must implement " + BpayInterface.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mBpayInterfaceListener = null;
    }

    /**
     * Forwards straight to the host with no null check, so it relies on the fragment being
     * attached.
     */
    public void payNowClicked(int fromAccountId, Biller biller, String amount, String description) {
        mBpayInterfaceListener.onPayClicked(fromAccountId, biller, amount, description);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, not only on first creation.
        BpayAnalytics.trackPageBpayFragment();
    }

    /**
     * post queues the action until after the view's next layout pass, so sizes and positions read
     * inside it are measured; a null view skips the action.
     */
    private void animateOnScreenState(View targetView, Runnable actionToRunOnScreen) {
        if (null != targetView) {
            targetView.post(actionToRunOnScreen);
        }
    }

    private void animatePaymentDetail(final View transactionDetailLayoutView) {
        if (null != transactionDetailLayoutView) {
            animateOnScreenState(transactionDetailLayoutView, new Runnable() {
                @Override
                public void run() {
                    int[] locationInWindow = new int[2];
                    transactionDetailLayoutView.getLocationOnScreen(locationInWindow);
                    // Uses the pay button's top as the starting offset. For example, a top of 800
                    // px starts the layout 800 px lower, then after a 200 ms delay it slides back
                    // to 0 over 500 ms.
                    transactionDetailLayoutView.setTranslationY((float) paymentDetailPayButtonView.getTop());
                    transactionDetailLayoutView.setVisibility(View.VISIBLE);
                    transactionDetailLayoutView
                        .animate()
                        .translationX(0)
                        .translationY(0)
                        .setStartDelay(200)
                        .setDuration(500)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // After the slide the amount field takes focus, and 600 ms later
                                // the keyboard is forced open only if the field still has focus,
                                // so a focus change in that gap leaves it closed.
                                BPayFragment.this.amount.requestFocus();
                                BPayFragment.this.amount.postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                if (BPayFragment.this.amount.hasFocus()) {
                                                    KeyboardUtils.showKeyboard(getActivity(), amount, InputMethodManager.SHOW_FORCED);
                                                }
                                            }
                                        },
                                        600
                                    );
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        })
                        .start();
                }
            });
        }
    }

    /**
     * Writes the code and CRN separated by a space; for example, code 12345 and CRN 678 show as
     * "12345 678".
     */
    public void updateBillerDetails(Biller biller) {
        this.toBiller = biller;
        this.mBillerIdTextView.setText(String.format("%s %s", biller.billerCode, biller.customerReferenceNumber));
    }

    /**
     * Callbacks the host activity must implement. In the code shown, this fragment calls
     * onPayClicked and onEditBpayClicked, and BPaySelectionDialog calls the validate, pay-later
     * and three recurring-choice methods.
     */
    public interface BpayInterface {
        void onPayClicked(int fromAccountId, Biller toBiller, String amount, String description);

        void onEditBpayClicked(Biller biller);

        void onBpayPaymentSubmitted(PayAccount payment);

        void onBpayProcessTimeout();

        void onPayLaterSelected(Calendar calendar);

        void onPayIndefinitelySelected(Calendar startDate, String description);

        void onPayOnDateSelected(Calendar startDate, String description, Calendar stopDate);

        void onPayNumberOfTransfersSelected(Calendar startDate, String description, int occurrences);

        void onValidateBPay();

        void onBpayError(String error, String data);

        void onScheduledBpayPaymentValidated(
            ScheduleBpayDialogData dialogData,
            ScheduleType scheduleType,
            String amount,
            String description,
            int numberOfTransfers
        );
    }
}
