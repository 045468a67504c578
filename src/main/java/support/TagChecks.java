/*
 * Rejects any non-null tag by throwing ClassCastException with the tag in its message; null passes
 * silently.
 */
package support;

/**
 * Checks the tag that a root holds as its current scene. No scene object is ever recorded there,
 * so only null is expected.
 */
public abstract class TagChecks {

    public static void checkTag(Object tag) {
        if (tag != null) {
            throw new ClassCastException("Not a scene: " + tag);
        }
    }
}
