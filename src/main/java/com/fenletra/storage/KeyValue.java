package com.fenletra.storage;

/**
 * A stored value paired with its key and the class it was stored as.
 *
 * @param <T> the type of the value
 */
public final class KeyValue<T> {

    private final String key;
    private final T value;
    private final Class<?> type;

    private KeyValue(final String key, final T value, final Class<?> type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public static <T> KeyValue<T> create(final String key, final T value, final Class<?> type) {
        return new KeyValue<>(key, value, type);
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public Class<?> getType() {
        return type;
    }
}
