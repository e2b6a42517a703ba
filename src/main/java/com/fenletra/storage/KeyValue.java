package com.fenletra.storage;

/**
 * A stored content together with its key and the type it is stored as; the storages emit these
 * from their bulk get and take them in their bulk set.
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
