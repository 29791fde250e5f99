package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import insets.InsetEdges
import helpers.ViewHelpers

/** Kotlin forms of the screen helpers in helpers.ViewHelpers, as the Kotlin screens call them. */
fun View.applyInsetsPadding(edges: InsetEdges) = ViewHelpers.applyInsets(this, edges)

fun lookupString(resId: Int, fragment: Fragment): String = fragment.getString(resId)

fun findActivity(context: Context): Activity? = ViewHelpers.findActivity(context)
