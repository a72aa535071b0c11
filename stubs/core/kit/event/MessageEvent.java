/*
 * Stand-in for the FAds kit's bus event: a code and its value.
 */
package core.kit.event;

public class MessageEvent {
    public final int what;
    public final int value;

    public MessageEvent(int what, int value) {
        this.what = what;
        this.value = value;
    }
}
