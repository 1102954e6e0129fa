package cn.com.qj.bff.domain.pay;

/**
 *
 * <p>Title: BaseParam</p>
 * <p>Description: 网关请求参数基类</p>
 */
public class BaseParam {

}
