package com.networkbench.agent.impl.util.crypto.signature;

import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.cert.X509Certificate;

/**
 * Whether a certificate was signed with the given EC public key.
 */
public final class CertificateSignatureVerifier {
    private CertificateSignatureVerifier() {
    }

    public static boolean verify(BCECPublicKey publicKey, X509Certificate certificate) {
        try {
            // Any failure, including a wrong key, a bad signature or an unsupported algorithm,
            // reads as false. Validity dates are not checked.
            certificate.verify(publicKey, new BouncyCastleProvider());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
