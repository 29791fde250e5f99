package adapters;

import com.xwray.groupie.GroupieAdapter;

/**
 * The list adapter of the logcat dialog: setItems shows the lines. Its lines are read once, so there are no new lines
 * to follow and the dialog's setAutoScroll(false) changes nothing.
 */
public final class LogcatAdapter extends GroupieAdapter {
    public final void setItems(LogLines lines) {
        add(lines);
    }

    public final void setAutoScroll(boolean autoScroll) {
    }
}
