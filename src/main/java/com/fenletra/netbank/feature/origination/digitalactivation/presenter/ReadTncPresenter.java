/*
 * Turns a tapped terms item into an action on the attached TncMvpView. Type 0 opens the in-app
 * terms screen. Types 1 to 5 open a browser on a URL read from string resources, each paired with
 * its own document tag. setTncMvpView must be called before onItemClick, because every case uses
 * that view.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import android.content.Context;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.origination.digitalactivation.view.tnc.TncMvpView;

public class ReadTncPresenter {

    /**
     * Prefix for types 1 to 4; the resource string is appended directly after the trailing url=
     * parameter.
     */
    public static final String BASE_URL =
        "https://drive.google.com/viewerng/viewer?embedded=true&url=";
    /**
     * Each of these tags is passed with exactly one launchBrowser call, so the view can tell which
     * document was opened.
     */
    public static final String PRIVACY_POLICY_TAG = "privacy-policy";
    public static final String TRANSACTIONS_ACCOUNT_TERMS_TAG = "transactions-account-terms";
    public static final String FINANCIAL_SERVICES_GUIDE_TAG = "financial-services-guide";
    public static final String ELECTRONIC_BANKING_TERMS_TAG = "electronic-banking-terms";
    public static final String ONLINE_ID_CHECK_TERMS_TAG = "online-id-check-terms";

    /**
     * Item type codes that onItemClick accepts, from 0 to 5.
     */
    public static final int FENLETRA_APP = 0;
    public static final int TRANSACTION_SERVICE_URL = 1;
    public static final int ONLINE_ID_CHECK_URL = 2;
    public static final int ELECTRONIC_BANKING_URL = 3;
    public static final int FINANCIAL_SERVICE_URL = 4;
    public static final int PRIVACY_POLICY_URL = 5;

    private TncMvpView mOriginationTncMvpView;

    private final SwitchbladeManager switchbladeManager;

    public ReadTncPresenter(SwitchbladeManager switchbladeManager) {
        this.switchbladeManager = switchbladeManager;
    }

    private void launchFenleTraAppTnc() {
        mOriginationTncMvpView.launchNewTncActivity();
    }

    public void onItemClick(int type, Context context) {
        // A type outside 0 to 5 matches no case, and the call does nothing.
        switch (type) {
            case FENLETRA_APP:
                launchFenleTraAppTnc();
                break;
            case TRANSACTION_SERVICE_URL:
                // The TRANSACTION_SERVICE_URL, ONLINE_ID_CHECK_URL and PRIVACY_POLICY_URL cases
                // read strings from com.fenletra.netbank.R. The other two cases read from the
                // newtodigital R.
                mOriginationTncMvpView.launchBrowser(BASE_URL + context.getString(R.string.transaction_saving_url),
                    TRANSACTIONS_ACCOUNT_TERMS_TAG);
                break;
            case ONLINE_ID_CHECK_URL:
                mOriginationTncMvpView.launchBrowser(BASE_URL + context.getString(R.string.online_id_check_url),
                    ONLINE_ID_CHECK_TERMS_TAG);
                break;
            case ELECTRONIC_BANKING_URL:
                mOriginationTncMvpView.launchBrowser(BASE_URL
                        + context.getString(com.fenletra.netbank.ui.newtodigital.R.string.electronic_banking_url),
                    ELECTRONIC_BANKING_TERMS_TAG);
                break;
            case FINANCIAL_SERVICE_URL:
                mOriginationTncMvpView.launchBrowser(BASE_URL
                        + context.getString(com.fenletra.netbank.ui.newtodigital.R.string.financial_services_guide_url),
                    FINANCIAL_SERVICES_GUIDE_TAG);
                break;
            // Unlike the other browser cases, this URL is passed without the BASE_URL prefix.
            case PRIVACY_POLICY_URL:
                mOriginationTncMvpView.launchBrowser(context.getString(R.string.privacy_policy_url),
                    PRIVACY_POLICY_TAG);
                break;
        }
    }
    public void setTncMvpView(TncMvpView readTncMvpView) {
        mOriginationTncMvpView = readTncMvpView;
    }
}
