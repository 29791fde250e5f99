/*
 * A single click listener in which kind picks the action, and target and argument are cast to the
 * types that kind expects. Kind 0 runs a card action with its item's dismiss callback. Kinds 1 and
 * 2 run a lambda on a dialog sheet and then dismiss it unless dismissOnAction is false. Kind 4
 * checks a help-search field and opens the help template filled with the URL-encoded query. Kinds
 * 5 and the default start a purchase through the Purchases service. Kind 6 opens a link. Every
 * throwable, checked or not, is rethrown unchanged.
 */
package info.cards;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.lambdas.DispatchLambda;
import app.purchases.Purchases;
import app.purchases.Product;
import app.purchases.PurchaseErrorListener;

import com.mivenia.milliways.R;

import core.preferences.HelpSearchPreference;
import core.purchases.ProductPriceButton;

import dialogs.DialogBuilder;

import helpers.ViewHelpers;

import java.net.URLEncoder;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import servicelocator.ServiceLocator;

import kotlin.text.StringsKt;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Nothing checks that kind matches the runtime types of target and argument, so a mismatch
     * fails with ClassCastException only when the view is clicked.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        try {
            PurchaseErrorListener purchaseErrorListener = null;
            boolean dismiss = true;
            Object obj = this.argument;
            switch (this.kind) {
                case 0:
                    CardAction cardAction = (CardAction) this.target;
                    InfoCardItem infoCardItem = (InfoCardItem) obj;
                    // The action receives the InfoCardItem's dismissCallback as its single
                    // argument, which may be null.
                    cardAction.onClick.invoke(infoCardItem.dismissCallback);
                    return;
                case 1:
                    DispatchLambda dispatchLambda = (DispatchLambda) this.target;
                    DialogBuilder sheet = (DialogBuilder) obj;
                    dispatchLambda.invoke(sheet);
                    // The flag is read after invoke, so a change the lambda makes to
                    // dismissOnAction takes effect for this same click.
                    if (!sheet.dismissOnAction) {
                        dismiss = false;
                    }
                    if (dismiss) {
                        sheet.dismiss();
                        return;
                    }
                    return;
                // Behaves exactly like kind 1.
                case 2:
                    DispatchLambda otherLambda = (DispatchLambda) this.target;
                    DialogBuilder otherSheet = (DialogBuilder) obj;
                    otherLambda.invoke(otherSheet);
                    if (!otherSheet.dismissOnAction) {
                        dismiss = false;
                    }
                    if (dismiss) {
                        otherSheet.dismiss();
                        return;
                    }
                    return;
                case 4:
                    HelpSearchPreference helpSearchPreference = (HelpSearchPreference) this.target;
                    Context helpContext = helpSearchPreference.getContext();
                    Lazy lazyValue = (Lazy) obj;
                    // An empty field only gets an error message from R.string.cannot_be_empty, and
                    // no link is opened.
                    if (TextUtils.isEmpty(((EditText) lazyValue.getValue()).getText())) {
                        TextView textView = (EditText) lazyValue.getValue();
                        Intrinsics.checkNotNullExpressionValue(helpContext, "getContext(...)");
                        textView.setError(ViewHelpers.getText(helpContext, R.string.cannot_be_empty));
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(helpContext, "getContext(...)");
                    Activity helpActivity = ViewHelpers.findActivity(helpContext);
                    Intrinsics.checkNotNull(helpActivity);
                    String template = helpSearchPreference.helpText;
                    Intrinsics.checkNotNull(template);
                    String query = ((EditText) lazyValue.getValue()).getText().toString();
                    String encodedQuery;
                    if (query == null) {
                        encodedQuery = "";
                    } else {
                        // URLEncoder turns spaces into plus signs and escapes reserved characters,
                        // so "a b&c" becomes "a+b%26c". Its checked UnsupportedEncodingException
                        // reaches sneakyThrow.
                        encodedQuery = URLEncoder.encode(query, "UTF-8");
                        Intrinsics.checkNotNullExpressionValue(encodedQuery, "encode(...)");
                    }
                    // Every occurrence of %s in the template is replaced, matching case exactly,
                    // by the encoded query.
                    ViewHelpers.openLink(helpActivity, StringsKt.replace(template, "%s", encodedQuery, false));
                    return;
                case 5:
                    Button button = (Button) this.target;
                    ProductPriceButton productPriceButton = (ProductPriceButton) obj;
                    int priceButtonState = ProductPriceButton.DEFAULT_STATE;
                    Context buttonContext = button.getContext();
                    Intrinsics.checkNotNullExpressionValue(buttonContext, "getContext(...)");
                    Activity buttonActivity = ViewHelpers.findActivity(buttonContext);
                    Intrinsics.checkNotNull(buttonActivity);
                    // Purchases is looked up from the global ServiceLocator on each click rather
                    // than held in a field.
                    Purchases purchaseCallback = (Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class));
                    Product product = productPriceButton.product;
                    String productId;
                    if (product != null) {
                        productId = product.id;
                    } else {
                        productId = null;
                    }
                    // A button with no product, or a product whose id is null, throws here before
                    // any purchase starts.
                    Intrinsics.checkNotNull(productId);
                    // The activity is passed as the error listener only when it implements
                    // PurchaseErrorListener; otherwise null is passed.
                    if (buttonActivity instanceof PurchaseErrorListener) {
                        purchaseErrorListener = (PurchaseErrorListener) buttonActivity;
                    }
                    purchaseCallback.purchase(productId, buttonActivity, purchaseErrorListener);
                    return;
                case 6:
                    ImageView imageView = (ImageView) this.target;
                    String link = (String) obj;
                    int iconButtonState = ProductPriceButton.DEFAULT_STATE;
                    Context imageContext = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(imageContext, "getContext(...)");
                    // Opens the string argument as a link using the image's context, without
                    // looking up an activity.
                    ViewHelpers.openLink(imageContext, link);
                    return;
                // Kind 3 and any value above 6 also arrive here. The argument is used directly as
                // the product id, unlike kind 5, which reads it from the button's product.
                default:
                    TextView labelView = (TextView) this.target;
                    String labelProductId = (String) obj;
                    Context labelContext = labelView.getContext();
                    Intrinsics.checkNotNullExpressionValue(labelContext, "getContext(...)");
                    Activity labelActivity = ViewHelpers.findActivity(labelContext);
                    Intrinsics.checkNotNull(labelActivity);
                    Purchases labelCallback = (Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class));
                    if (labelActivity instanceof PurchaseErrorListener) {
                        purchaseErrorListener = (PurchaseErrorListener) labelActivity;
                    }
                    labelCallback.purchase(labelProductId, labelActivity, purchaseErrorListener);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line use
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as the URL encoding one) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast is not checked and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
