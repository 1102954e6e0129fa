/*
 * Sends one signed call to the gateway and returns its verified answer. The common fields go into
 * a name-sorted TreeMap, and buildSignContent turns them into text that is signed with the
 * merchant PKCS#12 key. The hex signature is added as sign, and the whole map is posted as JSON.
 * The answer's response text is then checked against its sign with the gateway certificate.
 * GneteGatewayStub calls buildSignContent as well, so both sides rebuild the same text.
 */
package cn.com.qj.bff.domain.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 *
 * <p>Title: GneteGatewayRequestUtilsTest</p>
 * <p>Description: 商户调用网关工具类：组装报文、签名、发送并验签网关返回</p>
 */
public class GneteGatewayRequestUtilsTest {

	private static final String CHARSET = "UTF-8";

	/**
	 * 调用网关
	 * @param method 网关方法名
	 * @param bizContent 业务参数(JSON)
	 * @return 网关返回报文，含response与sign
	 */
	public static JSONObject callGneteGateway(String method, String bizContent, String APP_ID, String SIGN_ALG,
			String MCT_PRIVATE_KEY_PATH, String MCT_PRIVATE_KEY_PWD, String GNETE_GATEWAY_URL,
			String GNETE_GATEWAY_PUBLIC_KEY_PATH) throws IOException {
		// 公共参数，按名称排序
		Map<String, String> params = new TreeMap<>();
		params.put("app_id", APP_ID);
		params.put("method", method);
		// The timestamp is formatted in the JVM's default time zone.
		params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		params.put("sign_alg", SIGN_ALG);
		params.put("biz_content", bizContent);
		// 商户私钥签名
		PrivateKey privateKey = CryptoUtils.initPrivateKeyFromPfx(MCT_PRIVATE_KEY_PATH, MCT_PRIVATE_KEY_PWD);
		// The content is built before sign is put into the map, so sign is never part of what it
		// signs; sorting gives app_id=…&biz_content=…&method=…&sign_alg=…&timestamp=….
		params.put("sign", CryptoUtils.sign(SIGN_ALG, buildSignContent(params), privateKey, CHARSET));

		// 发送报文
		HttpURLConnection conn = (HttpURLConnection) new URL(GNETE_GATEWAY_URL).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json;charset=" + CHARSET);
		try (OutputStream out = conn.getOutputStream()) {
			out.write(JSON.toJSONString(params).getBytes(CHARSET));
		}
		// Any status other than 200, such as the stub's 403 or 404, ends the call with IOException
		// before the body is read.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("网关返回错误：HTTP " + conn.getResponseCode());
		}
		JSONObject ret;
		try (InputStream in = conn.getInputStream()) {
			ret = JSON.parseObject(in, StandardCharsets.UTF_8, JSONObject.class);
		}

		// 网关公钥验签
		if (!CryptoUtils.verifySign(SIGN_ALG, ret.getString("response"), ret.getString("sign"),
				CryptoUtils.initPublicKeyFromCertFile(GNETE_GATEWAY_PUBLIC_KEY_PATH), CHARSET)) {
			throw new IOException("网关返回报文验签失败");
		}
		return ret;
	}

	/**
	 * 待签串：按名称排序的参数(不含sign)拼成 k=v&k=v
	 */
	public static String buildSignContent(Map<String, String> sortedParams) {
		StringBuilder content = new StringBuilder();
		for (Map.Entry<String, String> e : sortedParams.entrySet()) {
			// Values are joined as they are, without escaping: a=1 and b=2 give a=1&b=2.
			content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
		}
		return content.toString();
	}
}
