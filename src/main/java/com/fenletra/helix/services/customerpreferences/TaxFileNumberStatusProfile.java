/*
 * Tax profile response: BaseHelixDto's shared message and security fields plus one list of
 * per-account TaxFileNumberStatus entries, stored as given.
 */
package com.fenletra.helix.services.customerpreferences;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.util.List;

public class TaxFileNumberStatusProfile extends BaseHelixDto {
    public final List<TaxFileNumberStatus> accountsTaxProfile;

    public TaxFileNumberStatusProfile(List<TaxFileNumberStatus> accountsTaxProfile) {
        this.accountsTaxProfile = accountsTaxProfile;
    }
}
