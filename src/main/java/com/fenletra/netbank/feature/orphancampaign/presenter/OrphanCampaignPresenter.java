/*
 * Connects the campaign model to a weakly held view. onActivate shows the spinner and lets the
 * view divert to a default deep link; otherwise it starts the load. The model's callbacks store
 * the campaign and hide the spinner before showing either the campaign or an error. Later product
 * clicks look up products in the stored campaign, and onRelease disposes the pending load.
 */
package com.fenletra.netbank.feature.orphancampaign.presenter;

import android.net.Uri;

import com.fenletra.helix.services.content.CampaignInfo;
import com.fenletra.helix.services.content.CampaignProduct;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.feature.orphancampaign.contract.OrphanCampaignContract;
import com.fenletra.netbank.feature.orphancampaign.model.OrphanCampaignModel;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class OrphanCampaignPresenter
    implements OrphanCampaignContract.Presenter, OrphanCampaignModel.OnCampaignInfoCallback {

    private OrphanCampaignModel mModel;

    private Disposable disposable;

    /**
     * Weak so the presenter does not keep a finished view alive; every view call is skipped once
     * the reference has been cleared.
     */
    private WeakReference<OrphanCampaignContract.View> mReference;

    /**
     * Set only by a successful response; the product lookups read it.
     */
    private CampaignInfo mCampaignInfo;

    public OrphanCampaignPresenter(final Uri data, final ContentService service) {
        super();

        mModel = new OrphanCampaignModel(data, service);
    }

    private CampaignProduct getProduct(final int productId) {
        // productId is used as a list index; the product views pass their position in the list.
        return mCampaignInfo.getProducts().get(productId);
    }

    private OrphanCampaignContract.View getView() {
        // attachView must run before this, or mReference is still null.
        return mReference.get();
    }

    @Override
    public void attachView(final OrphanCampaignContract.View view) {
        mReference = new WeakReference<>(view);
    }

    @Override
    public void onActivate() {
        OrphanCampaignContract.View view = getView();
        if (view != null) {
            // Starts spinner at start of call and will end on either success or fail of call.
            view.showSpinner();

            // Stop here if the default deep link was opened instead
            if (view.handleDefaultDeepLink()) {
                return;
            }
        }

        // The load starts even when no view is attached; its callbacks then skip the view.
        disposable = mModel.loadCompaignInfo(this);
    }

    @Override
    public void onApplyProduct(final int productId) {
        CampaignProduct product = getProduct(productId);

        OrphanCampaignContract.View view = getView();
        if ((product != null) && (view != null)) {
            view.openProductLink(product.primaryActionUri,
                mCampaignInfo.getCampaignName(), product.productName, product.productId);
        }
    }

    @Override
    public void onCampaignError() {
        OrphanCampaignContract.View view = getView();
        if (view != null) {
            view.hideSpinner();
            view.showMessage();
        }
    }

    @Override
    public void onCampaignResponse(final CampaignInfo campaignInfo) {
        mCampaignInfo = campaignInfo;

        OrphanCampaignContract.View view = getView();
        if (view != null) {
            view.hideSpinner();
            view.showCampaign(campaignInfo);
        }
    }

    @Override
    public void onMoreInfo(final int productId) {
        CampaignProduct product = getProduct(productId);

        OrphanCampaignContract.View view = getView();
        if ((product != null) && (view != null)) {
            view.openMoreLink(product.secondaryActionUri,
                mCampaignInfo.getCampaignName(), product.productName);
        }
    }

    @Override
    public void onRelease() {
        // disposable is null when the model refused the path, so it is checked first.
        if ((disposable != null) && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
