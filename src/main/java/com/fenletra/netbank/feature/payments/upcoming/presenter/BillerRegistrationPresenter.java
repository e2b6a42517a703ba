/*
 * Abstract MVP presenter bound to a BillerRegistrationView that also receives registration success
 * and failure callbacks; onCreate starts a registration.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.payments.upcoming.view.BillerRegistrationView;
import com.fenletra.netbank.ui.legacypayments.listeners.BillerRegistrationListener;

public abstract class BillerRegistrationPresenter extends BaseMvpPresenter<BillerRegistrationView>
    implements BillerRegistrationListener
{
    public abstract void onCreate(RegisterBiller biller);
}
