/*
 * Parses certificate text into X509 certificates, checks their validity dates, verifies another
 * certificate's signature against a built-in default certificate, and encrypts strings to hex with
 * a certificate's EC public key. One instance is created when the class loads, and it parses the
 * default certificate once. Methods that need the default certificate return false if that parse
 * produced null. Parsing removes two substrings from the text, Base64-decodes the rest and passes
 * the bytes to a CertificateFactory. Before signature checks or encryption, the public key is
 * rebuilt through EcKeyUtil and cast to a BouncyCastle EC key.
 */
package com.networkbench.agent.impl.crypto;

import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.util.Base64Codec;
import com.networkbench.agent.impl.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;

public class CertificateVerifier {
    private static final String unusedEncodedText = app.strings.StringDecoder.decode("",
            "");
    private static Logger log = AgentFactory.getLogger();
    /**
     * Static fields initialise in textual order, so log is already set when this constructor runs
     * parseCertificate for the default certificate and might need to log a failure.
     */
    private static CertificateVerifier instance = new CertificateVerifier();
    /**
     * parseCertificate catches every failure, so a bad default certificate leaves this field null
     * instead of stopping class loading.
     */
    private X509Certificate certificate = parseCertificate(app.strings.StringDecoder.decode("",
            ""));

    private CertificateVerifier() {
    }

    /**
     * Gets the singleton instance of the CertificateVerifier.
     *
     * @return the CertificateVerifier instance
     */
    public static CertificateVerifier getInstance() {
        return instance;
    }

    /**
     * Empty text is rejected with IllegalArgumentException. parseCertificate catches it, so its
     * callers see null. Both substrings are removed before Base64 decoding so that only the
     * encoded body is decoded.
     */
    private InputStream toCertificateStream(String pem) {
        if (StringUtil.isEmpty(pem)) {
            throw new IllegalArgumentException(app.strings.StringDecoder.decode("", ""));
        }
        String res = pem
                .replace(app.strings.StringDecoder.decode("", ""), "")
                .replace(app.strings.StringDecoder.decode("", ""), "");
        return new ByteArrayInputStream(Base64Codec.decode(res));
    }

    /**
     * 判断默认证书是否有效
     *
     * @return boolean
     */
    public boolean isDefaultCertificateValid() {
        return certificate != null && isValid(certificate);
    }

    /**
     * 验证指定pem证书是否有效
     *
     * @param pem 证书文本
     * @return boolean
     */
    public boolean isValidPem(String pem) {
        // A parse failure gives null, which isValid turns into false.
        return isValid(parseCertificate(pem));
    }

    /**
     * 验证证书是否在有效期内
     *
     * @param x509Certificate 待验证的证书
     * @return boolean
     */
    public boolean isValid(X509Certificate x509Certificate) {
        if (x509Certificate == null) {
            return false;
        }
        try {
            // Validity is checked against the current time. Only expiry and not-yet-valid map to
            // false, and any other exception reaches the caller.
            x509Certificate.checkValidity();
            return true;
        } catch (CertificateExpiredException | CertificateNotYetValidException e) {
            return false;
        }
    }

    /**
     * 用默认证书验签指定证书
     *
     * @param publicKeyNeedSign 被签名的证书
     * @return boolean
     */
    public boolean verifySignature(X509Certificate publicKeyNeedSign) {
        if (certificate == null || publicKeyNeedSign == null) {
            return false;
        }
        // The default certificate's key is re-read from its encoded bytes so it comes from the
        // BouncyCastle provider and can be cast to BCECPublicKey.
        BCECPublicKey defaultPublicKey = (BCECPublicKey) EcKeyUtil.parsePublicKeyBytes(certificate.getPublicKey().getEncoded());
        return com.networkbench.agent.impl.util.crypto.signature.CertificateSignatureVerifier.verify(defaultPublicKey, publicKeyNeedSign);
    }

    /**
     * 用指定证书加密字符串
     *
     * @param certificate x509Certificate
     * @param origin      需要被加密的字符串
     * @return string
     */
    public String encryptToHex(X509Certificate certificate, String origin) {
        try {
            log.debug(app.strings.StringDecoder.decode("", ""));
            // The text is encoded with the platform default charset.
            byte[] originBytes = origin.getBytes();
            BCECPublicKey publicKey = (BCECPublicKey) EcKeyUtil.parsePublicKeyBytes(certificate.getPublicKey().getEncoded());
            byte[] encrypted = com.networkbench.agent.impl.util.crypto.EcCipher.encrypt(publicKey, originBytes);
            return ByteUtils.toHexString(encrypted);
        } catch (Throwable tr) {
            // Any failure, including a null certificate or origin, is logged and returned as an
            // empty string instead of an exception.
            log.error(app.strings.StringDecoder.decode("", ""), tr);
            return "";
        }
    }

    /**
     * 把PEM文本换成x509证书
     *
     * @param pem 证书文本
     * @return 解析失败返回null
     */
    public X509Certificate parseCertificate(String pem) {
        try {
            CertificateFactory certificatefactory = CertificateFactory.getInstance(app.strings.StringDecoder.decode("", ""));
            InputStream stream = toCertificateStream(pem);
            X509Certificate certificate = (X509Certificate) certificatefactory.generateCertificate(stream);
            stream.close();
            return certificate;
        } catch (CertificateException e) {
            log.error(app.strings.StringDecoder.decode("", ""), e);
        } catch (Throwable e) {
            log.error(app.strings.StringDecoder.decode("", ""), e);
        }
        return null;
    }
}
