package carditems;

import android.view.View;
import android.widget.ImageButton;

import com.mivenia.milliways.R;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

/**
 * The header row of the cards screen: a back control that runs the callback (CardsPageBuilder kind 0 goes back).
 */
public final class CallbackCardItem extends com.xwray.groupie.viewbinding.BindableItem {
    public final Function0 callback;

    public CallbackCardItem(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_back_header;
    }

    @Override
    public final void bind(ViewBinding layoutBinding) {
        ((Binding) layoutBinding).back.setOnClickListener(view -> this.callback.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        return new Binding((ImageButton) view);
    }

    /** View binding of item_back_header: the layout is one ImageButton. */
    public static final class Binding implements ViewBinding {
        public final ImageButton back;

        Binding(ImageButton back) {
            this.back = back;
        }

        @Override
        public View getRoot() {
            return back;
        }
    }
}
