/*
 * Drives the travel money card renewal screen. onActivate either shows the renewal view straight
 * away or asks the service for card details. The service's results come back as EventBus events
 * that onEventMainThread handles: each handler hides the progress dialog and then updates the
 * view. The presenter registers on the bus in its constructor, and onDestroy unregisters it. The
 * JSON from onSerialise can be passed back as cardInfo to rebuild the same card state.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter;

import de.greenrobot.event.EventBus;

import android.text.TextUtils;

import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.events.factory.TravelMoneyCardEventFactory;
import com.fenletra.netbank.ui.legacycardsettings.CardDetails;
import com.fenletra.netbank.ui.legacycardsettings.services.TmcService;
import com.fenletra.netbank.ui.legacycardsettings.view.TmcRenewView;

public class TmcRenewPresenterImpl implements TmcRenewPresenter {

    private TmcRenewView mRenewView;
    private CardDetails mCardDetails;
    private EventBus mEventBus;
    private TmcService mService;
    private CustomerInfoContract mCustomerInfo;

    public TmcRenewPresenterImpl(TmcRenewView renewView, String cardInfo, int currentAccountId,
                                 EventBus eventBus, CustomerInfoContract customerInfo,
                                 TmcService service) {
        // The delegate sets the card details to null, and they are replaced just below.
        this(renewView, null, eventBus, service);

        // A null or empty cardInfo starts fresh details from the account id; otherwise the saved
        // JSON is restored.
        if (!TextUtils.isEmpty(cardInfo)) {
            mCardDetails = CardDetails.fromJson(cardInfo);
        } else {
            mCardDetails = new CardDetails(currentAccountId);
        }

        this.mCustomerInfo = customerInfo;
    }

    public TmcRenewPresenterImpl(TmcRenewView renewView, CardDetails cardDetails,
                                 EventBus eventBus, TmcService service) {
        mRenewView = renewView;
        mService = service;
        mEventBus = eventBus;

        // With a null bus, no events are ever delivered, so service results cannot reach this
        // presenter.
        if (mEventBus != null) {
            mEventBus.register(this);
        }

        mCardDetails = cardDetails;
    }

    @Override
    public String getCardNumber() {
        return mCardDetails.getCardNumber();
    }

    @Override
    public void onActivate() {
        if (TextUtils.isEmpty(mCardDetails.getAddressString())) {
            onRequestDetails();
        } else {
            mRenewView.showRenewView(mCardDetails);
        }
    }

    @Override
    public void onDestroy() {
        if (mEventBus != null) {
            mEventBus.unregister(this);
            // Clearing the field makes a second onDestroy do nothing.
            mEventBus = null;
        }
    }

    @Override
    public void onRequestDetails() {
        // Without a service, the request is skipped and no progress dialog is shown.
        if (mService == null) {
            return;
        }

        mService.getCardDetails(getCardNumber());
        mRenewView.showProgressDialog();
    }

    @Override
    public void onReissueCard(boolean skipConfirm) {
        // A non-zero error resource id blocks reissue and is checked before confirmation;
        // otherwise the order is confirm dialog, then, once skipConfirm is true, the service call.
        if (mCardDetails.getReeissueErrorResId() != 0) {
            mRenewView.showErrorView(mCardDetails);
        } else if (!skipConfirm) {
            mRenewView.showConfirmDialog();
        } else {
            if (mService == null) {
                mRenewView.showGenericErrorAndClose();
                return;
            }

            mService.reissueCard(getCardNumber());
            mRenewView.showProgressDialog();
        }
    }

    @Override
    public void onReissueDone() {
        // Only the constructor that takes customer info sets it; a presenter built by the other
        // constructor has no cache to clear here.
        if (mCustomerInfo != null) {
            mCustomerInfo.clearCache();
        }
    }

    @Override
    public String onSerialise() {
        return mCardDetails.toJson();
    }

    /**
     * EventBus calls methods with this name on the main thread for the matching event type.
     */
    public void onEventMainThread(TravelMoneyCardEventFactory.CardDetailsEvent event) {
        mRenewView.hideProgressDialog();

        try {
            // If the event JSON fails to parse, the screen closes with a generic error instead of
            // showing the renewal view.
            mCardDetails.parseInfo(event.getJSON());
            mRenewView.showRenewView(mCardDetails);
        } catch (Exception ex) {
            mRenewView.showGenericErrorAndClose();
        }
    }

    public void onEventMainThread(TravelMoneyCardEventFactory.ReissueEvent event) {
        mRenewView.hideProgressDialog();
        mRenewView.showOrderedView();
    }
}
