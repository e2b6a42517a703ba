/*
 * Listener with two no-argument callbacks: an edit-button click and a transfer request.
 */
package com.fenletra.savings.goaltracker.ui.adapter;

public interface WeeklyProgressAdapterListener {
    void onEditButtonClicked();

    void onTransferRequested();
}
