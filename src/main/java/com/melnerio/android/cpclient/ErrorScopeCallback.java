package com.melnerio.android.cpclient;

import io.sentry.ScopeCallback;

/**
 * ErrorScopeCallback.
 * Callback class for exception tracing.
 */
public final class ErrorScopeCallback implements ScopeCallback {

   /**
    * Tag, message and cause are stored as given; nulls are accepted.
    */
   public final String tag;
   public final String message;
   public final java.lang.Throwable cause;

   /**
    * Constructor.
    * @param iTag corresponds to tag
    * @param iMessage corresponds to message
    * @param iCause corresponds to cause
    */
   public ErrorScopeCallback(final String iTag, final String iMessage, final java.lang.Throwable iCause) {
      // All three fields are final and are only set here.
      tag = iTag;
      message = iMessage;
      cause = iCause;
   }
}
