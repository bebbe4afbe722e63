// Stand-in for the app runtime's entry screen, which loaded the app's pages and is not part of this project:
// it shows the app's label and version, and nothing else.
package launcher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talvenor.upgrade.BuildConfig;
import com.talvenor.upgrade.R;

public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
        setContentView(text);
    }
}
