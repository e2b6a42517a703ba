package com.fenletra.storage;

/**
 * Container class for providing quick access to a key,
 * cached value and event type published when value was
 * added or updated to the cache.
 *
 * @param <V> the value which was added or updated in the cache
 */
public class ValueChanged<V> {

    /**
     * For add and init, previousValue is null; for remove, currentValue is null.
     */
    private final EventType eventType;
    private final String key;
    private final V previousValue;
    private final V currentValue;

    /**
     * Package-private; use the factory methods so previous and current values follow the event
     * type.
     */
    ValueChanged(final EventType eventType, final String key, final V previousValue, final V currentValue) {
        this.eventType = eventType;
        this.key = key;
        this.previousValue = previousValue;
        this.currentValue = currentValue;
    }

    public static <V> ValueChanged<V> createAddEvent(final String key, final V value){
        return new ValueChanged<V>(EventType.ADD, key, null, value);
    }

    public static <V> ValueChanged<V> createInitEvent(final String key, final V value){
        return new ValueChanged<V>(EventType.INIT, key, null, value);
    }

    public static <V> ValueChanged<V> createRemoveEvent(final String key, final V value){
        // The removed value is kept as the previous value, and the current value stays null.
        return new ValueChanged<V>(EventType.REMOVE, key, value, null);
    }

    public static <V> ValueChanged<V> createUpdateEvent(final String key, final V previousValue, final V currentValue){
        return new ValueChanged<V>(EventType.UPDATE, key, previousValue, currentValue);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueChanged<?> that = (ValueChanged<?>) o;

        if (eventType != that.eventType) return false;
        // The key must be non-null; a null key makes equals and hashCode throw.
        if (!key.equals(that.key)) return false;
        if (previousValue != null ? !previousValue.equals(that.previousValue) : that.previousValue != null)
            return false;
        return currentValue != null ? currentValue.equals(that.currentValue) : that.currentValue == null;

    }

    public V getCurrentValue() {
        return currentValue;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getKey() {
        return key;
    }

    public V getPreviousValue() {
        return previousValue;
    }

    @Override
    public int hashCode() {
        // Combines fields with factor 31 in the same order as equals, so equal events hash the
        // same.
        int result = eventType.hashCode();
        result = 31 * result + key.hashCode();
        result = 31 * result + (previousValue != null ? previousValue.hashCode() : 0);
        result = 31 * result + (currentValue != null ? currentValue.hashCode() : 0);
        return result;
    }

    /**
     * Determine if an event is an addition to the list of cached values.
     *
     * @return true if the event is an addition, else false if the cached values were not added to
     */
    public boolean isAddEvent(){
        return EventType.ADD.equals(eventType);
    }

    /**
     * Determine if the cache was initiated before items cached were added or removed.
     *
     * @return true if this event was an initial event
     */
    public boolean isInitEvent(){
        return EventType.INIT.equals(eventType);
    }

    /**
     * Determine if an event is removing items to the list of cached values.
     *
     * @return true if the event is for removing cached values
     */
    public boolean isRemoveEvent(){
        return EventType.REMOVE.equals(eventType);
    }

    /**
     * Determine if an event is updating existing items in the cache
     *
     * @return true if the event is for updating a cached value
     */
    public boolean isUpdateEvent(){
        return EventType.UPDATE.equals(eventType);
    }

    /**
     * INIT is only made by createInitEvent; the storages here emit ADD, UPDATE and REMOVE.
     */
    public static enum EventType {
        INIT,
        ADD,
        UPDATE,
        REMOVE;

        private EventType() {

        }
    }

}
