// Stand-in for the CFCA SCAP SDK's keep marker (cfca.mobile.scap.annotation.DoNotStrip), not served by
// any registry here: the annotation the tree's CFCACertificateImpl carries.
package cfca.mobile.scap.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks classes and members the native side reaches by name, so shrinkers keep them.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface DoNotStrip {
}
