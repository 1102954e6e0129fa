/*
 * Result bean that carries one wallet ID through a plain getter and setter on top of the empty
 * BaseResult.
 */
package cn.com.qj.bff.domain.pay;

/**
 *
 * <p>Title: VoucherApplyTicketResult</p>
 * <p>Description: 查询钱包ID返回结果类</p>
 */
public class VoucherApplyTicketResult extends BaseResult {

	private String walletId;

	public String getWalletId() {
		return walletId;
	}
	public void setWalletId(String walletId) {
		this.walletId = walletId;
	}

}
