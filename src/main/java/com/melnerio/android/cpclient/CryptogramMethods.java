/*
 * Binds four static reflective Method fields through bindMembers with decodeString02()'s result,
 * and makes toString return whatever invoking toStringMethod on the target yields.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class CryptogramMethods extends EncryptedStringTable {
   static Method signMethod;
   static Method decodeMethod;
   static Method toStringMethod;
   static Method encodeMethod;

   /**
    * The result is cast to String, so toStringMethod must return one.
    */
   @Override
   public final String toString() {
      return (String)this.invokeOnTarget(toStringMethod);
   }

   static {
      EncryptedStringTable.bindMembers(
              CryptogramMethods.class.getClassLoader(), CryptogramMethods.class, EncryptedStringTable.decodeString02()
      );
   }
}
