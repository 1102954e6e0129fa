/*
 * Checks that VerifyPushMsgMain reports a failed check, and that CryptoUtils accepts a signature
 * only for the exact text it was made over, using the gateway's key pair from stubs/keys.
 */
package cn.com.qj.bff.domain.pay;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.PrivateKey;
import java.security.PublicKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VerifyPushMsgMainTest {

	@Test
	public void mainRejectsTheEditedMessage() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			VerifyPushMsgMain.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		// The trimmed console output must be exactly this one line, printed with a false result.
		assertEquals("验签结果：false", out.toString("UTF-8").trim());
	}

	@Test
	public void verifySignAcceptsOnlyTheSignedMessage() throws Exception {
		PrivateKey privateKey = CryptoUtils.initPrivateKeyFromPfx("stubs/keys/gateway.p12", "gateway123");
		PublicKey publicKey = CryptoUtils.initPublicKeyFromCertFile("stubs/keys/gateway.cer");
		String sign = CryptoUtils.sign("SHA256withRSA", "{\"status\":\"1\"}", privateKey, "UTF-8");
		assertTrue(CryptoUtils.verifySign("SHA256withRSA", "{\"status\":\"1\"}", sign, publicKey, "UTF-8"));
		// The same signature over a body with a single changed character must fail.
		assertFalse(CryptoUtils.verifySign("SHA256withRSA", "{\"status\":\"2\"}", sign, publicKey, "UTF-8"));
		// "zz" is not hex, so the NumberFormatException is caught inside verifySign and gives
		// false instead of an exception.
		assertFalse(CryptoUtils.verifySign("SHA256withRSA", "{\"status\":\"1\"}", "zz", publicKey, "UTF-8"));
	}
}
