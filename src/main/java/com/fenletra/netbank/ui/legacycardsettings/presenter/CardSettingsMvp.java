/*
 * Declares the two contracts for the legacy card settings screen. The View contract is what the
 * presenter drives for replace, cancel, lock, SMS and call flows. The Model contract keeps weekly
 * lock and limit data per card in a session cache.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter;

import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.model.CardLockInfo;

public interface CardSettingsMvp {

    interface View extends BaseMvpView {

        void showReplaceCardView();

        void sendSMS();

        void showCancelCardCallUsView();

        void callOtherCallHolderClick();

        void showCancelCardView();

        void showLockCardView(CardLockInfo cardLockInfo, boolean isLockingCard);

        void showFullScreenLimitsError();

        void finish();

        void enableLockToggle();

        void disableLockToggle();

        void showFeatureDisabledDialog(String message);
    }

    interface Model {

        /**
         * Stores the response under the selected card id so that a later read with the same id can
         * return it without another request.
         */
        void storeWeeklyCardLimitsToSessionCache(String selectedCardId, LockAndLimits response);

        LockAndLimits getWeeklyLockAndLimitsFromSessionCache(String selectedCardId);
    }
}
