/*
 * Request body for the details call; Gson writes its one field under the key "accountNumber".
 */
package com.fenletra.helix.services.creditcardchangelimit;

public class CreditLimitGetDetails {

    String accountNumber;

    public CreditLimitGetDetails(final String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
