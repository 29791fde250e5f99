package core.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

import app.purchases.Product;
import app.purchases.ProductStatus;

import com.mivenia.milliways.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the price button shows for each status of its product. */
@RunWith(RobolectricTestRunner.class)
public class ProductPriceButtonTest {
    // Keep bits: title, description and entitlements stay the product's own.
    static Product with(String price, ProductStatus status, String orderId) {
        return Product.copy(new Product(0, "com.mivenia.milliways.premium", false), null, null, null, price, status, orderId, null, 56);
    }

    @Test
    public void priceWhileUnboughtAlertOnErrorCheckWithTheOrderOnceBought() {
        ProductPriceButton button = new ProductPriceButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Milliways), null);
        Button price = button.findViewById(R.id.product_purchase_button_purchase);
        View status = button.findViewById(R.id.product_purchase_button_status);

        button.setProduct(with(null, ProductStatus.UNKNOWN, null));
        assertEquals("🚫", price.getText().toString());
        button.setProduct(with("€1.99", ProductStatus.NOT_PURCHASED, null));
        assertEquals("€1.99", price.getText().toString());
        assertEquals(View.VISIBLE, price.getVisibility());

        button.setProduct(with("€1.99", ProductStatus.ERROR, null));
        assertEquals(View.GONE, price.getVisibility());
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(status.getTooltipText().toString().endsWith("Send feedback through the app"));

        button.setProduct(with("€1.99", ProductStatus.PURCHASED, "GPA.1234"));
        assertEquals("•  GPA.1234", status.getTooltipText().toString());
    }
}
