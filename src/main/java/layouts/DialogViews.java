package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mivenia.milliways.R;

/**
 * View binding of view_sheet_dialog, the layout of dialogs.DialogBuilder: a title, a scrollable message and two buttons
 * (hidden until a block sets them up).
 */
public final class DialogViews implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;

    public DialogViews(View root) {
        this.root = (LinearLayout) root;
        this.titleView = root.findViewById(R.id.sheet_title);
        this.messageView = root.findViewById(R.id.sheet_message);
        this.positiveButton = root.findViewById(R.id.sheet_positive_button);
        this.negativeButton = root.findViewById(R.id.sheet_negative_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
