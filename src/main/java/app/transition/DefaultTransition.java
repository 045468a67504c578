package app.transition;

/**
 * The transition used when none is given. TransitionManager adds its children.
 */
public class DefaultTransition extends TransitionSet {
}
