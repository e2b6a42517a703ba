/*
 * Declares what an origination host screen offers to the code that drives it: progress and error
 * display, dialogs, opening links and terms, building a Fragment for each step, managing the back
 * stack, and launching the new-customer activity. Step screens come from the get*Fragment builders
 * and are wrapped in a FragmentTransaction by getFragmentTransaction or
 * getFragmentTransactionBasedOnPosition. Like any FragmentTransaction, that transaction has no
 * effect until it is passed to commitFragmentTransaction.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails;
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer;

public interface OriginationMvpView {
    void showProgress();

    void hideProgress();

    void startOrigination(boolean isNewCustomer);

    void showErrorFragment();

    void openFenletraAppTnc(String url);

    void showError();

    /**
     * OriginationPageDetails is the page-state object that most of the step builders below
     * receive.
     */
    Fragment getOcrLandingFragment(OriginationPageDetails util);

    Fragment getOcrConfirmationFragment(String firstName, String middleName, String lastName, String dob);

    Fragment getPrivacyNoticeFragment();

    Fragment getReadTermsConditionsFragment(boolean isPdfOpened);

    Fragment getTnCFragment(
            OriginationPageDetails originationPageDetails);

    Fragment getScrollingTermsConditionsFragment(
            OriginationPageDetails originationPageDetails);

    Fragment getRuntimePermissionsFragment(OriginationPageDetails originationPageDetails);

    Fragment getBcopComplianceFragment(OriginationPageDetails originationPageDetails);

    Fragment getBcopComplianceInfoFragment(
            OriginationPageDetails originationPageDetails);

    Fragment getCustomerOtherDetailFragment(int position, OriginationPageDetails originationPageDetails,
                                            String customerNumber);

    Fragment getCustomerPersonalDetailFragment(int position, OriginationPageDetails originationPageDetails,
                                               String emailAddress);

    Fragment getPinFragment(int position, OriginationPageDetails originationPageDetails, String customerNumber);

    void openExternalLink(String url);

    Fragment getConfirmEmailFragment(String email, OriginationPageDetails originationPageDetails);

    /**
     * Returns the transaction rather than committing it, so the caller chooses when to hand it to
     * commitFragmentTransaction.
     */
    FragmentTransaction getFragmentTransaction(String tag, Fragment fragment);

    /**
     * The final on transitAnim only stops the implementation from reassigning it; callers may pass
     * any int.
     */
    void commitFragmentTransaction(FragmentTransaction fragmentTransaction, final int transitAnim);

    Fragment getAddressFragment(int position, OriginationPageDetails pageDetails);

    Fragment getMultiLineAddressFragment(String addressState);

    FragmentTransaction getFragmentTransactionBasedOnPosition(int position, String tag);

    void popBackStackImmediate();

    void startOriginationFlow();

    void popAddressFragment();

    void hideKeyboardView();

    /**
     * Gives the number of back-stack entries; 0 means no entries are stacked.
     */
    int getBackStackCount();

    void showAddressFragment(OriginationPageDetails originationPageDetails);

    void showMultilineAddressFragment(int position, String addressState);

    /**
     * Takes a title, a message and three button labels in positive, negative, neutral order, the
     * same shape as displayDialog.
     */
    void showAcceptTnCDialog(String title, String message, String positiveLabel, String negativeLabel, String neutralLabel);

    Fragment getConfirmAddressFragment(String text, OriginationPageDetails originationPageDetails);

    void showAddressConfirmationScreen(String confirmAddressText, OriginationPageDetails addressDetails);

    void launchCreateNewCustomerActivity(Customer customer, boolean isDigitalOnlyCustomer);

    void displayDialog(String title, String message, String positive, String negative, String neutral);
}
