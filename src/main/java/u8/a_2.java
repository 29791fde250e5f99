package u8;

/**
 * Adds no members, so subclasses supply every method of e_2.
 */
public abstract class a_2 implements e_2 {}
