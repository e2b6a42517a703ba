/*
 * Gson target for a quote response: the JSON object "quoteResult" is read into a single Quote, on
 * top of BaseHelixDto.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

public class IMTQuoteResult extends BaseHelixDto {

    @SerializedName("quoteResult")
    public final Quote quote;

    public IMTQuoteResult(Quote quote) {
        this.quote = quote;
    }

    /**
     * Prints only the quote and nothing inherited from BaseHelixDto.
     */
    @Override
    public String toString() {
        return "IMTQuoteResult{" +
            "quote=" + quote +
            '}';
    }
}
