/*
 * Non-instantiable class with no members besides its private constructor.
 */
package com.fenletra.contactus.data;

public final class DataResources {
   private DataResources() {
   }
}
