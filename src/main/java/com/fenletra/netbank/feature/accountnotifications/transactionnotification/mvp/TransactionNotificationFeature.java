/*
 * Reads three feature switches from the supplied SwitchbladeManager: transaction notifications,
 * their onboarding flow, and deleting notification rules using POST. Each method is a static
 * one-line lookup keyed by an entry of SwitchConstants.INSTANCE, returning whatever
 * isFeatureEnabled reports.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.featureflag.SwitchConstants;

public final class TransactionNotificationFeature {

    public static Boolean isEnabled(SwitchbladeManager switchbladeManager){
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getTransactionNotification());
    }

    public static Boolean isOnboardingEnabled(SwitchbladeManager switchbladeManager){

        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getTransactionNotificationOnboarding());
    }

    public static Boolean shouldDeleteRuleUsingPost(SwitchbladeManager switchbladeManager){
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getDeleteTransactionNotificationUsingPost());
    }

}
