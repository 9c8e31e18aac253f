package core;

/**
 * A part of the app that {@link util.base.AbstractBase} stands for. It declares no members of its
 * own.
 */
public interface Component {
}
