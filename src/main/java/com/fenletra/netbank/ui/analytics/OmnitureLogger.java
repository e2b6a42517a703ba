/*
 * Formats an analytics event name and its data map into one debug line and logs it through Timber.
 */
package com.fenletra.netbank.ui.analytics;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public class OmnitureLogger implements Function2<String, Map<String, Object>, Boolean> {

  @Override
  public Boolean invoke(String eventName, Map<String, Object> data) {
    Timber.d(formatOmniDebugLogs(eventName, data));

    return null;
  }

  private String formatOmniDebugLogs(final String eventName,
                                     final Map<String, Object> data) {
    StringBuilder message = new StringBuilder();
    message.append(String.format("%s ->", eventName));

    // Null values are skipped and keys follow the map's iteration order: event "login" with {a=1,
    // b=null} logs "login ->a:1|".
    for (String key : data.keySet()) {
      if (data.get(key) != null) {
        message.append(String.format("%s:%s|", key, data.get(key)));
      }
    }

    return message.toString();
  }
}
