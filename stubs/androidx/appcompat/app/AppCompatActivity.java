// Stand-in for androidx AppCompatActivity (androidx is not on Maven Central): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
