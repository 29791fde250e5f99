// Stand-in name for androidx.viewbinding.ViewBinding (renamed in the decompiled code): the binding of a groupie item.
package binding;

import androidx.viewbinding.ViewBinding;

public interface LayoutBinding extends ViewBinding {
}
