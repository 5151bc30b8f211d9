/*
 * Checks host names by delegating each call to the default HttpsURLConnection hostname verifier.
 */
package app.barrage;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
	@Override
	public boolean verify(String arg0, SSLSession arg1) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
	}
}
