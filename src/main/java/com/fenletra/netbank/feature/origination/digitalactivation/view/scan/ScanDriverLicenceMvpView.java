/*
 * Screen contract for licence scanning: show the scanner, receive the scanned holder and card
 * fields, show an error, or toggle progress.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

public interface ScanDriverLicenceMvpView {
    void showScan();

    void onDriverLicenceScanned(String customerId, String firstName, String lastName, String dateOfBirth, String cardNumber);

    void showScanError();

    void showScanProgress(int textSx, boolean start);
}
