/*
 * The result launcher is registered in onCreate, before the activity starts, as the activity
 * result API requires. The back and pick icons are wired through common.DensityUtil.setOnClick
 * with click handlers that receive this activity. getPickIntent builds an ACTION_PICK request over
 * the shared external image collection.
 */
package com.solroto.magnifier.module.photo;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.solroto.base.binding.BindingActivity;
import com.xiaofan.magnifier.databinding.MfActivityScalePicV2Binding;

/**
 * Shows a picture picked from the system's image picker, zoomable.
 */
public final class ScalePicV2Activity extends BindingActivity<MfActivityScalePicV2Binding> {
    public ActivityResultLauncher<Intent> pickLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled pick, or one without a picture, leaves the shown picture as it is.
            if (result.getResultCode() == RESULT_OK && data != null && data.getData() != null) {
                // setImageURI loads the picture from the returned content URI on the main thread
                // and replaces the picture shown before.
                getBinding().photoView.setImageURI(data.getData());
            }
        });
        common.DensityUtil.setOnClick(getBinding().ivBack, new BackPressClick(this));
        common.DensityUtil.setOnClick(getBinding().ivPick, new PickImageClick(this));
    }

    public Intent getPickIntent() {
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }
}
