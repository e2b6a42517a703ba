/*
 * Builds error events through three overloads that add request parameters and a quiet flag, and
 * registers EventFactory instances, returning an ApplicationEventFactory so calls can chain.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

public interface ApplicationEventFactory {

    Event createErrorEvent(String event, String errorMessage);

    Event createErrorEvent(String event, String errorMessage, Bundle requestParam);

    Event createErrorEvent(String event, String errorMessage, Bundle requestParam, boolean isQuietMode);

    ApplicationEventFactory register(EventFactory eventFactory) throws InvalidEventException;

}
