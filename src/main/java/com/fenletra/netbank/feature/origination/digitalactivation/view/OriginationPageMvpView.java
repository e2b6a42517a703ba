/*
 * Callbacks for a single origination page: advancing, optionally with a customer number and PIN,
 * finishing, showing errors, popping itself, and setting title, subtitle, button and toolbar
 * values.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view;

public interface OriginationPageMvpView {

    void onNext();

    void onNext(String customerNumber, String customerPin);

    void onSuccess();

    void doFinish();

    void showError();

    void showError(String errorMessage);

    void setViewAttributes(int title, int subTitle, int button, boolean displayToolbar,
                           boolean scrollBottom);

    void onTitleNext();

    void popFragment();

}
