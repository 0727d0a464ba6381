/*
 * Stand-in for a Firebase event: getPayload() is its payload.
 */
package com.google.firebase.events;

public class Event<T> {
    private final T payload;

    /**
     * Takes no event type here, unlike Firebase's Event, whose constructor also takes the event's
     * Class.
     */
    public Event(T payload) {
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }
}
