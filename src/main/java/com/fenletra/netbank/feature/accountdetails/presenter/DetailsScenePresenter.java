/*
 * Loads insurance account details and shows them on a details scene. getAccountInfo shows a
 * spinner, subscribes to the model's load and handles results on the Android main thread. A
 * response with all required fields fills the view; anything else, or an error, shows an error.
 * The view is held weakly, callbacks skip a view that is gone, and onRelease cancels the
 * subscriptions. attachView has to come before getAccountInfo, because getView dereferences the
 * reference.
 */
package com.fenletra.netbank.feature.accountdetails.presenter;

import com.fenletra.digitalplatform.services.accountdetails.InsuranceAccountDetailsResponse;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountdetails.contract.DetailsSceneContract;
import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.statements.business.usecase.StatementModel;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class DetailsScenePresenter extends AccountDetailHeaderBaseScenePresenter implements DetailsSceneContract.Presenter {

    /**
     * Weak, so a pending load does not keep the view alive; null until attachView runs.
     */
    private WeakReference<DetailsSceneContract.View> mReference;

    /**
     * Collects load subscriptions so onRelease can cancel them all; once disposed, RxJava disposes
     * any subscription added later straight away.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    private final Analytics mAnalytics;

    public DetailsScenePresenter(StatementModel model, SecurePreference securePreference,
                                 Gson gson, Analytics analytics) {
        super(model, securePreference, gson);
        mAnalytics = analytics;
    }

    @Override
    public void attachView(DetailsSceneContract.View view) {
        mReference = new WeakReference<>(view);
    }

    @Override
    public void getAccountInfo(String insuranceNumber) {
        // Runs right away on the caller's thread, so the view must be attached and still
        // referenced at this point.
        getView().showSpinner();
        disposable.add((mModel.loadInsuranceAccountDetails(
                insuranceNumber)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InsuranceAccountDetailsResponse>() {
                    @Override
                    public void accept(InsuranceAccountDetailsResponse insuranceAccountDetailsResponse) {
                        // Looked up again because the view may have been collected while the
                        // request was in flight.
                        DetailsSceneContract.View view = viewOf(DetailsScenePresenter.this);
                        if (view != null) {
                            // helpPhone, helpUrl, description and type must all be non-empty; an
                            // empty helpUrl alone sends the result to the error branch, while the
                            // two button titles are not checked.
                            if (insuranceAccountDetailsResponse != null
                                    && !StringUtils.isEmpty(insuranceAccountDetailsResponse.helpPhone)
                                    && !StringUtils.isEmpty(insuranceAccountDetailsResponse.helpUrl)
                                    && !StringUtils.isEmpty(insuranceAccountDetailsResponse.description)
                                    && !StringUtils.isEmpty(insuranceAccountDetailsResponse.type)) {
                                view.hideSpinner();
                                view.setAddressAndType(
                                        insuranceAccountDetailsResponse.description,
                                        insuranceAccountDetailsResponse.type);
                                view.setDialNumberAndDialUrl(insuranceAccountDetailsResponse.helpPhone,
                                        insuranceAccountDetailsResponse.helpUrl,
                                        insuranceAccountDetailsResponse.claimButtonTitle,
                                        insuranceAccountDetailsResponse.callButtonTitle);
                            } else {
                                view.hideSpinner();
                                view.showError();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        DetailsSceneContract.View view = viewOf(DetailsScenePresenter.this);
                        if (view != null) {
                            view.hideSpinner();
                            view.showError();
                        }
                    }
                })));
    }


    /**
     * Lets the anonymous consumers reach the current view through a single accessor.
     */
    static DetailsSceneContract.View viewOf(final DetailsScenePresenter presenter) {
        return presenter.getView();
    }

    private DetailsSceneContract.View getView() {
        return mReference.get();
    }

    /**
     * Only records the account through the base class.
     */
    @Override
    public void onActivate(Account account) {
        super.onActivate(account);
    }

    @Override
    public void onRelease() {
        // After this call, later getAccountInfo subscriptions are disposed as soon as they are
        // added.
        disposable.dispose();
    }

}
