package com.fenletra.helix.services.content;

/**
 * One entry of the "Errors" list of a CMS response; callers check whether the list is empty and read its description.
 */
public class Errors {
    public String errorDescription;
}
