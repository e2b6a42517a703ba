package com.fenletra.netbank.feature.registration.view;

/**
 * Contract which all registration views/fragments used by RegistrationActivity must implement.
 *
 */

public interface RegistrationStepView {

    /**
     * Gets the string resource id of the view's title
     *
     * @return string resource id
     */
    int getViewTitleResourceID();
}
