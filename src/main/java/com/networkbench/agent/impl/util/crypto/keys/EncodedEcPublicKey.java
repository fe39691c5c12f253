package com.networkbench.agent.impl.util.crypto.keys;

import app.strings.StringDecoder;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jcajce.provider.asymmetric.util.KeyUtil;

public class EncodedEcPublicKey extends BCECPublicKey {
    public static final ASN1ObjectIdentifier ecPublicKeyOid = new ASN1ObjectIdentifier(StringDecoder.decode("", ""));
    private boolean compressed = false;

    public EncodedEcPublicKey(final BCECPublicKey key) {
        super(key.getAlgorithm(), key);
    }

    public EncodedEcPublicKey(final String algorithm, final BCECPublicKey key) {
        super(algorithm, key);
    }

    @Override
    public byte[] getEncoded() {
        ASN1OctetString p = ASN1OctetString.getInstance((new X9ECPoint(this.getQ(), this.compressed)).toASN1Primitive());
        SubjectPublicKeyInfo info = new SubjectPublicKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, ecPublicKeyOid), p.getOctets());
        return KeyUtil.getEncodedSubjectPublicKeyInfo(info);
    }

    public void setPointFormat(final String style) {
        this.compressed = !StringDecoder.decode("", "").equalsIgnoreCase(style);
    }
}
