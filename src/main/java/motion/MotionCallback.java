package motion;

/**
 * The type of a transition's propagation and path motion.
 */
public abstract class MotionCallback {
}
