/*
 * Each test starts a fresh GneteGatewayStub and stops it afterwards, so the in-memory wallets
 * never carry over between tests. Lookups go through TransferDemoMainTest.queryWalletInformation
 * with the merchant keys from stubs/keys.
 */
package cn.com.qj.bff.domain.pay;

import com.sun.net.httpserver.HttpServer;
import gnete.GneteGatewayStub;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

public class QueryWalletInformationTest {

	private HttpServer gateway;
	private String url;

	@Before
	public void startGateway() throws IOException {
		// Port 0 lets the OS pick a free port; the line below reads the real port back. The stub
		// serves every path under "/".
		gateway = GneteGatewayStub.start(0);
		url = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/gateway";
	}

	@After
	public void stopGateway() {
		gateway.stop(0);
	}

	private String walletIdOf(String extUserId) throws IOException {
		return walletIdOf(extUserId, "stubs/keys/gateway.cer");
	}

	/**
	 * The certificate path is passed through, so a test can swap in a certificate that does not
	 * match the answer's signer.
	 */
	private String walletIdOf(String extUserId, String gatewayCertPath) throws IOException {
		VoucherApplyTicketParam param = new VoucherApplyTicketParam();
		param.setExtUserId(extUserId);
		return TransferDemoMainTest.queryWalletInformation(param, "test-app", "SHA256withRSA",
				"stubs/keys/merchant.p12", "merchant123", url, gatewayCertPath).getWalletId();
	}

	@Test
	public void sameUserKeepsItsWallet() throws IOException {
		String walletId = walletIdOf("user-1");
		assertNotNull(walletId);
		assertEquals(walletId, walletIdOf("user-1"));
		// A second extUserId gets its own new ID, while repeating user-1 returns the stored one.
		assertNotEquals(walletId, walletIdOf("user-2"));
	}

	@Test(expected = IOException.class)
	public void answerSignedByAnotherKeyIsRefused() throws IOException {
		// merchant.cer does not belong to gateway.p12, which signs the stub's answers, so
		// verification fails and IOException is expected.
		walletIdOf("user-1", "stubs/keys/merchant.cer");
	}

	@Test(expected = IOException.class)
	public void httpErrorOfTheGatewayIsThrown() throws IOException {
		// The stub answers an unknown method with 404, and callGneteGateway turns any non-200
		// status into IOException.
		GneteGatewayRequestUtilsTest.callGneteGateway("gnete.unknown", "{}", "test-app", "SHA256withRSA",
				"stubs/keys/merchant.p12", "merchant123", url, "stubs/keys/gateway.cer");
	}
}
