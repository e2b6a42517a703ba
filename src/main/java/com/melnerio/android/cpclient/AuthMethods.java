/*
 * AuthMethods holds three static reflective Method fields that this class never assigns itself;
 * its static initializer passes its own class loader, the class and decodeString16()'s result to
 * bindMembers.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class AuthMethods extends EncryptedStringTable {
   static Method verifyMethod;
   static Method closeMethod;
   static Method loadMethod;

   static {
      EncryptedStringTable.bindMembers(
              AuthMethods.class.getClassLoader(), AuthMethods.class, EncryptedStringTable.decodeString16()
      );
   }
}
