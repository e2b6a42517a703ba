package com.melnerio.android.cpclient;

import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

/**
 * LevelScopeCallback.
 * Callback class for exception tracing.
 */
public final class LevelScopeCallback implements ScopeCallback {

   /**
    * Fields are stored as given; nulls are accepted.
    */
   public final String tag;
   public final String message;
   public final SentryLevel level;

   /**
    * Constructor.
    * @param iTag corresponds to tag
    * @param iMessage corresponds to message
    * @param iLevel corresponds to level
    */
   public LevelScopeCallback(final String iTag, final String iMessage, final SentryLevel iLevel) {
      // Fields are final and are only set here.
      tag = iTag;
      message = iMessage;
      level = iLevel;
   }
}
