/*
 * A value pairing a tip's text with an image resource id that InfoCardItem.bind shows as the tip
 * icon. Equality, hashing and toString use both fields.
 */
package info.cards;

public final class CardTip {
    public final int iconRes;
    public final String text;

    public CardTip(String text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardTip)) {
            return false;
        }
        CardTip cardTip = (CardTip) obj;
        if (!this.text.equals(cardTip.text) || this.iconRes != cardTip.iconRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, text hash 2 and iconRes 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.iconRes) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tip(text=" + this.text + ", iconRes=" + this.iconRes + ")";
    }
}
