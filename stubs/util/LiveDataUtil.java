// Stand-in name for MutableLiveData.setValue, called as a static helper in the decompiled code.
package util;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataUtil {
    private LiveDataUtil() {}

    public static void setValue(MutableLiveData liveData, Object value) {
        liveData.setValue(value);
    }
}
