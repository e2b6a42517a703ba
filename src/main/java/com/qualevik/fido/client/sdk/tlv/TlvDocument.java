/*
 * Collects parsed TLV values into a flat map keyed by tag ID, and merges the values of nested
 * documents into the same map.
 */
package com.qualevik.fido.client.sdk.tlv;

import java.util.HashMap;
import java.util.Map;

public class TlvDocument {

	private Map<Integer, TlvValue> tags = new HashMap<Integer, TlvValue>();
	
	/**
	 * A second value with the same tag ID replaces the first.
	 */
	public void add(TlvValue tlvValue) {
		tags.put(tlvValue.tagId, tlvValue);
	}
	
	public void addAll(TlvDocument other) {
		tags.putAll(other.getTags());
	}
	
	public Map<Integer,TlvValue> getTags() {
		return tags;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<Integer,TlvValue> pair: tags.entrySet()) {
			sb.append(", ");
			sb.append(pair.getValue().toString());
		}
		if (sb.length() > 0) {
			// Each entry is written as ", value", so dropping only the first character leaves a
			// leading space, as in "{ Tag id:1 …}".
			return "{" + sb.substring(1) + "}";		
		} else {
			return "{}";
		}
	}

}
