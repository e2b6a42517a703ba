/*
 * Declares counter persistence keyed by AAID: lookup, insert, asynchronous update, clearing and
 * one-time migration.
 */
package com.qualevik.fido.client.sdk.db;

public interface CounterStore {

	public void updateCounterAsync(final CounterEntry counter);

	boolean insertCounter(CounterEntry counter) throws Exception;

	CounterEntry findCounterByAaid(final String aaid) throws Exception;

	void clear();

	boolean migrateCounters();

}
