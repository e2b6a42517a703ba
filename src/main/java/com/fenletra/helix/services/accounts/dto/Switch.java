package com.fenletra.helix.services.accounts.dto;

import Na.c_2;

/**
 * Named feature switch whose JSON keys match the field names exactly.
 */
public class Switch {
    @c_2("isEnabled")
    public final boolean isEnabled;

    @c_2("name")
    public final String name;

    public Switch(boolean isEnabled, String name) {
        this.isEnabled = isEnabled;
        this.name = name;
    }
}
