/*
 * Forwards each call unchanged to ViewUtilsKt statics.
 */
@file:JvmName("ViewUtils")

package app.ui.common

import android.view.View
import android.webkit.WebView

/**
 * Kotlin forms of the ViewUtilsKt statics.
 */
fun View.setSafeClickListener(interval: Long = 500, block: (View) -> Unit) {
    ViewUtilsKt.setSafeClickListener(this, interval, block)
}

/**
 * A call given only a lambda resolves here, since Kotlin prefers the overload that needs no
 * default arguments.
 */
fun View.setSafeClickListener(function: (View) -> Unit) {
    ViewUtilsKt.setSafeClickListener(this, function)
}

/**
 * This has the same JVM signature as the extension with an interval above, hence the other name.
 */
@JvmName("setSafeClickListenerOn")
fun setSafeClickListener(view: View, interval: Long = 500, block: (View) -> Unit) {
    ViewUtilsKt.setSafeClickListener(view, interval, block)
}

// true is VISIBLE, false is GONE
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = ViewUtilsKt.setVisible(this, value)

fun WebView.configureWebSettings() {
    ViewUtilsKt.configureWebSettings(this)
}
