/*
 * When run, copies the stored TencentKey preference into TencentCaptchaHelper.tencentKey, or an
 * empty string if none is stored.
 */
package app.dialog;

import app.util.Action;
import app.util.Prefs;

public final class TencentKeyLoader implements Action {
	public static final TencentKeyLoader INSTANCE = new TencentKeyLoader();
	@Override
	public final void run() {
		TencentCaptchaHelper.tencentKey = Prefs.getPrefs().getString("TencentKey", "");
	}
}
