// Stand-in for the obsessive library's EventCenter: an EventBus message holding a code and its data.
package com.github.obsessive.library.eventbus;

public class EventCenter<T> {
    private final int eventCode;
    private final T data;

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
