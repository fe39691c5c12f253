package com.networkbench.agent.impl.util.crypto.keys;

import java.io.IOException;
import java.security.spec.ECParameterSpec;

import app.strings.StringDecoder;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class EncodedEcPrivateKey extends BCECPrivateKey {
    private transient DERBitString publicKeyData;
    private boolean compressed;

    public EncodedEcPrivateKey(final BCECPrivateKey key, final BCECPublicKey pubKey) {
        super(key.getAlgorithm(), key);
        this.publicKeyData = extractPublicKeyData(new EncodedEcPublicKey(pubKey.getAlgorithm(), pubKey));
        this.compressed = false;
    }

    private DERBitString extractPublicKeyData(final EncodedEcPublicKey publicKey) {
        try {
            org.bouncycastle.asn1.ASN1BitString bits = SubjectPublicKeyInfo.getInstance(ASN1Primitive.fromByteArray(publicKey.getEncoded())).getPublicKeyData();
            return new DERBitString(bits.getBytes(), bits.getPadBits());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public byte[] getEncoded() {
        ECParameterSpec ecP = this.getParams();
        int orderBitLength;
        if(ecP == null) {
            orderBitLength = ECUtil.getOrderBitLength(BouncyCastleProvider.CONFIGURATION, null, this.getS());
        } else {
            orderBitLength = ECUtil.getOrderBitLength(BouncyCastleProvider.CONFIGURATION, ecP.getOrder(), this.getS());
        }
        ECPrivateKey keyStructure = this.publicKeyData != null?new ECPrivateKey(orderBitLength, this.getS(), this.publicKeyData, EncodedEcPublicKey.ecPublicKeyOid): new ECPrivateKey(orderBitLength, this.getS(), EncodedEcPublicKey.ecPublicKeyOid);

        try {
            PrivateKeyInfo keyInfo = new PrivateKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, EncodedEcPublicKey.ecPublicKeyOid), keyStructure);
            return keyInfo.getEncoded(StringDecoder.decode("", ""));
        } catch (IOException e) {
            return null;
        }
    }

    public void setPointFormat(final String style) {
        this.compressed = !StringDecoder.decode("", "").equalsIgnoreCase(style);
    }
}
