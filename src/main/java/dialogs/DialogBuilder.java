package dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mivenia.milliways.R;

import kotlin.jvm.functions.Function1;

import layouts.DialogViews;

/**
 * The app's bottom-sheet dialog (also called m6.a_2, ActionSheet, AppDialog): h runs a block that fills in the title,
 * message and buttons, then shows the sheet. A button's action dismisses the sheet unless dismissOnAction is false.
 */
public final class DialogBuilder extends BottomSheetDialog {
    public final Activity activity;
    public final DialogViews views;
    public boolean dismissOnAction = true;

    public DialogBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
        this.views = new DialogViews(LayoutInflater.from(activity).inflate(R.layout.view_sheet_dialog, null, false));
        setContentView(this.views.root);
    }

    @Override
    public final void setTitle(int titleId) {
        this.views.titleView.setText(titleId);
    }

    public final void h(Function1 block) {
        block.invoke(this);
        show();
    }
}
