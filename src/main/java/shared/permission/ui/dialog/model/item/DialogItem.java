package shared.permission.ui.dialog.model.item;

/**
 * Marks the characters [start, end) of a dialog line, with an optional extra (e.g. a colour).
 */
public class DialogItem {
    public final int start;
    public final int end;
    public final Object extra;

    public DialogItem(int start, int end, Object extra) {
        this.start = start;
        this.end = end;
        this.extra = extra;
    }
}
