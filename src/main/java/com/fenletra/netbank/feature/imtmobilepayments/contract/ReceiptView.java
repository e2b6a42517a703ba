/*
 * Declares what the receipt screen can show: payee details, a ReceiptDetailsViewModel, a
 * collection code with expiry or an expired or cancelled state, cancel and sharing options, and
 * errors. Two setters prepare shareable receipt text, one for alias receipts and one for
 * collection receipts.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

public interface ReceiptView {

    void showPayeeDetailsView(final String payToFriendlyName, final String targetNumber);
    void showReceiptDetails(final ReceiptDetailsViewModel receiptDetailsViewModel);
    void showCancelPayment();
    void showCollectionCodeView(final String targetAmount, final String collectionCode,
                                final String expiryDate);
    void showCollectionExpiredOrCancelled(final String collectionState);
    void showSharingDialog(final String emailBody);

    /**
     * Takes each value as a separate string, matching the display fields of
     * ReceiptDetailsViewModel, plus an email; the collection variant swaps the fees, total and
     * date for an expiry date and collection code.
     */
    void setSharableAliasReceipt(final String preciseTargetAmount,
                                 final String payToMobileNumber, final String receiptNumber,
                                 final String preciseOverseasFeeDebit,
                                 final String preciseActualTransferFeeDebit,
                                 final String preciseTotalAmount,
                                 final String formattedDateCreated,
                                 final String email);
    void setSharableCollectionReceipt(final String preciseTargetAmount,
                                      final String payToMobileNumber,
                                      final String expiryDate, final String collectionCode,
                                      final String email);

    void showCanceledConfirmationDialog(final String transactionStatus);
    void showTargetAmount(final String targetCurrency);
    void hideSharingOptions();

    void showGenericErrorLegacy();

    void reportDoneClicked();
}
