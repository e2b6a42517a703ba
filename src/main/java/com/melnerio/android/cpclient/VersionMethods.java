/*
 * Binds three static reflective Method fields through bindMembers using decodeString11(); toString
 * returns the String from invoking toStringMethod on the target.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class VersionMethods extends EncryptedStringTable {
   static Method toStringMethod;
   static Method initMethod;
   static Method sizeMethod;

   /**
    * A non-String result from toStringMethod makes the cast fail with ClassCastException.
    */
   @Override
   public final String toString() {
      return (String)this.invokeOnTarget(toStringMethod);
   }

   static {
      EncryptedStringTable.bindMembers(
              VersionMethods.class.getClassLoader(), VersionMethods.class, EncryptedStringTable.decodeString11()
      );
   }
}
