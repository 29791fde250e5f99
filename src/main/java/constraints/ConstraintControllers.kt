/*
 * Holds one untyped list whose entries each method casts to its own expected type: keyframes for
 * choosing an animation, trim contents applied to a Path, or, when built from a TrackerSet, eight
 * constraint controllers in a set order. getControllers returns this same list object, so callers
 * see later changes to it. A method whose casts don't match the entries throws ClassCastException.
 */
package constraints

import android.content.Context
import android.graphics.Path
import android.net.ConnectivityManager
import animation.KeyframeAnimation
import animation.MultiKeyframeAnimation
import animation.ValueAnimation
import common.TrackerSet
import network.NetworkController
import utils.PathUtils
import value.Keyframe
import work.constraints.NetworkMeteredController
import work.constraints.NetworkNotRoamingController
import work.constraints.SimpleConstraintController
import work.model.ConstraintController
import work.constraints.BaseConstraintController
import work.trackers.BatteryNotLowTracker

class ConstraintControllers(@JvmField val controllers: ArrayList<Any?>) :
    ConstraintController {

    /**
     * Starts empty; createAnimation needs at least one entry because it reads index 0.
     */
    constructor() : this(arrayListOf())

    constructor(trackers: TrackerSet) : this(
        buildControllers(trackers)
    )

    override fun createAnimation(): KeyframeAnimation {
        // Only the first entry decides: if it is static, ValueAnimation wraps the whole list,
        // otherwise MultiKeyframeAnimation does.
        if ((controllers[0] as Keyframe).isStatic()) {
            return ValueAnimation(1, controllers)
        }
        return MultiKeyframeAnimation(controllers)
    }

    override fun getControllers(): List<Any?> {
        return controllers
    }

    override fun isSingleControllerMet(): Boolean {
        // Needs exactly one entry; an empty list returns false before the cast, because && stops
        // at the size check.
        return controllers.size == 1 && (controllers[0] as Keyframe).isStatic()
    }

    /**
     * Applies the trim settings of every visible trim content, from last to first, to the path.
     */
    fun updatePath(path: Path) {
        // Walks from the last index to the first, so with entries [A, B] B trims the path before
        // A; null or hidden entries are skipped.
        var i = controllers.size - 1
        while (i >= 0) {
            val content = controllers[i] as TrimPathContent?
            if (content != null && !content.hidden) {
                // Start and end are read as percentages and offset as degrees: start 25, end 75,
                // offset 90 become 0.25, 0.75 and 0.25.
                PathUtils.applyTrimPath(
                    path,
                    content.start.getFloatValue() / 100f,
                    content.end.getFloatValue() / 100f,
                    content.offset.getFloatValue() / 360f,
                )
            }
            i--
        }
    }

    companion object {
        /**
         * The first seven controllers wrap trackers, the last four of those sharing one network
         * state tracker; the NetworkController over the connectivity service sits last, at index
         * 7.
         */
        private fun buildControllers(trackers: TrackerSet): ArrayList<Any?> {
            val a = SimpleConstraintController(
                trackers.batteryChargingTracker as BaseConstraintController,
                0,
            )
            val b = SimpleConstraintController(
                trackers.batteryNotLowTracker as BatteryNotLowTracker,
            )
            val c = SimpleConstraintController(
                trackers.storageNotLowTracker as BaseConstraintController,
                4,
            )
            val networkTracker = trackers.networkStateTracker as BaseConstraintController
            val d = SimpleConstraintController(
                networkTracker,
                2,
            )
            val e = SimpleConstraintController(
                networkTracker,
                3,
            )
            val f = NetworkNotRoamingController(
                networkTracker
            )
            val g = NetworkMeteredController(
                networkTracker
            )
            val context = trackers.context as Context
            // A null result from the service lookup makes this cast throw.
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            val n = NetworkController(
                manager
            )
            return arrayListOf<Any?>(a, b, c, d, e, f, g, n)
        }
    }
}
