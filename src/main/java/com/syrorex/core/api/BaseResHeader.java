package com.syrorex.core.api;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Response Header物件.
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BaseResHeader implements Serializable {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = 4370153390857226874L;

	/**
	 * API 回應代碼.
	 */
	private	String	rtnCode;

	/**
	 * 回應訊息.
	 */
	private	String	rtnMsg;

	/**
	 * Get Return Code.
	 * @return
	 */
	public String getRtnCode() {
		return rtnCode;
	}

	/**
	 * Set Return Code.
	 * @param rtnCode
	 */
	public void setRtnCode(String rtnCode) {
		// A null code is omitted from the JSON, since this class skips null fields; a header with
		// neither field set writes as an empty object.
		this.rtnCode = rtnCode;
	}

	/**
	 * Get Return Message.
	 * @return
	 */
	public String getRtnMsg() {
		return rtnMsg;
	}

	/**
	 * Set Return Message.
	 * @param rtnMsg
	 */
	public void setRtnMsg(String rtnMsg) {
		this.rtnMsg = rtnMsg;
	}

}	// End of BaseResHeader Class
