/*
 * Holds the ReasonDetails being edited and drives the ReasonDetailsView. init must be called
 * first, because it stores the view, details and region code and makes the view register its
 * listeners. onFirstLoad runs once: it either repopulates the view from details that already have
 * a reason or fetches the region's reasons from the model. Each reason or message change updates
 * the shared ReasonDetails and re-evaluates the Next button. For region codes JO and MY, a
 * non-blank message is required in addition to a valid reason. onNextClicked reports the same
 * details object to the view and then moves on.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import io.reactivex.Scheduler;

import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsView;
import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ReasonDetailsPresenterImpl implements ReasonDetailsPresenter {
    private ReasonDetailsView mView;
    private final Scheduler mScheduler;
    private ReasonDetails mReasonDetails;
    private String mRegionCode;
    /**
     * Makes onFirstLoad act once per presenter instance, even though the fragment calls it on
     * every onStart.
     */
    private boolean mFirstLoad = true;
    private InternationalPaymentsModel internationalPaymentsModel;
    private CompositeDisposable compositeDisposable;
    private static final String JORDAN_REGION_CODE = "JO";
    private static final String MALAYSIA_REGION_CODE = "MY";
    private HelixServiceExceptionHandler helixServiceExceptionHandler;

    public ReasonDetailsPresenterImpl(Scheduler mainThreadScheduler,
                                      InternationalPaymentsModel internationalPaymentsModel,
                                      HelixServiceExceptionHandler helixServiceExceptionHandler) {
        this.mScheduler = mainThreadScheduler;
        this.internationalPaymentsModel = internationalPaymentsModel;
        this.compositeDisposable = new CompositeDisposable();
        this.helixServiceExceptionHandler = helixServiceExceptionHandler;
    }

    /**
     * Keeps the given ReasonDetails by reference, so the later setReason and setMessage calls
     * change the object the caller passed in.
     */
    @Override
    public void init(ReasonDetailsView reasonDetailsView, ReasonDetails reasonDetails, String regionCode) {
        this.mView = reasonDetailsView;
        this.mReasonDetails = reasonDetails;
        this.mRegionCode = regionCode;
        mView.registerPresenter();
    }

    /**
     * showReason and showMessage set text with the view's automated-change flags, so repopulating
     * does not echo back through onReasonChanged; the button state is instead set explicitly at
     * the end.
     */
    private void repopulate(ReasonDetails reasonDetails) {
        mView.showReason(reasonDetails.getReasonDescription());
        // Tiles are replaced only when stored reasons exist; an empty list leaves the keypad as it
        // is rather than clearing it.
        if (!reasonDetails.getAvailableReasons().remittanceReasons.isEmpty()) {
            mView.showReasons(reasonDetails.getAvailableReasons().remittanceReasons);
        }
        mView.showMessage(reasonDetails.getMessage());
        setMessageDescription();
        updateNextButtonUI(reasonDetails);
    }


    private void retrieveReasons(String regionCode) {
        mView.showProgressDialog();
        // The result is observed on the injected scheduler, named the main-thread scheduler by the
        // constructor, before the view is touched, and the subscription is kept in the composite
        // disposable.
        compositeDisposable.add(internationalPaymentsModel.getReasons(regionCode)
                .observeOn(mScheduler)
                .subscribe(reasons -> {
                    mView.hideProgressDialog();
                    mView.showReasons(reasons.remittanceReasons);
                    // Stores the fetched reasons in the details so that a later repopulate can
                    // show them without another request.
                    this.mReasonDetails.setAvailableReasons(reasons);
                    setMessageDescription();
                }, e -> {
                    mView.hideProgressDialog();
                    // The generic error is shown only when the exception handler reports that it
                    // did not post its own event for this error.
                    if (!helixServiceExceptionHandler.postExceptionEventIfRequired(e)) {
                        mView.showGenericErrorLegacy();
                    }
                }));
    }

    @Override
    public void onDescriptionKeyboardVisible() {
        // The region's custom-reason rule decides whether the keypad offers the system keyboard,
        // so regions without free text are limited to listed reasons.
        if (internationalPaymentsModel.isCustomReasonAllowed(mRegionCode)) {
            mView.showSystemKeyboardOption();
        } else {
            mView.hideSystemKeyboardOption();
        }
    }

    @Override
    public void onNextClicked() {
        // The details are reported before goNext so the host has them when it advances.
        mView.reportResults(mReasonDetails);
        mView.goNext();
    }

    @Override
    public void onFirstLoad() {
        if (mFirstLoad) {
            mFirstLoad = false;
            // A non-null reason description marks details that were filled before, for example on
            // returning to this step, so the stored state is shown instead of fetching again.
            if (mReasonDetails.getReasonDescription() != null) {
                repopulate(mReasonDetails);
            } else {
                retrieveReasons(this.mRegionCode);
            }
            // The page-tracking call is queued only on that first load, along with the data load.
            OmnitureAnalyticsUtils.queueTrackPageByName("mob-imt-payment-reason", "payments");
        }
    }

    @Override
    public void onReasonChanged(String reason) {
        mReasonDetails.setReason(reason);
        updateNextButtonUI(mReasonDetails);
    }

    @Override
    public void onMessageChanged(String message) {
        mReasonDetails.setMessage(message);
        updateNextButtonUI(mReasonDetails);
    }

    private void updateNextButtonUI(ReasonDetails reasonDetails) {
        // Example: with region "JO", a valid reason and a message of only spaces, isBlank is true,
        // so Next stays disabled; with any other region the same details enable it.
        switch (mRegionCode) {
            case JORDAN_REGION_CODE:
            case MALAYSIA_REGION_CODE:
                if (reasonDetails.isValidReason() && !StringUtils.isBlank(reasonDetails.getMessage())) {
                    mView.enableNextButton();
                } else {
                    mView.disableNextButton();
                }
                break;
            default:
                if (reasonDetails.isValidReason()) {
                    mView.enableNextButton();
                } else {
                    mView.disableNextButton();
                }
                break;
        }
    }

    /**
     * JO and MY get an explanation and a hint on the message field; every other region instead
     * opens the system keyboard on the reason field through focusReason.
     */
    private void setMessageDescription() {
        switch (mRegionCode) {
            case JORDAN_REGION_CODE:
                mView.setJordanMessageDescription();
                mView.setMessageHint();
                break;
            case MALAYSIA_REGION_CODE:
                mView.setMalaysiaMessageDescription();
                mView.setMessageHint();
                break;
            default:
                mView.focusReason();
                break;
        }
    }
}
