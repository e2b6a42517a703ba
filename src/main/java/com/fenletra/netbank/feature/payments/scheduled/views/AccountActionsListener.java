package com.fenletra.netbank.feature.payments.scheduled.views;

/**
 * Callbacks for the account action buttons; only a transfer reports which list position was
 * clicked.
 */
public interface AccountActionsListener {

    /**
     * Called when a bpay is clicked
     */
    void onBPAYClicked();


    /**
     * Called when a paySomeone is clicked
     */
    void onPaySomeoneClicked();


    /**
     * Called when a transfer is clicked
     *
     * @param position the position
     */
    void onTransferClicked(int position);
}
