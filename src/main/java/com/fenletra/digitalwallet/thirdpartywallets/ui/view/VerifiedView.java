/*
 * View contract for showing either a generic vendor label or a given vendor name.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface VerifiedView extends BaseMvpView {
    void showGenericVendorName();

    void showVendorName(String vendorName);
}
