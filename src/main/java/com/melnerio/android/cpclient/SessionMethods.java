/*
 * Binds six static reflective Method fields via bindMembers with decodeString09()'s result;
 * toString delegates to invoking toStringMethod on the target.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class SessionMethods extends EncryptedStringTable {
   static Method readMethod;
   static Method openMethod;
   static Method hashMethod;
   static Method resetMethod;
   static Method writeMethod;
   static Method toStringMethod;

   /**
    * Calls invokeOnTarget with toStringMethod and casts the result, which must be a String.
    */
   @Override
   public final String toString() {
      return (String)this.invokeOnTarget(toStringMethod);
   }

   static {
      EncryptedStringTable.bindMembers(
              SessionMethods.class.getClassLoader(), SessionMethods.class, EncryptedStringTable.decodeString09()
      );
   }
}
