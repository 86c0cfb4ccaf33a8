/*
 * Shows a profile image screen by setting its layout and binding the image view and edit button.
 */
package com.melvavik.strengthsfinder.modules.profileImage;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;

/**
 * The class extends AppCompatActivity directly, so it uses no injected presenter and no
 * BaseActivity toolbar handling.
 */
public class ProfileImageActivity extends AppCompatActivity {

    @BindView(R.id.profile_image_view)
    ImageView imageView;

    @BindView(R.id.profile_image_edit)
    FloatingActionButton imageEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_image);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.profile_image_edit)
    public void editImage() {

    }
}
