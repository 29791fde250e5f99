package info.cards;

/**
 * Ranks a card action; InfoCardItem picks the button layout from its ordinal.
 */
public enum ActionPriority {
    PRIMARY,
    SECONDARY
}
