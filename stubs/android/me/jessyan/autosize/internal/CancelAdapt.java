// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry here: only the members this
// app calls. No AutoSize scaling runs in this build, so every screen already keeps its own sizes.
package me.jessyan.autosize.internal;

/**
 * Marks an activity or fragment that AutoSize must leave unscaled.
 */
public interface CancelAdapt {
}
