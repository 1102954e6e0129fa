package gnete;

import cn.com.qj.bff.domain.pay.CryptoUtils;
import cn.com.qj.bff.domain.pay.GneteGatewayRequestUtilsTest;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 替身：Gnete支付网关（此处无法访问真实网关）。
 * <p>Title: GneteGatewayStub</p>
 * <p>Description: 监听127.0.0.1的HTTP网关，用商户证书验签请求，queryWalletId按extUserId在内存中开立/查询钱包，用网关私钥签名返回</p>
 */
public class GneteGatewayStub {

	private static final String CHARSET = "UTF-8";
	private static final String MERCHANT_CERT = "stubs/keys/merchant.cer";
	private static final String GATEWAY_PFX = "stubs/keys/gateway.p12";
	private static final String GATEWAY_PFX_PWD = "gateway123";

	// extUserId -> walletId
	private final Map<String, String> wallets = new HashMap<>();
	private final PublicKey merchantKey;
	private final PrivateKey gatewayKey;

	private GneteGatewayStub() throws IOException {
		merchantKey = CryptoUtils.initPublicKeyFromCertFile(MERCHANT_CERT);
		gatewayKey = CryptoUtils.initPrivateKeyFromPfx(GATEWAY_PFX, GATEWAY_PFX_PWD);
	}

	/**
	 * 启动网关，port为0时取空闲端口
	 */
	public static HttpServer start(int port) throws IOException {
		GneteGatewayStub gateway = new GneteGatewayStub();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", gateway::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		JSONObject request;
		try (InputStream in = exchange.getRequestBody()) {
			request = JSON.parseObject(in, StandardCharsets.UTF_8, JSONObject.class);
		}
		Map<String, String> params = new TreeMap<>();
		for (String key : request.keySet()) {
			params.put(key, request.getString(key));
		}
		String sign = params.remove("sign");
		String signAlg = params.get("sign_alg");
		String content = GneteGatewayRequestUtilsTest.buildSignContent(params);
		if (sign == null || !CryptoUtils.verifySign(signAlg, content, sign, merchantKey, CHARSET)) {
			reply(exchange, HttpURLConnection.HTTP_FORBIDDEN, "{\"error\":\"sign verify failed\"}");
			return;
		}
		if (!"gnete.wextbc.WextbcQueryRpcService.queryWalletId".equals(params.get("method"))) {
			reply(exchange, HttpURLConnection.HTTP_NOT_FOUND, "{\"error\":\"unknown method\"}");
			return;
		}
		String extUserId = JSON.parseObject(params.get("biz_content")).getString("extUserId");
		String walletId = wallets.computeIfAbsent(extUserId, k -> String.valueOf(2061000000000000001L + wallets.size()));
		JSONObject result = new JSONObject();
		result.put("walletId", walletId);
		String response = result.toJSONString();
		JSONObject answer = new JSONObject();
		answer.put("response", response);
		answer.put("sign", CryptoUtils.sign(signAlg, response, gatewayKey, CHARSET));
		reply(exchange, HttpURLConnection.HTTP_OK, answer.toJSONString());
	}

	private static void reply(HttpExchange exchange, int status, String json) throws IOException {
		byte[] bytes = json.getBytes(CHARSET);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=" + CHARSET);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Gnete网关替身已启动：http://127.0.0.1:" + server.getAddress().getPort() + "/gateway");
	}
}
