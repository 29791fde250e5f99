// Stand-in name for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (R8-renamed): i is addElement.
package w8;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class n_2 extends PluginGeneratedSerialDescriptor implements u8.e_2 {
    public n_2(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void i(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
