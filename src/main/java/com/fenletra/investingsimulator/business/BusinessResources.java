package com.fenletra.investingsimulator.business;

/**
 * Class declaring constants representing resources in this module.
 */
public final class BusinessResources {

    // This class will only contain nested classes representing
    // resource types in the module e.g. drawable, anim etc.

    // Block others from instantiating this class.
    private BusinessResources() {
    }
}
