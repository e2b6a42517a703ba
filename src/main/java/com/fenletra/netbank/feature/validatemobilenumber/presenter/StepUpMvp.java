/*
 * Contract between the NetCode step-up screen and its presenter: the view exposes keyboard,
 * progress, error and navigation calls, while the presenter receives lifecycle and user-input
 * events.
 */
package com.fenletra.netbank.feature.validatemobilenumber.presenter;

public interface StepUpMvp {
    interface View {
        void clearServiceError();

        void setServiceError();

        void showKeyboard();

        void showNetCodeValidateError();

        void showResendDialog(String mobileNumber);

        void showNetCodeVerifyError(String title, String message);

        void showProgressDialog();

        void hideProgressDialog();

        void hideKeyboard();

        void showSuccess();

        void showGenericError();
    }

    interface Presenter {
        void attachView(StepUpMvp.View view);

        void detachView();

        void onInitialise();

        /**
         * Returns false when the code fails local validation, and true once verification has
         * started.
         */
        boolean onNetCodeEntered(String netCode);

        void onResendButton();
    }
}
