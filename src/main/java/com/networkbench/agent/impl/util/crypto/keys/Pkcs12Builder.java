package com.networkbench.agent.impl.util.crypto.keys;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

import app.strings.StringDecoder;

import org.bouncycastle.asn1.DERBMPString;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.RC2Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.pkcs.PKCS12PfxPdu;
import org.bouncycastle.pkcs.PKCS12PfxPduBuilder;
import org.bouncycastle.pkcs.PKCS12SafeBag;
import org.bouncycastle.pkcs.PKCS12SafeBagBuilder;
import org.bouncycastle.pkcs.PKCSException;
import org.bouncycastle.pkcs.bc.BcPKCS12MacCalculatorBuilder;
import org.bouncycastle.pkcs.bc.BcPKCS12PBEOutputEncryptorBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS12SafeBagBuilder;

public class Pkcs12Builder {
    // Expects the chain as [end entity, intermediate, root].
    public PKCS12PfxPdu createPfxWithChain(final PrivateKey privKey, final PublicKey pubKey, final X509Certificate[] chain, final String passwd)
            throws NoSuchAlgorithmException, IOException, PKCSException {

        JcaX509ExtensionUtils util = new JcaX509ExtensionUtils();
        PKCS12SafeBagBuilder rootCertBag = new JcaPKCS12SafeBagBuilder(chain[2]);
        rootCertBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_friendlyName, new DERBMPString(StringDecoder.decode("", "")));
        PKCS12SafeBagBuilder interCertBag = new JcaPKCS12SafeBagBuilder(chain[1]);
        interCertBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_friendlyName, new DERBMPString(StringDecoder.decode("", "")));
        PKCS12SafeBagBuilder certBag = new JcaPKCS12SafeBagBuilder(chain[0]);
        certBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_friendlyName, new DERBMPString(StringDecoder.decode("", "")));
        certBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId, util.createSubjectKeyIdentifier(pubKey));
        char[] passwdChars = passwd.toCharArray();

        PKCS12SafeBagBuilder keyBag = new JcaPKCS12SafeBagBuilder(privKey, new BcPKCS12PBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC, new CBCBlockCipher(new DESedeEngine())).build(passwdChars));
        keyBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_friendlyName, new DERBMPString(StringDecoder.decode("", "")));
        keyBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId, util.createSubjectKeyIdentifier(pubKey));

        PKCS12PfxPduBuilder pfxPduBuilder = new PKCS12PfxPduBuilder();

        // Certificates go into an encrypted safe, the already encrypted key into a plain data safe.
        PKCS12SafeBag[] certBagList = {certBag.build(), interCertBag.build(), rootCertBag.build()};
        pfxPduBuilder.addEncryptedData(new BcPKCS12PBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC, new CBCBlockCipher(new RC2Engine())).build(passwdChars), certBagList);
        pfxPduBuilder.addData(keyBag.build());
        return pfxPduBuilder.build(new BcPKCS12MacCalculatorBuilder(), passwdChars);
    }

    public PKCS12PfxPdu createPfx(final PrivateKey privKey, final PublicKey pubKey, final X509Certificate cert, final String passwd)
            throws NoSuchAlgorithmException, IOException, PKCSException
    {
        JcaX509ExtensionUtils util = new JcaX509ExtensionUtils();
        PKCS12SafeBagBuilder certBag = new JcaPKCS12SafeBagBuilder(cert);
        certBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_friendlyName, new DERBMPString(StringDecoder.decode("", "")));
        certBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId, util.createSubjectKeyIdentifier(pubKey));

        char[] passwdChars = passwd.toCharArray();

        PKCS12SafeBagBuilder keyBag = new JcaPKCS12SafeBagBuilder(privKey, new BcPKCS12PBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC, new CBCBlockCipher(new DESedeEngine())).build(passwdChars));
        keyBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_friendlyName, new DERBMPString(StringDecoder.decode("", "")));
        keyBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId, util.createSubjectKeyIdentifier(pubKey));

        PKCS12PfxPduBuilder pfxPduBuilder = new PKCS12PfxPduBuilder();

        PKCS12SafeBag[] certBagList = {certBag.build()};
        pfxPduBuilder.addEncryptedData(new BcPKCS12PBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC, new CBCBlockCipher(new RC2Engine())).build(passwdChars), certBagList);
        pfxPduBuilder.addData(keyBag.build());
        return pfxPduBuilder.build(new BcPKCS12MacCalculatorBuilder(), passwdChars);
    }
}
