// Stand-in name for androidx.viewbinding.ViewBinding (renamed in the decompiled code), as the purchase preference's
// items name it: the same binding of a groupie item as LayoutBinding.
package binding;

public interface ItemBinding extends LayoutBinding {
}
