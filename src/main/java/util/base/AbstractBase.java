/*
 * Abstract base that only declares the Component interface and adds no members.
 */
package util.base;

import core.Component;

public abstract class AbstractBase implements Component {}
