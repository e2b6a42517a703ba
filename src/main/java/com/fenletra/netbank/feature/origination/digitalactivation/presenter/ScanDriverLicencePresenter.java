/*
 * Takes OCR scan results, reports their progress to the view, and turns the final result into the
 * holder's names, date of birth and address. The data is read from the result's most accurate
 * card; if there is no match, the view shows a scan error instead. A timeout ends the scan with
 * the last result received and blocks any later results. attachView must be called first. The
 * extracted fields persist between calls, and extractData only overwrites the ones it finds.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import android.text.TextUtils;

import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.ScanDriverLicenceMvpView;
import com.fenletra.smartscan.ocr.Card;
import com.fenletra.smartscan.ocr.CardField;
import com.fenletra.smartscan.ocr.Result;
import com.fenletra.smartscan.ocr.types.NewSouthWhalesDriverLicence;

public class ScanDriverLicencePresenter {

    /**
     * Once set by onScanTimeout it is never cleared, so every later onScanResult call is dropped.
     */
    private boolean mIsTimeout;
    private String mFirstName;
    private String mLastName;
    private String mMiddleName;
    private String mDateOfBirthString;
    private String mAddressString;
    private Result mLastResult;
    private ScanDriverLicenceMvpView mView;

    /**
     * Only cards of type NewSouthWhalesDriverLicence are read; any other card leaves the fields
     * unchanged.
     */
    private void extractData(Card card) {
        if (card instanceof NewSouthWhalesDriverLicence) {
            CardField name = card.getFieldByName("Name");
            if (name != null && !TextUtils.isEmpty(name.getBestValue())) {
                // For the name "A B C D", the first name is A, the last name is D and the middle
                // name is "B C". "A D" leaves the middle name untouched, and "A" sets only the
                // first name.
                String[] nameArr = name.getBestValue().split(" ");
                if (nameArr.length > 0) {
                    mFirstName = nameArr[0];
                }
                if (nameArr.length > 1) {
                    mLastName = nameArr[nameArr.length - 1];
                }
                if (nameArr.length > 2) {
                    String middle = "";
                    for (int i = 1; i < nameArr.length - 1; i++) {
                        middle += " " + nameArr[i];
                    }
                    mMiddleName = middle.trim();
                }
            }
            CardField dateOfBirth = card.getFieldByName("Date of Birth");
            if (dateOfBirth != null && !TextUtils.isEmpty(dateOfBirth.getBestValue())) {
                mDateOfBirthString = card.getFieldByName("Date of Birth").getBestValue();
            }
            if (card.getFieldByName("Address") != null
                && !TextUtils.isEmpty(card.getFieldByName("Address").getBestValue())) {
                // Newlines in the address are replaced with spaces, so a multi-line address
                // becomes a single line.
                mAddressString = card.getFieldByName("Address").getBestValue()
                    .replace("\n", " ");
            }
        }
    }

    public void attachView(ScanDriverLicenceMvpView view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public void onScanResult(Result result) {
        if (mIsTimeout) {
            return;
        }

        mLastResult = result;
        // A partial match counts as success for both the progress display and the final
        // extraction.
        boolean scanSuccess = result.hasASuccessfulMatch() || result.hasAPartialMatch();
        mView.showScanProgress(result.getProgressPercentage(), scanSuccess);
        // Data and errors are reported only once the result is finished; earlier results only
        // update the progress.
        if (result.isFinished()) {
            if (scanSuccess) {
                extractData(result.getMostAccurateCard());
                mView.onDriverLicenceScanned(mFirstName, mMiddleName, mLastName, mAddressString, mDateOfBirthString);
            } else {
               mView.showScanError();
            }
        }
    }

    public void onScanTimeout() {
        // The latch is set first, so results that arrive after the timeout are ignored.
        mIsTimeout = true;
        // A timeout before any result has arrived leaves mLastResult null and shows the scan
        // error.
        boolean scanSuccess = (mLastResult != null
            && (mLastResult.hasASuccessfulMatch() || mLastResult.hasAPartialMatch()));

        if (scanSuccess) {
            extractData(mLastResult.getMostAccurateCard());
            mView.onDriverLicenceScanned(mFirstName, mMiddleName, mLastName, mAddressString, mDateOfBirthString);
        } else {
            mView.showScanError();
        }
    }

    public void onStartScan() {
        mView.showScan();
    }
}
