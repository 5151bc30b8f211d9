package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.util.Objects;

import app.account.view.AccountDetailFragment;

/**
 * Both modes open CropImageActivity with identical 150 by 150 options, so results from either
 * arrive under request code 203.
 */
public final class CropImageClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object fragment;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      if (mode == 0) {
        t.j.a.a.f options = new t.j.a.a.f();
        options.m = 150;
        options.n = 150;
        options.l = true;
        Context context = ( (AccountDetailFragment) this.fragment).t();
        // Throws if the fragment has no context yet, before any intent is built.
        Objects.requireNonNull (context);
        Fragment target = (AccountDetailFragment) this.fragment;
        // Called only after m, n and l are set.
        options.j();
        Intent intent = new Intent();
        intent.setClass(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        s.m.a.i fragmentHost = target.s_3;
        // A fragment with a null s_3 cannot start the activity, so this throws instead of dropping
        // the request.
        if (fragmentHost == null) {
          throw new IllegalStateException("Fragment " + target + " not attached to Activity");
        }
        fragmentHost.m(target, intent, 203, null);
      } else if (mode == 1) {
        t.j.a.a.f options = new t.j.a.a.f();
        options.m = 150;
        options.n = 150;
        options.l = true;
        Context context = ( (AccountDetailFragment) this.fragment).t();
        Objects.requireNonNull (context);
        Fragment target = (AccountDetailFragment) this.fragment;
        options.j();
        Intent intent = new Intent();
        intent.setClass(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        s.m.a.i fragmentHost = target.s_3;
        // Same attachment check as mode 0.
        if (fragmentHost == null) {
          throw new IllegalStateException("Fragment " + target + " not attached to Activity");
        }
        fragmentHost.m(target, intent, 203, null);
      } else {
        // Any other mode throws NullPointerException.
        throw null;
      }
    }

    public CropImageClickListener(int i, java.lang.Object obj) {
      this.mode = i;
      this.fragment = obj;
    }

}
