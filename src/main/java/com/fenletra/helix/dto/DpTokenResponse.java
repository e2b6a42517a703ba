/*
 * Holds the token string read from the "access_token" JSON key and gives it value semantics:
 * equals and hashCode depend on that string alone and handle null, and isEmpty reports whether a
 * usable token is present.
 */
package com.fenletra.helix.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DpTokenResponse implements Serializable {

    @SerializedName("access_token")
    public final String dpAccessToken;

    public DpTokenResponse(String dpAccessToken) {
        this.dpAccessToken = dpAccessToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DpTokenResponse that = (DpTokenResponse) o;

        return (dpAccessToken != null) ? dpAccessToken.equals(that.dpAccessToken) : that.dpAccessToken == null;
    }

    @Override
    public int hashCode() {
        return (dpAccessToken != null) ? dpAccessToken.hashCode() : 0;
    }

    public boolean isEmpty() {
        // Null and "" both count as empty, so callers need no separate null check; a token of " "
        // is not empty here.
        return dpAccessToken == null || dpAccessToken.isEmpty();
    }
}
