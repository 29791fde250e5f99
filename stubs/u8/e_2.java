// Stand-in name for kotlinx.serialization.descriptors.SerialDescriptor (R8-renamed in the decompiled code).
package u8;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface e_2 extends SerialDescriptor {
}
