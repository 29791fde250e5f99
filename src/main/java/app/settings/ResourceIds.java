/*
 * Exposes the styleable attribute id array of the help search preference as a single static field.
 */
package app.settings;

/**
 * Attribute resource ids.
 */
public abstract class ResourceIds {

  public static final int[] resourceIds = com.mivenia.milliways.R.styleable.HelpSearchPreference;
}
