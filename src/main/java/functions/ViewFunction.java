package functions;

import android.widget.TextView;

import app.purchases.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updates a view from a value (kind 10, the only one the app builds: a tip label shows the
 * product's price).
 */
public final class ViewFunction implements Function1 {
    public final int kind;
    public final TextView view;

    public ViewFunction(int kind, TextView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        this.view.setText(((Product) value).displayPrice);
        return Unit.INSTANCE;
    }
}
