package shared.permission.ui.dialog.model.item;

/**
 * Marks the characters [start, end) of a dialog line, with an optional extra (e.g. a colour).
 */
public class DialogItem {
    public DialogItem(int start, int end, Object extra) {
    }
}
