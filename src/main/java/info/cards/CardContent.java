/*
 * An immutable description of an info card: a title, a list of CardTip, an optional image view and
 * a list of CardAction, which InfoCardItem.bind renders. equals compares every stored field.
 * Intrinsics.areEqual handles the nullable view, so a null view matches only null. hashCode and
 * toString also fold in fixed values for fields this class does not store.
 */
package info.cards;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardContent {
    public final ArrayList actions;
    public final ImageView customView;
    public final String title;
    public final List tips;

    /**
     * The lists are stored as given, not copied, so later changes to them alter this card and its
     * equality.
     */
    public CardContent(String title, List tips, ImageView imageView, ArrayList actions) {
        this.title = title;
        this.tips = tips;
        this.customView = imageView;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardContent)) {
            return false;
        }
        CardContent cardContent = (CardContent) obj;
        if (this.title.equals(cardContent.title) && this.tips.equals(cardContent.tips) && Intrinsics.areEqual(this.customView, cardContent.customView) && this.actions.equals(cardContent.actions)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.tips.hashCode() + (this.title.hashCode() * 961)) * 31;
        ImageView imageView = this.customView;
        // With hashes T (title), P (tips), V (view, or 0 when null) and A (actions), the result is
        // ((((P + 961T) * 31 + V) * 31 + A) * 31 + 1) * 961.
        return (Integer.hashCode(1) + ((((hashCode + (imageView == null ? 0 : imageView.hashCode())) * 31) + this.actions.hashCode()) * 31)) * 961;
    }

    @Override
    public final String toString() {
        String str = this.title;
        List list = this.tips;
        Object view = this.customView;
        Object actionList = this.actions;
        StringBuilder sb = new StringBuilder("Content(title=");
        sb.append(str);
        sb.append(", description=null, tips=");
        sb.append(list);
        sb.append(", customView=");
        sb.append(view);
        sb.append(", actions=");
        sb.append(actionList);
        sb.append(", columnSpan=1, onCardClicked=null, onDismiss=null)");
        return sb.toString();
    }
}
