package unnamed;

import android.support.v4.app.FragmentActivity;

/** Stand-in for the shrunk support FragmentActivity of support-v4. */
public class ct extends FragmentActivity {
}
