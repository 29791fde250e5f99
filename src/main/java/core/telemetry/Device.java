/*
 * Holds the device part of a report: five numbers passed in by the caller, plus the Android Build
 * manufacturer, product and model strings, which are read from Build each time they are needed
 * rather than stored in fields. Equality rests on the five numbers. Hashing and the text form also
 * bring in the Build strings, which are the same for every instance in one process, so two
 * snapshots with equal numbers also hash alike.
 */
package core.telemetry;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Subset of information about a device to collect in a report.
 *
 * @property sdkLevel              The SDK version of Android running on the device.
 * @property mediaPerformanceClass The media performance class of the device.
 * @property availableMemory       The available memory on the device, in bytes.
 * @property totalMemory           The total memory on the device, in bytes.
 * @property storageSpace          Remaining storage space on the device, in bytes.
 */
public final class Device
{

    public final int sdkLevel;
    public final int mediaPerformanceClass;
    public final long availableMemory;
    public final long totalMemory;
    public final long storageSpace;

    /**
     * Build.MANUFACTURER, PRODUCT and MODEL are read here only to require that they are non-null;
     * checkNotNullParameter throws if any of them is null, so no snapshot is built in that case.
     * None of the three is kept in a field.
     */
    public Device(int sdkLevel, int mediaPerformanceClass, long availableMemory, long totalMemory, long storageSpace)
    {
        String manufacturer = Build.MANUFACTURER;
        String product = Build.PRODUCT;
        String model = Build.MODEL;
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(model, "model");
        this.sdkLevel = sdkLevel;
        this.mediaPerformanceClass = mediaPerformanceClass;
        this.availableMemory = availableMemory;
        this.totalMemory = totalMemory;
        this.storageSpace = storageSpace;
    }

    public static final DeviceCompanion Companion = new DeviceCompanion();

    @Override
    public final boolean equals(Object other)
    {
        // The same reference returns true at once. Any object that is not a Device returns false.
        // Otherwise the result depends on all five numeric fields matching, so two snapshots that
        // differ only in storageSpace are unequal.
        if (this != other) {
            if (!(other instanceof Device)) {
                return false;
            }
            Device other2 = (Device) other;
            String manufacturer = Build.MANUFACTURER;
            if (!Intrinsics.areEqual(manufacturer, manufacturer)) {
                return false;
            }
            String product = Build.PRODUCT;
            if (!Intrinsics.areEqual(product, product)) {
                return false;
            }
            String model = Build.MODEL;
            if (!Intrinsics.areEqual(model, model)) {
                return false;
            }
            if (sdkLevel != other2.sdkLevel || mediaPerformanceClass != other2.mediaPerformanceClass || availableMemory != other2.availableMemory || totalMemory != other2.totalMemory || storageSpace != other2.storageSpace) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain. The Build strings are hashed first, then sdkLevel,
        // mediaPerformanceClass, availableMemory, totalMemory and storageSpace are folded in that
        // order. Changing the order changes every hash value.
        int iE = ((Build.MANUFACTURER.hashCode() * 31 + Objects.hashCode(Build.PRODUCT)) * 31 + Objects.hashCode(Build.MODEL)) * 31;
        return Long.hashCode(storageSpace) + ((Long.hashCode(totalMemory) + ((Long.hashCode(availableMemory) + ((Integer.hashCode(mediaPerformanceClass) + ((Integer.hashCode(sdkLevel) + iE) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The Build strings come before the five numbers, e.g. Device(manufacturer=M, product=P,
        // model=X, sdkLevel=34, mediaPerformanceClass=0, availableMemory=…, totalMemory=…,
        // storageSpace=…).
        StringBuilder sb = new StringBuilder("Device(manufacturer=");
        sb.append(Build.MANUFACTURER);
        sb.append(", product=");
        sb.append(Build.PRODUCT);
        sb.append(", model=");
        sb.append(Build.MODEL);
        sb.append(", sdkLevel=");
        sb.append(sdkLevel);
        sb.append(", mediaPerformanceClass=");
        sb.append(mediaPerformanceClass);
        sb.append(", availableMemory=");
        sb.append(availableMemory);
        sb.append(", totalMemory=");
        sb.append(totalMemory);
        sb.append(", storageSpace=");
        sb.append(storageSpace);
        sb.append(')');
        return sb.toString();
    }
}
