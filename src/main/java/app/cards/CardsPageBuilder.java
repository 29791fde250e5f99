/*
 * Supplies content for CardsFragment, chosen by kind. Kind 0 navigates up. Any other kind builds
 * the AutomaTip introduction card: a formatted title, two tips, an optional illustration and up to
 * two buttons. The upgrade button appears only while premium is unpurchased. The get-started
 * button appears while the notification listener is not enabled for this app, or, on API 33 and
 * above, while POST_NOTIFICATIONS is not granted.
 */
package app.cards;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.mivenia.milliways.CardsFragment;
import com.mivenia.milliways.R;

import app.purchases.Purchases;
import info.cards.ActionPriority;
import info.cards.CardAction;
import info.cards.CardContent;
import info.cards.CardTip;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import np.NPFog;
import helpers.ViewHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import servicelocator.ServiceLocator;

public final class CardsPageBuilder implements Function0 {
    /**
     * 0 means go back; any other value builds the card.
     */
    public final int kind;
    public final CardsFragment fragment;

    public CardsPageBuilder(CardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
        @Override
        public final Object invoke() {
            switch (kind) {
            case 0: {
                    KProperty[] properties = CardsFragment.$$delegatedProperties;
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return Unit.INSTANCE;
            }
        default: {
        KProperty[] properties2 = CardsFragment.$$delegatedProperties;
        // The title resource is formatted with the AutomaTip name as its single argument.
        String text = fragment.getResources().getString(NPFog.d(2146229246), new Object[]{ViewHelpers.getString(R.string.automatip, fragment)});
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        List list = CollectionsKt.listOf(new CardTip[]{
                new CardTip(ViewHelpers.getString(R.string.automatip_description, fragment), R.drawable.bell),
                new CardTip(ViewHelpers.getString(R.string.automatip_how_it_works, fragment), R.drawable.percent)
        });
        List constants = PremiumProducts.PREMIUM_PRODUCTS;
        // z starts as "premium not purchased" and decides whether the upgrade button is offered.
        boolean z = !((Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class)))
                .getProduct("com.mivenia.milliways.premium").purchased.get();
        CardAction upgradeButton = null;
        if (z) {
            upgradeButton = new CardAction(ViewHelpers.getString(R.string.upgrade_to_premium, fragment), ActionPriority.SECONDARY, new CardsClickHandler(fragment, 0));
        }

        Regex regex = NotificationParsing.AMOUNT_PATTERN;

        Context context = fragment.requireContext();
        // z is then reused to mean "setup incomplete"; access is checked by looking for this app's
        // package among the enabled notification listeners.
        Set strSet = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (!strSet.contains(context.getPackageName())) {
            z = true;
        } else {

            Context context1 = fragment.requireContext();
            if (Build.VERSION.SDK_INT >= 33) {
                int permission = ContextCompat.checkSelfPermission(context1, "android.permission.POST_NOTIFICATIONS");
                // PERMISSION_GRANTED is 0, so any other result means the permission is still
                // missing; below API 33 no runtime grant is needed, so the listener alone decides.
                z = permission != 0;
            } else {
                z = false;
            }
        }

        CardAction startButton = null;
        if (z) {
            startButton = new CardAction(ViewHelpers.getString(R.string.get_started, fragment), ActionPriority.PRIMARY, new CardsClickHandler(fragment, 1));
        }
        // Null slots are dropped, so the list holds zero, one or two buttons, with upgrade before
        // get-started.
        List buttons = ArraysKt.filterNotNull(new CardAction[]{upgradeButton, startButton});
        // getContext is null when the fragment is detached; the card is then built without an
        // image.
        Context context2 = fragment.getContext();
        ImageView imageView = null;
        if (context2 != null) {
            imageView = new ImageView(context2);
            imageView.setImageResource(R.drawable.automatip_introduction);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // The cast requires the list from filterNotNull to be an ArrayList; any other List type
        // would throw ClassCastException.
        return new CardContent(text, list, imageView, (ArrayList) buttons);
        }
         }
     }
}
