package com.fenletra.netbank.feature.tokenisation.dto;

import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;

import java.util.List;

/**
 * Result of retrieving tokenisable accounts and wallet state
 */
public class AccountsAndWalletDto {
    /**
     * Result flag - true if request was successful/false if not
     */
    public boolean isSuccessful;
    /**
     * Result flag - true if wallet was found/false if not
     */
    public boolean hasWallet;
    /**
     * List of accounts eligible for tokenisation
     */
    public List<TokenisableAccount> tokenisableAccountsList;
    /**
     * Flag that indicates if feature is disabled. If true errorMessage indicates why
     */
    public boolean featureDisabled;
    /**
     * "Feature disabled" error message, if present
     */
    public String errorMessage;

    /**
     * Constructs a class instance to indicate that the process of retrieving accounts and cards
     * for tokenisation has failed.
     * @return Object instance
     */
    public static AccountsAndWalletDto asAccountsRetrievalFailed() {
        // Only the failure flags are set; hasWallet stays false and tokenisableAccountsList and
        // errorMessage stay null, so callers must check isSuccessful before reading them.
        var result = new AccountsAndWalletDto();
        result.isSuccessful = false;
        result.featureDisabled = false;
        return result;
    }

    /**
     * Constructs a class instance to indicate that the tokenisation feature is disabled.
     * @param message Message explaining why the feature is disabled
     * @return Object instance
     */
    public static AccountsAndWalletDto asFeatureDisabled(String message) {
        var result = new AccountsAndWalletDto();
        // A disabled feature counts as a successful request, so callers must test featureDisabled
        // as well as isSuccessful.
        result.isSuccessful = true;
        result.featureDisabled = true;
        result.errorMessage = message;
        return result;
    }

    /**
     * Constructs a class instance to indicate that retrieval of accounts and wallet for
     * tokenisation was successful.
     * @param hasWallet True if wallet exists; false if not
     * @param tokenisableAccountsList List of accounts eligible for tokenisation
     * @return Object instance
     */
    public static AccountsAndWalletDto asAccountsReceived(boolean hasWallet,
                                                          List<TokenisableAccount> tokenisableAccountsList) {
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through this object.
        var result = new AccountsAndWalletDto();
        result.isSuccessful = true;
        result.featureDisabled = false;
        result.hasWallet = hasWallet;
        result.tokenisableAccountsList = tokenisableAccountsList;
        return result;
    }
}
