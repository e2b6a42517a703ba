/*
 * Static checks on accounts and nicknames. Product code and sub-code pairs identify two super
 * account kinds, and feature switches gate the interest rate and term deposit checks. validateName
 * reports whether a nickname contains a character outside the allowed set.
 */
package com.fenletra.netbank.feature.accountsmgr.utils;

import com.fenletra.accounts.details.ui.interestrateinformation.entry.InterestRateEntryTileHelper;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.R;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.featureflag.SwitchConstants;

import java.util.regex.Pattern;

public class AccountsMgrUtils {
    private static String PRODUCT_CODE_ESSENTIAL_SUPER = "FMS";
    private static String PRODUCT_SUB_CODE_ESSENTIAL_GROUP_SUPER = "25";
    private static String PRODUCT_SUB_CODE_ESSENTIAL_SUPER = "33";
    private static final String REGEX_PATTERN = "[^\\r\\n\\t\\u0020-\\u003b\\u003f-\\u005d_\\u0061-\\u007a|]";
    public static final String SSO_CONSOLIDATE_MY_SUPER_JUMP_URL = "netbank://deeplink/NVJME3U8MN";

    private AccountsMgrUtils() {
    }

    /**
     * Both codes must match; a null product code gives false rather than throwing, because the
     * constant is the receiver of equals.
     */
    public static boolean isEssentialGroupSuper(Account account) {
        return PRODUCT_CODE_ESSENTIAL_SUPER.equals(account.getProductCode()) && PRODUCT_SUB_CODE_ESSENTIAL_GROUP_SUPER.equals(account.getProductSubCode());
    }

    public static boolean isEssentialSuperAccount(Account account) {
        return PRODUCT_CODE_ESSENTIAL_SUPER.equals(account.getProductCode()) && PRODUCT_SUB_CODE_ESSENTIAL_SUPER.equals(account.getProductSubCode());
    }

    public static boolean isInterestRateTransparencyEnabled(Account account, SwitchbladeManager switchbladeManager) {
        return InterestRateEntryTileHelper.INSTANCE.isRatesAndInfoEnabled(account) && switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getInterestRateTransparency());
    }

    public static boolean isManageLoanEnabledForAccount(Account account) {
        return account.isHomeLoan();
    }

    public static boolean isManageTermDepositEnabledForAccount(Account account, SwitchbladeManager switchbladeManager) {
        return account.isTermDeposit() && switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getTermDepositManageAccount());
    }

    /**
     * Returns 0 when every character is allowed, otherwise the nickname error string resource.
     * Allowed are tab, CR, LF, space through ';', '?' through ']', '_', 'a' through 'z' and '|'.
     * So "Home Loan" passes, while "Loan<1>" fails on '<'. str must not be null.
     */
    public static int validateName(String str) {
        return Pattern.compile(REGEX_PATTERN).matcher(str).find() ? R.string.nickname_is_not_valid : 0;
    }
}
