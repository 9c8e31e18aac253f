/*
 * Each getter asks ViewModelAccess on every read, so nothing is cached here.
 */
package org.garsator.esign.base

import org.garsator.esign.viewmodel.app.AppViewModel
import org.garsator.esign.viewmodel.app.EventViewModel

/**
 * Top-level forms of ViewModelAccess for Kotlin callers.
 */
val appViewModel: AppViewModel
    get() = ViewModelAccess.getAppViewModel()

val event: EventViewModel
    get() = ViewModelAccess.getEventViewModel()

/**
 * Returns the same object as reading event.
 */
fun getEventViewModel(): EventViewModel = ViewModelAccess.getEventViewModel()
