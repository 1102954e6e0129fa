/*
 * Sends a request to the payment gateway and maps the answer onto a result type.
 * queryWalletInformation first turns the parameter bean into a JSON string with fastjson. It
 * passes that string, a method name and the merchant and gateway key settings to
 * GneteGatewayRequestUtilsTest.callGneteGateway. It then reads the "response" field of the
 * returned object and parses it into VoucherApplyTicketResult.
 */
package cn.com.qj.bff.domain.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

public class TransferDemoMainTest {

    /**
     * 测试商户调用网关
     * @param voucherApplyTicketParam 请求参
     * @param APP_ID 商户号
     * @param SIGN_ALG 签名算法
     * @param MCT_PRIVATE_KEY_PATH 商户私钥路径
     * @param MCT_PRIVATE_KEY_PWD 商户私钥密钥
     * @param GNETE_GATEWAY_URL 网关地址
     * @param GNETE_GATEWAY_PUBLIC_KEY_PATH 平台公钥路径
     * @return 网关返回结果
     */
    public static VoucherApplyTicketResult queryWalletInformation(VoucherApplyTicketParam voucherApplyTicketParam,String APP_ID ,
                                                                               String SIGN_ALG ,
                                                                               String MCT_PRIVATE_KEY_PATH ,
                                                                               String MCT_PRIVATE_KEY_PWD ,
                                                                               String GNETE_GATEWAY_URL ,
                                                                               String GNETE_GATEWAY_PUBLIC_KEY_PATH) throws IOException {
        // 调用网关接口，发送报文
        JSONObject ret = null;

        try {
            // The call names the gateway method queryWalletId, and the key paths, password and URL
            // are passed through unchanged.
            ret = GneteGatewayRequestUtilsTest.callGneteGateway("gnete.wextbc.WextbcQueryRpcService.queryWalletId",
                    initBizContentjson(voucherApplyTicketParam),APP_ID,SIGN_ALG,MCT_PRIVATE_KEY_PATH,MCT_PRIVATE_KEY_PWD,GNETE_GATEWAY_URL,GNETE_GATEWAY_PUBLIC_KEY_PATH);
        } catch (IOException e) {
            e.printStackTrace();
            // The stack trace is printed and the same IOException is rethrown, so callers still
            // see the failure and a null ret is never read.
            throw e;
        }


        // 解析网关返回报文
        return parseResultJson(ret.getString("response"),
                VoucherApplyTicketResult.class);

    }

    /**
     * 初始化请求参
     *
     * @return
     */
    private static String initBizContentjson(BaseParam param) {
        // fastjson serializes through the runtime object's getters, so the keys follow the getters
        // of the subclass passed in, including its BaseParam fields.
        return JSON.toJSONString(param);
    }

    /**
     * 解析网关返回报文
     *
     * @param responseBody
     * @param cls
     * @param <T>
     * @return
     */
    private static <T extends BaseResult> T parseResultJson(String responseBody, Class<T> cls) {

        return JSON.parseObject(responseBody, cls);
    }

}
