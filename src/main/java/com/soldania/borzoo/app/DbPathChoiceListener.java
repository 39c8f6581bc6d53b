/*
 * Handles the confirm click of a database-location dialog. It reads the checked radio button,
 * stores the matching path on the activity and in shared preferences, and closes the dialog.
 */
package com.soldania.borzoo.app;

import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

class DbPathChoiceListener implements android.view.View.OnClickListener {
    final MainNew activity;
    final Dialog dialog;

    DbPathChoiceListener(MainNew activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        RadioGroup radioGroup = (RadioGroup)dialog.findViewById(R.id.radioGroup1);
        int i = radioGroup.getCheckedRadioButtonId();
        // With no button checked, the click does nothing and the dialog stays open.
        if(i != -1)
        {
            if(i == R.id.radio0)
            {
                // radio0 selects the databases folder inside the app's internal data directory.
                activity.dbPath = activity.getApplicationInfo().dataDir + "/databases";
                MainNew.editor.putString("db_path", activity.dbPath);
                MainNew.editor.commit();
                Log.v("ccide", "radio0");
            }
            if(i == R.id.radio1)
            {
                // radio1 selects a fixed folder under external storage.
                activity.dbPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.soldania.borzoo.AOTVXSBFAEGCFYCL/databases";
                MainNew.editor.putString("db_path", activity.dbPath);
                MainNew.editor.commit();
                Log.v("ccide", "radio1");
            }
            // Logs the stored path, or a fallback text if the key is absent.
            Log.v("ccide", MainNew.prefs.getString("db_path", "not found!"));
            // Reached for any checked button, even one matching neither id, in which case nothing
            // is saved before closing.
            dialog.dismiss();
        }
    }
}
