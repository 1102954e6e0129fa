/*
 * Carries the request fields for applying for a temporary ticket, on top of whatever BaseParam
 * holds. All eleven fields are Strings with a plain getter and setter and no checks, so any of
 * them may be null or empty. TransferDemoMainTest passes such a bean to fastjson, which builds the
 * request JSON from these getters. A renamed accessor therefore changes the key sent to the
 * gateway.
 */
package cn.com.qj.bff.domain.pay;

/**
 *
 * <p>Title: VoucherApplyTicketParam</p>
 * <p>Description: 申请临时票据请求参数类</p>
 */
public class VoucherApplyTicketParam extends BaseParam {

	/**
	 * With fastjson's default settings, a field left null is left out of the JSON rather than sent
	 * as null.
	 */
	private String jumpType;
	private String clientIp;
	private String extUserId;
	private String walletId;
	private String extData;
	private String callbackUrl;
	private String registerNo;
	private String notifyUrl;
	private String mctOrderNo;
	private String regInfoFileId;
	/**
	 * ticket is declared last but its accessors come first, and it is serialized like the other
	 * fields through its getter.
	 */
	private String ticket;

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getJumpType() {
		return jumpType;
	}
	public void setJumpType(String jumpType) {
		this.jumpType = jumpType;
	}
	public String getClientIp() {
		return clientIp;
	}
	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}
	public String getExtUserId() {
		return extUserId;
	}
	public void setExtUserId(String extUserId) {
		this.extUserId = extUserId;
	}
	public String getWalletId() {
		return walletId;
	}
	public void setWalletId(String walletId) {
		this.walletId = walletId;
	}
	public String getExtData() {
		return extData;
	}
	public void setExtData(String extData) {
		this.extData = extData;
	}
	public String getCallbackUrl() {
		return callbackUrl;
	}
	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}
	public String getRegisterNo() {
		return registerNo;
	}
	public void setRegisterNo(String registerNo) {
		this.registerNo = registerNo;
	}
	public String getNotifyUrl() {
		return notifyUrl;
	}
	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}
	public String getMctOrderNo() {
		return mctOrderNo;
	}
	public void setMctOrderNo(String mctOrderNo) {
		this.mctOrderNo = mctOrderNo;
	}
	public String getRegInfoFileId() {
		return regInfoFileId;
	}
	public void setRegInfoFileId(String regInfoFileId) {
		this.regInfoFileId = regInfoFileId;
	}

}
