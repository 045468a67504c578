package app;

import androidx.activity.ComponentActivity;

/**
 * The common base of the app's screens.
 */
public class BaseActivity extends ComponentActivity {
}
