package com.fenletra.helix.services.authentication.dto;

import Na.c_2;

public class SetPasswordRequest {

    @c_2("currentPassword")
    public final String currentPassword;

    @c_2("newPassword")
    public final String newPassword;

    /**
     * Order is current then new, and both arguments are Strings, so swapping them still compiles.
     */
    public SetPasswordRequest(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
