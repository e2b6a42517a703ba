package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.QuietErrorEvent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Represents a factory used for creating events.
 */
public class ServiceEventFactory implements ApplicationEventFactory {
    /**
     * Keys are lower-cased event names, matching the equalsIgnoreCase checks inside the factories.
     */
    private final Map<String, EventFactory> eventFactoryHashMap;

    /**
     * Instantiates a new Service event factory.
     */
    public ServiceEventFactory() {
        eventFactoryHashMap = new HashMap<>();
    }

    /**
     * Create an error event for the broadcast system which is targeted towards
     * displaying to the user.
     *
     * @param event The event tag to attach to the error event.
     * @param errorMessage The detailed error message.
     * @return An ErrorEvent.
     */
    public Event createErrorEvent(String event, String errorMessage) {
        // Uses an empty Bundle so the error event never carries a null request bundle.
        return createErrorEvent(event, errorMessage, new Bundle());
    }

    /**
     * Create an error event for the broadcast system which is targeted towards
     * displaying to the user.
     *
     * @param event The event tag to attach to the error event.
     * @param errorMessage The detailed error message.
     * @param requestParam Request params.
     * @return An ErrorEvent.
     */
    public Event createErrorEvent(String event, String errorMessage,
            Bundle requestParam) {
        // Non-quiet is the default, so the error is meant to be shown to the user.
        return createErrorEvent(event, errorMessage, requestParam, false);
    }

    /**
     * Create an error event for the broadcast system.
     *
     * @param event The event tag to attach to the error event.
     * @param errorMessage The detailed error message.
     * @param requestParam Request params.
     * @param isQuietMode If it is set to true, a QuietErrorEvent is created.
     *
     * @return A QuietErrorEvent in quiet mode, otherwise an ErrorEvent.
     */
    public Event createErrorEvent(String event, String errorMessage,
            Bundle requestParam, boolean isQuietMode) {
        Event eventObj;

        // A quiet error is a separate type so that subscribers can handle it without showing it to
        // the user.
        if (isQuietMode) {
            eventObj = new QuietErrorEvent(event, errorMessage, requestParam);
        } else {
            eventObj = new ErrorEvent(event, errorMessage, requestParam);
        }
        return eventObj;
    }

    /**
     * Adds the event names of a factory to the registration list.
     *
     * @param eventFactory The event factory.
     * @return The result.
     * @throws InvalidEventException the invalid event exception
     */
    public ApplicationEventFactory register(EventFactory eventFactory)
            throws InvalidEventException {
        String[] eventNames = eventFactory.getNames();

        for (String eventName : eventNames) {
            // The check uses Locale.ROOT, so "getCards" and "GETCARDS" collide on every device
            // locale.
            if (eventFactoryHashMap.containsKey(eventName.toLowerCase(Locale.ROOT))) {
                // Names added earlier in this same call stay registered when this throws, so a
                // failed registration can leave some of its names in the map.
                throw new InvalidEventException("You can not name your event"
                        + " as '" + eventName + "' from the class '"
                        + eventFactory.getClass().getName()
                        + "'. This name is already used. Please use another one");
            }

            // A factory may register many names; each name maps to only one factory.
            eventFactoryHashMap.put(eventName.toLowerCase(Locale.ROOT), eventFactory);
        }

        return this;
    }
}
