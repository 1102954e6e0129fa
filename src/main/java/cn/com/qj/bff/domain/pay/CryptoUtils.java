/*
 * Loads RSA keys and makes or checks signatures that travel as lowercase hex text. Public keys
 * come from a Base64 X.509 key string or a certificate file, and private keys from a
 * password-protected PKCS#12 file. sign and verifySign take the algorithm and charset on each call
 * and use that charset to turn the text into bytes, so the signer and the verifier must agree on
 * both.
 */
package cn.com.qj.bff.domain.pay;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 *
 * <p>Title: CryptoUtils</p>
 * <p>Description: 签名验签与密钥加载工具类</p>
 */
public class CryptoUtils {

	/**
	 * 由Base64字符串(X.509编码)生成RSA公钥
	 */
	public static PublicKey initPublicKeyFromBase64String(String base64) {
		try {
			// The basic Base64 decoder rejects malformed input with IllegalArgumentException
			// before the key factory runs.
			return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("公钥格式错误", e);
		}
	}

	/**
	 * 由证书文件加载公钥
	 */
	public static PublicKey initPublicKeyFromCertFile(String certPath) throws IOException {
		try (InputStream in = new FileInputStream(certPath)) {
			return CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
		} catch (GeneralSecurityException e) {
			throw new IOException("证书加载失败：" + certPath, e);
		}
	}

	/**
	 * 由PKCS#12文件及其密码加载私钥
	 */
	public static PrivateKey initPrivateKeyFromPfx(String pfxPath, String password) throws IOException {
		try (InputStream in = new FileInputStream(pfxPath)) {
			KeyStore keyStore = KeyStore.getInstance("PKCS12");
			keyStore.load(in, password.toCharArray());
			// The key is taken under the first alias the store lists, and the store password is
			// reused as the key password.
			return (PrivateKey) keyStore.getKey(keyStore.aliases().nextElement(), password.toCharArray());
		} catch (GeneralSecurityException e) {
			throw new IOException("私钥加载失败：" + pfxPath, e);
		}
	}

	/**
	 * 签名，返回十六进制字符串
	 */
	public static String sign(String signAlg, String data, PrivateKey privateKey, String charset) {
		try {
			Signature signature = Signature.getInstance(signAlg);
			signature.initSign(privateKey);
			signature.update(data.getBytes(charset));
			StringBuilder hex = new StringBuilder();
			for (byte b : signature.sign()) {
				// %02x writes each byte as two lowercase digits and treats negatives as unsigned:
				// 10 gives 0a and -1 gives ff, so a 256-byte signature becomes 512 characters.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (GeneralSecurityException | IOException e) {
			throw new IllegalStateException("签名失败", e);
		}
	}

	/**
	 * 验签，sign为十六进制字符串，不匹配时返回false
	 */
	public static boolean verifySign(String signAlg, String data, String sign, PublicKey publicKey, String charset) {
		try {
			byte[] signBytes = new byte[sign.length() / 2];
			for (int i = 0; i < signBytes.length; i++) {
				// This reverses sign(): "ff" parses to 255, and the byte cast turns it back into
				// -1.
				signBytes[i] = (byte) Integer.parseInt(sign.substring(2 * i, 2 * i + 2), 16);
			}
			Signature signature = Signature.getInstance(signAlg);
			signature.initVerify(publicKey);
			signature.update(data.getBytes(charset));
			return signature.verify(signBytes);
		} catch (SignatureException | NumberFormatException e) {
			// 签名格式错误，视为不匹配
			return false;
		} catch (GeneralSecurityException | IOException e) {
			// Other failures, such as an unknown algorithm name or a key that does not fit it,
			// throw instead of returning false.
			throw new IllegalStateException("验签失败", e);
		}
	}
}
