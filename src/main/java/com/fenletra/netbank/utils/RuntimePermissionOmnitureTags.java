/*
 * Holds fixed strings for tagging permission prompts: one page name and one product id for each of
 * five permission kinds (location, SMS, phone, camera, contacts), a shared section name, and the
 * two interaction values allow and deny. The class has no behaviour.
 */
package com.fenletra.netbank.utils;

public final class RuntimePermissionOmnitureTags {
    public static final String PAGE_LOCATION = "location-services";
    public static final String PAGE_SMS = "sms-permission";
    public static final String PAGE_PHONE = "telephone-permission";
    public static final String PAGE_CAMERA = "camera-permission";
    public static final String PAGE_CONTACTS = "contacts-permission";

    public static final String SECTION_NAME = "app-permission-message";
    /**
     * Each product id pairs with the page constant of the same permission kind above, so a new
     * kind needs an entry in both groups.
     */
    public static final String PRODUCT_ID_LOCATION = "SS996";
    public static final String PRODUCT_ID_SMS = "SS999";
    public static final String PRODUCT_ID_PHONE = "SS1001";
    public static final String PRODUCT_ID_CAMERA = "SS997";
    public static final String PRODUCT_ID_CONTACTS = "SS998";

    public static final String INTERACTION_ALLOW = "allow";
    public static final String INTERACTION_DENY = "deny";
}
