/*
 * Factory for the validateTransfer and processTransfer names: createEvent matches the name
 * case-insensitively and wraps the response JSON and request Bundle in the matching GenericEvent
 * subclass, throwing InvalidEventException for anything else.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * Represents the event to handle transfer funds events.
 */
public class TransferEventFactory implements EventFactory {

	public static final String EVENT_NAME_VALIDATE_TRANSFER = "validateTransfer";
	public static final String EVENT_NAME_PROCESS_TRANSFER = "processTransfer";

	public TransferEventFactory() {
	}

	@Override
	public Event createEvent(String event, JSONObject data, Bundle requestParam)
            throws InvalidEventException {
		
		// A null event throws NullPointerException here; "VALIDATETRANSFER" matches because the
		// comparison ignores case.
		if (event.equalsIgnoreCase(EVENT_NAME_VALIDATE_TRANSFER)) {
			return new ValidateTransferEvent(event, data, requestParam);
		} else if (event.equalsIgnoreCase(EVENT_NAME_PROCESS_TRANSFER)) {
			return new ProcessTransferEvent(event, data, requestParam);
		}
		
		throw new InvalidEventException("Can not find match any event "
                + event);
	}

	/**
	 * Returns all available event names.
	 */
	@Override
	public String[] getNames() {
		
		// A fresh array is built per call, so a caller that changes it cannot alter later results.
		final String eventNames[] = {EVENT_NAME_VALIDATE_TRANSFER, 
				                     EVENT_NAME_PROCESS_TRANSFER};
		
		return eventNames;
	}

	/**
	 * ValidateTransferEvent class.
	 */
	public static class ValidateTransferEvent extends GenericEvent {
		
		/**
		 * ValidateTransferEvent constructor.
		 */
		public ValidateTransferEvent(String event, JSONObject data, Bundle requestParam) {
			// Adds nothing to GenericEvent; the class type alone distinguishes a validate response
			// from a process response.
			super(event, data, requestParam);
		}
	}
	
	/**
	 * ProcessTransferEvent class.
	 */
	public static class ProcessTransferEvent extends GenericEvent {
		
		/**
		 * ProcessTransferEvent constructor.
		 */
		public ProcessTransferEvent(String event, JSONObject data, Bundle requestParam) {
			// Same pass-through as ValidateTransferEvent, differing only in type.
			super(event, data, requestParam);
		}
	}
}
