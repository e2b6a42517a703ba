/*
 * Shows the vendor name on the attached VerifiedView. onViewCreated puts up the generic name, and
 * onVendorNameRetrieved later replaces it with the name it is given, passed on unchanged.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.presenter;

import com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerifiedView;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.base.BaseMvpPresenter;

public class VerifiedPresenter extends BaseMvpPresenter<VerifiedView> {

    private final Analytics analytics;

    public VerifiedPresenter(Analytics analytics) {
        this.analytics = analytics;
    }

    public void onVendorNameRetrieved(String vendorName) {
        getView().showVendorName(vendorName);
    }

    public void onViewCreated() {
        getView().showGenericVendorName();
    }

}
