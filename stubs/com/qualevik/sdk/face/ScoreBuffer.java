// Stand-in for the face SDK (vendor code no registry serves): a buffer that keeps the best-scoring of the latest images, dropping images
// older than its maximum age.
package com.qualevik.sdk.face;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Deque;

public class ScoreBuffer<T> {
	private final int capacity;
	private final long maxAgeMillis;
	private final Deque<Entry<T>> entries = new ArrayDeque<>();

	public ScoreBuffer(int capacity, long maxAgeMillis) {
		this.capacity = capacity;
		this.maxAgeMillis = maxAgeMillis;
	}

	public void add(T image, float score) {
		entries.addLast(new Entry<>(image, score, SystemClock.elapsedRealtime()));
		while (entries.size() > capacity) {
			entries.removeFirst();
		}
	}

	public void clear() {
		entries.clear();
	}

	public T getBest() {
		long now = SystemClock.elapsedRealtime();
		Entry<T> best = null;
		for (Entry<T> entry : entries) {
			if (now - entry.time <= maxAgeMillis && (best == null || entry.score > best.score)) {
				best = entry;
			}
		}
		return best != null ? best.image : null;
	}

	private static final class Entry<T> {
		final T image;
		final float score;
		final long time;

		Entry(T image, float score, long time) {
			this.image = image;
			this.score = score;
			this.time = time;
		}
	}
}
