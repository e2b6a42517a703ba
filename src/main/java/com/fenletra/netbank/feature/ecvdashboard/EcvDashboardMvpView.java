/*
 * Lists the calls the dashboard presenter makes on its screen: filling in account and NetBank ID
 * text, choosing the save-details or verification layout, and launching the share, verification or
 * logon screens.
 */
package com.fenletra.netbank.feature.ecvdashboard;

public interface EcvDashboardMvpView {

    /**
     * Any name argument may be null, and so may every second-account argument when only one
     * account number was supplied.
     */
    void setFormattedAccountInfoText(String netbankId,
                                     String firstAccountName, String firstAccountBsb, String firstAccountNumber,
                                     String secondAccountName, String secondAccountBsb, String secondAccountNumber);

    void openShareActivity();

    void setShareDetailInfo(String netbankId,
                            String firstAccountName, String firstAccountBsb, String firstAccountNumber,
                            String secondAccountName, String secondAccountBsb, String secondAccountNumber);

    void moveTaskToBack();

    void launchEcvFlow();
    
    void launchIdvWebFlow();

    void launchNetbankLogon();

    void changeTextWithAnimation();

    void showEcvReminder();

    void setEcvViewAttributes();

    void setSaveDetailViewAttributes();

    void setSaveDetailViewAttributes(String title, String buttonTitle);

    void setViewInfo(int imageResource, String title, String buttonTitle);

    void showWarningPage();

    void startEcv();
    
    void showEcvRedirectingView();
}
