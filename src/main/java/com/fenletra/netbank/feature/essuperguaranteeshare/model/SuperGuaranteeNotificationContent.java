package com.fenletra.netbank.feature.essuperguaranteeshare.model;

import Na.c_2;

/**
 * Content shown on the super guarantee notification screens, read from the CMS response by the
 * serialized names in the annotations.
 */
public class SuperGuaranteeNotificationContent {
    @c_2(value = "description")
    public final String description;
    @c_2(value = "image_fullImagePath")
    public final String imageImagePath;
    @c_2(value = "primaryActionText")
    public final String primaryActionText;
    @c_2(value = "primaryActionUrl")
    public final String primaryActionUrl;
    @c_2(value = "title")
    public final String title;

    public SuperGuaranteeNotificationContent(String imagePath, String title, String description, String primaryActionText, String primaryActionUrl) {
        this.imageImagePath = imagePath;
        this.title = title;
        this.description = description;
        this.primaryActionText = primaryActionText;
        this.primaryActionUrl = primaryActionUrl;
    }
}
