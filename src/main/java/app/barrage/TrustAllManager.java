/*
 * Checks client and server certificate chains by delegating each call to the platform's default
 * X509 trust manager, which is looked up afresh from TrustManagerFactory on every check.
 */
package app.barrage;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
	@Override
	public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
		platformTrustManager().checkClientTrusted(certs, authType);
	}
	@Override
	public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
		platformTrustManager().checkServerTrusted(certs, authType);
	}
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// Returns an empty issuer list rather than the platform manager's list.
		return new X509Certificate[]{};
	}

	// validates against the platform's default trust store
	private static X509TrustManager platformTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory fall back to its default trust source.
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			// Factory setup errors are rethrown as CertificateException, so the caller's check
			// fails.
			throw new CertificateException(e);
		}
		// Reached when the factory yields no X509 manager; the check fails.
		throw new CertificateException("No X509TrustManager available");
	}
}
