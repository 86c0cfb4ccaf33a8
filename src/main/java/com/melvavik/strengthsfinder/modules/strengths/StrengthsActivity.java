/*
 * Hosts a UserStrengthsFragment in the strengths_content_layout container and hands it the
 * launching intent's extras as its arguments. It also gives the base activity its bound toolbar.
 * The home/up item and the back button both just finish the activity.
 */
package com.melvavik.strengthsfinder.modules.strengths;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;

public class StrengthsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    public Toolbar getToolbar()
    {
        return this.toolbar;
    }


    @Override
    public String getScreenTitle()
    {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate runs, so toolbar is already
        // assigned by then.
        setContentView(R.layout.activity_strengths);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        UserStrengthsFragment fragment = new UserStrengthsFragment();
        // Both branches give the same result as setArguments(bundle). With no extras, the fragment
        // sees null arguments and asks its presenter to init(); otherwise it looks for a nested
        // "extras" bundle inside them.
        if (bundle != null) {
            fragment.setArguments(bundle);
        } else {
            fragment.setArguments(null);
        }
        transaction.replace(R.id.strengths_content_layout, fragment);
        transaction.commit();
    }
    /**
     * Only the home item is handled; every other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
    /**
     * Back finishes the activity directly, the same as the home item.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
