/*
 * An immutable value for one card button: a title, a priority and a one-argument click function.
 * Equality and hashing use all three fields. toString also prints a fixed iconRes=null.
 */
package info.cards;

import kotlin.jvm.functions.Function1;

public final class CardAction {
    public final Function1 onClick;
    public final ActionPriority priority;
    public final String title;

    public CardAction(String title, ActionPriority actionPriority, Function1 suspendFunction) {
        this.title = title;
        this.priority = actionPriority;
        this.onClick = suspendFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardAction)) {
            return false;
        }
        CardAction cardAction = (CardAction) obj;
        // onClick is compared with its own equals, so two separate function instances with the
        // same behaviour count as unequal unless that function type defines equality.
        if (!this.title.equals(cardAction.title) || this.priority != cardAction.priority || !this.onClick.equals(cardAction.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        // Chains the three hashes in steps of 31. For example, title hash t, priority hash p and
        // click hash c give c + (p + 31t) * 961.
        return this.onClick.hashCode() + ((this.priority.hashCode() + hashCode) * 961);
    }

    @Override
    public final String toString() {
        String str = this.title;
        ActionPriority actionPriority = this.priority;
        Function1 suspendFunction = this.onClick;
        StringBuilder sb = new StringBuilder("Action(title=");
        sb.append(str);
        sb.append(", priority=");
        sb.append(actionPriority);
        sb.append(", iconRes=null, onClick=");
        sb.append(suspendFunction);
        sb.append(")");
        return sb.toString();
    }
}
