/*
 * Drives the international mobile payment confirmation screen. Callers push in a quote and a
 * source account, and the presenter renders recipient, amount, pricing, promo-code and
 * save-to-address-book state into the view. Later it hands the stored data to the confirmation
 * dialog. init must come first, because the quote and pay handlers call the view, and
 * onQuoteReceived must come before onPayClicked, which reads the stored quote. The
 * save-to-address-book flag lives in the shared payments model, where onCheckChanged and
 * onQuoteReceived write it.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ConfirmationPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ConfirmationView;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class ConfirmationPresenterImpl implements ConfirmationPresenter {
    @NonNull
    private final Analytics mAnalytics;
    /**
     * Starts true and is cleared by the first onFirstLoad call, so the page view is queued once
     * per presenter instance.
     */
    private boolean mFirstLoad = true;
    /**
     * Set in init. It picks the collections recipient layout in onQuoteReceived and is forwarded
     * to the confirmation dialog.
     */
    private boolean isCollectionsPayment;
    /**
     * Shared model holding the feature flags and the save-to-address-book toggle that this
     * presenter both writes and reads.
     */
    private InternationalPaymentsModel mInternationalPaymentsModel;
    private ConfirmationView mView;
    /**
     * Null until onQuoteReceived stores it. onPayClicked reads it again to build the confirmation
     * dialog.
     */
    private Quote mQuote;
    /**
     * Null until onSourceAccountReceived, then passed unchanged to the confirmation dialog.
     */
    private Account mSourceAccount;

    public ConfirmationPresenterImpl(@NonNull final InternationalPaymentsModel internationalPaymentsModel,
            @NonNull final Analytics analytics) {
        mInternationalPaymentsModel = internationalPaymentsModel;
        mAnalytics = analytics;
    }

    /**
     * Returns PhoneData's formatted form of the number. If parsing throws anything, the raw input
     * comes back exactly as given, so callers always get a string to display.
     */
    @NonNull
    private String formatMobileNumber(@NonNull String mobileNumber) {
        try {
            return PhoneData.fromString(mobileNumber).getFormattedNumber();
        } catch (Exception ignored) {
            // Just showing whatever number was obtained for most sensible rendering
            return mobileNumber;
        }
    }

    @Override
    public void init(@NonNull final ConfirmationView view, boolean isCollectionsPayment) {
        mView = view;
        this.isCollectionsPayment = isCollectionsPayment;
    }

    @Override
    public void onCancelPaymentSummaryClicked() {
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("mob-imt-payment-confirmation")
                .interactionWithoutIntPrefix("mobile-number-imt:cancel-payment-on-confirm")
                .build());
    }

    @Override
    public void onCheckChanged(boolean isChecked) {
        String analyticsOn = "mobile-number-imt:enable-straight-through";
        String analyticsOff = "mobile-number-imt:disable-straight-through";
        // The model toggle mirrors the checkbox, and the tracked interaction id below is chosen
        // from the same flag.
        if (isChecked) {
            mInternationalPaymentsModel.setSaveToAddressBookToggle(true);
        } else {
            mInternationalPaymentsModel.setSaveToAddressBookToggle(false);
        }
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("mob-imt-payment-confirmation")
                .interactionWithoutIntPrefix(isChecked ? analyticsOn : analyticsOff)
                .build());

    }

    @Override
    public void onConfirmPaymentSummaryClicked() {
        mView.goNext();
        // Unlike the other interactions on this page, the confirm event also carries a product id
        // and the app-submit milestone.
        final TrackInteractionDto trackInteractionDto = new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("mob-imt-payment-confirmation")
                .interactionWithoutIntPrefix("mobile-number-imt:confirm-payment")
                .productId("471")
                .milestone("app-submit")
                .build();

        mAnalytics.trackInteraction(trackInteractionDto);

    }

    @Override
    public void onFirstLoad() {
        if (mFirstLoad) {
            // Cleared before queuing, so every later call is a no-op.
            mFirstLoad = false;
            OmnitureAnalyticsUtils.queueTrackPageByName(
                    "mob-imt-payment-confirmation",
                    "payments"
            );
        }
    }

    @Override
    public void onPayClicked(@Nullable final String errorMessage) {

        // A non-empty message goes to reportPromo and no dialog opens. A null or empty message
        // opens the dialog.
        if (errorMessage != null && !errorMessage.isEmpty()) {

            mView.reportPromo(errorMessage);
        } else {
            // The quote is dereferenced directly here; a missing recipient or contact is passed as null.
            String recipientMobile = null;
            // The number is formatted only when the recipient, its contact and the international
            // mobile all exist. Otherwise recipientMobile stays null.
            if (mQuote.recipient != null && mQuote.recipient.contact != null
                    && mQuote.recipient.contact.getInternationalMobile() != null) {
                recipientMobile = formatMobileNumber(mQuote.recipient.contact.getInternationalMobile());
            }
            // Pricing and payment are read without checks, so the quote must carry both. The
            // stored source account may still be null if it never arrived.
            mView.showPaymentConfirmationDialog(mQuote.recipient != null ? mQuote.recipient.contact : null,
                    recipientMobile,
                    mQuote.payment,
                    mSourceAccount,
                    mQuote.pricing.targetAmount,
                    mQuote.payment.targetCurrencyPrecision,
                    isCollectionsPayment,
                    mQuote.recipient != null ? mQuote.recipient.getRecipientName() : null);
        }

        // Runs after both branches and reuses the confirm button's interaction id, but without a
        // product id or milestone.
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("mob-imt-payment-confirmation")
                .interactionWithoutIntPrefix("mobile-number-imt:confirm-payment")
                .build());
    }

    @Override
    public void onQuoteReceived(@NonNull final Quote quote) {
        mQuote = quote;

        // Promo code input
        if (mInternationalPaymentsModel.isHorizon2Enabled()) {
            mView.hidePromoCodeInput();
            mView.hideInvalidPromoCodeMessage();
        } else if (quote.getPromoCode() != null && quote.isPromoCodeValid()) {
            mView.hidePromoCodeInput();
            if (quote.getPromoCode() == null || quote.isPromoCodeValid()) {
                mView.hideInvalidPromoCodeMessage();
            } else {
                mView.showInvalidPromoCodeMessage();
            }
        } else {
            mView.showPromoCodeInput();
            if (quote.getPromoCode() == null || quote.isPromoCodeValid()) {
                mView.hideInvalidPromoCodeMessage();
            } else {
                mView.showInvalidPromoCodeMessage();
            }
        }

        // Recipient
        String recipientName = null;
        String recipientMobile = null;

        if (mQuote.recipient != null) {
            recipientName = mQuote.recipient.getRecipientName();

            if (mQuote.recipient.contact != null && mQuote.recipient.contact.getInternationalMobile() != null) {
                recipientMobile = formatMobileNumber(mQuote.recipient.contact.getInternationalMobile());
            }
        }
        // The collections layout takes only the mobile number, so the recipient name is not shown
        // there.
        if (isCollectionsPayment) {
            mView.showCollectionsRecipientInformation(recipientMobile);
        } else {
            mView.showRecipientInformation(recipientName, recipientMobile);
        }

        // Show the target amount label
        mView.showTargetAmount(quote.pricing.targetAmount,
                quote.payment.targetCurrencyCode,
                mQuote.payment.targetCurrencyPrecision);

        // Show the pricing details
        mView.showPaymentSummaryDetails(quote.pricing, quote.payment);
        // With sharing disabled, the toggle is forced off before the check below reads it, so the
        // off info text is shown. With sharing enabled, the model's current value decides which
        // text appears.
        if (mInternationalPaymentsModel.isAllowRecipientShareToggleEnabled()) {
            mView.showSaveToAddressBookOption();
        } else {
            mView.hideSaveToAddressBookOption();
            mInternationalPaymentsModel.setSaveToAddressBookToggle(false);
        }
        if (mInternationalPaymentsModel.isSaveToAddressBookToggleOn()) {
            mView.showSaveToAddressBookInfoToggleOn();
        } else {
            mView.showSaveToAddressBookInfoToggleOff();
        }
    }

    @Override
    public void onSourceAccountReceived(@NonNull final Account sourceAccount) {
        // Only stored here; onPayClicked passes it to the confirmation dialog.
        mSourceAccount = sourceAccount;
    }

}
