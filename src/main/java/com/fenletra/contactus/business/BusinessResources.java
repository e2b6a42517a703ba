/*
 * Non-instantiable class with no members besides its private constructor.
 */
package com.fenletra.contactus.business;

public final class BusinessResources {
   private BusinessResources() {
   }
}
