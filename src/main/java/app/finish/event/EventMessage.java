package app.finish.event;

import androidx.core.util.Pair;

/**
 * The one event type posted on EventBus: a type code and its pair of values.
 */
public class EventMessage<A, B> {
    private final int type;
    private final Pair<A, B> data;

    public EventMessage(int type, Pair<A, B> data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Pair<A, B> getData() {
        return data;
    }

    /**
     * Same pair as getData; both return the object given to the constructor.
     */
    public Pair<A, B> getPayload() {
        return data;
    }
}
