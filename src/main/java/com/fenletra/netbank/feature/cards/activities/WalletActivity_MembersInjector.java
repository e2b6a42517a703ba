/*
 * Assigns seven dependencies into a WalletActivity's fields. The constructor stores one provider
 * per dependency, injectMembers asks each provider for a value and passes it to a static setter,
 * and each setter writes one field directly. The static setters can also be called on their own
 * with a ready value, which fills one field without any provider. Because the setters assign the
 * fields directly, those fields in WalletActivity must stay visible to this package and must not
 * be private or final.
 */
package com.fenletra.netbank.feature.cards.activities;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Holds nothing but the providers, so one instance can fill any number of activities. Each call to
 * injectMembers asks every provider again, so whether two activities share an object depends on
 * how each provider is bound.
 */
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
    /**
     * Provider for the mCustomerInfo field; the other six fields follow the same pattern, one
     * provider per activity field.
     */
    private final Provider<CustomerInfo> mCustomerInfoProvider;
    private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<LoyaltyCardPreferences> loyaltyCardPreferencesProvider;
    private final Provider<MembershipCardsFacade> membershipCardsFacadeProvider;
    private final Provider<UiAuthTools> uiAuthToolsProvider;
    private final Provider<LoginNav> loginNavProvider;

    /**
     * Stores the providers without calling them, so no dependency is built until injectMembers
     * runs.
     */
    public WalletActivity_MembersInjector(Provider<CustomerInfo> mCustomerInfoProvider,
                                          Provider<BaseDialogsUtil> baseDialogsUtilProvider,
                                          Provider<DeviceUtils> deviceUtilsProvider,
                                          Provider<LoyaltyCardPreferences> loyaltyCardPreferencesProvider,
                                          Provider<MembershipCardsFacade> membershipCardsFacadeProvider,
                                          Provider<UiAuthTools> uiAuthToolsProvider,
                                          Provider<LoginNav> loginNavProvider) {
        this.mCustomerInfoProvider = mCustomerInfoProvider;
        this.baseDialogsUtilProvider = baseDialogsUtilProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.loyaltyCardPreferencesProvider = loyaltyCardPreferencesProvider;
        this.membershipCardsFacadeProvider = membershipCardsFacadeProvider;
        this.uiAuthToolsProvider = uiAuthToolsProvider;
        this.loginNavProvider = loginNavProvider;
    }

    public void injectMembers(WalletActivity walletactivity) {
        // Fields are filled in this fixed order, and each provider's get is called once per call.
        // If one get throws, the fields set before it keep their new values and the fields after
        // it keep whatever they held. A null activity fails with NullPointerException only after
        // the customer info provider has already been asked for its value.
        injectMCustomerInfo(walletactivity, this.mCustomerInfoProvider.get());
        injectBaseDialogsUtil(walletactivity, this.baseDialogsUtilProvider.get());
        injectDeviceUtils(walletactivity, this.deviceUtilsProvider.get());
        injectLoyaltyCardPreferences(walletactivity, this.loyaltyCardPreferencesProvider.get());
        injectMembershipCardsFacade(walletactivity, this.membershipCardsFacadeProvider.get());
        injectUiAuthTools(walletactivity, this.uiAuthToolsProvider.get());
        injectLoginNav(walletactivity, this.loginNavProvider.get());
    }

    /**
     * Writes the field exactly as given, with no null check, so passing null leaves the activity
     * without that dependency.
     */
    public static void injectBaseDialogsUtil(WalletActivity walletactivity, BaseDialogsUtil basedialogsutil) {
        walletactivity.baseDialogsUtil = basedialogsutil;
    }

    public static void injectDeviceUtils(WalletActivity walletactivity, DeviceUtils deviceutils) {
        walletactivity.deviceUtils = deviceutils;
    }

    public static void injectLoginNav(WalletActivity walletactivity, LoginNav loginnav) {
        walletactivity.loginNav = loginnav;
    }

    public static void injectLoyaltyCardPreferences(WalletActivity walletactivity, LoyaltyCardPreferences loyaltycardpreferences) {
        walletactivity.loyaltyCardPreferences = loyaltycardpreferences;
    }

    public static void injectMCustomerInfo(WalletActivity walletactivity, CustomerInfo customerinfo) {
        walletactivity.mCustomerInfo = customerinfo;
    }

    public static void injectMembershipCardsFacade(WalletActivity walletactivity, MembershipCardsFacade membershipcardsfacade) {
        walletactivity.membershipCardsFacade = membershipcardsfacade;
    }

    public static void injectUiAuthTools(WalletActivity walletactivity, UiAuthTools uiauthtools) {
        walletactivity.uiAuthTools = uiauthtools;
    }

    /**
     * Same as calling the constructor, but returns the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<WalletActivity> create(Provider<CustomerInfo> mCustomerInfoProvider,
                                                         Provider<BaseDialogsUtil> baseDialogsUtilProvider,
                                                         Provider<DeviceUtils> deviceUtilsProvider,
                                                         Provider<LoyaltyCardPreferences> loyaltyCardPreferencesProvider,
                                                         Provider<MembershipCardsFacade> membershipCardsFacadeProvider,
                                                         Provider<UiAuthTools> uiAuthToolsProvider,
                                                         Provider<LoginNav> loginNavProvider) {
        return new WalletActivity_MembersInjector(mCustomerInfoProvider, baseDialogsUtilProvider, deviceUtilsProvider, loyaltyCardPreferencesProvider, membershipCardsFacadeProvider, uiAuthToolsProvider, loginNavProvider);
    }
}
