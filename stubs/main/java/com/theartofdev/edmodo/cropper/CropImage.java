// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper): lets the user pick an image
// through the system picker and hands back its Uri as the result of request 203. It has no
// cropping screen, so the guideline and quality options have nothing to act on.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

  private CropImage() {}

  public static ActivityBuilder activity() {
    return new ActivityBuilder();
  }

  /** The result carried by the data of request 203; null when there is none. */
  public static ActivityResult getActivityResult(Intent data) {
    return data == null ? null : new ActivityResult(data.getData());
  }

  public static final class ActivityBuilder {
    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
      return this;
    }

    public ActivityBuilder setOutputCompressQuality(int quality) {
      return this;
    }

    public void start(Activity activity) {
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
          .addCategory(Intent.CATEGORY_OPENABLE);
      activity.startActivityForResult(Intent.createChooser(intent, null), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }

  public static final class ActivityResult {
    private final Uri uri;

    ActivityResult(Uri uri) {
      this.uri = uri;
    }

    public Uri getUri() {
      return uri;
    }
  }
}
