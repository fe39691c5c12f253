package com.networkbench.agent.impl.util.crypto.keys;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import app.strings.StringDecoder;

public class KeyStoreFactory {
    public KeyStore createKeyStore(final PrivateKey privKey, final X509Certificate[] chain, char[] password)
            throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, CertificateException, IOException {
        KeyStore keystore = KeyStore.getInstance(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        keystore.load(null, password);

        keystore.setKeyEntry(StringDecoder.decode("", ""), privKey, password, chain);

        return keystore;
    }

    public KeyStore createSingleKeyStore(final PrivateKey privKey, final X509Certificate cert, char[] password)
            throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, CertificateException, IOException {
        return createKeyStore(privKey, new X509Certificate[]{cert}, password);
    }
}
