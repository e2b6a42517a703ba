/*
 * Declares a final class with no members that cannot be instantiated.
 */
package com.fenletra.repository.biometric;

public final class BiometricRepositoryResources {

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private BiometricRepositoryResources() {
        // Forbidden
    }
}
