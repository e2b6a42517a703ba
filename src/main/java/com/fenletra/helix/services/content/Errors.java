package com.fenletra.helix.services.content;

/**
 * One entry of the "Errors" list of a CMS response; callers only check whether the list is empty.
 */
public class Errors {
}
