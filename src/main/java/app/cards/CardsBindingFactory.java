/*
 * A hand-written function reference to FragmentCardsBinding.bind: it casts the root view to
 * RecyclerView and uses it as both the binding root and its list.
 */
package app.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.milliways.databinding.FragmentCardsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CardsBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1, the owner class, name and JVM signature describe the referenced
     * bind method for reflection and equality.
     */
    public static final CardsBindingFactory BINDER = new CardsBindingFactory(1, FragmentCardsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivenia/milliways/databinding/FragmentCardsBinding;", 0);
    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // A root that is not a RecyclerView throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view;
        return new FragmentCardsBinding(recyclerView, recyclerView);
    }

    public CardsBindingFactory(int arity, Class owner, String str, String signature, int flags) {
        super(arity, owner, str, signature, flags);
    }
}
