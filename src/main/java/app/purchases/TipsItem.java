/*
 * Implements a Groupie list item that shows three tip labels: coffee, pizza and meal.
 * initializeViewBinding first checks that every required child view exists, then builds an
 * ItemTipsBinding from the root and the three labels. bind gives each label to bindTipButton with
 * its product ID. That method looks up the product's LiveData in the products repository of the
 * Purchases instance from the ServiceLocator, observes it for the lifecycle owner, and sets a
 * click handler that carries the ID.
 */
package app.purchases;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.viewbinding.ViewBinding;

import observers.ObserverAdapter;

import com.mivenia.milliways.R;
import com.google.android.material.card.MaterialCardView;

import databinding.ItemTipsBinding;

import servicelocator.ServiceLocator;

import functions.ViewFunction;

import info.cards.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import com.xwray.groupie.viewbinding.BindableItem;

import androidx.viewbinding.ViewBindings;

public final class TipsItem extends BindableItem {
   public final String coffeeIapId;
   public final String mealIapId;
   public final String pizzaIapId;
   /**
    * Scopes every LiveData observation this item makes.
    */
   public final LifecycleOwner lifecycleOwner;

   /**
    * Parameters come in the order coffee, pizza, meal, which differs from the field order; a swap
    * here would bind the wrong product to a label.
    */
   public TipsItem(LifecycleOwner lifecycleOwner, String coffeeIapId, String pizzaIapId, String mealIapId) {
      // A null product ID fails here at construction, not later during binding.
      Intrinsics.checkNotNullParameter(coffeeIapId, "coffeeIapId");
      Intrinsics.checkNotNullParameter(pizzaIapId, "pizzaIapId");
      Intrinsics.checkNotNullParameter(mealIapId, "mealIapId");
      this.lifecycleOwner = lifecycleOwner;
      this.coffeeIapId = coffeeIapId;
      this.pizzaIapId = pizzaIapId;
      this.mealIapId = mealIapId;
   }

   @Override
   public final void bind(ViewBinding binding) {
      ItemTipsBinding tipsBinding = (ItemTipsBinding)binding;
      Intrinsics.checkNotNullParameter(tipsBinding, "viewBinding");
      // Each label is paired with its own product ID, so reordering these calls does not matter.
      this.bindTipButton(tipsBinding.tipCoffeeLabel, this.coffeeIapId);
      this.bindTipButton(tipsBinding.tipPizzaLabel, this.pizzaIapId);
      this.bindTipButton(tipsBinding.tipMealLabel, this.mealIapId);
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // missingId always names the view about to be checked, so the error names the first absent
      // view. Example: if tip_meal_card is absent, the message carries the resource name of
      // tip_meal_card.
      int missingId = R.id.tip_coffee_card;
      if ((MaterialCardView)ViewBindings.findChildViewById(view, R.id.tip_coffee_card) != null) {
         missingId = R.id.tip_coffee_label;
         TextView coffeeLabel = (TextView)ViewBindings.findChildViewById(view, R.id.tip_coffee_label);
         if (coffeeLabel != null) {
            missingId = R.id.tip_meal_card;
            if ((MaterialCardView)ViewBindings.findChildViewById(view, R.id.tip_meal_card) != null) {
               missingId = R.id.tip_meal_label;
               TextView mealLabel = (TextView)ViewBindings.findChildViewById(view, R.id.tip_meal_label);
               if (mealLabel != null) {
                  missingId = R.id.tip_pizza_card;
                  if ((MaterialCardView)ViewBindings.findChildViewById(view, R.id.tip_pizza_card) != null) {
                     missingId = R.id.tip_pizza_label;
                     TextView pizzaLabel = (TextView)ViewBindings.findChildViewById(view, R.id.tip_pizza_label);
                     if (pizzaLabel != null) {
                        missingId = R.id.tip_subtitle;
                        // Subtitle and title are only required to exist; they are not stored in
                        // the binding.
                        if ((TextView)ViewBindings.findChildViewById(view, R.id.tip_subtitle) != null) {
                           missingId = R.id.tip_title;
                           if ((TextView)ViewBindings.findChildViewById(view, R.id.tip_title) != null) {
                              // The root is cast to ConstraintLayout, so the layout root must be
                              // one or this cast throws.
                              return new ItemTipsBinding((ConstraintLayout)view, coffeeLabel, mealLabel, pizzaLabel);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final int getLayout() {
      return R.layout.item_tips;
   }

   public final void bindTipButton(TextView view, String iapId) {
      // An ID the repository does not track is logged there and then throws, so each IAP ID must
      // be among the tracked products.
      MutableLiveData liveData = ((Purchases)ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class))).products.getProductLiveData(iapId);
      ViewFunction labelUpdater = new ViewFunction(10, view);
      ObserverAdapter observer = new ObserverAdapter(5, labelUpdater);
      // A rebind replaces the earlier bind's observer, so only the label shown now follows it.
      // Observation is tied to lifecycleOwner, so updates stop once it is destroyed.
      liveData.removeObservers(this.lifecycleOwner);
      liveData.observe(this.lifecycleOwner, observer);
      // Each click handler gets the label and its product ID, so a rebind replaces the listener
      // for the current ID.
      view.setOnClickListener(new ClickDispatcher(7, view, iapId));
   }
}
