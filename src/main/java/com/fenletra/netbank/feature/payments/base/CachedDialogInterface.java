package com.fenletra.netbank.feature.payments.base;

/**
 * Provide interfaces for presenters to manage dialog display/cancel logic and views
 * to respond to the commands from the presenters.
 *
 */
public interface CachedDialogInterface
{
    /**
     * Presenter side: receives the dialog outcome and the attach event that starts cached-data
     * initialisation.
     */
    interface Presenter
    {
        /**
         * Notify presenter that the cached data dialog that was previously displayed has been cancelled.
         */
        void onCachedDataDialogCancelled();

        /**
         * Notify presenter that the user has clicked "OK" on the cache data dialog.
         */
        void onCachedDataDialogOKClicked();

        /**
         * Notify presenter that a view interested in cached data has been attached and requires initialisation.
         *
         * @param view the caller view.
         */
        void onCachedFeatureViewAttached(View view);
    }

    /**
     * View side: both methods take the time the cached data was stored, as a long, so the view can
     * tell the user how old it is.
     */
    interface View
    {
        /**
         * Show a dialog to the user to let them know they are being shown cached data.
         *
         * @param cachedDatatime the cached date time.
         */
        void showCachedDataDialog(long cachedDatatime);

        /**
         * Show a message to the user to let them know they are being shown cached data.
         *
         * @param cachedDatatime the cached date time.
         */
        void showCachedDataResilienceMessage(long cachedDatatime);
    }
}
