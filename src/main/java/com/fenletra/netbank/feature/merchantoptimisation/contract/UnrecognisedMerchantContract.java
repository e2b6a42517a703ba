/*
 * Declares the calls an unrecognised merchant presenter can make on its screen: open an online
 * search by URL, move to name suggestion with feedback details, or close.
 */
package com.fenletra.netbank.feature.merchantoptimisation.contract;

import com.fenletra.netbank.base.BaseMvpView;

/**
 * Contract between the unrecognised merchant screen and its presenter.
 */
public interface UnrecognisedMerchantContract {

    interface View extends BaseMvpView {

        void showOnlineMerchantSearch(String searchUrl);

        void showSuggestionMerchantNameScreen(int feedbackStatus, String merchantNumber,
                String merchantName);

        void close();
    }
}
