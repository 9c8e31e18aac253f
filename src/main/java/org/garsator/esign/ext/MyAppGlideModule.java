package org.garsator.esign.ext;

import m5.a_2;

/**
 * Declares no members, so all behaviour comes from the superclass.
 */
public final class MyAppGlideModule extends a_2 {
}
