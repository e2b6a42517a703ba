/*
 * Loads the products eligible for overdraw notifications, then matches the customer's enquirable
 * accounts against them by sub-product code. onViewCreated shows a progress dialog, and either
 * result hides it again. Success tracks the page view and passes the matched accounts to the view,
 * while failure is logged and shown as a generic error. onAccountClicked only records the
 * analytics interaction, and the view opens the toggle itself.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.Product;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountnotifications.overdrawnotification.analytics.OverdrawNotificationAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presenter of the overdraw notification settings: lists the customer's accounts whose products
 * are eligible for overdraw notifications.
 */
public class OverdrawNotificationSettingsPresenter extends BaseMvpPresenter<OverdrawNotificationSettingsView> {

    private final AccountsModel accountsModel;

    private final Analytics analytics;

    private final NotificationSettingsModel notificationSettingsModel;

    @Inject
    public OverdrawNotificationSettingsPresenter(AccountsModel accountsModel, Analytics analytics,
            NotificationSettingsModel notificationSettingsModel) {
        this.accountsModel = accountsModel;
        this.analytics = analytics;
        this.notificationSettingsModel = notificationSettingsModel;
    }

    public void onViewCreated() {
        getView().showProgressDialog();
        // The page view is tracked only once the products have loaded, so a failed load records no
        // visit.
        subscribe(notificationSettingsModel.getEligibleProducts(Feature.OVERDRAW),
                products -> {
                    getView().hideProgressDialog();
                    analytics.trackPage(new TrackPageDto.Builder()
                            .section(OverdrawNotificationAnalytics.SECTION)
                            .pageName(OverdrawNotificationAnalytics.ELIGIBLE_ACCOUNT_PAGE)
                            .build());
                    getView().showEligibleAccounts(getEligibleAccounts(products));
                },
                error -> {
                    Timber.e(error);
                    getView().hideProgressDialog();
                    // The progress dialog is hidden on both paths before anything else is shown.
                    getView().showGenericErrorLegacy();
                });
    }

    public void onAccountClicked() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(OverdrawNotificationAnalytics.SECTION)
                .pageName(OverdrawNotificationAnalytics.ELIGIBLE_ACCOUNT_PAGE)
                .interaction(OverdrawNotificationAnalytics.ELIGIBLE_ACCOUNT_SELECTED)
                .build());
    }

    /**
     * An account is eligible when an eligible product has its sub-product code, as on the
     * account's settings.
     */
    private ArrayList<Account> getEligibleAccounts(List<Product> products) {
        ArrayList<Account> eligibleAccounts = new ArrayList<>();
        // A null account list yields an empty list, so the view still shows the list screen, with
        // no accounts.
        List<Account> accounts = accountsModel.getCanEnquireAccounts();
        if (accounts == null) {
            return eligibleAccounts;
        }
        // The result follows the order of the account list. With products of sub-codes A and B and
        // accounts x(B), y(C), z(A), the result is [x, z].
        for (Account account : accounts) {
            for (Product product : products) {
                // Objects.equals also matches when both codes are null.
                if (Objects.equals(product.getSubProductCode(), account.getProductSubCode())) {
                    eligibleAccounts.add(account);
                    // Stops at the first matching product, so an account is added once even when
                    // several products share its code.
                    break;
                }
            }
        }
        return eligibleAccounts;
    }
}
