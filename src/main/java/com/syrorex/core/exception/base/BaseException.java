package com.syrorex.core.exception.base;

/**
 * Base Exception.
 *
 */
public class BaseException extends Exception {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = -1054382550526776359L;

	/**
	 * API 回應代碼(含Error).
	 */
	private String rtnCode;

	/**
	 * Error Massage.
	 */
	private String rtnMsgs;

	/**
	 * Constructor.
	 */
	public BaseException() {
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param rtnCode 回應代碼
	 */
    public BaseException(String rtnCode) {
		// The code is not passed to Exception, so getMessage() returns null here.
		super();
		this.rtnCode = rtnCode;
	} // End of Constructor

	/**
	 * Constructor.
	 *
	 * @param rtnCode 回應代碼
	 * @param rtnMsg 回覆夾帶的訊息
	 * @param ex Exception
	 */
	public BaseException(String rtnCode, String rtnMsg, Exception ex) {
		// Only this constructor sets rtnMsgs; every other one leaves it null.
		super(ex);
		this.rtnCode = rtnCode;
		this.rtnMsgs = rtnMsg;
	} // End of Constructor

	/**
	 * Constructor.
	 *
	 * @param rtnCode 回應代碼
	 * @param ex Exception
	 */
	public BaseException(String rtnCode, Exception ex) {
		// Exception(cause) makes getMessage() return the cause's toString().
		super(ex);
		this.rtnCode = rtnCode;
	} // End of Constructor

	/**
	 * 回傳錯誤的代碼.
	 *
	 * @return rtnCode
	 */
	public String getRtnCode() {
		return rtnCode;
	}

	/**
	 * 回傳錯誤訊息.
	 *
	 * @return rtnMsgs
	 */
	public String getRtnMsgs() {
		return rtnMsgs;
	}

}	// End of BaseException Class
