/*
 * Exercises the transition classes under Robolectric. The tests run a full delayed default
 * transition on a live layout with the frame clock paused and stepped. They check how a
 * TransitionSet passes delay, duration and interpolator to its children and to its clones, the
 * start and end callbacks of an empty set, and that CoordinatorLayoutHelper records where a styled
 * attribute came from.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.animation.LinearInterpolator;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TransitionTest {

    /** Moves the clock on one frame at a time, running each frame as it comes. */
    private static void idle(long millis) {
        // Time is rounded up to whole 10 ms steps, so idle(25) moves the clock by 30 ms.
        for (long passed = 0; passed < millis; passed += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void defaultTransitionFadesOutMovesThenFadesIn() {
        // Frames then run only as the clock is moved on, so the animations can be seen halfway.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        View leaving = new View(activity);
        View moving = new View(activity);
        View arriving = new View(activity);
        arriving.setVisibility(View.INVISIBLE);
        root.addView(leaving, 100, 100);
        root.addView(moving, 100, 100);
        root.addView(arriving, 100, 100);
        activity.setContentView(root);
        idle(100);

        TransitionManager.beginDelayedTransition(root, null);
        // The second call on the same pending root adds no second entry, as the next assertion
        // checks.
        TransitionManager.beginDelayedTransition(root, null);
        assertEquals(1, Collections.frequency(TransitionManager.sPendingTransitions, root));
        leaving.setVisibility(View.INVISIBLE);
        arriving.setVisibility(View.VISIBLE);
        ((LinearLayout.LayoutParams) moving.getLayoutParams()).leftMargin = 200;
        moving.requestLayout();
        // By now the pre-draw has run: the root is no longer pending, its transition is running,
        // and every view still shows its start state.
        idle(20);
        assertFalse(TransitionManager.sPendingTransitions.contains(root));
        assertEquals(1, TransitionManager.getRunningTransitions().get(root).size());
        // getVisibility reports VISIBLE, although INVISIBLE was set, because the fade-out set
        // transition visibility.
        assertEquals(View.VISIBLE, leaving.getVisibility());
        assertEquals(0, arriving.getTransitionAlpha(), 0);
        assertEquals(100, moving.getLeft());

        // The timed checks show the order: leaving is fading at 220 ms, it has finished with
        // moving partway at 520 ms, and arriving fades in only after moving has reached 300.
        idle(200);
        float alpha = leaving.getTransitionAlpha();
        assertTrue(alpha > 0 && alpha < 1);
        idle(300);
        assertEquals(View.INVISIBLE, leaving.getVisibility());
        // The fade-out's end listener restored full transition alpha.
        assertEquals(1, leaving.getTransitionAlpha(), 0);
        assertTrue(moving.getLeft() > 100 && moving.getLeft() < 300);
        idle(350);
        assertEquals(300, moving.getLeft());
        alpha = arriving.getTransitionAlpha();
        assertTrue(alpha > 0 && alpha < 1);
        idle(1000);
        assertEquals(1, arriving.getTransitionAlpha(), 0);
        // MultiListener removed the finished transition from the root's running list.
        assertTrue(TransitionManager.getRunningTransitions().get(root).isEmpty());
    }

    @Test
    public void setHandsItsSettingsToItsChildren() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TransitionSet set = new TransitionSet();
        Transition delayed = new FadeTransition(1);
        delayed.setStartDelay(50);
        Transition second = new BoundsTransition();
        set.addTransition(delayed);
        set.addTransition(second);
        set.setStartDelay(100);
        // The clone gets its own copies of the children, each with the clone as parent, as the
        // next two assertions check.
        TransitionSet sequential = (TransitionSet) set.clone();
        sequential.mPlayTogether = false;
        assertNotSame(set.transitions.get(0), sequential.transitions.get(0));
        assertSame(sequential, sequential.transitions.get(0).parent);

        set.createAnimators(root, new TransitionValuesMap(), new TransitionValuesMap(),
                new ArrayList(), new ArrayList());
        // When the children play together, each child's delay is added to the set's 100: 50
        // becomes 150, and the unset -1 becomes 100.
        assertEquals(150, delayed.startDelay);
        assertEquals(100, second.startDelay);
        sequential.createAnimators(root, new TransitionValuesMap(), new TransitionValuesMap(),
                new ArrayList(), new ArrayList());
        assertEquals(150, sequential.transitions.get(0).startDelay);
        // In sequence only the first child takes the set's delay, and the second stays unset.
        assertEquals(-1, sequential.transitions.get(1).startDelay);

        LinearInterpolator interpolator = new LinearInterpolator();
        set.setDuration(200);
        set.setInterpolator(interpolator);
        Transition later = new FadeTransition(2);
        set.addTransition(later);
        // A child added after the duration and interpolator were set receives them when it is
        // added.
        assertEquals(200, later.duration);
        assertSame(interpolator, later.interpolator);
        // The set prints first and its children follow, indented by two spaces, so element 3 is
        // later. No dly part appears because its delay is still -1.
        assertEquals("  FadeTransition: dur(200) interp(" + interpolator + ")",
                set.toStringWithIndent("").split("\n")[3]);
    }

    @Test
    public void emptySetReportsStartAndEnd() {
        StringBuilder calls = new StringBuilder();
        TransitionSet set = new TransitionSet();
        set.addListener(new TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                calls.append("start ");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                calls.append("end");
            }
        });
        // With no animators, runAnimators starts and ends at once, so both callbacks arrive in
        // order.
        set.runAnimators();
        assertEquals("start end", calls.toString());
    }

    @Test
    public void coordinatorLayoutKeepsTheSourceOfStyledAttributes() {
        // The attribute source map is recorded only while this debug flag is on; the finally block
        // resets it so other tests see the default.
        ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", true);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            CoordinatorLayout layout = new CoordinatorLayout(activity);
            int[] attrs = {android.R.attr.textSize};
            TypedArray array = activity.obtainStyledAttributes(android.R.style.TextAppearance, attrs);
            CoordinatorLayoutHelper.saveAttributes(layout, activity, attrs, null, array);
            // The recorded source of textSize is the style the TypedArray was obtained from.
            assertEquals(android.R.style.TextAppearance,
                    (int) layout.getAttributeSourceResourceMap().get(android.R.attr.textSize));
        } finally {
            ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", false);
        }
    }
}
