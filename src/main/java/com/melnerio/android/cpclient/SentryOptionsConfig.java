package com.melnerio.android.cpclient;

import io.sentry.Sentry;
import io.sentry.SentryOptions;

/**
 * SentryOptionsConfig.
 * Configuration callback for Sentry options.
 */
public final class SentryOptionsConfig implements Sentry.OptionsConfiguration {

   /**
    * The DSN is stored as given; null is accepted.
    */
   public final String dsn;

   /**
    * Constructor.
    * @param iDsn corresponds to dsn
    */
   public SentryOptionsConfig(final String iDsn) {
      dsn = iDsn;
   }

   @Override
   public void configure(final SentryOptions options) {
      options.setDsn(dsn);
   }
}
