// Stand-in names for androidx.lifecycle and viewbinding types and members (renamed in the decompiled Kotlin of the view-binding
// delegate): q00 LifecycleOwner, uq0 ViewBinding, dt the binding factory, x70 Observer, oj a DefaultLifecycleObserver whose
// d/e are onCreate/onDestroy, a addObserver, f observeForever, e removeObserver.
package unnamed

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

typealias q00 = LifecycleOwner
typealias uq0 = ViewBinding
typealias dt = (View) -> ViewBinding
typealias x70<T> = Observer<T>

interface oj : DefaultLifecycleObserver {
    fun d(owner: q00) {}

    fun e(owner: q00) {}

    override fun onCreate(owner: LifecycleOwner) = d(owner)

    override fun onDestroy(owner: LifecycleOwner) = e(owner)
}

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun <T> LiveData<T>.f(observer: Observer<in T>) = observeForever(observer)

fun <T> LiveData<T>.e(observer: Observer<in T>) = removeObserver(observer)
