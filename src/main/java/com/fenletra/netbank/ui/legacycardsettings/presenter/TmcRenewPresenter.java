/*
 * Contract for a renewal presenter covering activation, detail loading, reissue, teardown and
 * state serialisation.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter;

public interface TmcRenewPresenter {

    void onActivate();

    void onDestroy();

    void onRequestDetails();

    void onReissueCard(boolean skipConfirm);

    void onReissueDone();

    String getCardNumber();

    String onSerialise();
}
