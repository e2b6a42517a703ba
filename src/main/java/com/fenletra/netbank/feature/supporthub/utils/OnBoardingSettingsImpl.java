/*
 * Resets two on-boarding flags in different ways. The cards flag is cleared by writing false under
 * the "CardsOnboarding" key in the storage passed to the constructor. The cardless cash flag is
 * reset through a static helper, which does not use that injected storage.
 */
package com.fenletra.netbank.feature.supporthub.utils;

import android.content.Context;

import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils;
import com.fenletra.storage.DataStorage;

public class OnBoardingSettingsImpl implements OnBoardingSettings {
    private final Context mContext;
    private DataStorage applicationStorage;

    public OnBoardingSettingsImpl(Context context, DataStorage applicationStorage) {
        this.mContext = context;
        this.applicationStorage = applicationStorage;
    }

    @Override
    public void resetCardlessCashOnboardingFlag() {
        CardlessCashUtils.resetGeneralOnboardingStatus();
    }

    @Override
    public void resetCardsOnBoardingFlag() {
        applicationStorage.set("CardsOnboarding", Boolean.FALSE);
    }
}
