// Stand-in name for androidx.viewbinding.ViewBinding (renamed in the decompiled code).
package binding;

import androidx.viewbinding.ViewBinding;

public interface ItemBinding extends ViewBinding {
}
