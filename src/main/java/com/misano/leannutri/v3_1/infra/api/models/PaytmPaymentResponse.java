/*
 * Payment gateway response whose uppercase JSON keys PAYMENTMODE, STATUS, TXNAMOUNT and TXNID map
 * to the fields through Gson annotations. Every value, the amount included, is kept as a String,
 * so callers must parse or compare text themselves; a missing key yields null from its getter.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaytmPaymentResponse {

	@Expose
	@SerializedName("PAYMENTMODE")
	private String paymentMode;

	@Expose
	@SerializedName("STATUS")
	private String paymentStatus;

	@Expose
	@SerializedName("TXNAMOUNT")
	private String txnAmount;

	@Expose
	@SerializedName("TXNID")
	private String txnId;

	public String getPaymentMode() {

		return paymentMode;
	}

	public String getPaymentStatus() {

		return paymentStatus;
	}

	public String getTxnAmount() {

		return txnAmount;
	}

	public String getTxnId() {

		return txnId;
	}

	public void setPaymentMode(String paymentMode) {

		this.paymentMode = paymentMode;
	}

	public void setPaymentStatus(String paymentStatus) {

		this.paymentStatus = paymentStatus;
	}

	public void setTxnAmount(String txnAmount) {

		this.txnAmount = txnAmount;
	}

	public void setTxnId(String txnId) {

		this.txnId = txnId;
	}
}
