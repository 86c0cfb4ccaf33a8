/*
 * Screen shown while the service is in maintenance. On creation it attaches itself to the injected
 * presenter. The presenter then either calls showMaintenance, which shows a translated warning
 * snackbar, or calls showContent, which closes this screen. Back must be pressed twice within two
 * seconds to exit, and each timeout also asks the presenter to check maintenance mode again.
 */
package com.melvavik.strengthsfinder.modules.maintenance;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;

import unnamed.ErrorHandler;
import unnamed.LocalStrings;
import unnamed.MaintenancePresenter;
import unnamed.MaintenanceView;

public class MaintenanceActivity extends BaseActivity implements MaintenanceView {

    public MaintenancePresenter presenter;

    private boolean exitPending;

    @Override
    public Toolbar getToolbar() { return null; }

    @Override
    public String getScreenTitle() { return null; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        StrengthsContext.getComponent(this).inject(this);
        // Injection on the previous line must run first, because presenter is only set there.
        presenter.attachView(this);
    }

    @Override
    public void showProgress(String message) {
        super.showProgress(message);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void onBackPressed() {
        // A second press inside the two-second window exits. On SDK 21 and above
        // finishAndRemoveTask also drops the task from the recents list.
        if (exitPending) {
            if (Build.VERSION.SDK_INT >= 21)
                finishAndRemoveTask();
            else
                finish();
            return;
        }
        exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        //allow two seconds before resetting the exit flag so the user can exit.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
                // Each first back press therefore also triggers a maintenance re-check two seconds
                // later, even if the user never presses again.
                presenter.checkMaintenanceMode();
            }
        }, 2000);
    }

    @Override
    public void showMaintenance() {
        ErrorHandler.showWarningSnackbar(getView(), LocalStrings.getInstance().translate("ERROR_MAINTENANCE"));
    }

    @Override
    public void showContent() {
        // When content is available this screen only closes itself and does not open another
        // screen.
        finish();
    }
}
