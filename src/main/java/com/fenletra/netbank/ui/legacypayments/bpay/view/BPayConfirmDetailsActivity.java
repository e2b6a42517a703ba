/*
 * Screen that shows a biller's code, customer reference number and nickname, and lets the user
 * change the reference and choose whether to update the address book. The presenter is attached,
 * then handed the launching intent, and can fill the fields through updateBillerDetails. Confirm
 * sends only the reference text and the switch state to the presenter. Its answers come back
 * through showError or updateTransferActivity. The latter returns the biller to the caller with
 * RESULT_OK and closes the screen.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.ui.legacypayments.R;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayConfirmDetailsPresenter;
import com.fenletra.netbank.ui.legacypayments.databinding.ActivityBpayUpdateBillerBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class BPayConfirmDetailsActivity
        extends Hilt_BPayConfirmDetailsActivity<BPayConfirmDetailsView, BPayConfirmDetailsPresenter>
        implements BPayConfirmDetailsView {

    @Inject
    BPayConfirmDetailsPresenter mPresenter;

    @Inject
    BPayAnalytics bPayAnalytics;

    private ActivityBpayUpdateBillerBinding viewBinding;

    @Override
    public BPayConfirmDetailsPresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void onBackPressed() {
        bPayAnalytics.trackInteractionBpayConfirmDetailsBackPressed();

        super.onBackPressed();
    }

    public void onConfirmButton() {
        // Only the reference number and switch are read back; the code and nickname fields are
        // displayed but never sent from here.
        mPresenter.onConfirmBiller(viewBinding.paymentReferenceNo.getText().toString(),
                viewBinding.updateAddressBook.isChecked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        var view = setContentViewWithToolbar(R.layout.activity_bpay_update_biller);
        viewBinding = ActivityBpayUpdateBillerBinding.bind(view);

        mPresenter.attachView(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.action_bar_title_confirm_biller);
        }
        setTitle(R.string.action_bar_title_confirm_biller);

        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);

        // Only the reference field gets an input filter on this screen.
        viewBinding.paymentReferenceNo.setFilters(Validation.BPAY_CRN_INPUT_FILTERS);

        viewBinding.bpayNextButton.setOnClickListener(v -> onConfirmButton());

        // The listener fires only on changes, so the call after it sets the initial spoken
        // description.
        viewBinding.updateAddressBook.setOnCheckedChangeListener((buttonView, isChecked) -> setSwitchContentDescription());

        setSwitchContentDescription();

        // Called last, after the filter, listeners and switch description are in place, so any
        // values the presenter fills in land on a fully set-up screen.
        mPresenter.onCreate(getIntent());
    }

    private void setSwitchContentDescription() {
        viewBinding.updateAddressBook.setContentDescription(getString(viewBinding.updateAddressBook.isChecked()
                ? R.string.save_to_address_book_talkback_on
                : R.string.save_to_address_book_talkback_off));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        bPayAnalytics.trackPageBpayConfirmDetails();
    }

    @Override
    public void showError(final String errorMessage) {
        showErrorDialog(null, errorMessage, null);
    }

    @Override
    public void updateBillerDetails(Biller biller) {
        viewBinding.paymentBillerCode.setText(biller.billerCode);
        viewBinding.paymentReferenceNo.setText(biller.customerReferenceNumber);
        viewBinding.paymentNickName.setText(biller.nickName);
    }

    @Override
    public void updateTransferActivity(Biller biller, boolean saveBiller) {
        // The saveBiller and modifyBiller extras carry the same switch value; for example, an
        // unchecked switch returns false for both.
        Intent intent = new Intent();
        intent.putExtra("biller", biller);
        intent.putExtra("saveBiller", saveBiller);
        intent.putExtra("modifyBiller", saveBiller);
        // The result is set before finish, so the caller receives RESULT_OK together with the
        // biller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the activity itself as the Context the view interface requires.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
