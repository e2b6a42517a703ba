/*
 * Request pairing the current and new password under the "currentPassword" and "newPassword" keys.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

public class SetPasswordRequest {

    @SerializedName("currentPassword")
    public final String currentPassword;

    @SerializedName("newPassword")
    public final String newPassword;

    /**
     * Current password comes first; both are Strings, so swapped arguments still compile.
     */
    public SetPasswordRequest(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
