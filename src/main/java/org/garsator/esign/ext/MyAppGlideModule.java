/*
 * Extends Glide's AppGlideModule without overriding anything, so Glide's default options stay in
 * effect.
 */
package org.garsator.esign.ext;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
