/*
 * Screen that tells the user about a companion app, in one of two modes chosen from the
 * "disable_csf_app" default preference. In alert mode, back closes every activity in the task and
 * the up arrow is hidden. In normal mode, the "SHOW_MIGRATION_MESSAGE" flag is cleared and the up
 * arrow closes the screen after storing the close time. In both modes the button label depends on
 * whether either companion app is enabled, and a tap calls Navigator.launchCsfApp.
 */
package com.melvavik.strengthsfinder.modules.migration;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.melvavik.strengthsfinder.R;

import unnamed.Navigator;

public class MigrationActivity extends AppCompatActivity
{
    private boolean legacyAppDisabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing preference counts as disabled, so the alert layout is the default.
        boolean csfAppDisabled = prefs.getBoolean("disable_csf_app", true);

        // If the CSF app is disabled, show the alert layout and close the app on back.
        if(csfAppDisabled)
        {
            setContentView(R.layout.activity_migration_alert);
            legacyAppDisabled = true;
        } else {
            setContentView(R.layout.activity_migration);
            // Only the normal path clears the migration message flag; the alert path leaves it
            // unchanged.
            prefs.edit().putBoolean("SHOW_MIGRATION_MESSAGE", false).apply();
        }

        // The content view is set before super.onCreate, so both layouts must contain a Toolbar
        // with id lock_layout for the action bar setup below.
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.lock_layout));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Enable the back arrow
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        if(legacyAppDisabled)
        {
            // In alert mode there is no up arrow, so back, which closes the whole task, is the way
            // out.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.right_arrow);
        }

        Button btnMigration = findViewById(R.id.ok_button);
        if (Navigator.isGssAppEnabled(this) || Navigator.isGaqAppEnabled(this)) {
            btnMigration.setText("OPEN COMPANION APP");
        }
        else {
            btnMigration.setText("DOWNLOAD APP");
        }

        btnMigration.setOnClickListener(v -> openMelvavikAccess(v));
    }

    private void openMelvavikAccess(View v) {
        Navigator.launchCsfApp(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            setResult(RESULT_OK);
            SharedPreferences migrationConfig = getSharedPreferences("migration_config", MODE_PRIVATE);
            SharedPreferences.Editor editor = migrationConfig.edit();
            // The close time in milliseconds goes to the separate "migration_config" file, not to
            // the default preferences read in onCreate.
            editor.putLong("user_closed_migration_screen", System.currentTimeMillis());
            editor.apply();
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed()
    {
        if (legacyAppDisabled)
        {
            // finishAffinity closes this activity together with the activities below it in the
            // same task.
            finishAffinity();
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
