/*
 * Drives the IMT receipt screen for either a payment receipt or a collection receipt that carries
 * a collection code and URL. init must run first. It stores the view, flags and analytics builder
 * and wraps the quote, receipt result and source account in a ReceiptData. It then pushes the
 * sharable receipt, the status-specific header and the detail model to the view, in that order.
 * The later callbacks read the stored ReceiptData and view to open sharing or confirmation dialogs
 * and to report analytics through the stored builder. onFirstLoad acts only once per presenter.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptDetailsViewModel;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptView;

import java.util.Locale;

/**
 * Presenter for the IMT receipt screen. It handles both payment receipts
 * and collection receipts.
 */

public class ReceiptPresenterImpl implements ReceiptPresenter {

    /**
     * These are compared against the receipt result's transactionStatus. The switch in init
     * matches exactly, while the pending check ignores case.
     */
    public static final String TRANSACTION_STATUS_PENDING = "PENDING";

    public static final String TRANSACTION_STATUS_CANCELLED = "CANCELLED";

    public static final String TRANSACTION_STATUS_EXPIRED = "EXPIRED";

    private final Analytics mAnalytics;

    /**
     * Set in init. Every callback dereferences it, so none may run before init.
     */
    private ReceiptView mView;

    // Indicates if the view has just been loaded.
    private boolean mFirstLoad = true;

    private ReceiptData receiptData;

    private boolean isCollectionsPayment;
    private TrackInteractionDto.Builder analyticsBuilder;
    /**
     * When true, init never offers cancellation, and onFirstLoad opens the sharing dialog for a
     * collection.
     */
    private boolean mForceShowSharing;

    public ReceiptPresenterImpl(final Analytics aAnalytics) {
        mAnalytics = aAnalytics;
    }

    /**
     * Populates the receipt details from pricing, payment and recipient data,
     * e.g. amounts, fees, promo code, collection code, source account, reason and message.
     *
     * @param receiptData, ReceiptData object to format known fields from.
     * */
    private void populateReceiptData(final ReceiptData receiptData)
    {

        // Mandatory values are always set. The overseas fee and saved amount are set only when
        // ReceiptData reports them as positive.
        final ReceiptDetailsViewModel.Builder modelBuilder = new ReceiptDetailsViewModel.Builder();

        // Compulsory values
        modelBuilder.setPreciseTargetAmount(receiptData.getPreciseTargetAmount());
        modelBuilder.setPreciseTotalAmount(receiptData.getPreciseTotalAmount());

        // Values only present when relevant
        if (receiptData.hasOverseasFeeDebit())
        {

            modelBuilder.setPreciseOverseasFeeDebit(receiptData.getPreciseOverseasFeeDebit());
        }

         // The transfer fee is set even when zero, unlike the conditional overseas fee and saved
         // amount around it.
         modelBuilder.setPreciseActualTransferFeeDebit(receiptData.getPreciseActualTransferFeeDebit());


        if (receiptData.hasTotalSavedAmount())
        {
            modelBuilder.setPreciseTotalSavedAmount(receiptData.getPreciseTotalSavedAmount());
        }

        modelBuilder
                .setPayToMobileNumber(receiptData.getFormattedMobile())
                .setExpiryDate(receiptData.getFormattedExpiryDate())
                .setCollectionCode(receiptData.getCollectionCode())
                .setPromoCode(receiptData.getPromoCode())
                .setIsPromoCodeValid(receiptData.isPromoCodeValid())
                .setSourceAccountName(receiptData.getSourceAccountName())
                .setSourceFormattedAccountNumber(receiptData.getFormattedSourceAccountNumber())
                .setFormattedDateCreated(receiptData.getFormattedDateCreated())
                .setReceiptNumber(receiptData.getReceiptNumber())
                .setReason(receiptData.getReason())
                .setMessage(receiptData.getMessage())
                .setTransactionStatus(receiptData.getTransactionStatus());

         mView.showReceiptDetails(modelBuilder.build());

    }

    /**
     * Passes the pre-formatted receipt details for sharing to the view.
     *
     * @param receiptData The receipt details that the shared receipt is built from.
     *
     * @param isCollectionsPayment true if is a collections payment.
     * */
    private void setSharableReceipt(final ReceiptData receiptData, final boolean isCollectionsPayment)
    {
        // The collection variant uses the masked mobile, the relative expiry text, the collection
        // URL and the code. The payment variant uses names, the formatted mobile, the reason, the
        // message, the receipt number and the creation date.
        if(isCollectionsPayment)
        {
            mView.setSharableCollectionReceipt(
                receiptData.getMaskedMobile(),
                receiptData.getPreciseTargetAmount(),
                receiptData.getExpiryRelativeDisplayString(),
                receiptData.getCollectionUrl(),
                receiptData.getCollectionCode());
        }
        else // Payment Receipt
        {
            mView.setSharableAliasReceipt(
                receiptData.getFirstName(),
                receiptData.getFullName(),
                receiptData.getFormattedMobile(),
                receiptData.getReason(),
                receiptData.getMessage(),
                receiptData.getPreciseTargetAmount(),
                receiptData.getReceiptNumber(),
                receiptData.getFormattedDateCreated()
            );
        }
    }

    @Override
    public void init(final ReceiptView aView, final IMTReceiptResult receiptResult, final Quote aQuote, final Account sourceAccount, final boolean isCollectionsPayment,final boolean forceShowSharing, final TrackInteractionDto.Builder aAnalyticsBuilder){
        mView = aView;
        this.isCollectionsPayment = isCollectionsPayment;
        this.analyticsBuilder = aAnalyticsBuilder;
        this.receiptData = new ReceiptData(aQuote, receiptResult, sourceAccount);
        this.mForceShowSharing = forceShowSharing;

        // Runs for every status, including cancelled or expired collections, whose sharing options
        // are then hidden below.
        setSharableReceipt(this.receiptData, isCollectionsPayment);
        if (isCollectionsPayment) {
            // A switch on a null string throws NullPointerException, so collection receipts need a
            // non-null result and status. Only exact uppercase CANCELLED or EXPIRED reach the
            // first branch.
            switch (receiptResult.transactionStatus) {
                case (TRANSACTION_STATUS_CANCELLED):
                case (TRANSACTION_STATUS_EXPIRED):
                    mView.hideSharingOptions();
                    mView.showTargetAmount(receiptData.getPreciseTargetAmount());
                    // Locale.ROOT lowercases the same way on every device locale, so EXPIRED
                    // becomes "expired".
                    mView.showCollectionExpiredOrCancelled(receiptResult.transactionStatus.toLowerCase(Locale.ROOT));
                    break;
                default:
                    mView.showTargetAmount(receiptData.getPreciseTargetAmount());
                    mView.showCollectionCodeView(receiptData.getCollectionCode(), receiptData.getMobile(), receiptData.getExpiryRelativeDisplayString());
            }
        } else {
            mView.showTargetAmount(receiptData.getPreciseTargetAmount());
            mView.showPayeeDetailsView(receiptData.getFullName(), receiptData.getFormattedMobile());
        }
        populateReceiptData(receiptData);

        // receiptResult is dereferenced here for both receipt types. Cancellation is offered only
        // for a pending status when sharing is not forced.
        if (!forceShowSharing && TRANSACTION_STATUS_PENDING.equalsIgnoreCase(receiptResult.transactionStatus))
        {
            mView.showCancelPayment();
        }
    }

    @Override
    public void onCollectionCodeTapped() {
        mView.showSharingDialog(receiptData.getMobile());
    }

    @Override
    public void onDoneClicked() {
        mView.reportDoneClicked();
    }

    @Override
    public void onFirstLoad() {
        if (mFirstLoad) {
            mFirstLoad = false;

            // & on two booleans evaluates both sides but gives the same result as &&. The dialog
            // opens only for a collection with forced sharing.
            if (isCollectionsPayment & mForceShowSharing) {

                mView.showSharingDialog(receiptData.getMobile());
            }

            // The screen's analytics event is sent only once, on the first load, using the builder
            // passed to init.
            mAnalytics.trackInteraction(analyticsBuilder.build());
        }
    }

    @Override
    public void onShareNow() {
        mView.showSharingDialog(receiptData.getMobile());
    }

    @Override
    public void onSharingAttempted() {
        // Calls interactionWithoutIntPrefix on the same builder object passed to init, then builds
        // the share event from it.
        mAnalytics.trackInteraction(analyticsBuilder.interactionWithoutIntPrefix("share").build());
    }

    @Override
    public void onSharingDismissed() {

        // The cancel confirmation includes the relative expiry text, such as "2 days", from
        // getExpiryRelativeDisplayString.
        mView.showCanceledConfirmationDialog(receiptData.getExpiryRelativeDisplayString());
    }

}
