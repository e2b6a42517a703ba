/*
 * Callbacks the add-biller presenter uses to drive its screen, plus the request codes that screen
 * uses for step-up and transfer results.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.domain.Biller;

public interface BPayAddBillerView extends BaseMvpView {

    /**
     * The two codes must stay distinct, because onActivityResult switches on them to tell a
     * step-up return from a transfer return.
     */
    int STEP_UP_REQUEST_CODE = 1000;
    int TRANSFER_REQUEST_CODE = 1001;

    void hideKeyboard();

    void hideProgressDialog();

    void showError(String errorTitle, final String errorMessage);

    void showExistingBillerError(String nickName, Biller biller, Boolean saveBiller);

    void showHighRiskBillerError();

    void showInvalidBillerError();

    void showNewBillerBothMissingError();

    void showNewBillerCodeMissingError();

    void showNewBillerCrnMissingError();

    void showNewBillerNickNameMissingError();

    void showProgressDialog();

    void startBPayTransfer(Biller biller, String paymentAmount, boolean existingBiller, boolean saveBiller);

    void startNetCodeStepUp();

    void updateBiller(final Biller biller);
}
