package com.fenletra.netbank.services;

/**
 * Holds shared parameter names and values used when opening social banking features.
 */
public class SocialBankingInterface {

    // For Send Money in International destinations use "imt" and for New use "new" in the params.
    public static final String PARAM_NAME_IMT = "imt";
    /**
     * Pairs with PARAM_NAME_IMT, as described in the comment above.
     */
    public static final String PARAM_VALUE_NEW = "new";

    //To get background image in lightbox
    public static final String PARAM_NAME_USE_NATIVE_BACKGROUND = "UseNativeBackground";

    /*International Money transfer String*/
    public static final String INTERNATIONAL_MONEY_TRANSFER = "RetailBanking_InternationalMoneyTransfer";
}
