package app.cards;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import com.mivenia.milliways.CardsFragment;
import com.mivenia.milliways.R;

import app.purchases.NoopPurchaseCallback;
import cards.ButtonStyle;
import cards.Card;
import cards.CardButton;
import cards.CardFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import np.NPFog;
import util.ProductTypes;

import java.util.HashSet;
import java.util.List;

/**
 * Builds the cards page: kind 0 navigates back, any other kind builds the automatic tip
 * introduction card.
 */
public final class CardsPageBuilder implements Function0 {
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
                    KProperty[] properties = CardsFragment.delegatedProperties;
                    n3.a_2.q(fragment).b();
                    return Unit.INSTANCE;
            }
        default: {
        KProperty[] properties2 = CardsFragment.delegatedProperties;
        String text = fragment.l().getString(NPFog.d(2146229246), new Object[]{ProductTypes.getString(R.string.automatip, fragment)});
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        List list = n7.k_2.R(new CardFeature[]{
                new CardFeature(ProductTypes.getString(R.string.automatip_description, fragment), R.drawable.bell),
                new CardFeature(ProductTypes.getString(R.string.automatip_how_it_works, fragment), R.drawable.percent)
        });
        List constants = AppConstants.list;
        // True when premium is not purchased, which adds the upgrade button.
        boolean z = !((NoopPurchaseCallback) a7.c_2.a().a(Reflection.getOrCreateKotlinClass(NoopPurchaseCallback.class)))
                .catalog.find("com.mivenia.milliways.premium").purchased.get();
        CardButton upgradeButton = null;
        if (z) {
            upgradeButton = new CardButton(ProductTypes.getString(R.string.upgrade_to_premium, fragment), ButtonStyle.SECONDARY, new CardsClickHandler(fragment, 0));
        }

        Regex regex = NotificationParsing.AMOUNT_PATTERN;

        Context context = fragment.L();
        Object obj = d0.h.b;

        String settingName = "enabled_notification_listeners";
        String serviceList = Settings.Secure.getString(context.getContentResolver(), settingName);
        HashSet strSet;
        // The parsed set of listener packages is cached with the raw setting string it came from;
        // both are replaced together under the lock so readers never see a set that does not match
        // the string.
        synchronized (obj) {
            if (serviceList == null || serviceList.equals(d0.h.c)) {
                strSet = d0.h.d;
            } else {
                // Limit -1 keeps empty trailing entries; unflattenFromString returns null for
                // those and for malformed entries, which are skipped.
                String[] names = serviceList.split(":", -1);
                strSet = new HashSet<>(names.length);
                for (String name : names) {
                    ComponentName cn = ComponentName.unflattenFromString(name);
                    if (cn != null) {
                        strSet.add(cn.getPackageName());
                    }
                }
                d0.h.d = strSet;
                d0.h.c = serviceList;
            }
        }
        // The start button is shown when notification access is not granted, or on API 33 and
        // later when notification posting is not granted; before 33 that permission does not
        // exist.
        if (!strSet.contains(context.getPackageName())) {
            z = true;
        } else {

            Context context1 = fragment.L();
            if (Build.VERSION.SDK_INT >= 33) {
                int permission = d0.b_2.a(context1, "android.permission.POST_NOTIFICATIONS");
                z = permission != 0;
            } else {
                z = false;
            }
        }

        CardButton startButton = null;
        if (z) {
            startButton = new CardButton(ProductTypes.getString(R.string.get_started, fragment), ButtonStyle.PRIMARY, new CardsClickHandler(fragment, 1));
        }
        // Null buttons are dropped here, so a card can end up with zero, one or two buttons.
        List buttons = n7.i.j0(new CardButton[]{upgradeButton, startButton});
        Context context2 = fragment.i();
        ImageView imageView = null;
        // Without an attached context no image is built and the card is created with a null image.
        if (context2 != null) {
            imageView = new ImageView(context2);
            imageView.setImageResource(R.drawable.automatip_introduction);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        return new Card(text, list, imageView, buttons);
        }
         }
     }
}
