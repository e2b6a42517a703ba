/*
 * Callbacks the presenter uses to drive the super guarantee screen, implemented by
 * ESSuperGuaranteeActivity, which maps each one to a scene, a dialog or another activity.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.view;

import android.net.Uri;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.essuperguaranteeshare.model.SuperGuaranteeNotificationContent;

public interface ESSuperGuaranteeView extends BaseMvpView {
    void showBlank();
    void showError();

    void showOtherSuperFound(SuperGuaranteeNotificationContent content );
    void showRetry();
    void showSuperGuaranteeStopped(SuperGuaranteeNotificationContent content);
    void updateSGAccountDetails(SuperContentResponse response, Account linkedAccount);
    /**
     * Receives a PDF Uri to open in another app.
     */
    void shareSuperGuaranteeForm(Uri path);
    void openDeepLink(String deepLinkUrl);
}
