package u8;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Adds no members, so subclasses supply every method of SerialDescriptor.
 */
public abstract class a_2 implements SerialDescriptor {}
