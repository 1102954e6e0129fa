package cn.com.qj.bff.domain.pay;

/**
 *
 * <p>Title: BaseResult</p>
 * <p>Description: 网关返回结果基类</p>
 */
public class BaseResult {

}
