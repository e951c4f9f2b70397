/*
 * Common superclass for the app's screens, adding nothing to AppCompatActivity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
