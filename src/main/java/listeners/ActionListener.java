package listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LogcatBinding;

/**
 * Show listener of the debug dialogs; kind 2 (the logcat dialog) scrolls the list to its last, most recent line.
 */
public final class ActionListener implements DialogInterface.OnShowListener {
    public final Object target;

    public ActionListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        RecyclerView list = ((LogcatBinding) this.target).list;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }
}
