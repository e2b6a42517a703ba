/*
 * Callbacks through which payment code reports back to its caller: the result, errors with title,
 * message and signature, and progress visibility. It also reports step-up demands keyed by an
 * error signature, validation results, and account loading with a cache timestamp.
 */
package com.fenletra.netbank.feature.payments.model;

public interface PayAccountInterface
{
    void onPayAccount(PayAccount payAccount);

    void onShowError(String title, String message, String signature);

    void onShowProgress(boolean shown);

    void onNetcodeStepUpRequired(String errorSignature);

    void onValidatePayAccount(String signature, ValidatePayAccount validatePayAccount);

    void onPinOrPasswordStepUpRequired(String errorSignature);

    void onGetAccounts(long cacheTimestamp);
}
