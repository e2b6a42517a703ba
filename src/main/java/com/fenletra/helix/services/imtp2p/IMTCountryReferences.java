/*
 * Wraps the country reference list read from the "countryDetails" key and reports whether it holds
 * any entries.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.io.Serializable;
import java.util.List;

public class IMTCountryReferences extends BaseHelixDto implements Serializable {

    @SerializedName("countryDetails")
    public final List<CountryReference> countryReferences;

    public IMTCountryReferences(List<CountryReference> countryReferences) {
        this.countryReferences = countryReferences;
    }

    /**
     * Gives false for a null list as well as an empty one.
     */
    public boolean isValidCountryReferences() {
        return countryReferences != null && !countryReferences.isEmpty();
    }
}
