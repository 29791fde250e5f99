/*
 * A Groupie list item that draws a CardContent into the view_info_card layout.
 * initializeViewBinding finds each required child and builds an InfoCardBinding, throwing with the
 * resource name of the first id it cannot find. bind then sets the title and rebuilds the tip rows
 * and action buttons from scratch. It also moves the optional custom view into its frame and hides
 * the message and dismiss views. Each action button gets a kind-0 ClickDispatcher, which hands
 * this item's dismissCallback to the action.
 */
package info.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.lambdas.SupplierLambda;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import cardviews.InfoCardBinding;

import com.mivenia.milliways.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class InfoCardItem extends com.xwray.groupie.viewbinding.BindableItem {
    public final CardContent content;
    public final Function0 dismissCallback;

    /**
     * Only content is null-checked. A null dismissAction reaches the CardAction handlers as their
     * argument.
     */
    public InfoCardItem(CardContent cardContent, Function0 dismissAction) {
        Intrinsics.checkNotNullParameter(cardContent, "content");
        this.content = cardContent;
        this.dismissCallback = dismissAction;
        new SupplierLambda(4, this);
    }

    @Override
    public final int getLayout() {
        return R.layout.view_info_card;
    }

    @Override
    public final void bind(ViewBinding layoutBinding) {
        InfoCardBinding cardBinding = (InfoCardBinding) layoutBinding;
        Intrinsics.checkNotNullParameter(cardBinding, "viewBinding");
        View root = cardBinding.root;
        LinearLayout actionsLayout = cardBinding.actions;
        FrameLayout customViewFrame = cardBinding.customView;
        View dismissView = cardBinding.dismiss;
        View messageView = cardBinding.message;
        LinearLayout tipsLayout = cardBinding.tips;
        TextView titleView = cardBinding.title;
        CardContent cardContent = this.content;
        // The title is always shown and the message always hidden.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(cardContent.title);
        messageView.setVisibility(View.GONE);
        List list = cardContent.tips;
        // Recycled views keep rows from an earlier bind, so clearing first stops tips from piling
        // up. The action list below is cleared for the same reason.
        tipsLayout.removeAllViews();
        tipsLayout.setVisibility(View.VISIBLE);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CardTip cardTip = (CardTip) it.next();
            // Inflating with no parent drops the row root's layout params, so the LinearLayout
            // applies its own defaults.
            View tipView = LayoutInflater.from(root.getContext()).inflate(R.layout.view_tip, (ViewGroup) null, false);
            // missingId always names the lookup that is under way, so the exception below reports
            // the child that was absent. It moves to tip_text once the icon is found.
            int missingId = R.id.tip_icon;
            ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(tipView, R.id.tip_icon);
            if (tipIcon != null) {
                missingId = R.id.tip_text;
                TextView tipText = (TextView) ViewBindings.findChildViewById(tipView, R.id.tip_text);
                if (tipText != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) tipView;
                    tipText.setText(cardTip.text);
                    tipIcon.setImageResource(cardTip.iconRes);
                    tipsLayout.addView(constraintLayout);
                    continue;
                }
            }
            // Reached only when a tip row lacks its icon or text view; a complete row continues
            // the loop after being added.
            throw new NullPointerException("Missing required view with ID: ".concat(tipView.getResources().getResourceName(missingId)));
        }
        View view = cardContent.customView;
        customViewFrame.removeAllViews();
        // The frame is hidden when the card has no custom view.
        customViewFrame.setVisibility(view != null ? View.VISIBLE : View.GONE);
        if (view != null) {
            // A view can have only one parent, and addView throws IllegalStateException for a
            // child that still has one. So the custom view is first detached from wherever it
            // sits, such as this frame from an earlier bind or another card.
            ViewParent parent = view.getParent();
            ViewGroup viewGroup;
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            } else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            customViewFrame.removeAllViews();
            customViewFrame.addView(view);
        }
        List actionList = cardContent.actions;
        actionsLayout.setVisibility(View.VISIBLE);
        actionsLayout.removeAllViews();
        Iterator actionIterator = actionList.iterator();
        while (actionIterator.hasNext()) {
            CardAction cardAction = (CardAction) actionIterator.next();
            // Ordinal 0 is PRIMARY and 1 is SECONDARY. Both get the same click wiring and differ
            // only in their layout. Adding an enum constant would reach the
            // NoWhenBranchMatchedException branch until a layout is handled here.
            int ordinal = cardAction.priority.ordinal();
            if (ordinal == 0) {
                View inflate = LayoutInflater.from(root.getContext()).inflate(R.layout.view_primary_button, (ViewGroup) null, false);
                if (inflate != null) {
                    MaterialButton primaryButton = (MaterialButton) inflate;
                    primaryButton.setText(cardAction.title);
                    primaryButton.setOnClickListener(new ClickDispatcher(0, cardAction, this));
                    actionsLayout.addView(primaryButton);
                } else {
                    throw new NullPointerException("rootView");
                }
            } else if (ordinal == 1) {
                View inflated = LayoutInflater.from(root.getContext()).inflate(R.layout.view_secondary_button, (ViewGroup) null, false);
                if (inflated != null) {
                    MaterialButton secondaryButton = (MaterialButton) inflated;
                    secondaryButton.setText(cardAction.title);
                    secondaryButton.setOnClickListener(new ClickDispatcher(0, cardAction, this));
                    actionsLayout.addView(secondaryButton);
                } else {
                    throw new NullPointerException("rootView");
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The dismiss view is always hidden. The card can be dismissed only by actions that invoke
        // the callback they receive.
        dismissView.setVisibility(View.GONE);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is updated before each lookup, and for the container only in the else branch,
        // so the thrown message names the view that was not found.
        int missingId = R.id.info_message_actions;
        LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_message_actions);
        if (actionsLayout != null) {
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_message_container)) != null) {
                missingId = R.id.info_message_custom_view;
                FrameLayout customViewFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.info_message_custom_view);
                if (customViewFrame != null) {
                    missingId = R.id.info_message_dismiss;
                    ImageView dismissView = (ImageView) ViewBindings.findChildViewById(view, R.id.info_message_dismiss);
                    if (dismissView != null) {
                        missingId = R.id.info_message_message;
                        TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.info_message_message);
                        if (messageView != null) {
                            missingId = R.id.info_message_tips;
                            LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_message_tips);
                            if (tipsLayout != null) {
                                missingId = R.id.info_message_title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.info_message_title);
                                if (titleView != null) {
                                    return new InfoCardBinding((FrameLayout) view, actionsLayout, customViewFrame, dismissView, messageView, tipsLayout, titleView);
                                }
                            }
                        }
                    }
                }
            } else {
                missingId = R.id.info_message_container;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final String toString() {
        // Shows only the title, leaving out tips and actions.
        return "InfoCardItem(title=" + this.content.title + ")";
    }
}
