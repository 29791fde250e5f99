/*
 * Shows a product either as a price button or as a status icon, chosen by the product's status.
 * The constructor inflates the layout and throws at once if either child view is missing.
 * setProduct stores the product and picks one of three displays through StatusMapping, reading the
 * stored product again as it fills in text and tooltips. Each display shows one child and hides
 * the other. A null product or status changes nothing except that it clears this view's own
 * tooltip.
 */
package core.purchases;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import app.purchases.Product;
import app.purchases.ProductStatus;
import app.purchases.StatusMapping;

import com.mivenia.milliways.R;

import info.cards.ClickDispatcher;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import np.NPFog;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelpers;

import core.telemetry.TelemetryHelpers;

import purchaseviews.ProductPriceButtonBinding;

public final class ProductPriceButton extends FrameLayout {
    public static final int DEFAULT_STATE;
    public final ProductPriceButtonBinding binding;
    public Product product;

    static {
        DEFAULT_STATE = 0;
    }

    public ProductPriceButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added by hand as a child of this layout.
        View view = inflater.inflate(R.layout.view_product_price_button, this, false);
        this.addView(view);

        // The id follows the lookup in progress, so the error message names the first view that
        // was not found.
        int id = R.id.product_purchase_button_purchase;
        Button purchaseButton = (Button) ViewBindings.findChildViewById(view, R.id.product_purchase_button_purchase);
        if (purchaseButton != null) {
            id = R.id.product_purchase_button_status;
            ImageView statusImage = (ImageView) ViewBindings.findChildViewById(view, R.id.product_purchase_button_status);
            if (statusImage != null) {
                // Both views were found; the return skips the error path below.
                this.binding = new ProductPriceButtonBinding(
                        (FrameLayout) view,
                        purchaseButton,
                        statusImage
                );
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Product getProduct() {
        return this.product;
    }

    /**
     * The product is stored before any branch runs, because the branches read this.product rather
     * than the parameter.
     */
    public final void setProduct(Product product) {
        this.product = product;

        ProductStatus productStatus;
        if (product != null) {
            productStatus = product.status;
        } else {
            productStatus = null;
        }

        // Switch slot for the status, or -1 when there is no product or no status. Slots 1 and 2
        // show the price button, slot 3 the alert icon and slots 4 and 5 the check icon; any other
        // value throws.
        int statusIndex;
        if (productStatus == null) {
            statusIndex = -1;
        } else {
            statusIndex = StatusMapping.statusSwitchMap[productStatus.ordinal()];
        }

        if (statusIndex != -1) {
            ProductPriceButtonBinding binding = this.binding;

            Button purchaseButton;
            Context context;
            if (statusIndex != 1) {
                if (statusIndex != 2) {
                    if (statusIndex != 3) {
                        if (statusIndex != 4) {
                            if (statusIndex == 5) {
                                // Fall through.
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }

                        purchaseButton = binding.purchaseButton;
                        // The button and the icon are never both shown.
                        purchaseButton.setVisibility(View.GONE);

                        ImageView statusImage = binding.statusImage;
                        statusImage.setVisibility(View.VISIBLE);
                        Context statusContext = statusImage.getContext();

                        // Tint colour for the check icon, taken from a colour resource in the
                        // icon's context.
                        int color = statusContext.getColor(NPFog.d(2147081198));

                        ColorStateList imageTint = ColorStateList.valueOf(color);
                        statusImage.setImageTintList(imageTint);
                        context = statusImage.getContext();
                        statusImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.check_bold));

                        String str = null;

                        Product currentProduct = this.product;
                        String orderId;
                        if (currentProduct != null) {
                            orderId = currentProduct.orderId;
                        } else {
                            orderId = null;
                        }

                        Product product2 = this.product;
                        String formattedDate = null;
                        if (product2 != null) {
                            Long purchaseDateTimestamp = product2.purchaseTimeMs;
                            if (purchaseDateTimestamp != null) {
                                formattedDate = TelemetryHelpers.isoTime(purchaseDateTimestamp);
                            }
                        }

                        // Order id and formatted purchase time, with whichever is null dropped.
                        List items = ArraysKt.filterNotNull(new String[]{orderId, formattedDate});
                        boolean isEmpty = items.isEmpty();

                        if (!isEmpty) {
                            // Each entry gets a bullet prefix, entries are split by line breaks,
                            // and there is no length limit; an order id A1 and a purchase time T
                            // give •  A1 on one line and •  T on the next.
                            String itemsString = CollectionsKt.joinToString(items, "\n•  ", "•  ", "", -1, "...", null);

                            statusImage.setTooltipText(itemsString);
                            // The joined text is handed to the click listener along with the icon.
                            statusImage.setOnClickListener(
                                    new ClickDispatcher(6, statusImage, itemsString)
                            );
                        } else {
                            // With neither value present the tooltip is cleared, and any click
                            // listener set earlier stays in place.
                            statusImage.setTooltipText(str);
                        }

                        return;
                    }

                    purchaseButton = binding.purchaseButton;
                    purchaseButton.setVisibility(View.GONE);

                    Object[] args = new Object[1];

                    ImageView statusImage = binding.statusImage;
                    statusImage.setVisibility(View.VISIBLE);
                    context = statusImage.getContext();
                    // Clears a green tint left by the check icon, so the alert stays red.
                    statusImage.setImageTintList(null);
                    statusImage.setImageDrawable(
                            AppCompatResources.getDrawable(context, R.drawable.alert_circle_red)
                    );
                    context = statusImage.getContext();

                    Context statusContext = statusImage.getContext();
                    int feedbackStringId = R.string.send_feedback_through_the_app;

                    // The feedback string is the one format argument for the tooltip text.
                    args[0] = ViewHelpers.getString(
                            statusContext,
                            feedbackStringId
                    );

                    int tooltipId = NPFog.d(2146229138);
                    Object[] tooltipArgs = Arrays.copyOf(args, 1);

                    String tooltipText = context.getString(
                            tooltipId,
                            tooltipArgs
                    );

                    statusImage.setTooltipText(tooltipText);
                    return;
                }
            }

            // Price display: the status icon is hidden and the button is shown.
            binding.statusImage.setVisibility(View.GONE);

            purchaseButton = this.binding.purchaseButton;
            purchaseButton.setVisibility(View.VISIBLE);

            Product currentProduct = this.product;
            String displayPrice = null;
            // Falls back to the 🚫 sign when there is no product or no display price.
            if (currentProduct == null || (displayPrice = currentProduct.displayPrice) == null) {
                displayPrice = "🚫";
            }

            purchaseButton.setText(displayPrice);
            context = purchaseButton.getContext();
            purchaseButton.setTooltipText(
                    ViewHelpers.getString(context, R.string.premium_features)
            );
            // The click handler receives both the button and this view.
            purchaseButton.setOnClickListener(
                    new ClickDispatcher(5, purchaseButton, this)
            );
        } else {
            // With no status, only this view's tooltip is cleared. The children keep whatever
            // visibility and content the last status gave them.
            this.setTooltipText(null);
        }
    }
}
