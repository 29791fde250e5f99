package adapters;

/**
 * The list adapter of the logcat dialog: setItems shows the lines; with autoScroll the list would follow new lines (the
 * dialog turns it off, its lines are read once).
 */
public final class LogcatAdapter extends h6.b_2 {
    public boolean autoScroll = true;

    public final void setItems(LogLines lines) {
        o(lines);
    }

    public final void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }
}
