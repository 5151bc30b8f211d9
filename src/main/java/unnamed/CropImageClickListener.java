/*
 * Opens the image cropper for AccountDetailFragment with a 150:150 aspect ratio, which is square;
 * modes 0 and 1 run the same steps.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImage;

import java.util.Objects;

import app.account.view.AccountDetailFragment;

public final class CropImageClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object fragment;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      if (mode == 0) {
        Context context = ( (AccountDetailFragment) this.fragment).getContext();
        // getContext is null while the fragment is detached, and requireNonNull then throws
        // NullPointerException.
        Objects.requireNonNull (context);
        Fragment target = (AccountDetailFragment) this.fragment;
        // A fragment that is not attached cannot start the activity, so this throws instead of
        // dropping the request.
        CropImage.activity().setAspectRatio(150, 150).start(context, target);
      } else if (mode == 1) {
        Context context = ( (AccountDetailFragment) this.fragment).getContext();
        Objects.requireNonNull (context);
        Fragment target = (AccountDetailFragment) this.fragment;
        // Starting from the fragment sends the crop result back to that fragment rather than to
        // its activity.
        CropImage.activity().setAspectRatio(150, 150).start(context, target);
      } else {
        // Other modes throw NullPointerException.
        throw null;
      }
    }

    public CropImageClickListener(int i, java.lang.Object obj) {
      this.mode = i;
      this.fragment = obj;
    }

}
