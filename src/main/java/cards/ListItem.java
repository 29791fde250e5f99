package cards;

import android.view.View;
import android.widget.TextView;

import com.mivenia.milliways.R;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * One row of the debug screen: the title, and a tap hands the row's view to onClick.
 */
public final class ListItem extends com.xwray.groupie.viewbinding.BindableItem {
    public final String title;
    public final Function1 onClick;

    public ListItem(String title, Function1 onClick) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_debug_route;
    }

    @Override
    public final void bind(ViewBinding layoutBinding) {
        TextView text = ((Binding) layoutBinding).text;
        text.setText(this.title);
        text.setOnClickListener(this.onClick::invoke);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        return new Binding((TextView) view);
    }

    /** View binding of item_debug_route: the layout is one TextView. */
    public static final class Binding implements ViewBinding {
        public final TextView text;

        Binding(TextView text) {
            this.text = text;
        }

        @Override
        public View getRoot() {
            return text;
        }
    }
}
