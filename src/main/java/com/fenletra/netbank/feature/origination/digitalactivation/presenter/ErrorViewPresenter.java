/*
 * Handles the back and close actions of the origination error screen and records analytics for it.
 * onInit picks the page name from the message type and tracks the page view, and onClose tracks
 * its button interactions under that same name, so onInit should run first. setErrorMvpView must
 * be called before either handler.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import com.fenletra.netbank.feature.origination.digitalactivation.view.error.ErrorMvpView;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class ErrorViewPresenter {
    private static final String ANALYTICS_CHANNEL = "origination";
    private final AuthTools mAuthTools;
    private ErrorMvpView mErrorView;
    /**
     * Default page name, kept for message types 0, 1 and 3 and any unlisted value.
     */
    private String mPageName = "rego-incomplete";

    public ErrorViewPresenter(AuthTools authTools) {
        mAuthTools = authTools;
    }

    /**
     * A duplicate error logs off and opens login; otherwise the welcome dashboard opens; the
     * screen closes in both cases.
     */
    public void onBackPressed(boolean isDuplicateError) {
        if (isDuplicateError) {
            mAuthTools.logoff();
            mErrorView.launchLoginActivity();
        } else {
            mErrorView.launchWelcomeDashboard();
        }
        mErrorView.closeActivity();
    }

    /**
     * Types 2 and 4 both lead to the branch screen; type 3 logs off and shows login; unlisted
     * types do nothing.
     */
    public void onClose(int messageType) {

        switch (messageType) {

            case 0:
                OmnitureAnalyticsUtils.queueTrackPageInteraction(ANALYTICS_CHANNEL, mPageName, "next-btn");
                mErrorView.showTextTransition();
                break;
            case 1:
                OmnitureAnalyticsUtils.queueTrackPageInteraction(ANALYTICS_CHANNEL, mPageName,"log-on-btn");
                mErrorView.showRegistrationUi();
                break;
            case 2:
            case 4:
                OmnitureAnalyticsUtils.queueTrackPageInteraction(ANALYTICS_CHANNEL, mPageName,"nearest-branch-btn");
                mErrorView.goToBranch();
                break;
            case 3:
                OmnitureAnalyticsUtils.queueTrackPageInteraction(ANALYTICS_CHANNEL, mPageName,"nearest-branch-btn");
                mAuthTools.logoff();
                mErrorView.showLoginUI();
                break;

            default:
        }
    }

    public void onInit(int messageType) {

        switch (messageType) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                mPageName = "error-no-retry-2";
                break;
            case 3:
                break;
            case 4:
                mPageName = "error-duplicate-profile2";
                break;
        }
        OmnitureAnalyticsUtils.queueTrackPageByName(mPageName, ANALYTICS_CHANNEL);

    }

    public void setErrorMvpView(ErrorMvpView errorView) {
        mErrorView = errorView;

    }
}
