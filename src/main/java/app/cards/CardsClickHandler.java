/*
 * Handles taps on the cards screen's action buttons, chosen by kind: kind 0 starts the premium
 * purchase, and any other kind opens a dialog through DialogBuilder.
 */
package app.cards;

import app.lambdas.DispatchLambda;

import dialogs.DialogBuilder;

import com.mivenia.milliways.CardsFragment;

import app.purchases.Purchases;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;
import servicelocator.ServiceLocator;

public final class CardsClickHandler implements Function1 {
     /**
      * CardsPageBuilder passes 0 for the upgrade button and 1 for the get-started button.
      */
     public final int kind;
     public final CardsFragment fragment;

    public CardsClickHandler(CardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 callback = (Function0) obj;
        KProperty[] properties = CardsFragment.$$delegatedProperties;
        switch (kind) {
            // Gets Purchases from the service locator and starts buying
            // "com.mivenia.milliways.premium" for the host activity; failures are reported to
            // PurchaseErrorHandler.
            case 0: {
                List constants = PremiumProducts.PREMIUM_PRODUCTS;
                ((Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class))).purchase(
                        "com.mivenia.milliways.premium", fragment.requireActivity(),
                        new PurchaseErrorHandler(fragment));
                fragment.getBinding();
                return unit;
            }
            // Every kind other than 0 builds a dialog on the fragment's activity.
            default: {
                new DialogBuilder(fragment.requireActivity()).h(new DispatchLambda(19));
                return unit;
            }
        }
    }
}
